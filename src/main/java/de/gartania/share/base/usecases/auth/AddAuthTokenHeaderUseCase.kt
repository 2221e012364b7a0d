/*
 * Passes an auth token, which may be null, to the injected AuthInterceptor and wraps the outcome
 * in Either: Success echoes the token back, and any thrown exception becomes Error.
 */
package de.gartania.share.base.usecases.auth

import de.gartania.share.base.core.AuthInterceptor
import de.gartania.share.base.core.Either
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AddAuthTokenHeaderUseCase : KoinComponent {

    private val authInterceptor: AuthInterceptor by inject()

    operator fun invoke(authToken: String?): Either<String?> {
        return try {
            authInterceptor.setAuthToken(authToken)
            Either.Success(authToken)
        } catch (exception: Exception) {
            Either.Error(exception)
        }
    }
}
