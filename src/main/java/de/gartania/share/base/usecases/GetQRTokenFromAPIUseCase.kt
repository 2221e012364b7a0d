/*
 * Loads the QR token from the injected UserRepository and reports the outcome as an Either, so
 * callers branch on Success or Error instead of catching.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.UserRepository
import de.gartania.share.base.data.room.entity.QRTokenEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetQRTokenFromAPIUseCase : KoinComponent {
    val userRepository: UserRepository by inject()

    suspend operator fun invoke(): Either<QRTokenEntity> {
        return try {
            val qrTokenEntity = userRepository.getQRToken()
            Either.Success(qrTokenEntity)
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
