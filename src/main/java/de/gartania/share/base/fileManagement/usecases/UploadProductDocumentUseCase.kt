/*
 * Wraps the repository's product-file upload, returning an Either that holds the uploaded
 * DocumentEntity or the exception the upload threw.
 */
package de.gartania.share.base.fileManagement.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.entity.DocumentEntity
import de.gartania.share.base.fileManagement.FileRepository

import java.io.File

import okhttp3.MediaType

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UploadProductDocumentUseCase : KoinComponent {
    val fileRepository: FileRepository by inject()

    /**
     * type and name are passed as productFileType and productFileName, progressListener as
     * onProgressChange, and contentType may be null.
     */
    public suspend operator fun invoke(
        productId: Int,
        contentFile: Pair<File, MediaType>,
        type: String,
        contentType: String?,
        name: String,
        progressListener: (progress: Double, totalProgress: Long) -> Unit
    ): Either<DocumentEntity> {
        return try {
            Either.Success(
                fileRepository.uploadProductFile(
                    productId = productId,
                    onProgressChange = progressListener,
                    fileData = contentFile,
                    productFileType = type,
                    contentType = contentType,
                    productFileName = name
                )
            )
        } catch (e: java.lang.Exception) {
            // Any Exception thrown by uploadProductFile is caught here and returned as
            // Either.Error.
            Either.Error(e)
        }
    }
}
