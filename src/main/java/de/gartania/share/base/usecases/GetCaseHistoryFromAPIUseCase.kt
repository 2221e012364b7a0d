/*
 * Loads one page of a case's history through the injected CaseRepository at 60 entries per
 * request, returning the Page as Either.Success or any thrown Exception as Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.CaseRepository
import de.gartania.share.base.data.room.entity.CaseHistoryEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetCaseHistoryFromAPIUseCase : IPaginatedAPIDataLoader<CaseHistoryEntity>, KoinComponent {

    private val caseRepository: CaseRepository by inject()

    /**
     * Set this before calling invoke; otherwise the default -1 is sent to the repository as the
     * case id.
     */
    var caseId: Int = -1

    companion object {
        private const val API_PAGE_SIZE = 60
    }

    override suspend operator fun invoke(page: Int): Either<Page<CaseHistoryEntity>> {
        return try {
            val histories = caseRepository.getCaseHistories(caseId, page, API_PAGE_SIZE)

            Either.Success(histories)
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
