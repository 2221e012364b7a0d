/*
 * Loads the legal notice from the injected settings service, returning it as Either.Success or any
 * thrown Exception as Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.entity.ContentEntity
import de.gartania.share.base.data.service.SettingsService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetLegalNoticeFromAPIUseCase(): KoinComponent {
    suspend operator fun invoke(): Either<ContentEntity> {
        return try {
            Either.Success(settingsService.getLegalNotice())
        } catch (t: Exception) {
            Either.Error(t)
        }
    }

    /**
     * Koin resolves this lazily on first use.
     */
    val settingsService: SettingsService by inject()
}
