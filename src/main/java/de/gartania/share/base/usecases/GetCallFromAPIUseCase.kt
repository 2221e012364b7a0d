/*
 * Fetches one call from CallRepository by the id stored through setParam and wraps it in Either:
 * Success with the entity, or Error carrying any thrown exception.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.CallRepository
import de.gartania.share.base.data.room.entity.CallEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetCallFromAPIUseCase : IAPIDataLoader<CallEntity>, KoinComponent {

    val callRepository: CallRepository by inject()
    private var callId: Int = -1

    override suspend fun invoke(): Either<CallEntity> {
        return try {
            val call = callRepository.getCall(callId)
            // A null result throws here and so ends up as Either.Error.
            Either.Success(call!!)
        } catch (e: Exception) {
            Either.Error(e)
        }
    }

    fun setParam(callId: Int) {
        this.callId = callId
    }

}
