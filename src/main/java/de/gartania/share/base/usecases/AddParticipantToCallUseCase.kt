/*
 * Adds a participant to a call via the injected CallRepository, returning the repository's result
 * in Either.Success or any thrown Exception in Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.CallRepository
import de.gartania.share.base.data.room.entity.CallParticipantEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AddParticipantToCallUseCase : KoinComponent{
    val callRepository by inject<CallRepository>()

    suspend operator fun invoke(callId : Int, participant: CallParticipantEntity) : Either<Any>{
        return try {
            val result = callRepository.addParticipantToCall(callId, participant)
            // The result is wrapped unchanged, so callers receive it typed only as Any.
            Either.Success(result)
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
