/*
 * Admits a guest to a call through CallRepository, mapping a normal return to Either.Success(Unit)
 * and a thrown Exception to Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.CallRepository

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AdmitGuestUseCase : KoinComponent{
    val callRepository by inject<CallRepository>()

    suspend operator fun invoke(callId : Int, guestUserId: Int) : Either<Unit> {
        return try {
            // The repository parameter is named guestId, and it receives the guestUserId passed by
            // the caller.
            callRepository.admitGuest(callId = callId, guestId = guestUserId)
            Either.Success(Unit)
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
