/*
 * Requests one page of cases that can be assigned to a call, filtered by a search term, from the
 * case repository. Set callId before invoking, because until then a fixed empty page comes back
 * and no request is made. Any exception from the request is caught and returned as Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.CaseRepository
import de.gartania.share.base.data.room.entity.CaseEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetFilteredAssignableCasesFromAPIUseCase :
    IPaginatedSearchableAPIDataLoader<CaseEntity>,
    KoinComponent {

    private val caseRepository: CaseRepository by inject()
    /**
     * -1 means no call has been chosen yet, and the guard in invoke checks for exactly this value.
     */
    var callId: Int = -1

    override suspend operator fun invoke(
        page: Int,
        searchTerm: String,
        excludeObjectId: Int?
    ): Either<Page<CaseEntity>> {
        return try {
            // No call set yet: nothing can be assigned, so return an empty page
            if (callId == -1) {
                return Either.Success(Page(emptyList(), 0, null))
            }
            // A null excludeObjectId is sent as 0, so invoke(1, "x", null) asks for page 1 with 0
            // as the exclusion id.
            Either.Success(
                caseRepository.getFilteredCasesAssignableToACall(
                    callId,
                    searchTerm,
                    excludeObjectId ?: 0,
                    page,
                    API_PAGE_SIZE
                )
            )
        } catch (e: Exception) {
            Either.Error(e)
        }
    }

    companion object {
        private const val API_PAGE_SIZE = 60
    }
}
