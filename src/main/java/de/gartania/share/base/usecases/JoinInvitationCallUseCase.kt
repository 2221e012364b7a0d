/*
 * Asks the call repository to join a call by invitation token, reporting only success or the
 * caught error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.CallRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class JoinInvitationCallUseCase : KoinComponent {
    private val callRepository: CallRepository by inject()
    suspend operator fun invoke(invitationToken: String?): Either<Unit> {
        return try {
            // A null token throws NullPointerException here, which the catch turns into an Either
            // error.
            callRepository.joinInvitationCall(invitationToken!!)
            Either.Success(Unit)
        } catch (ex: Exception) {
            Either.Error(ex)
        }
    }
}
