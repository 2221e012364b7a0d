/*
 * Signs the user out in three guarded stages, returning the first thrown exception as Either.Error
 * instead of letting it propagate. Push notifications are unregistered first and the repository
 * logout runs second; a failure in either stops the sequence before any local state is touched.
 * Only then is the web socket session ended, every Room table cleared and the interceptor's token
 * set to null.
 */
package de.gartania.share.base.usecases.auth

import de.gartania.share.base.core.AuthInterceptor
import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.AuthenticationRepository
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.usecases.UnregisterPushNotificationsUseCase
import de.gartania.share.base.viewmodel.WebSocketViewModel

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LogoutUseCase : KoinComponent {

    private val authRepository: AuthenticationRepository by inject()
    val shareDatabase: ShareDatabase by inject()
    val webSocketViewModel: WebSocketViewModel by inject()
    private val authInterceptor: AuthInterceptor by inject()
    private val unregisterPushNotificationsUseCase: UnregisterPushNotificationsUseCase by inject()

    suspend operator fun invoke(): Either<Unit> {
        try {
            unregisterPushNotificationsUseCase()
        } catch (e: Exception) {
            return Either.Error(e)
        }

        try {
            authRepository.logout()
        } catch (e: Exception) {
            return Either.Error(e)
        }

        try {
            webSocketViewModel.logout()
            shareDatabase.clearAllTables()
            // Runs last, so a throw from clearAllTables leaves the token still set.
            authInterceptor.setAuthToken(null)
            return Either.Success(Unit)
        } catch (e: Exception) {
            return Either.Error(e)
        }
    }

}
