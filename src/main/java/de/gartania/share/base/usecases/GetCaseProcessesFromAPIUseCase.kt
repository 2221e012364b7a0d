/*
 * Fetches one page of a case's processes through the repository, 60 items per request, and returns
 * it as Either, so any thrown exception comes back as an error value.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.CaseRepository
import de.gartania.share.base.data.room.entity.CaseProcessEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetCaseProcessesFromAPIUseCase : IPaginatedAPIDataLoader<CaseProcessEntity>, KoinComponent {
    companion object {
        private const val API_PAGE_SIZE = 60
    }

    private val caseRepository: CaseRepository by inject()

    /**
     * Each call reads this value, so assign it before invoking; nothing here resets it.
     */
    var caseId: Int = -1

    override suspend operator fun invoke(page: Int): Either<Page<CaseProcessEntity>> {
        return try {
            Either.Success(caseRepository.getCaseProcesses(caseId, page, API_PAGE_SIZE))
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
