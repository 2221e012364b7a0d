/*
 * Loads the ordered steps of one workflow revision from the repository and wraps the result, or
 * any Exception, in Either. Callers set workflowId and revisionId before invoking; both default to
 * 1.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.WorkflowRepository
import de.gartania.share.base.data.room.entity.StepEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetOrderedStepsFromApiUsecase : IPaginatedAPIDataLoader<StepEntity>, KoinComponent {
    companion object {
        private const val API_PAGE_SIZE = 60
    }

    val workflowRepository: WorkflowRepository by inject()

    var workflowId = 1
    var revisionId = 1

    /**
     * The page argument is not used, so every call fetches the same full ordered step list for the
     * current workflowId and revisionId.
     */
    override suspend operator fun invoke(page: Int): Either<Page<StepEntity>> {
        return try {
            val orderedSteps = workflowRepository.getOrderedSteps(workflowId, revisionId)
            Either.Success(orderedSteps)
        } catch (e: Exception) {
            Either.Error(e)
        }
    }

}
