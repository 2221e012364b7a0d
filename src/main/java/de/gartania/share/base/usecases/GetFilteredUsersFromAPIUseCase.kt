/*
 * Fetches one page of users matching a search term through the user repository. It returns
 * Either.Success with the page or Either.Error with any thrown exception. It fills the same loader
 * contract as the product and workflow loaders.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.UserRepository
import de.gartania.share.base.data.room.entity.UserEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetFilteredUsersFromAPIUseCase : IPaginatedSearchableAPIDataLoader<UserEntity>, KoinComponent {

    val userRepository by inject<UserRepository>()

    override suspend operator fun invoke(
        page: Int,
        searchTerm: String,
        excludeObjectId: Int?,
    ): Either<Page<UserEntity>> {
        return try {
            val results = userRepository.getFilteredUsers(
                page = page,
                pageSize = API_PAGE_SIZE,
                retry = false,
                searchQuery = searchTerm,
            )

            return Either.Success(results)

        } catch (e: Exception) {
            Either.Error(e)
        }
    }

    private companion object {

        /**
         * Users are requested 30 per page, which is half the size the other loaders in this
         * package use.
         */
        const val API_PAGE_SIZE = 30
    }
}
