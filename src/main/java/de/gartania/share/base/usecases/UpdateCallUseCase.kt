/*
 * Updates a call through the injected CallRepository and returns the outcome as an Either, so
 * callers check for Success or Error instead of catching exceptions.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.CallRepository
import de.gartania.share.base.data.room.entity.CallEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UpdateCallUseCase : KoinComponent {

    private val callRepository: CallRepository by inject()

    suspend operator fun invoke(
        callId: Int,
        callEntity: CallEntity
    ): Either<CallEntity> {
        return try {
            // Success holds the entity that updateCall returns, and any thrown Exception becomes
            // Either.Error.
            Either.Success(callRepository.updateCall(callId, callEntity))
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
