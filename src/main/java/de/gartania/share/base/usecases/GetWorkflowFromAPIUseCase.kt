/*
 * Loads one workflow revision from the repository, wrapped in Either. Callers use either the
 * parameterless IAPIDataLoader invoke, which reads ids stored by setParam, or an overload that
 * takes the ids directly. Exceptions become Either.Error in both paths.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.WorkflowRepository
import de.gartania.share.base.data.room.entity.WorkflowEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetWorkflowFromAPIUseCase : IAPIDataLoader<WorkflowEntity?>, KoinComponent {

    /**
     * Both ids stay -1 until setParam runs, so the parameterless invoke called first requests
     * workflow -1, revision -1.
     */
    private var workflowId: Int = -1
    private var revisionId: Int = -1

    val workflowRepository: WorkflowRepository by inject()

    override suspend operator fun invoke(): Either<WorkflowEntity?> {
        return try {
            Either.Success(workflowRepository.getWorkflow(workflowId, revisionId))
        } catch (e: java.lang.Exception) {
            Either.Error(e)
        }
    }

    fun setParam(workflowId: Int, revisionId: Int) {
        this.workflowId = workflowId
        this.revisionId = revisionId
    }

    /**
     * Uses only its arguments and neither reads nor changes the stored ids.
     */
    suspend operator fun invoke(workflowId: Int, revisionId: Int): Either<WorkflowEntity?> {
        return try {
            Either.Success(workflowRepository.getWorkflow(workflowId, revisionId))
        } catch (e: java.lang.Exception) {
            Either.Error(e)
        }
    }
}
