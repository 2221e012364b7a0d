/*
 * Fetches one guest user's info for a given call through the injected CallRepository and wraps it
 * in Either, mapping any thrown Exception to Either.Error instead of letting it reach the caller.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.CallRepository
import de.gartania.share.base.data.room.entity.UserEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetGuestUserInfoUseCase : KoinComponent {

    private val callRepository: CallRepository by inject()

    suspend operator fun invoke(callId: Int, guestUserId: Int): Either<UserEntity> {
        try {
           val result =  callRepository.getGuestUserInfo(callId, guestUserId)
            return Either.Success(result)
        } catch (exception: Exception) {
            return Either.Error(exception)
        }
    }
}
