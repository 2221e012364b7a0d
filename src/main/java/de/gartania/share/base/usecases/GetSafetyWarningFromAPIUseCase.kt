/*
 * Fetches the safety warning text for the device language from the injected ConfigRepository,
 * returning it as Either.Success or any thrown Exception as Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.ConfigRepository

import java.util.Locale

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetSafetyWarningFromAPIUseCase : KoinComponent {
    private val configRepository: ConfigRepository by inject()

    suspend operator fun invoke(): Either<String> {
        return try {
            // Only the language part of the JVM default locale is used, so both de_DE and de_AT
            // yield "de".
            val applicationLanguage = Locale.getDefault().language.toString()
            val message = configRepository.getSafetyWarningMessage(applicationLanguage)
            Either.Success<String>(message)
        } catch (e: Exception) {
            Either.Error(e)
        }
    }

    companion object {
        private const val API_PAGE_SIZE = 60
    }
}
