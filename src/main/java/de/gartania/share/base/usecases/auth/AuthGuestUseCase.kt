/*
 * Performs a guest login through AuthenticationRepository with an invitation token and optional
 * name and company, and wraps the response in Either. Failures become Either.Error, and one HTTP
 * case is mapped to a dedicated exception that carries a localized message.
 */
package de.gartania.share.base.usecases.auth

import de.gartania.share.base.R
import de.gartania.share.base.core.CallAlreadyFinishedException
import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.GuestAuthResponse
import de.gartania.share.base.data.repository.AuthenticationRepository
import de.gartania.share.base.utility.getString
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException

class AuthGuestUseCase : KoinComponent {

    private val authenticationRepository: AuthenticationRepository by inject()

    suspend operator fun invoke(
        invitationToken: String,
        name: String?,
        company: String?,
    ): Either<GuestAuthResponse> {
        return try {
            Either.Success(authenticationRepository.guestLogin(invitationToken, name, company))
        } catch (exception: Exception) {
            // A 400 response whose body mentions "callFinished" means the call has already ended
            if(exception is HttpException && exception.code() == 400 && exception.response()?.errorBody()!!.string().contains("callFinished")) {
                // The message comes from the string resource call_already_finished, so callers can
                // show it without inspecting the HTTP response.
                Either.Error(CallAlreadyFinishedException(getString(R.string.call_already_finished)))
            } else {
                // Any other failure, including HTTP errors with codes other than 400, is passed
                // through unchanged.
                Either.Error(exception)
            }

        }
    }
}
