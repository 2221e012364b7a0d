/*
 * Fetches the configuration from the config repository on each invoke. A successful result becomes
 * Either.Success and any thrown exception becomes Either.Error, so callers branch on the result
 * instead of catching.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.ConfigRepository
import de.gartania.share.base.data.room.entity.ConfigEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetConfigFromAPIUseCase : IAPIDataLoader<ConfigEntity>, KoinComponent {

    private val configRepository: ConfigRepository by inject()

    override suspend operator fun invoke(): Either<ConfigEntity>{
        return try {
            Either.Success(configRepository.getConfiguration())
        }  catch (e: Exception) {
            Either.Error(e)
        }
    }

}
