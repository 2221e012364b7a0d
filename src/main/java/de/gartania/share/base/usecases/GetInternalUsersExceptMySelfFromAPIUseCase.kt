/*
 * Fetches one page of internal users from the injected repository, 60 per request and without
 * retry, drops the entry whose id equals myselfId, and wraps the result in Either; any thrown
 * Exception becomes Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.UserRepository
import de.gartania.share.base.data.room.entity.UserEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetInternalUsersExceptMySelfFromAPIUseCase : IPaginatedAPIDataLoader<UserEntity>, KoinComponent {
    companion object {
        private const val API_PAGE_SIZE = 60
    }

    val userRepository: UserRepository by inject()

    /**
     * Set this before invoke; the filter runs after fetching, so a returned page can hold fewer
     * than API_PAGE_SIZE users.
     */
    var myselfId = -1

    override suspend operator fun invoke(page: Int): Either<Page<UserEntity>> {
        return try {
            val page =
                userRepository.getInternalUsers(page, API_PAGE_SIZE, retry = false)
            Either.Success(page.filtered { it.id != myselfId })
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
