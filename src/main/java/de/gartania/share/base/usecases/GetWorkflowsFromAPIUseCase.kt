/*
 * Fetches one page of workflows from the repository, always asking for the same page size. Any
 * exception is folded into an Either error, so callers branch on the result rather than catching.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.WorkflowRepository
import de.gartania.share.base.data.room.entity.WorkflowEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetWorkflowsFromAPIUseCase : IPaginatedAPIDataLoader<WorkflowEntity>, KoinComponent {

    companion object {
        /**
         * Number of workflows requested per call, whatever page index is passed.
         */
        private const val API_PAGE_SIZE = 60
    }
    
    val workflowRepository: WorkflowRepository by inject()
    override suspend operator fun invoke(page: Int) =
        try {
            val remoteFiles = workflowRepository.getWorkflows(page, API_PAGE_SIZE)
            Either.Success(remoteFiles)
        } catch (e: Exception) {
            Either.Error(e)
        }
}
