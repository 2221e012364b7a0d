package de.gartania.share.base.fileManagement

import android.content.ContentResolver
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.ShareApp
import de.gartania.share.base.core.extensions.userReadableMessage
import de.gartania.share.base.data.room.entity.ContentType
import de.gartania.share.base.data.room.entity.ExtensionEntity
import de.gartania.share.base.data.room.entity.FileServiceException
import de.gartania.share.base.utility.createFileEntity
import de.gartania.share.base.utility.getFileName
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream


class FileService {
    //Upload a document to the server
    // you have to fill the bundles with content depending on where you want to upload the file
    private suspend fun uploadProductDocument() {
        _cancelUpload.value = false

        // The queue head is removed only after a success or an EOFException. The uploading flag
        // keeps a second pass from starting while one runs.
        while (openUploads.isNotEmpty() && !uploading) {
            val temp = openUploads[0]

            val productId: Int = temp["ID"] as Int
            val place = temp["PLACE"] as String
            val type: ContentType = ContentType.get((temp["TYPE"] as String?) ?: "unknown")
            val casePath = (temp["CASE_FILE_PATH"] as String?) ?: ""
            val messageId: Int = (temp["MESSAGE_ID"] as Int?) ?: -1
            var cachedEntity: FileEntity? = temp["FILE"] as FileEntity?

            uploading = true
            val uri = Uri.parse(temp["URI"] as String)
            currentUpload = temp
            createUploadNotification()

            val fileName: String = File(uri.getFileName()!!).name
            // Yields the extension with its leading dot, e.g. "report.PDF" gives ".PDF". A name
            // whose only dot is at index 0, such as ".profile", gives null.
            val extension: String? =
                if (fileName.indexOf(".") > 0) fileName.substring(fileName.lastIndexOf(".")) else null

            // Content URIs ask the resolver for their type. Other schemes look it up from the
            // lower-cased extension without its dot ("pdf"). An empty string means neither source
            // knew the type.
            val mimetype: String =
                if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                    ShareApp.context.contentResolver.getType(uri)
                } else {
                    extension?.let {
                        MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(extension.substring(1).toLowerCase())
                    }
                } ?: ""

            // An empty or unparsable type gives null here. The attachment built below requires it
            // to be non-null.
            val mediaType = mimetype.toMediaTypeOrNull()

            // CREATE FILE USING URI
            if (!FileManager.checkMimeType(ExtensionEntity(extension ?: "", arrayOf(mimetype)))) {
                cancelUpload(currentUpload)
                updateNotificationProgress(
                    100,
                    true,
                    1,
                    true,
                    "You are not allowed to upload this file"
                )
                stopSelf(uploadServiceId!!)
                uploading = false
                continue
            }

            val stream: InputStream = contentResolver.openInputStream(uri)!!

            // The whole source is held in memory before it is copied to the temp file.
            val buffer = stream.readBytes()

            val tempFile = File(ShareApp.context.getExternalFilesDir(null), fileName)

            if (cachedEntity == null) {
                //create fileEntity
                cachedEntity = tempFile.createFileEntity(type)
            }

            //store in DB
            val id: Long = getInsertFilesInDBUseCase().invoke(
                filesToInsertInDB = listOf(
                    cachedEntity
                )
            )[0]

            // Re-reads the inserted row so the id and uuid used below are the stored values.
            cachedEntity = shareDatabase.fileDao().getFilesList().firstOrNull { it.id == id.toInt() }!!

            shareDatabase.fileDao().updateFilePath(
                cachedEntity.id!!,
                "${ShareApp.context.getExternalFilesDir(null)!!.path}${cachedEntity.uuid}",
                extension
            )

            shareDatabase.fileDao()
                .updateStatus(cachedEntity.id!!, FileEntity.Status.UPLOADING)

            //copy the content of the input stream into the file
            val out = FileOutputStream(tempFile)
            out.write(buffer)
            stream.close()
            out.flush()
            out.close()

            //build bundle to pass through method
            val attachment = Pair(tempFile, mediaType!!)

            val result: Either = when (place) {
                "CASES" -> {
                    // Re-loaded by uuid so the update starts from the current row, not the copy
                    // read before the path and status changes.
                    cachedEntity = shareDatabase.fileDao().getFileByUUID(cachedEntity.uuid!!)!!
                    cachedEntity.caseId = productId
                    cachedEntity.caseFilePath = casePath
                    cachedEntity.contentType = type
                    shareDatabase.fileDao().updateFileEntity(cachedEntity)
                    getUploadCaseDocumentUseCase()(
                        caseId = productId,
                        attachment = attachment,
                        filePath = casePath,
                        contentType = type.value,
                        caseUserId = null,
                        name = tempFile.name,
                        resultCallback = caseResultCallback(cachedEntity)
                    )
                }

                "CHATS" -> {
                    cachedEntity = shareDatabase.fileDao().getFileByUUID(cachedEntity.uuid!!)!!
                    // A chat upload needs a message id. The -1 default means none was queued, so
                    // this yields an error result without uploading.
                    if (messageId < 0) {
                        Either.Error<Unit>(IllegalArgumentException("Not enough information provided"))
                    } else {
                        // The pair is stored in the order chat id, then message id.
                        cachedEntity.setChatMessageId(arrayOf(productId, messageId))
                        shareDatabase.fileDao().updateFileEntity(cachedEntity)

                        // upload
                        getUploadChatDocumentUseCase()(
                            chatId = productId,
                            fileId = messageId,
                            caseUserId = null,
                            attachment = attachment,
                            name = tempFile.name,
                            resultCallback = chatResultCallback(cachedEntity)

                        )
                    }

                }

                "PRODUCTS" -> {
                    cachedEntity = shareDatabase.fileDao().getFileByUUID(cachedEntity.uuid!!)!!
                    cachedEntity.productId = productId
                    cachedEntity.contentType = type
                    shareDatabase.fileDao().updateFileEntity(cachedEntity)
                    getUploadProductDocumentUseCase()(
                        productId = productId,
                        attachment = attachment,
                        text = type.value,
                        pricelistId = null,
                        name = tempFile.name,
                        resultCallback = productResultCallback(cachedEntity)
                    )
                }

                else -> Either.Error<Unit>(IllegalArgumentException("You can't upload a file in $place"))


            }

            if (result is Either.Success) {
                Log.i("upload", "Upload succeded")
                shareDatabase.fileDao().updateStatus(cachedEntity.id!!, FileEntity.Status.UPLOADED)
                updateNotificationProgress(100, true, 1)
                // The temp file is renamed to the uuid, the name the stored path is built from.
                // "default" is used only when the uuid is null.
                tempFile.renameTo(File(ShareApp.context.getExternalFilesDir(null), cachedEntity.uuid ?: "default"))
                openUploads.removeAt(0)
            } else if (result is Either.Error) {
                // An EOFException from the upload is handled exactly like a success.
                if (result.exception is EOFException) {
                    Log.i("upload", "Upload succeded")
                    shareDatabase.fileDao()
                        .updateStatus(cachedEntity.id!!, FileEntity.Status.UPLOADED)
                    updateNotificationProgress(100, true, 1)
                    tempFile.renameTo(
                        File(
                            ShareApp.context.getExternalFilesDir(null),
                            cachedEntity.uuid ?: "default"
                        )
                    )
                    openUploads.removeAt(0)
                } else {
                    // if there are problems
                    cancelUpload(currentUpload)

                    // The readable message and stack trace are kept on the entity so the failure
                    // can be shown later. The temp file is then removed.
                    val error = FileServiceException(
                        null,
                        result.exception.userReadableMessage(ShareApp.context) ?: "",
                        result.exception.stackTrace.toList()
                    )
                    shareDatabase.fileDao().updateFileException(cachedEntity.id!!, error)
                    shareDatabase.fileDao()
                        .updateStatus(cachedEntity.id!!, FileEntity.Status.UPLOAD_FAILED)
                    updateNotificationProgress(100, true, 1, true)
                    result.exception.printStackTrace()
                    tempFile.delete()
                    stopSelf(uploadServiceId!!)
                }
            }
            // Cleared on every path that reaches the end of the loop body, so the next queued
            // entry can start.
            uploading = false
        }


    }
}
