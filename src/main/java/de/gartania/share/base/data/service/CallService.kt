/*
 * Declares Retrofit endpoints for listing calls by time bucket, either globally or per case, for
 * managing guests and participants, and for creating, updating, joining and case-assigning calls.
 * List endpoints return one Page per request, so callers page by incrementing page; the per-case
 * lists send only page and no page size.
 */
package de.gartania.share.base.data.service

import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CallParticipantEntity
import de.gartania.share.base.data.room.entity.GuestEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.utility.CaseToAssign

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CallService {

    /**
     * The four global lists differ only in path, and each sends page and pagesize as query
     * parameters.
     */
    @GET("calls/future/")
    suspend fun getFutureCalls(@Query("page") page: Int, @Query("pagesize") pageSize: Int): Page<CallEntity>

    @GET("calls/active/")
    suspend fun getSingleActiveCall(@Query("page") page: Int, @Query("pagesize") pageSize: Int): Page<CallEntity>

    @GET("calls/past/")
    suspend fun getPastCalls(@Query("page") page: Int, @Query("pagesize") pageSize: Int): Page<CallEntity>

    @GET("calls/upcoming/")
    suspend fun getUpcomingCalls(@Query("page") page: Int, @Query("pagesize") pageSize: Int): Page<CallEntity>

    @GET("cases/{caseId}/calls/active/")
    suspend fun getCaseActiveCalls(@Path("caseId") caseId: Int, @Query("page") page: Int): Page<CallEntity>

    @GET("cases/{caseId}/calls/future/")
    suspend fun getCaseFutureCalls(@Path("caseId") caseId: Int, @Query("page") page: Int): Page<CallEntity>

    @GET("cases/{caseId}/calls/past/")
    suspend fun getCasePastCalls(@Path("caseId") caseId: Int, @Query("page") page: Int): Page<CallEntity>

    @GET("cases/{caseId}/calls/upcoming/")
    suspend fun getCaseUpcomingCalls(@Path("caseId") caseId: Int, @Query("page") page: Int): Page<CallEntity>

    /**
     * This endpoint names its size parameter pageSize, unlike the pagesize used by the other list
     * calls.
     */
    @GET("calls/{callId}/guests")
    suspend fun getCallGuests(@Path("callId") callId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int): Page<GuestEntity>

    @GET("calls/{callId}/guests/{userId}/")
    suspend fun getGuestUserInfo(@Path("callId") callId: Int, @Path("userId") userId: Int): UserEntity

    /**
     * The format=json query is fixed in the path, and the whole CallEntity is sent as the PATCH
     * body.
     */
    @PATCH("calls/{callId}/?format=json")
    suspend fun updateCall(@Path("callId") callId: Int, @Body call: CallEntity): CallEntity

    @GET("calls/{callId}")
    suspend fun getCall(@Path("callId") callId: Int): CallEntity

    @POST("calls/")
    suspend fun createCall(@Body call: CallEntity): CallEntity

    /**
     * Declared as Unit, so the response body is discarded and only a failure status surfaces, as
     * an exception.
     */
    @POST("calls/invitation/{invitationToken}/users/join/")
    suspend fun joinInvitationCall(@Path("invitationToken") invitationToken: String): Unit

    @POST("calls/{callId}/participants/")
    suspend fun addParticipantToCall(@Path("callId") callId: Int, @Body participant: CallParticipantEntity): Any

    /**
     * admitGuest and rejectGuest post no body; the call and guest ids in the path select who is
     * admitted or denied.
     */
    @POST("calls/{callId}/guests/{userId}/admit/")
    suspend fun admitGuest(@Path("callId") callId: Int, @Path("userId") userId: Int): Unit

    @POST("calls/{callId}/guests/{userId}/deny/")
    suspend fun rejectGuest(@Path("callId") callId: Int, @Path("userId") userId: Int): Unit

    /**
     * The result is typed Any, so callers get no typed response to read.
     */
    @PUT("calls/{callId}/assigncase/")
    suspend fun assignCallToCase(@Path("callId") callId: Int, @Body caseToAssign: CaseToAssign?): Any
}
