/*
 * Loads the first page of reports for one workflow, at 60 per page, from the Koin-injected
 * WorkflowRepository. The result comes back as Either.Success with the page, or as Either.Error
 * holding any caught Exception.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.WorkflowRepository
import de.gartania.share.base.data.room.entity.WorkflowReportEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetWorkflowReportsFromAPIUseCase : KoinComponent {

    val workflowRepository by inject<WorkflowRepository>()
    suspend operator fun invoke(workflowId : Int) : Either<Page<WorkflowReportEntity>>? {
        return try {
            val data = workflowRepository.getWorkflowReports(workflowId, 1, API_PAGE_SIZE)
            Either.Success(data)
        } catch (e: Exception) {
            // The exception is kept in Error and not rethrown, so callers learn of a failure only
            // by checking which case they got.
            Either.Error(e)
        }
    }

    companion object {
        private const val API_PAGE_SIZE = 60
    }

}
