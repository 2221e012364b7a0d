/*
 * Declares one Retrofit call that posts an email as a form field to request a new password.
 */
package de.gartania.share.base.data.service

import de.gartania.share.base.data.model.RequestNewPasswordResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RequestNewPasswordService {
    @FormUrlEncoded
    @POST("lostpassword/")
    suspend fun requestNewPassword(@Field("email") email: String): RequestNewPasswordResponse
}
