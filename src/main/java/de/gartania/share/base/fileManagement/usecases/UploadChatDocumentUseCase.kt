/*
 * Wraps the repository's chat-file upload for one message of a group, returning an Either with the
 * uploaded DocumentEntity or the thrown exception.
 */
package de.gartania.share.base.fileManagement.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.entity.DocumentEntity
import de.gartania.share.base.fileManagement.FileRepository

import java.io.File

import okhttp3.MediaType

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UploadChatDocumentUseCase : KoinComponent {
    val fileRepository: FileRepository by inject()

    public suspend operator fun invoke(groupId: Int, messageId: Int, url: String?, file: Pair<File, MediaType>, fileName: String, progressListener: (progress: Double, totalProgress: Long) -> Unit): Either<DocumentEntity> {
        return try {
            // All arguments pass through by name unchanged, and url may be null; any Exception
            // from the upload becomes Either.Error.
            Either.Success(fileRepository.uploadChatFile(groupId = groupId, messageId = messageId, url = url, progressListener = progressListener, file = file, fileName = fileName))
        } catch (e: java.lang.Exception) {
            Either.Error(e)
        }
    }
}
