/*
 * Fetches the revision data of one workflow from the Koin-injected WorkflowRepository in a single
 * call with no paging. It returns the data in Either.Success, or any thrown Exception in
 * Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.WorkflowRepository
import de.gartania.share.base.data.room.entity.WorkflowRevisionsEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetWorkflowRevisionFromAPIUseCase : KoinComponent {

    val workflowRepository by inject<WorkflowRepository>()
    suspend operator fun invoke(workflowId : Int) : Either<WorkflowRevisionsEntity>? {
        return try {
            return Either.Success(workflowRepository.getWorkflowRevision(workflowId))
        } catch (e : Exception) {
            // A failed request reaches the caller as this Error value and is not thrown further.
            Either.Error(e)
        }
    }

    companion object {
        private const val API_PAGE_SIZE = 60
    }
}
