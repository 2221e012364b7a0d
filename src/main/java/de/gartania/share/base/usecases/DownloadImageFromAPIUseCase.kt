/*
 * Returns a workflow step's photo as a file, serving an earlier copy from the app cache directory
 * when there is one and otherwise downloading it through the injected documents repository, with
 * exceptions returned as an Either error.
 */
package de.gartania.share.base.usecases

import android.content.Context

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.DocumentsRepository

import java.io.File

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DownloadImageFromAPIUseCase : KoinComponent {

    companion object {
        private const val API_PAGE_SIZE = 60
    }

    private val documentRepository: DocumentsRepository by inject()

    suspend operator fun invoke(context: Context, workflowId: Int, revisionId: Int, stepId: Int): Either<File> {
        return try {
            // Reuse a previously downloaded photo from the cache directory if it has content
            val photoFile = File(context.cacheDir, "$workflowId-$stepId.jpg")
            // Files of zero or one byte count as missing and lead to a fresh download.
            if (photoFile.isFile && photoFile.length() > 1) {
                Either.Success(photoFile)
            } else {
                val downloadedFile =  documentRepository.downloadPhoto(
                    context = context,
                    workflowId = workflowId,
                    revisionId = revisionId,
                    stepId = stepId
                )
                Either.Success(downloadedFile)
            }
        } catch(e: Exception) {
            Either.Error(e)
        }
    }

}
