package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.entity.ContentEntity
import de.gartania.share.base.data.service.SettingsService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetTermsOfUseFromAPIUseCase : KoinComponent {

    val settingsService: SettingsService by inject()

    /**
     * Calls the service without a repository in between; any thrown exception is returned as
     * Either.Error.
     */
    suspend operator fun invoke(): Either<ContentEntity> {
        return try {
            Either.Success(settingsService.getTermsOfUse())
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
