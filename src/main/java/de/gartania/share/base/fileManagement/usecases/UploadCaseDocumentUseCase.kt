/*
 * Wraps the repository's case-file upload so that the caller gets an Either holding either the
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

class UploadCaseDocumentUseCase : KoinComponent {
    val fileRepository: FileRepository by inject()

    /**
     * Arguments are renamed on the way: caseId goes in as caseUuid, filePath as caseUserId, and
     * type and contentType as the document type and content type.
     */
    public suspend operator fun invoke(
        caseId: Int,
        contentFile: Pair<File, MediaType>,
        filePath: String,
        type: String,
        contentType: String?,
        name: String,
        progressListener: (progress: Double, totalProgress: Long) -> Unit
    ): Either<DocumentEntity> {
        return try {
            Either.Success(
                fileRepository.uploadCaseFile(
                    caseUuid = caseId,
                    onProgressChange = progressListener,
                    caseUserId = filePath,
                    fileData = contentFile,
                    documentType = type,
                    documentContentType = contentType,
                    documentName = name
                )
            )
        } catch (e: java.lang.Exception) {
            // Any Exception from the repository call ends as Either.Error rather than reaching the
            // caller.
            Either.Error(e)
        }
    }
}
