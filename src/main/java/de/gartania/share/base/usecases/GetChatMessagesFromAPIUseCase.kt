/*
 * Fetches one page of a chat group's messages from the chat repository and wraps the Page in
 * Either.Success, or wraps any thrown exception in Either.Error. The group id is stored through
 * setParam and reused by every invoke, so set it before the first page is requested.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.ChatRepository
import de.gartania.share.base.data.room.entity.MessageEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetChatMessagesFromAPIUseCase : IPaginatedAPIDataLoader<MessageEntity>, KoinComponent {

    private val chatRepository: ChatRepository by inject()

    private var chatGroupId: Int = 1

    /**
     * The caller supplies the page number; the group id and page size come from this instance.
     */
    override suspend operator fun invoke(page: Int): Either<Page<MessageEntity>> {

        return try {
            Either.Success(
                chatRepository.getMessages(
                    chatGroupId,
                    page,
                    API_PAGE_SIZE
                )
            )
        } catch (e: Exception) {
            Either.Error(e)
        }

    }

    fun setParam(chatGroupId: Int) {
        this.chatGroupId = chatGroupId
    }

    companion object {
        /**
         * Sent with every request, so each page asks for up to 60 messages.
         */
        private const val API_PAGE_SIZE = 60
    }

}
