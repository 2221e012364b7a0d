/*
 * Declares Retrofit endpoints for cases: creating, reading, filtering and updating them, and
 * paging through their history, documents, participants, comments, processes, contacts and teams.
 * Most list calls take page and pagesize and return a single Page, and several fix an ordering
 * query in the path. Delete calls return Response<Unit>, so an error status comes back as a value
 * instead of being thrown.
 */
package de.gartania.share.base.data.service

import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.room.entity.CaseDocumentEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.data.room.entity.CaseHistoryEntity
import de.gartania.share.base.data.room.entity.CaseProcessEntity
import de.gartania.share.base.data.room.entity.CaseProcessOrderEntity
import de.gartania.share.base.data.room.entity.CaseTypeEntity
import de.gartania.share.base.data.room.entity.CommentEntity
import de.gartania.share.base.data.room.entity.ParticipantEntity
import de.gartania.share.base.data.room.entity.ProductEntity
import de.gartania.share.base.data.room.entity.TeamsEntity
import de.gartania.share.base.data.room.entity.UserEntity

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Represents the API interface for case service.
 * Contains all networking related functions that touch the specific endpoints that are responsible for cases.
 */
interface CaseService {

    @POST("cases/")
    suspend fun createCase(@Body entity: CaseEntity): CaseEntity


    @GET("casetypes/")
    suspend fun getAllCaseTypes(): Page<CaseTypeEntity>

    /**
     * Cases come newest-modified first because the ordering query is part of the path; page and
     * pagesize are appended to it.
     */
    @GET("cases/?ordering=-last_modified")
    suspend fun getCases(@Query("page") page: Int, @Query("pagesize") pageSize: Int): Page<CaseEntity>


    @GET("cases/{caseId}/")
    suspend fun getCase(@Path("caseId") caseId: Int): CaseEntity

    /**
     * Same listing as getCases with an added search query.
     */
    @GET("cases/?ordering=-last_modified")
    suspend fun getFilteredCases(@Query("search") search: String, @Query("page") page: Int, @Query("pagesize") pageSize: Int): Page<CaseEntity>

    @PATCH("cases/{caseID}/?format=json")
    suspend fun updateCase(@Path("caseID") caseId: Int, @Body entity: CaseEntity): CaseEntity

    @GET("cases/{caseId}/history")
    suspend fun getCaseHistories(@Path("caseId") caseId: Int,  @Query("page") page: Int,  @Query("pagesize") pageSize: Int): Page<CaseHistoryEntity>

    /**
     * Retrofit URL-encodes filePath as a single path segment, so a slash in it is escaped rather
     * than adding a directory level.
     */
    @GET("cases/{caseId}/documents/{filePath}")
    suspend fun getCaseDocuments(@Path("caseId") caseId: Int,@Path("filePath") filePath: String, @Query("page") page: Int,  @Query("pagesize") pageSize: Int): Page<CaseDocumentEntity>


    /**
     * This overload deletes a document: it targets the documents path and names the document by
     * the documentId query. Kotlin picks it over the other deleteProcess because of its String
     * parameter.
     */
    @DELETE("cases/{caseId}/documents/{path}")
    suspend fun deleteProcess(@Path("caseId") caseId: Int,@Path("path") path: String, @Query("documentId") documentId: Int): Response<Unit>

    @GET("cases/{caseId}/participants")
    suspend fun getCaseParticipants(@Path("caseId") caseId: Int,  @Query("page") page: Int,  @Query("pagesize") pageSize: Int): Page<ParticipantEntity>


    @GET("cases/{caseId}/comments")
    suspend fun getCaseComments(@Path("caseId") caseId: Int, @Query("page") page: Int,  @Query("pagesize") pageSize: Int): Page<CommentEntity>

    /**
     * Processes are returned sorted by their order field.
     */
    @GET("cases/{caseId}/processes/?ordering=order")
    suspend fun getCaseProcesses(@Path("caseId") caseId: Int, @Query("page") page: Int,  @Query("pagesize") pageSize: Int): Page<CaseProcessEntity>

    @GET("cases/{caseId}/contacts")
    suspend fun getCaseContacts(@Path("caseId") caseId: Int, @Query("page") page: Int,  @Query("pagesize") pageSize: Int): Page<UserEntity>

    /**
     * Retrofit leaves a null search out of the query, which makes this request the same as
     * getCaseContacts.
     */
    @GET("cases/{caseId}/contacts")
    suspend fun getFilteredCaseContacts(@Path("caseId") caseId: Int, @Query("page") page: Int,  @Query("pagesize") pageSize: Int,  @Query("search") search: String?): Page<UserEntity>

    @POST("cases/{caseId}/comments/")
    suspend fun sendComment(@Path("caseId") caseId: Int, @Body entity: CommentEntity): CommentEntity


    /**
     * Sends the full CaseProcessEntity with PUT, unlike the PATCH used for cases.
     */
    @PUT("cases/{caseId}/processes/{processId}/?format=json")
    suspend fun updateProcess(@Path("caseId") caseId: Int, @Path("processId") caseProcessId: Int, @Body body: CaseProcessEntity): CaseProcessEntity

    @GET("cases/{caseId}/teams/")
    suspend fun getCaseTeams(@Path("caseId") caseId: Int, @Query("page") page: Int,  @Query("pagesize") pageSize: Int): Page<TeamsEntity>

    /**
     * Posts a CaseProcessOrderEntity to the case's orderprocesses endpoint and returns the one the
     * server sends back.
     */
    @POST("cases/{caseId}/orderprocesses/")
    suspend fun updateProcessOrder(@Path("caseId") caseId: Int,  @Body body: CaseProcessOrderEntity): CaseProcessOrderEntity

    @DELETE("cases/{caseId}/processes/{processId}/")
    suspend fun deleteProcess(@Path("caseId") caseId: Int, @Path("processId") processId: Int): Response<Unit>


    /**
     * Changes only the status by sending it as a single form field in a PATCH, instead of a full
     * CaseEntity as updateCase does.
     */
    @FormUrlEncoded
    @PATCH("cases/{caseId}/")
    suspend fun updateCaseStatus(@Path("caseId") caseId: Int, @Field("status") newState: String): CaseEntity


    @GET("cases/possibleproducts/")
    suspend  fun getPossibleProducts(@Query("page") page: Int,  @Query("pagesize") pageSize: Int): Page<ProductEntity>

    @GET("products/{productID}/cases")
    suspend  fun getCasesForProduct(@Path("productID") assetId: Int,  @Query("page") page: Int,  @Query("pagesize") pageSize: Int): Page<CaseEntity>


    /**
     * Lists cases assignable to the given call, newest-modified first; searchByName and
     * excludeContentTypeObjectId are sent as given alongside page and pagesize.
     */
    @GET("calls/{callId}/assigncase/?ordering=-last_modified")
    suspend fun getFilteredCasesAssignableToCall(
        @Path("callId") callId: Int,
        @Query("searchByName") searchByName: String,
        @Query("excludeContentTypeObjectId") excludeContentTypeObjectId: Int,
        @Query("page") page: Int,
        @Query("pagesize") pageSize: Int
    ): Page<CaseEntity>
}
