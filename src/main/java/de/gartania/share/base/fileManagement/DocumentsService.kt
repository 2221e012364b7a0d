/*
 * Declares the Retrofit calls that upload and download document files and read the allowed
 * extensions. Uploads are multipart, with the file as one part and its client metadata as further
 * parts, and each returns the stored DocumentEntity.
 */
package de.gartania.share.base.fileManagement

import de.gartania.share.base.data.room.entity.DocumentEntity
import de.gartania.share.base.data.room.entity.ExtensionEntity
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DocumentsService {

    /**
     * Case and product uploads send the same four parts and differ only in the id in the path.
     */
    @Multipart
    @POST("cases/{caseId}/documents/")
    suspend fun uploadCaseFile(
        @Path("caseId") caseId: Int, @Part document: MultipartBody.Part,
        @Part clientName: MultipartBody.Part, @Part clientPath: MultipartBody.Part,
        @Part clientHash: MultipartBody.Part
    ): DocumentEntity

    @Multipart
    @POST("products/{productId}/documents/")
    suspend fun uploadProductFile(
        @Path("productId") productId: Int, @Part document: MultipartBody.Part,
        @Part clientName: MultipartBody.Part, @Part clientPath: MultipartBody.Part,
        @Part clientHash: MultipartBody.Part
    ): DocumentEntity

    /**
     * Chat uploads PUT to an existing message and send only the file and its hash, with no client
     * name or path.
     */
    @Multipart
    @PUT("chatgroups/{groupId}/messages/{messageId}/upload_file/")
    suspend fun uploadChatFile(
        @Path("groupId") groupId: Int, @Path("messageId") messageId: Int,
        @Part document: MultipartBody.Part, @Part clientHash: MultipartBody.Part
    ): DocumentEntity

    @Streaming
    @GET
    suspend fun downloadFile(@Url fileDownloadURL: String): ResponseBody

    // upload file to the given path below the case documents
    @Multipart
    @POST("cases/{caseId}/documents/{filePath}")
    suspend fun uploadCaseFile(
        @Path("caseId") caseId: Int?,
        @Path("filePath") filePath: String,
        @Part document: MultipartBody.Part,
        @Part clientName: MultipartBody.Part,
        @Part clientPath: MultipartBody.Part,
        @Part clientHash: MultipartBody.Part
    ): DocumentEntity

    // upload file to the given full URL
    @Multipart
    @PUT
    suspend fun uploadChatFileByUrl(
        @Url url: String,
        @Part document: MultipartBody.Part,
        @Part clientHash: MultipartBody.Part
    ): DocumentEntity

    /**
     * Returns the unpaged list of ExtensionEntity rows.
     */
    @GET("mimewhitelist/")
    suspend fun getWhiteList(): List<ExtensionEntity>
}
