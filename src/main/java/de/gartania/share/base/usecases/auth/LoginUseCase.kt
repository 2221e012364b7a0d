/*
 * Runs a login as a chain of suspend steps, each returning an Either: any Error ends the chain and
 * is returned as it is, and a Success calls the next step. When a platform is given, the chain
 * first switches platform and checks backend support. It then loads static settings, checks login
 * permission, authenticates, adds the token header, fetches the user and stores it. invoke copies
 * its arguments into fields that the later steps read, so each run depends on those fields being
 * set first.
 */
package de.gartania.share.base.usecases.auth

import de.gartania.share.base.R
import de.gartania.share.base.core.BackendNotSupportedException
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.NoPermissionToUseBaiduException
import de.gartania.share.base.core.SessionManager
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.data.room.entity.StaticSettingsEntity
import de.gartania.share.base.usecases.CheckBackendSupportGuestUseCase
import de.gartania.share.base.usecases.GetStaticSettingsFromAPIUseCase
import de.gartania.share.base.usecases.SaveSelfToDBUseCase
import de.gartania.share.base.utility.getString
import de.gartania.share.base.viewmodel.WebSocketViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LoginUseCase: KoinComponent {

    /**
     * Set only by invoke, and read later by authUserInApi; reading them before invoke throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var username: String
    private lateinit var password: String
    /**
     * Null skips the platform switch and the backend check, and in onSelfLoaded no platform is
     * cached.
     */
    private var platform: String? = null

    private val authApiUseCase: AuthApiUseCase by inject()
    private val changePlatformUseCase: ChangePlatformUseCase by inject()
    private val getStaticSettingsFromAPIUseCase: GetStaticSettingsFromAPIUseCase by inject()
    private val checkLoginPermissionUseCase: CheckLoginPermissionUseCase by inject()
    private val addAuthTokenHeaderUseCase: AddAuthTokenHeaderUseCase by inject()
    private val getSelfFromAPIUseCase: GetSelfFromAPIUseCase by inject()
    private val cacheUserNameUseCase: CacheUsernameUseCase by inject()
    private val cachePlatformUseCase: CachePlatformUseCase by inject()
    private val saveSelfToDBUseCase: SaveSelfToDBUseCase by inject()
    private val checkBackendSupportGuestUseCase: CheckBackendSupportGuestUseCase by inject()
    private val sessionManager: SessionManager by inject()
    private val webSocketViewModel: WebSocketViewModel by inject()

    suspend operator fun invoke(username: String, password: String, platform: String?): Either<SelfEntity> {
        this.username = username
        this.password = password
        this.platform = platform
        return startLogin()
    }

    private suspend fun startLogin(): Either<SelfEntity> {
        return if (platform != null)
            changePlatform()
        else
            getPlatformStaticSettings()
    }

    private suspend fun changePlatform(): Either<SelfEntity> {
        // The !! holds because startLogin reaches this step only when platform is not null.
        val result = changePlatformUseCase.invoke(platform!!)
        return when(result) {
            is Either.Success -> checkBackendVersion()
            is Either.Error -> result
        }
    }

    private suspend fun checkBackendVersion(): Either<SelfEntity> {
        val result = checkBackendSupportGuestUseCase.invoke()
        return when(result) {
            is Either.Success -> {
                // False and null are both treated as an unsupported backend, so only an explicit
                // true continues.
                if (result.data != true)
                    Either.Error(BackendNotSupportedException(getString(R.string.backend_too_old)))
                else
                    getPlatformStaticSettings()
            }
            is Either.Error -> result
        }
    }
    private suspend fun getPlatformStaticSettings(): Either<SelfEntity> {
        val settings = getStaticSettingsFromAPIUseCase.invoke()
        return when(settings) {
            is Either.Success<*> -> {
                // The settings are stored on the session manager before the permission check, so
                // they stay set even if the login fails later.
                sessionManager.staticSettings = settings.data as StaticSettingsEntity
                checkIfWeAreAllowedToLogin(sessionManager.staticSettings?.isBaiduEnabled)
            }
            is Either.Error -> settings
        }
    }

    private suspend fun checkIfWeAreAllowedToLogin(isBaiduEnabled: Boolean?): Either<SelfEntity> {
        val result = checkLoginPermissionUseCase.invoke(isBaiduEnabled)
        // Any Error from the permission check, as well as a false or null result, is reported as
        // NoPermissionToUseBaiduException, and the underlying error is not passed on.
        return if (result is Either.Success && result.data == true)
            authUserInApi()
        else
            Either.Error(NoPermissionToUseBaiduException(getString(R.string.exception_missing_baidu_permission)))
    }

    private suspend fun authUserInApi(): Either<SelfEntity> {
        // On success, only the token from the response is carried forward.
        val authApiResult = authApiUseCase.invoke(username, password)
        return when(authApiResult) {
            is Either.Success -> addAuthToken(authApiResult.data.token)
            is Either.Error -> authApiResult
        }
    }

    private suspend fun addAuthToken(token: String): Either<SelfEntity> {
        // The user request is made only after this header step has succeeded.
        val result = addAuthTokenHeaderUseCase.invoke(token)
        return when(result) {
            is Either.Success -> getSelfInfo(token)
            is Either.Error -> result
        }
    }

    /**
     * The token is passed along so that onSelfLoaded can attach it to the fetched user.
     */
    private suspend fun getSelfInfo(authToken: String): Either<SelfEntity> {
        val result = getSelfFromAPIUseCase.invoke()
        return when(result) {
            is Either.Success -> onSelfLoaded(result.data, authToken)
            is Either.Error -> result
        }
    }

    // Stores the logged-in user locally and opens the web socket session.
    private fun onSelfLoaded(self: SelfEntity, authToken: String): Either<SelfEntity> {
        // The entity gets the token and the platform from this run, which may be null, before it
        // is saved.
        self.authToken = authToken
        self.platform = platform
        cacheUserNameUseCase.invoke(self.username)
        platform?.let { cachePlatformUseCase.invoke(it) }
        saveSelfToDBUseCase.invoke(self)
        // The web socket login is started after the database save, and Success is then returned
        // without waiting for any further result.
        webSocketViewModel.login(self)
        return Either.Success(self)
    }
}
