/*
 * Wraps CallRepository.createCall so callers receive an Either instead of handling exceptions
 * themselves.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.CallRepository
import de.gartania.share.base.data.room.entity.CallEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CreateCallUseCase :KoinComponent {

    val callRepository: CallRepository by inject()
    /**
     * Success carries the entity returned by the repository, not the argument passed in.
     */
    suspend operator fun invoke(callEntity: CallEntity): Either<CallEntity> {
        return try {
            val result = callRepository.createCall(callEntity)
            Either.Success(result)
        } catch (ex: Exception) {
            Either.Error(ex)
        }
    }
}
