/*
 * Asks the workflow repository for the execution status of one workflow revision and wraps the
 * result in Either, turning any exception into Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.WorkflowRepository
import de.gartania.share.base.data.room.entity.WorkflowExecutionStatusEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetWorkflowExecutionStatusFromAPIUseCase: KoinComponent {
    val workflowRepository: WorkflowRepository by inject()

    suspend operator fun invoke(workflowId: Int, revisionId: Int): Either<WorkflowExecutionStatusEntity?> {

        return try {
            // The repository may return null, and a null status still counts as Success.
            Either.Success(workflowRepository.getExecutionStatus(workflowId, revisionId))
        }
        catch (e: java.lang.Exception) {
            Either.Error(e)
        }
    }
}
