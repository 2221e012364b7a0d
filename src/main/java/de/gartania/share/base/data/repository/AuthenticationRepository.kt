/*
 * Wraps the injected AuthenticationService for sign-in, guest access via invitation codes, push
 * registration and profile updates, forwarding each call and result. Dependencies come from Koin
 * on first use, so callers only need a running Koin container. Most methods let service exceptions
 * reach the caller, but logout and unregisterPushNotification catch them and report false instead.
 */
package de.gartania.share.base.data.repository

import de.gartania.share.base.data.model.GuestAuthRequest
import de.gartania.share.base.data.model.InvitationCallStatusResponse
import de.gartania.share.base.data.model.Login
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.RegistrationEntity
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.data.service.AuthenticationService
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AuthenticationRepository : KoinComponent {
    private val okHttpClient: OkHttpClient by inject()
    /**
     * Resolved lazily by Koin on first access, so an AuthenticationService definition must be
     * registered before any method here runs.
     */
    private val authenticationService: AuthenticationService by inject()

    suspend fun getSelf(): SelfEntity = authenticationService.getSelf()

    suspend fun auth(username: String, password: String): Login? =
        authenticationService.auth(username, password)

    /**
     * Any exception from the service, such as a network failure, is swallowed and becomes false;
     * otherwise the service's own Boolean is returned.
     */
    suspend fun logout(): Boolean =
        try {
            authenticationService.logout()
        } catch (e: Exception) {
            false
        }

    suspend fun getInvitationCallInfo(invitationCode: String): CallEntity? =
        authenticationService.getInvitationCallInfo(invitationCode)

    suspend fun getInvitationCallStatus(invitationCode: String): InvitationCallStatusResponse? =
        authenticationService.getInvitationCallStatus(invitationCode)

    /**
     * Both names may be null and are packed into a GuestAuthRequest body; the return type is
     * whatever the service declares.
     */
    suspend fun guestLogin(invitationCode: String, firstName: String?, lastName: String?) =
        authenticationService.guestLogin(invitationCode, GuestAuthRequest(firstName, lastName))


    suspend fun registerPushNotification(registrationEntity: RegistrationEntity): RegistrationEntity? =
        authenticationService.registerPush(registrationEntity)

    suspend fun unregisterPushNotification(registrationEntity: RegistrationEntity): Boolean {
        try {
            // An entity without an id throws NullPointerException here, which the catch below
            // turns into false like any service failure.
            authenticationService.unregisterPush(registrationEntity.id!!)
            return true
        } catch (e:Exception){
            return false
        }
    }

    suspend fun updateSelfCompany(company: String): SelfEntity? =
        authenticationService.updateSelfCompany(company)

    suspend fun updateSelfLastName(lastName: String): SelfEntity? =
        authenticationService.updateSelfLastName(lastName)
}
