/*
 * Declares Retrofit downloads that return unbuffered, streamed response bodies, which the caller
 * must read and close.
 */
package de.gartania.share.base.data.service

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileService {
    @Streaming
    @GET("workflows/{workflowId}/revisions/{revisionId}/steps/{stepId}/media")
    suspend fun downloadFile(
        @Path("workflowId") workflowId: Int,
        @Path("revisionId") revisionId: Int,
        @Path("stepId") stepId: Int
    ): ResponseBody

    /**
     * This method is not suspend: the Call must be executed or enqueued, and url may be a full
     * address.
     */
    @Streaming
    @GET
    fun downloadFileByUrl(@Url url: String): Call<ResponseBody>
}
