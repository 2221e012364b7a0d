/*
 * Fetches the current user's SelfEntity through the authentication repository and wraps it in
 * Either. invoke suspends, so it must be called from a coroutine.
 */
package de.gartania.share.base.usecases.auth

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.AuthenticationRepository
import de.gartania.share.base.data.room.entity.SelfEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class GetSelfFromAPIUseCase : KoinComponent {

    val authenticationRepository: AuthenticationRepository by inject()

    suspend operator fun invoke(): Either<SelfEntity> {
        return try {
            val selfData = authenticationRepository.getSelf()
            Either.Success(selfData)
        } catch (e: Exception) {
            // Failures are logged with their stack trace and then returned as Error, so callers
            // receive the exception rather than a throw.
            Timber.e(e, "--------GetSelfFromAPI: ")
            Either.Error(e)
        }
    }
}
