/*
 * Asks the injected version use case for the backend version and turns it into a yes/no answer
 * about guest support, passing any failure through as Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Checks whether the backend reports a version that supports guest users.
 */
class CheckBackendSupportGuestUseCase : KoinComponent {
    /**
     * Resolved lazily from Koin on first access, so a definition must be registered before invoke
     * runs.
     */
    private val getVersionFromApiUseCase: GetVersionFromAPIUseCase by inject()

    companion object {
        // Lowest backend version code that supports guest users
        const val MIN_API_BACKEND_VERSION = 52
    }

    suspend operator fun invoke(): Either<Boolean> {
        return try {
            when (val versionFromApiUseCase = getVersionFromApiUseCase()) {
                is Either.Success -> {
                    // A null version code makes !! throw, and the catch below turns that into
                    // Either.Error rather than false.
                    val backendVersion = versionFromApiUseCase.data.backendVersionCode!!
                    // Inclusive comparison: 52 gives true, 51 gives false.
                    val result = backendVersion >= MIN_API_BACKEND_VERSION
                    Either.Success(result)
                }

                is Either.Error -> {
                    Either.Error(versionFromApiUseCase.exception)
                }
            }
        } catch (ex: Exception) {
            Either.Error(ex)
        }
    }
}
