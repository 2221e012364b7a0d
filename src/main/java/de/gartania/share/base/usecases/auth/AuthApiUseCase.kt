/*
 * Logs in through the injected AuthenticationRepository with a username and password and returns
 * the Login in Either.Success, turning any exception into Either.Error.
 */
package de.gartania.share.base.usecases.auth

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Login
import de.gartania.share.base.data.repository.AuthenticationRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AuthApiUseCase : KoinComponent {

    private val authenticationRepository: AuthenticationRepository by inject()

    suspend operator fun invoke(username: String, password: String): Either<Login> {
        return try {
            // The !! turns a null login result into a NullPointerException, which the catch below
            // returns as Error.
            Either.Success(
                authenticationRepository.auth(
                    username,
                    password
                )!!
            )
        } catch (exception: Exception) {
            Either.Error(exception)
        }
    }
}
