package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.ProductRepository
import de.gartania.share.base.data.room.entity.WorkflowEntity
import org.koin.core.component.KoinComponent

class GetProductWorkflowsFromAPIUseCase :
    IPaginatedAPIDataLoader<WorkflowEntity>,
    KoinComponent {

    companion object {
        private const val API_PAGE_SIZE = 60
    }

    var productId = 0

    val productsRepository: ProductRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ProductRepository>()
    }

    override suspend operator fun invoke(page: Int): Either<Page<WorkflowEntity>> {
        return try {
            val result = productsRepository.getProductWorkflows(productId.toInt(), page, API_PAGE_SIZE)

            // the paginated result is a list of workflowRevisionEntity wrapping a workflowEntity
            // the sub elements are arrays of revisions so
            // the value of this mapper is set to return the first revision

            // convert to list of first revision of workflow
            val workflows =
                result.results?.map { it ->
                    it.workflowRevisions?.first()!!
                }

            // If results is null, workflows stays null, while count and nextPage are still taken
            // from the response.
            val page = Page(workflows, result.count, result.nextPage)
            Either.Success(page)

        }
        catch (e: Exception) {
            // This also catches the exception from first() on an empty revision list or from !! on
            // a null one, so one such workflow fails the whole page.
            Either.Error(e)
        }

    }

}
