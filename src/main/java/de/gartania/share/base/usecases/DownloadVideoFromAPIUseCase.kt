/*
 * Supplies the video for one workflow step as a File wrapped in Either. It first looks in the app
 * cache for an earlier copy and only asks DocumentsRepository to download when no usable copy is
 * there. Exceptions from either path come back as Either.Error.
 */
package de.gartania.share.base.usecases

import android.content.Context
import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.DocumentsRepository
import java.io.File
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DownloadVideoFromAPIUseCase : KoinComponent {
    companion object {
        private const val API_PAGE_SIZE = 60
    }

    val documentRepository: DocumentsRepository by inject()

    suspend operator fun invoke(context: Context, workflowId: Int, revisionId: Int, stepId: Int): Either<File> {
        return try {
            // Reuse a previously downloaded video from the cache
            val volumeFile = File(context.cacheDir, "$workflowId-${stepId}.mp4")
            // A file of 100 bytes or less, such as a 0-byte leftover, counts as absent and
            // triggers a new download. The cache name uses only workflowId and stepId.
            if (volumeFile.isFile && volumeFile.length() > 100) {
                return Either.Success(volumeFile)
            }

            val video = documentRepository.downloadVideo(context, workflowId, revisionId, stepId)

            Either.Success(video)
        } catch (exception: Exception) {
            Either.Error(exception)
        }
    }
}
