/*
 * Discards a workflow execution through the injected repository and reports the outcome as an
 * Either, so exceptions come back as error values instead of propagating.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.WorkflowRepository

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DiscardWorkflowExecutionAPIUseCase : KoinComponent {

    private val workflowRepository: WorkflowRepository by inject()

    suspend operator fun invoke(workflowId: Int, revisionId: Int): Either<Unit> {
        return try {
            workflowRepository.discardExecution(workflowId, revisionId)
            // Success carries only Unit; reaching it means the repository call returned without
            // throwing.
            Either.Success(Unit)
        } catch(e: Exception) {
            Either.Error(e)
        }
    }
}
