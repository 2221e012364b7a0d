/*
 * Loads static settings from the injected SettingsRepository as the IAPIDataLoader for
 * StaticSettingsEntity, so it can be invoked wherever that loader type is expected, and failures
 * come back as Either.Error rather than being thrown.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.SettingsRepository
import de.gartania.share.base.data.room.entity.StaticSettingsEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetStaticSettingsFromAPIUseCase : IAPIDataLoader<StaticSettingsEntity>, KoinComponent {
    private val settingsRepository: SettingsRepository by inject()

    override suspend operator fun invoke(): Either<StaticSettingsEntity> {
        return try {
            val staticSettings = settingsRepository.getStaticSettings()
            Either.Success(staticSettings)
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
