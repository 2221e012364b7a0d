/*
 * Loads one page of steps for a workflow revision from the workflow repository and wraps the
 * result, or any exception thrown while fetching, in Either, so the paginated API loader never
 * sees a raw failure.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.WorkflowRepository
import de.gartania.share.base.data.room.entity.StepEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetStepsFromAPIUseCase : IPaginatedAPIDataLoader<StepEntity>, KoinComponent {

    val workflowRepository: WorkflowRepository by inject()

    /**
     * Both ids default to 1 and are read on every call, so callers set them before invoking to
     * fetch another workflow revision.
     */
    var workflowId = 1
    var revisionId = 1

    companion object {
        private const val API_PAGE_SIZE = 60
    }

    override suspend operator fun invoke(page: Int): Either<Page<StepEntity>> {
        return try {
            // Steps are requested with a page size large enough to get them all at once
            val steps = workflowRepository.getSteps(
                workflowId = workflowId,
                workflowRevisionId = revisionId,
                page = page,
                limit = 99999
            )
            Either.Success(steps)
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
