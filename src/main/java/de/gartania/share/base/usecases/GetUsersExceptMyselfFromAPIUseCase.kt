/*
 * Fetches one page of users from the repository at a fixed size of 60 with retry disabled. It
 * drops any user whose id equals mySelfId and wraps the page in Either. Any Exception is returned
 * as Either.Error instead of being thrown.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.UserRepository
import de.gartania.share.base.data.room.entity.UserEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Loads users except the own user (mySelfId) from the remoteDataSource
 *
 */
class GetUsersExceptMyselfFromAPIUseCase: IPaginatedAPIDataLoader<UserEntity>, KoinComponent {

    val userRepository: UserRepository by inject()

    /**
     * Callers should set this before invoking, because until then the filter compares user ids
     * against -1.
     */
    var mySelfId = -1

    companion object {
        private const val API_PAGE_SIZE = 60
    }

    override suspend operator fun invoke(page: Int): Either<Page<UserEntity>> {
        return try {
            val usersInfoPage = userRepository.getUsers(page, API_PAGE_SIZE, retry=false)

            Either.Success(usersInfoPage.filtered { u-> u.id != mySelfId })

        } catch (e: Exception) {
            Either.Error(e)
        }
    }

}
