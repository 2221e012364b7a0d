/*
 * Fetches one page of group chats from the API through the Koin-injected ChatRepository, returning
 * the repository's Page as Either.Success or any thrown Exception as Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.ChatRepository
import de.gartania.share.base.data.room.entity.ChatGroupEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetGroupChatsFromAPIUseCase : IPaginatedAPIDataLoader<ChatGroupEntity>, KoinComponent {

    private val chatRepository: ChatRepository by inject()

    override suspend operator fun invoke(page: Int): Either<Page<ChatGroupEntity>> {
        try {
            return Either.Success(chatRepository.getGroupChats(page, API_PAGE_SIZE))
        } catch (exception: Exception) {
            return Either.Error(exception)
        }
    }

    companion object {
        /**
         * Fixed page size sent with every request, so callers choose only the page number.
         */
        private const val API_PAGE_SIZE = 60
    }
}
