/*
 * Wraps the repository call that finishes one workflow execution step in an Either, so callers get
 * a result value instead of a thrown exception.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.WorkflowRepository
import de.gartania.share.base.data.room.entity.WidgetDataEntity
import de.gartania.share.base.data.room.entity.WorkflowExecutionStepFinishEntity
import okhttp3.MediaType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File

class FinishWorkflowExecutionStepAPIUseCase : KoinComponent {

    private val workflowRepository: WorkflowRepository by inject()

    /**
     * contentFile pairs the file with its media type and is the only argument with a default; all
     * content arguments go to the repository unchanged.
     */
    suspend operator fun invoke(
        workflowId: Int,
        revisionId: Int,
        stepId: Int,
        contentFile: Pair<File, MediaType>? = null,
        contentText: String?,
        widgetData: Array<WidgetDataEntity>?,
    ): Either<WorkflowExecutionStepFinishEntity> =
        try {
            Either.Success(
                workflowRepository.finishExecutionStep(
                    workflowId,
                    revisionId,
                    stepId,
                    contentFile,
                    contentText,
                    widgetData
                ),
            )
        } catch (exception: Exception) {
            // Any Exception from the repository becomes Either.Error; since CancellationException
            // is also an Exception, coroutine cancellation is returned here too.
            Either.Error(exception)
        }
}
