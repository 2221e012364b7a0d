package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.WorkflowRepository
import de.gartania.share.base.data.room.entity.WorkflowExecutionStatusEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class StartWorkflowExecutionAPIUseCase : KoinComponent {
    val workflowRepository: WorkflowRepository by inject()

    /**
     * Callers get the status entity of the started execution, or any exception as Either.Error,
     * and never a thrown failure.
     */
    suspend operator fun invoke(
        workflowId: Int,
        revisionId: Int
    ): Either<WorkflowExecutionStatusEntity>  =
        try {
            val response = workflowRepository.startExecution(workflowId, revisionId)

            Either.Success(response)
        } catch (exception: Exception) {
            Either.Error(exception)
        }
}
