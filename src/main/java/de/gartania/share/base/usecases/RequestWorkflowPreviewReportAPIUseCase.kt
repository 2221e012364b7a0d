/*
 * Fetches the preview report for one workflow revision from the repository. The report is returned
 * as Either.Success, and any thrown exception as Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.WorkflowRepository
import de.gartania.share.base.data.room.entity.WorkflowReportPreviewEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RequestWorkflowPreviewReportAPIUseCase: KoinComponent {
    val workflowRepository: WorkflowRepository by inject()


    /**
     * Exceptions never leave invoke, so callers must check which Either case they receive.
     */
    suspend operator fun invoke(workflowId: Int, revisionId: Int): Either<WorkflowReportPreviewEntity> = try {
        val workflowPreviewReport = workflowRepository.requestPreviewReport(workflowId, revisionId)

        Either.Success(workflowPreviewReport)
    } catch (exception: Exception) {
        Either.Error(exception)
    }
}
