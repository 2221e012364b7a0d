package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.WorkflowRepository
import de.gartania.share.base.data.room.entity.WorkflowExecutionStepFinishEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SkipWorkflowExecutionStepAPIUseCase : KoinComponent {

    private val workflowRepository: WorkflowRepository by inject()

    /**
     * Any Exception from the repository comes back as Either.Error and is never thrown to the
     * caller.
     */
    suspend operator fun invoke(
        workflowId: Int,
        revisionId: Int,
        stepId: Int
    ): Either<WorkflowExecutionStepFinishEntity> =
        try {
            Either.Success(
                workflowRepository.skipExecutionStep(workflowId, revisionId, stepId),
            )
        } catch (exception: Exception) {
            Either.Error(exception)
        }
}
