/*
 * Fetches one page of users that the repository offers as possible participants of the call in
 * callId, filtered by a search term. The page is wrapped in Either.Success and any exception in
 * Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.UserRepository
import de.gartania.share.base.data.room.entity.UserEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetFilteredPossibleCallParticipantsFromAPIUseCase : IPaginatedSearchableAPIDataLoader<UserEntity>,
    KoinComponent {

    private val userRepository by inject<UserRepository>()
    /**
     * Must be set before invoke because invoke takes no call id. It stays 0 until set and is
     * reused by later calls.
     */
    var callId: Int = 0

    companion object {
        private const val API_PAGE_SIZE = 30
    }

    override suspend fun invoke(
        page: Int,
        searchTerm: String,
        excludeObjectId: Int?
    ): Either<Page<UserEntity>> =
        try {
            val result = userRepository.getPossibleCallParticipantsFiltered(
                callId,
                searchTerm,
                page,
                API_PAGE_SIZE
            )
            Either.Success(result)
        } catch (e: Exception) {
            Either.Error(e)
        }
}
