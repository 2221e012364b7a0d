/*
 * Fetches one page of internal users from the injected repository, 60 per request and without
 * retry, and returns it unfiltered as Either.Success; any thrown Exception becomes Either.Error
 * instead of propagating.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.UserRepository
import de.gartania.share.base.data.room.entity.UserEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetInternalUsersFromAPIUseCase : IPaginatedAPIDataLoader<UserEntity>, KoinComponent {
    companion object {
        private const val API_PAGE_SIZE = 60
    }

    val userRepository: UserRepository by inject()

    override suspend operator fun invoke(page: Int): Either<Page<UserEntity>> {
        return try {
            // This local val shadows the page parameter, so below it page means the fetched
            // result.
            val page =
                userRepository.getInternalUsers(page, API_PAGE_SIZE, retry = false)
            Either.Success(page)
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
