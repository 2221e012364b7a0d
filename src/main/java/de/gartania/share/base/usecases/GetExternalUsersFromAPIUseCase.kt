/*
 * Requests one page of external users from the user repository for a paginated API loader and
 * returns it as Success. Any exception from the request is caught and returned as Error, so
 * nothing is thrown to the caller.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.UserRepository
import de.gartania.share.base.data.room.entity.UserEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetExternalUsersFromAPIUseCase : IPaginatedAPIDataLoader<UserEntity>, KoinComponent {

    val userRepository: UserRepository by inject()

    /**
     * The page number from the caller is passed through unchanged, together with the fixed page
     * size and false.
     */
    override suspend operator fun invoke(page: Int): Either<Page<UserEntity>> {
        return try {
            Either.Success(
                userRepository.getExternalUsers(
                    page,
                    API_PAGE_SIZE,
                    false
                )
            )
        }  catch (e: Exception) {
            Either.Error(e)
        }
    }

    companion object {
        /**
         * Every request asks for 60 users per page.
         */
        private const val API_PAGE_SIZE = 60
    }
}
