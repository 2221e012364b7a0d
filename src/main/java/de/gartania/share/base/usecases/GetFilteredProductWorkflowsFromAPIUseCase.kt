/*
 * Fetches one page of workflows for the product in productId, filtered by a search term, and maps
 * each result to its first revision while keeping the page's count and next page. Failures,
 * including ones raised while mapping, are returned as Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.ProductRepository
import de.gartania.share.base.data.room.entity.WorkflowEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetFilteredProductWorkflowsFromAPIUseCase : IPaginatedSearchableAPIDataLoader<WorkflowEntity>,
    KoinComponent {

    private val productRepository by inject<ProductRepository>()
    var productId: Int = 0

    companion object {
        private const val API_PAGE_SIZE = 60
    }

    override suspend fun invoke(
        page: Int,
        searchTerm: String,
        excludeObjectId: Int?
    ): Either<Page<WorkflowEntity>> =
        try {
            val result = productRepository.getFilteredProductWorkflows(
                productId,
                page,
                API_PAGE_SIZE,
                searchTerm
            )

            // Each workflow is represented by its first revision
            Either.Success(
                Page(
                    result.results?.map { workflowWithRevision ->
                        workflowWithRevision.workflowRevisions?.first()!!
                    },
                    result.count,
                    result.nextPage
                )
            )

        } catch (e: Exception) {
            // A workflow whose revision list is null or empty makes first() or !! throw inside the
            // try, so the whole page comes back here as an error.
            Either.Error(e)
        }
}
