/*
 * Fetches one page of workflows matching a search term from the workflow repository and wraps the
 * result in Either. The Koin-injected repository is first resolved inside the try, so a failure
 * there also comes back as Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.WorkflowRepository
import de.gartania.share.base.data.room.entity.WorkflowEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetFilteredWorkflowsFromAPIUseCase : IPaginatedSearchableAPIDataLoader<WorkflowEntity>,
    KoinComponent {

    val workflowRepository by inject<WorkflowRepository>()

    override suspend operator fun invoke(
        page: Int,
        searchTerm: String,
        excludeObjectId: Int?,
    ): Either<Page<WorkflowEntity>> {
        return try {
            val results = workflowRepository.getFilteredWorkflows(
                page = page,
                pageSize = API_PAGE_SIZE,
                searchQuery = searchTerm,
            )

            Either.Success(results)

        } catch (e: Exception) {
            Either.Error(e)
        }
    }

    private companion object {

        /**
         * Sixty workflows are requested per page, the same as the product and team loaders.
         */
        const val API_PAGE_SIZE = 60
    }
}
