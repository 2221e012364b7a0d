/*
 * Fetches one page of external users matching a search term, 60 per page, and removes the current
 * user before returning it as Either.Success. Any exception from the fetch or the filtering
 * becomes Either.Error. Callers set myselfId before invoking, because the filter reads it on every
 * call.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.UserRepository
import de.gartania.share.base.data.room.entity.UserEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetFilteredExternalUsersExceptMyselfFromApiUseCase :
    IPaginatedSearchableAPIDataLoader<UserEntity>,
    KoinComponent {

    private val userRepository: UserRepository by inject()
    /**
     * Stays -1 until a caller assigns it, so until then only an entry whose id is -1 is removed.
     */
    var myselfId : Int = -1

    override suspend operator fun invoke(page: Int, searchTerm: String, excludeObjectId: Int?): Either<Page<UserEntity>> {
        return try {
            val filteredPage = userRepository.getFilteredExternalUsers(
                page = page,
                pageSize = API_PAGE_SIZE,
                retry = false,
                searchQuery = searchTerm
            )
            // The predicate keeps every user whose id differs from myselfId.
            val filteredPageWithoutMyself = filteredPage.filtered { it.id != myselfId }
            return Either.Success(filteredPageWithoutMyself)
        } catch (exc: Exception) {
            Either.Error(exc)
        }
    }

    companion object {
        private const val API_PAGE_SIZE = 60
    }
}
