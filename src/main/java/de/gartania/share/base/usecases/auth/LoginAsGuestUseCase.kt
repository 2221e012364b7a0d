/*
 * Logs the user in as a guest with an invitation token, a name and an optional company, and
 * returns the stored self on success. invoke keeps the arguments in fields and starts the chain:
 * any stored self is logged out, static settings are fetched into the session manager, the Baidu
 * permission is checked, the guest is authenticated, and its token is applied. Every step returns
 * an Either, and the first error ends the chain and is returned.
 */
package de.gartania.share.base.usecases.auth

import de.gartania.share.base.R
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.NoPermissionToUseBaiduException
import de.gartania.share.base.core.SessionManager
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.usecases.GetSelfFromDBUseCase
import de.gartania.share.base.usecases.GetStaticSettingsFromAPIUseCase
import de.gartania.share.base.usecases.SaveSelfToDBUseCase
import de.gartania.share.base.usecases.UnregisterPushNotificationsUseCase
import de.gartania.share.base.utility.getString
import de.gartania.share.base.viewmodel.WebSocketViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LoginAsGuestUseCase : KoinComponent {
    /**
     * Assigned on each invoke and read only by startLogin at the end of the chain.
     */
    private lateinit var invitationToken: String
    private lateinit var name: String
    /**
     * Reset on every invoke, so an omitted company becomes null rather than keeping the previous
     * call's value.
     */
    private var company: String? = null
    private val addAuthTokenHeaderUseCase by inject<AddAuthTokenHeaderUseCase>()
    private val getSelfFromDBUseCase by inject<GetSelfFromDBUseCase>()
    private val saveSelfToDBUseCase by inject<SaveSelfToDBUseCase>()
    private val sessionManager by inject<SessionManager>()
    private val webSocketViewModel by inject<WebSocketViewModel>()
    private val logoutUseCase by inject<LogoutUseCase>()
    private val authGuestUseCase by inject<AuthGuestUseCase>()
    private val getStaticSettingsFromAPIUseCase by inject<GetStaticSettingsFromAPIUseCase>()
    private val checkLoginPermissionUseCase by inject<CheckLoginPermissionUseCase>()
    private val unregisterPushNotificationsUseCase by inject<UnregisterPushNotificationsUseCase>()

    suspend operator fun invoke(invitationToken: String, name: String, company: String? = null): Either<SelfEntity> {
        this.invitationToken = invitationToken
        this.name = name
        this.company = company
        return checkCurrentSession()
    }

    /**
     * The token goes into the request header first; only if that succeeds is it written to the
     * user, saved to the database and used for the web socket login. A header error returns
     * without saving.
     */
    private fun addAuthToken(user: SelfEntity, authToken: String): Either<SelfEntity> {
        return when (val result = addAuthTokenHeaderUseCase(authToken)) {
            is Either.Success -> {
                user.authToken = authToken
                saveSelfToDBUseCase(user)
                webSocketViewModel.login(user, true)
                Either.Success(user)
            }
            is Either.Error -> result
        }
    }

    // An existing session is logged out before the guest login starts
    private suspend fun checkCurrentSession(): Either<SelfEntity> = when (getSelfFromDBUseCase()) {
        is Either.Success -> {
            // Runs before the logout, so even a failed logout leaves push notifications
            // unregistered.
            unregisterPushNotificationsUseCase()
            when (val result = logoutUseCase()) {
                is Either.Success -> {
                    // Reached only after the API logout succeeds; a logout error is returned and
                    // the guest login never starts.
                    webSocketViewModel.logout()
                    // Static settings and the Baidu permission are checked before the login,
                    // with or without a stored self.
                    getPlatformStaticSettings()
                }
                is Either.Error -> result
            }
        }
        is Either.Error -> getPlatformStaticSettings()
    }

    /**
     * A false result and an error from the permission check both become the same exception with
     * the localized message; only true continues to startLogin.
     */
    private suspend fun checkIfWeAreAllowedToLogin(isBaiduActive: Boolean?): Either<SelfEntity> = when (val result = checkLoginPermissionUseCase(isBaiduActive)) {
        is Either.Success -> if (result.data) {
            startLogin()
        } else {
            Either.Error(NoPermissionToUseBaiduException(getString(R.string.exception_missing_baidu_permission)))
        }
        is Either.Error -> Either.Error(NoPermissionToUseBaiduException(getString(R.string.exception_missing_baidu_permission)))
    }

    private suspend fun getPlatformStaticSettings(): Either<SelfEntity> {
        return when (val result = getStaticSettingsFromAPIUseCase()) {
            is Either.Success -> {
                sessionManager.staticSettings = result.data
                // Read back from the session manager after it is assigned, and passed on even when
                // null.
                val isBaiduActive = sessionManager.staticSettings?.isBaiduEnabled
                checkIfWeAreAllowedToLogin(isBaiduActive)
            }
            is Either.Error -> result
        }
    }

    // region login steps
    private suspend fun startLogin(): Either<SelfEntity> {
        return when (val result = authGuestUseCase(invitationToken, name, company)) {
            is Either.Success -> {
                // Uses the user and the inner token string from the authentication response.
                addAuthToken(result.data.user, result.data.token.token)
            }
            is Either.Error -> result
        }
    }
    // endregion
}
