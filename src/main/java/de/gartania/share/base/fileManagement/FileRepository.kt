/*
 * Wraps DocumentsService calls that download files, fetch the extension whitelist and upload case,
 * chat and product files as multipart requests. Each upload wraps the file in
 * RequestBodyWithProgress so that the caller's callback is handed progress and remaining values.
 * It then builds one MultipartBody and passes that body's parts to the service by index. Those
 * indices follow the order in which the parts were added, so the add order and the service
 * parameters must stay aligned. downloadFileFromAnyURL does not use the injected service; it
 * builds a new one for the scheme and host of the URL it is given.
 */
package de.gartania.share.base.fileManagement

import de.gartania.share.base.core.di.modules.KoinModule
import de.gartania.share.base.data.room.entity.DocumentEntity
import de.gartania.share.base.data.room.entity.ExtensionEntity
import com.squareup.moshi.Moshi
import java.io.File
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Retrofit

class FileRepository : KoinComponent {
    val documentsService: DocumentsService by inject()
    /**
     * Reassigned on every downloadFileFromAnyURL call; because it is lateinit, reading it before
     * the first call throws.
     */
    lateinit var newDocumentsService: DocumentsService
    val okHttpClient: OkHttpClient by inject()
    val retrofit: Retrofit by inject()

    suspend fun downloadFile(fileUrl: String) = documentsService.downloadFile(fileUrl)

    suspend fun downloadFileFromAnyURL(fileUrl: String): ResponseBody {
        // Build a service for the scheme and host of the given URL
        newDocumentsService = KoinModule.provideDocumentsService(
            KoinModule.provideRetrofit(
                baseUrl = (fileUrl.split("/")[0] + "//" + fileUrl.split("/")[2]).toHttpUrlOrNull()!!,
                okHttpClient,
                Moshi.Builder().build()
            )
        )

        return newDocumentsService.downloadFile(fileUrl)
    }

    suspend fun getWhiteList(): List<ExtensionEntity> {
        return documentsService.getWhiteList()
    }

    suspend fun uploadCaseFile(
        caseUuid: Int,
        onProgressChange: (progress: Double, remaining: Long) -> Unit,
        caseUserId: String,
        fileData: Pair<File, MediaType>,
        documentType: String,
        documentContentType: String?,
        documentName: String
    ): DocumentEntity {
        val fileBody: RequestBodyWithProgress = RequestBodyWithProgress(
            fileData.first,
            fileData.second,
            onProgressChange
        )

        // Parts are added as attachment, type, contentType, name, and the indices 0 to 3 below
        // rely on this order; a null content type is sent as "document".
        val getMultipartBuilder: MultipartBody = MultipartBody.Builder()
            .addFormDataPart("document.attachment", fileData.first.name, fileBody)
            .addFormDataPart(
                "document.type",
                documentType
            )
            .addFormDataPart(
                "contentType",
                documentContentType ?: "document"
            )
            .addFormDataPart(
                "document.name",
                documentName
            ).build()


        return documentsService.uploadCaseFile(
            caseUuid,
            caseUserId,
            getMultipartBuilder.part(0),
            getMultipartBuilder.part(1),
            getMultipartBuilder.part(2),
            getMultipartBuilder.part(3)
        )
    }

    suspend fun uploadChatFile(
        groupId: Int,
        messageId: Int,
        url: String?,
        progressListener: (progress: Double, remaining: Long) -> Unit,
        file: Pair<File, MediaType>,
        fileName: String
    ): DocumentEntity {
        val fileBody: RequestBodyWithProgress = RequestBodyWithProgress(
            file.first,
            file.second,
            progressListener
        )

        // Part 0 is the file and part 1 is its name, and both are sent on either upload path.
        val getMultiPartBuilder = MultipartBody.Builder()
            .addFormDataPart("file", file.first.name, fileBody)
            .addFormDataPart(
                "fileName",
                fileName
            )
            .build()

        // With a null url the upload is addressed by groupId and messageId. Otherwise those ids
        // are ignored and the given url is used.
        return if (url == null) {
            documentsService.uploadChatFile(
                groupId,
                messageId,
                getMultiPartBuilder.part(0),
                getMultiPartBuilder.part(1)
            )
        } else {
            documentsService.uploadChatFileByUrl(
                url,
                getMultiPartBuilder.part(0),
                getMultiPartBuilder.part(1)
            )
        }
    }

    suspend fun uploadProductFile(
        productId: Int,
        onProgressChange: (progress: Double, remaining: Long) -> Unit,
        fileData: Pair<File, MediaType>,
        productFileType: String,
        contentType: String?,
        productFileName: String
    ): DocumentEntity {
        val fileBody: RequestBodyWithProgress = RequestBodyWithProgress(
            fileData.first,
            fileData.second,
            onProgressChange
        )

        // Same layout as uploadCaseFile but with unprefixed field names, and the part indices
        // below follow this add order.
        val getMultipartBuilder: MultipartBody = MultipartBody.Builder()
            .addFormDataPart("attachment", fileData.first.name, fileBody)
            .addFormDataPart(
                "type",
                productFileType
            )
            .addFormDataPart(
                "contentType",
                contentType ?: "document"
            )
            .addFormDataPart(
                "name",
                productFileName
            )
            .build()

        return documentsService.uploadProductFile(
            productId,
            getMultipartBuilder.part(0),
            getMultipartBuilder.part(1),
            getMultipartBuilder.part(2),
            getMultipartBuilder.part(3)
        )
    }
}
