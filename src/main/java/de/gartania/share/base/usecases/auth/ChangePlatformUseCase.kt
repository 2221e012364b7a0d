/*
 * Turns a platform name into the full platform URL, derives the API URL from it, and points the
 * injected host-selection interceptor at that API URL. It returns the full URL, and any failure
 * comes back as Either.Error instead of being thrown.
 */
package de.gartania.share.base.usecases.auth

import android.app.Application
import de.gartania.share.base.R
import de.gartania.share.base.core.AuthInterceptor
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.HostSelectionInterceptor
import de.gartania.share.base.utility.completeURL
import de.gartania.share.base.utility.getAPIURL
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ChangePlatformUseCase : KoinComponent {
    val app: Application by inject()
    val authInterceptor: AuthInterceptor by inject()
    val hostSelectionInterceptor: HostSelectionInterceptor by inject()


    operator fun invoke(platform: String): Either<String> {
        return try {
            val baseUrl = app.resources.getString(R.string.wl_base_url)
            val completeUrl = completeURL(platform, baseUrl)
            val apiUrl = getAPIURL(completeUrl)
            // This runs before Success is built, so a caller that gets Success knows the
            // interceptor already has the new API URL.
            hostSelectionInterceptor.setBaseUrl(apiUrl)

            Either.Success(completeUrl)
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
