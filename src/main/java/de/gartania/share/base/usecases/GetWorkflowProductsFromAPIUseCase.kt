/*
 * Loads the first page of products for one workflow, at 60 per page, from the Koin-injected
 * WorkflowRepository. It wraps the result in Either.Success, or any thrown Exception in
 * Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.WorkflowRepository
import de.gartania.share.base.data.room.entity.ProductEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetWorkflowProductsFromAPIUseCase : KoinComponent {

    val workflowRepository by inject<WorkflowRepository>()

    suspend operator fun invoke(workflowId : Int) : Either<Page<ProductEntity>>? {
        return try {
            // This inner return leaves invoke directly with the Success. An exception from the
            // repository call skips it and goes to the catch.
            return Either.Success(workflowRepository.getWorkflowProducts(workflowId, 1, API_PAGE_SIZE))
        } catch (e: Exception) {
            Either.Error(e)
        }
    }

    companion object {
        /**
         * With page fixed at 1, a workflow's products beyond the first 60 are not loaded.
         */
        private const val API_PAGE_SIZE = 60
    }
}
