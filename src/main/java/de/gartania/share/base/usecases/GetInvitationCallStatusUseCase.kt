/*
 * Fetches an invitation's call status from the injected authentication repository and wraps the
 * result in Either.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.InvitationCallStatusResponse
import de.gartania.share.base.data.repository.AuthenticationRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetInvitationCallStatusUseCase(): IAPIDataLoader<InvitationCallStatusResponse>, KoinComponent {
    /**
     * Must be set through setParam before invoke; reading it while unset throws, and invoke
     * reports that as Either.Error.
     */
    private lateinit var invitationToken: String

    override suspend operator fun invoke(): Either<InvitationCallStatusResponse> {
        return try {
            // A null repository result fails the !! check and also ends up as Either.Error.
            Either.Success(authRepository.getInvitationCallStatus(invitationToken)!!)
        } catch (t: Exception) {
            Either.Error(t)
        }
    }

    fun setParam(invitationToken: String) {
        this.invitationToken = invitationToken
    }

    private val authRepository: AuthenticationRepository by inject()

}
