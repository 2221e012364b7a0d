/*
 * Starts a call by picking a path from the deep link type. For an invitation login, it fetches the
 * invitation info, joins the invitation call and then loads the call. For any other type, it loads
 * the call directly. Each step returns an Either, and the first Error ends the chain and is
 * returned unchanged. Invoke stores its arguments in fields that getCallInfo reads, so invoke must
 * run first.
 */
package de.gartania.share.base.usecases.call

import de.gartania.share.base.core.Either
import de.gartania.share.base.core.SessionManager
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.usecases.GetCallFromAPIUseCase
import de.gartania.share.base.usecases.GetInvitationCallInfoUseCase
import de.gartania.share.base.usecases.JoinInvitationCallUseCase
import de.gartania.share.base.viewmodel.AuthViewModel

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * User case wird verwendet um einen Call zu starten
 * Der Deeplink Type wird hier ausgelesen um zu entscheiden welchen Call zu starten
 *  z.b ob Invitation gestartet werden soll
 */
class StartCallUseCase : KoinComponent {
    private val getCallFromApiUseCase: GetCallFromAPIUseCase by inject()
    private val getInvitationCallUseCase: GetInvitationCallInfoUseCase by inject()
    private val joinInvitationCallUseCase: JoinInvitationCallUseCase by inject()
    private val sessionManager: SessionManager by inject()

    private var callId: Int? = -1
    private var invitationToken: String? = null
    private var deepLinkType: AuthViewModel.DeepLinkType? = null

    suspend operator fun invoke(
        callId: Int? = -1,
        invitationToken: String?,
        deepLinkType: AuthViewModel.DeepLinkType
    ): Either<CallEntity> {
        this.callId = callId
        this.invitationToken = invitationToken
        this.deepLinkType = deepLinkType

        return when {
            deepLinkType != AuthViewModel.DeepLinkType.INVITATION_LINK_LOGIN -> getCallInfo()
            else -> {
                // On the invitation path the token must not be null, or this throws before any
                // request.
                getInvitationCallUseCase.setParams(invitationToken!!)
                when (val result = getInvitationCallUseCase()) {
                    is Either.Success -> {
                        // The fetched invitation info is not used; only its success lets the join
                        // go ahead.
                        joinInvitationCall(invitationToken)
                    }
                    is Either.Error -> result
                }
            }
        }
    }

    private suspend fun joinInvitationCall(invitationToken: String): Either<CallEntity> {
        // The session is reset to normal login before the join, so it stays changed even if the
        // join fails.
        sessionManager.deepLinkType = AuthViewModel.DeepLinkType.NORMAL_LOGIN
        val result = joinInvitationCallUseCase(invitationToken)
        return when (result) {
            is Either.Success -> {
                getCallInfo()
            }
            is Either.Error -> {
                result
            }
        }
    }

    // Call vom Remote abrufen
    private suspend fun getCallInfo(): Either<CallEntity> {
        // Reads the callId stored by invoke: null throws, while the default -1 is passed on as is.
        getCallFromApiUseCase.setParam(callId!!)
        return when (val call = getCallFromApiUseCase()) {
            is Either.Success -> {
                // Wraps the fetched data in a new Success instead of returning the result object
                // itself.
                Either.Success(call.data)
            }
            is Either.Error -> call
        }
    }
}
