/*
 * Requests a new password for the given email through the repository. The response is wrapped in
 * Either.Success, and any thrown exception in Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.RequestNewPasswordResponse
import de.gartania.share.base.data.repository.RequestNewPasswordRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RequestNewPasswordFromAPIUseCase: KoinComponent{
    val requestNewPasswordRepository: RequestNewPasswordRepository by inject()

    suspend operator fun invoke(email: String): Either<RequestNewPasswordResponse> = try {
        // The email is passed to the repository exactly as given, with no checks here.
        val requestNewPasswordResponse = requestNewPasswordRepository.requestNewPassword(email)

        Either.Success(requestNewPasswordResponse)
    } catch (exception: Exception) {
        Either.Error(exception)
    }

}
