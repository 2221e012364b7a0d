/*
 * Records a timetracking interval for one workflow step by handing it to the repository, and wraps
 * the result in an Either. The repository is injected lazily through Koin on first use.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.WorkflowRepository
import de.gartania.share.base.data.room.entity.WorkflowExecutionTimetrackingEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TimetrackWorkflowExecutionAPIUseCase : KoinComponent {
    val workflowRepository: WorkflowRepository by inject()

    /**
     * startedAt and stoppedAt pass through unchanged, with no parsing or order check here. An
     * Exception from the repository becomes Either.Error instead of propagating.
     */
    suspend operator fun invoke(workflowId: Int, revisionId: Int, stepId: Int, startedAt: String, stoppedAt: String): Either<WorkflowExecutionTimetrackingEntity> {
        return try {
            val timetracking = workflowRepository.timetrackWorkflowExecution(workflowId, revisionId, stepId, startedAt, stoppedAt)
            Either.Success(timetracking)
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
