/*
 * Fetches one page of users from the repository at a fixed size of 60 with retry disabled and
 * returns it unchanged in Either.Success. Any Exception from the repository comes back as
 * Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.UserRepository
import de.gartania.share.base.data.room.entity.UserEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Loads users from the remoteDataSource
 *
 */
class GetUsersFromAPIUseCase: IPaginatedAPIDataLoader<UserEntity>, KoinComponent {

    val userRepository: UserRepository by inject()

    companion object {
        // The same size is sent on every call, so the page argument only chooses which page is
        // loaded.
        private const val API_PAGE_SIZE = 60
    }

    override suspend operator fun invoke(page: Int): Either<Page<UserEntity>> {
        return try {
            val usersInfoPage = userRepository.getUsers(page, API_PAGE_SIZE, retry=false)
            Either.Success(usersInfoPage)

        } catch (e: Exception) {
            Either.Error(e)
        }
    }

}
