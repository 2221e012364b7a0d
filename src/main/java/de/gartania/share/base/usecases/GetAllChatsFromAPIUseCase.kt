/*
 * Fetches one page of chat groups from the API with a fixed page size and returns it as Either,
 * with failures mapped to Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.ChatRepository
import de.gartania.share.base.data.room.entity.ChatGroupEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetAllChatsFromAPIUseCase :
    IPaginatedAPIDataLoader<ChatGroupEntity>,
    KoinComponent {
    private val chatRepository: ChatRepository by inject()

    override suspend operator fun invoke(page: Int): Either<Page<ChatGroupEntity>> =
        try {
            // The repository already returns a Page, so it is passed on as is; unlike the
            // active-calls loader, no fields are changed.
            val responseBody = chatRepository.getAllChats(page, API_PAGE_SIZE)
            Either.Success(responseBody)
        } catch (throwable: Exception) {
            Either.Error(throwable)
        }

    companion object {
        /**
         * Sent as the page size with every request, while the page number comes from the caller.
         */
        private const val API_PAGE_SIZE = 60
    }
}
