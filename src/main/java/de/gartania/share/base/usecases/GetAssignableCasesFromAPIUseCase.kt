/*
 * Loads one page of cases that can be assigned to a call by passing the page number and two
 * settable fields to the case repository, with an empty search and a fixed page size of 60.
 * Callers set callId before invoking. While it is still -1, an empty page is returned without
 * querying the repository. Any exception from the repository is caught and returned as
 * Either.Error instead of being thrown.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.CaseRepository
import de.gartania.share.base.data.room.entity.CaseEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetAssignableCasesFromAPIUseCase : IPaginatedAPIDataLoader<CaseEntity>, KoinComponent {
    companion object {
        private const val API_PAGE_SIZE = 60
    }

    var callId: Int = -1
    /**
     * Passed to the repository as its filter argument, and -1 is passed on unchanged.
     */
    var excludeContentTypeObjectId: Int = -1

    private val caseRepository: CaseRepository by inject()

    override suspend fun invoke(page: Int): Either<Page<CaseEntity>> {
        return try {
            if (callId == -1) {
                Either.Success(Page(emptyList(), 0, null))
            } else {
                val callId = callId
                val excludeContentTypeObjectId = excludeContentTypeObjectId
                val result = caseRepository.getFilteredCasesAssignableToACall(
                    callId = callId,
                    search = "",
                    filter = excludeContentTypeObjectId,
                    page = page,
                    pageSize = API_PAGE_SIZE
                )
                Either.Success(result)
            }
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
