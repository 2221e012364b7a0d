/*
 * Reads the stored platform name from shared preferences and wraps it in Either. When nothing is
 * stored, it falls back to the wl_platform string resource.
 */
package de.gartania.share.base.usecases.auth

import android.app.Application
import android.content.SharedPreferences
import de.gartania.share.base.R
import de.gartania.share.base.core.Either
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetPlatformUseCase : KoinComponent {

    val sharedPreferences: SharedPreferences by inject()
    val application: Application by inject()
    val PLATFORM_KEY = "PLATFORM_KEY"

    operator fun invoke(): Either<String> {
        return try {
            val username = sharedPreferences.getString(
                PLATFORM_KEY,
                application.resources.getString(R.string.wl_platform)
            )

            // An empty value, whether stored or from the fallback, counts as missing and yields
            // Error carrying a bare Exception.
            if (username.isNullOrEmpty()) {
                Either.Error(Exception())
            } else {
                Either.Success(username)
            }
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
