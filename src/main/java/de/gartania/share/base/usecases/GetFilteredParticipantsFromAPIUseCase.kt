/*
 * Fetches one page of users matching a search term from the user repository, which Koin injects
 * lazily, and returns it as Either.Success. Any exception from the fetch comes back as
 * Either.Error instead of propagating.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.UserRepository
import de.gartania.share.base.data.room.entity.UserEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetFilteredParticipantsFromAPIUseCase : IPaginatedSearchableAPIDataLoader<UserEntity>,
    KoinComponent {

    private val participantRepository by inject<UserRepository>()

    companion object {
        // Every request asks for this fixed page size, so callers choose only the page number.
        private const val API_PAGE_SIZE = 60
    }

    override suspend fun invoke(
        page: Int,
        searchTerm: String,
        excludeObjectId: Int?
    ): Either<Page<UserEntity>> =
        try {
            val result = participantRepository.getFilteredParticipant(
                searchTerm,
                excludeObjectId ?: 0,
                page,
                API_PAGE_SIZE
            )
            Either.Success(result)
        } catch (e: Exception) {
            Either.Error(e)
        }
}
