/*
 * Downloads a step's content file from the given URL into a local file through the injected
 * workflow repository, returning it wrapped in an Either with any exception as the error.
 */
package de.gartania.share.base.usecases

import android.content.Context

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.WorkflowRepository

import java.io.File

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DownloadPDFFromAPIUseCase : KoinComponent {

    private val workflowRepository: WorkflowRepository by inject()

    suspend operator fun invoke(context: Context, contentFileUrl: String, filename: String): Either<File> {
        return try {
            // Nothing is cached here, so each call goes straight to the repository.
            Either.Success(workflowRepository.downloadStepData(
                context = context,
                contentFile = contentFileUrl,
                filename = filename
            ))
        } catch(e: Exception) {
            Either.Error(e)
        }
    }

}
