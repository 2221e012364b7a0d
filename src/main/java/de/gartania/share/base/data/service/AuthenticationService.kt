/*
 * Declares Retrofit endpoints for signing in, signing out, guest access through call invitation
 * tokens, device and push registration, and reading or patching the current user. Each suspend
 * method throws on a non-2xx status, except unregisterPush, which returns the raw Response so the
 * caller checks the status itself.
 */
package de.gartania.share.base.data.service

import de.gartania.share.base.data.model.GuestAuthRequest
import de.gartania.share.base.data.model.GuestAuthResponse
import de.gartania.share.base.data.model.InvitationCallStatusResponse
import de.gartania.share.base.data.model.Login
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.DeviceEntity
import de.gartania.share.base.data.room.entity.RegistrationEntity
import de.gartania.share.base.data.room.entity.SelfEntity

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Represents the API interface for authentication service.
 * Contains all networking related functions that touch the specific endpoints that are responsible for authentication.
 */
interface AuthenticationService {
    /**
     * Sends the credentials as form fields, with the email placed in the username field.
     */
    @FormUrlEncoded
    @POST("authtoken/")
    suspend fun auth(@Field("username") email: String, @Field("password") password: String): Login

    @GET("logout/")
    @Headers("Accept: application/json")
    suspend fun logout(): Boolean

    @GET("users/self/")
    suspend fun getSelf(): SelfEntity

    /**
     * The invitation token is substituted into the path, and the guest request is serialized by
     * the configured converter as the body.
     */
    @POST("calls/invitation/{invitationToken}/guest/authtoken/")
    suspend fun guestLogin(@Path("invitationToken") invitationToken: String, @Body guestAuthRequest: GuestAuthRequest): GuestAuthResponse

    @POST("devices/")
    suspend fun registerDevice(@Body device: DeviceEntity): DeviceEntity

    @POST("push-notifications/")
    suspend fun registerPush(@Body firebaseRegistration: RegistrationEntity): RegistrationEntity

    @DELETE("devices/{id}/")
    suspend fun unregisterFirebase(@Path("id") token: Int?): Boolean

    /**
     * Returning Response<Unit> means an error status does not throw, so check isSuccessful on the
     * result.
     */
    @DELETE("push-notifications/{id}/")
    suspend fun unregisterPush(@Path("id") token: Int): Response<Unit>

    @GET("calls/invitation/{invitation_token}/")
    suspend fun getInvitationCallInfo(@Path("invitation_token") invitationToken: String): CallEntity

    @GET("calls/invitation/{invitation_token}/status/")
    suspend fun getInvitationCallStatus(@Path("invitation_token") invitationToken: String): InvitationCallStatusResponse

    /**
     * Patches only the company form field of the current user and returns the updated user.
     */
    @FormUrlEncoded
    @PATCH("users/self/")
    suspend fun updateSelfCompany(@Field("company") company: String): SelfEntity

    @FormUrlEncoded
    @PATCH("users/self/")
    suspend fun updateSelfLastName(@Field("lastName") lastName: String): SelfEntity
}
