/*
 * Fetches call information for an invitation token from the injected authentication repository and
 * returns it as Either, with any thrown Exception becoming Either.Error; setParams must be called
 * before invoke.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.AuthenticationRepository
import de.gartania.share.base.data.room.entity.CallEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetInvitationCallInfoUseCase : IAPIDataLoader<CallEntity>, KoinComponent {

    private lateinit var invitationToken: String

    private val authRepository: AuthenticationRepository by inject()

    override suspend operator fun invoke(): Either<CallEntity> {
        return try {
            // A null result fails the !! check and becomes Either.Error, as does a token never set
            // through setParams.
            Either.Success(authRepository.getInvitationCallInfo(invitationToken)!!)
        } catch (e: Exception) {
            Either.Error(e)
        }
    }

    fun setParams(invitationToken: String) {
        this.invitationToken = invitationToken
    }
}
