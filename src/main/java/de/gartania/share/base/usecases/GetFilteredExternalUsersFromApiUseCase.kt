/*
 * Fetches one page of external users matching a search term, 60 per page, and returns it unchanged
 * as Either.Success. A caught exception is returned as Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.UserRepository
import de.gartania.share.base.data.room.entity.UserEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetFilteredExternalUsersFromApiUseCase :
    IPaginatedSearchableAPIDataLoader<UserEntity>,
    KoinComponent {

    /**
     * Koin resolves the repository lazily, on its first use inside invoke.
     */
    private val userRepository: UserRepository by inject()

    override suspend operator fun invoke(page: Int, searchTerm: String, excludeObjectId: Int?): Either<Page<UserEntity>> {
        return try {
            return Either.Success(
                userRepository.getFilteredExternalUsers(
                    page = page,
                    pageSize = API_PAGE_SIZE,
                    retry = false,
                    searchQuery = searchTerm
                )
            )
        } catch (exc: Exception) {
            // An exception from the repository call is returned as a value here rather than thrown
            // to the caller.
            Either.Error(exc)
        }
    }

    companion object {
        private const val API_PAGE_SIZE = 60
    }
}
