package de.gartania.share.base.usecases.auth

import de.gartania.share.base.R
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.NoPermissionToUseBaiduException
import de.gartania.share.base.core.SessionManager
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.data.room.entity.StaticSettingsEntity
import de.gartania.share.base.usecases.GetSelfFromDBUseCase
import de.gartania.share.base.usecases.GetStaticSettingsFromAPIUseCase
import de.gartania.share.base.usecases.SaveSelfToDBUseCase
import de.gartania.share.base.usecases.UnregisterPushNotificationsUseCase
import de.gartania.share.base.utility.getString
import de.gartania.share.base.viewmodel.WebSocketViewModel

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LoginWithAuthTokenUseCase : KoinComponent {
	// input
	private lateinit var authToken: String
	private lateinit var platform: String

	// dependencies
	private val changePlatformUseCase: ChangePlatformUseCase by inject()
	private val getStaticSettingsFromAPIUseCase: GetStaticSettingsFromAPIUseCase by inject()
	private val addAuthTokenHeaderUseCase: AddAuthTokenHeaderUseCase by inject()
	private val getSelfFromAPIUseCase: GetSelfFromAPIUseCase by inject()
	private val getSelfFromDBUseCase: GetSelfFromDBUseCase by inject()
    private val cacheUserNameUseCase: CacheUsernameUseCase by inject()
	private val cachePlatformUseCase: CachePlatformUseCase by inject()
	private val saveSelfToDBUseCase: SaveSelfToDBUseCase by inject()
	private val sessionManager: SessionManager by inject()
	private val webSocketViewModel: WebSocketViewModel by inject()
	private val logoutUseCase: LogoutUseCase by inject()
	private val checkLoginPermissionUseCase: CheckLoginPermissionUseCase by inject()
	private val unregisterPushNotificationsUseCase: UnregisterPushNotificationsUseCase by inject()

	operator suspend fun invoke(authToken: String, platform: String): Either<SelfEntity> {
		this.authToken = authToken
		this.platform = platform

		return checkCurrentSession()
	}

	///////////////////////////////////////////////
	// private login flow
	///////////////////////////////////////////////

	/**
	 * Step 0
	 * Checks if there's already a session stored. If not, go to step1.
	 * If there is, unregister push notifications and log out, then go to step1.
	 */
	private suspend fun checkCurrentSession(): Either<SelfEntity> {
		// A self stored in the database counts as an existing session. The result of unregistering
		// push notifications is ignored, so the flow continues to the logout either way.
		when (getSelfFromDBUseCase()) {
			is Either.Success -> unregisterPushNotificationsUseCase()
			is Either.Error -> return startLogin()
		}
		// If the logout fails, its error is returned and no login is attempted. The web socket is
		// only logged out after the logout succeeds.
		return when (val logoutResult = logoutUseCase()) {
			is Either.Success -> {
				webSocketViewModel.logout()
				startLogin()
			}
			is Either.Error -> logoutResult
		}
	}

	/**
	 * Step 1
	 * Changes the platform to the given value and loads its static settings on success
	 */
	private suspend fun startLogin(): Either<SelfEntity> {
		return when (val either = changePlatformUseCase(platform)) {
			is Either.Success -> getPlatformStaticSettings()
			is Either.Error -> either
		}
	}

	/**
	 * Step 2
	 * Loads the static settings and stores them in the session manager
	 */
	private suspend fun getPlatformStaticSettings(): Either<SelfEntity> {
		return when (val either = getStaticSettingsFromAPIUseCase()) {
			is Either.Success -> {
				sessionManager.staticSettings = either.data

				// This passes the value as read back from the session manager. A null flag is left
				// to the permission check to decide.
				checkIfWeAreAllowedToLogin(sessionManager.staticSettings?.isBaiduEnabled)
			}
			is Either.Error -> {
				either
			}
		}
	}

	/**
	 * Step 3
	 * Check if static says we're allowed to login via the Baidu version
	 */
	private suspend fun checkIfWeAreAllowedToLogin(isBaiduEnabled: Boolean?): Either<SelfEntity> {
		when (val either = checkLoginPermissionUseCase(isBaiduEnabled)) {
			is Either.Success -> {
				// A successful check that answers false still blocks the login.
				if (!either.data) {
					return Either.Error(NoPermissionToUseBaiduException(getString(R.string.exception_missing_baidu_permission)))
				}
			}
			is Either.Error -> {
				// A failed permission check is treated like a denied one: the original error is
				// dropped and the same no-permission error is returned.
				return Either.Error(NoPermissionToUseBaiduException(getString(R.string.exception_missing_baidu_permission)))
			}
		}

		return addAuthToken()
	}

	/**
	 * Step 4
	 * Add the authToken header and load the self entity on success
	 */
	private suspend fun addAuthToken(): Either<SelfEntity> {
		return when (val either = addAuthTokenHeaderUseCase(authToken)) {
			is Either.Success -> getSelfInfo(authToken)
			is Either.Error -> either
		}
	}

	/**
	 * Step 5
	 * Get me from the server to get all self data
	 * If everything is successful, cache all user related data
	 */
	private suspend fun getSelfInfo(authToken: String): Either<SelfEntity> {
		return when (val either = getSelfFromAPIUseCase()) {
			is Either.Success -> onSelfLoaded(either.data, authToken)
			is Either.Error -> either
		}
	}

	/**
	 * Step 5a
	 * Cache the username and platform, save the self entity and log in to the web socket
	 */
	private fun onSelfLoaded(entity: SelfEntity, authToken: String): Either<SelfEntity> {
		// The token and platform are set on the entity before it is cached and saved, so the
		// stored self carries both.
		entity.authToken = authToken
		entity.platform = this.platform

		cacheUserNameUseCase(entity.username)
		cachePlatformUseCase(platform)
		saveSelfToDBUseCase(entity)
		webSocketViewModel.login(entity)

		return Either.Success(entity)
	}
}
