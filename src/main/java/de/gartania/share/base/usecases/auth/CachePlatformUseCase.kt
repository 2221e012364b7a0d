/*
 * Stores a string in the injected SharedPreferences under PLATFORM_KEY and returns it as
 * Either.Success, while an exception thrown during the edit becomes Either.Error.
 */
package de.gartania.share.base.usecases.auth

import android.content.SharedPreferences
import de.gartania.share.base.core.Either
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CachePlatformUseCase : KoinComponent {

    val sharedPreferences: SharedPreferences by inject()
    private val PLATFORM_KEY = "PLATFORM_KEY"

    operator fun invoke(username: String): Either<String> {
        return try {
            // apply writes asynchronously, so Success only means the edit was queued, not that it
            // reached disk.
            sharedPreferences.edit().putString(PLATFORM_KEY, username).apply()
            Either.Success(username)
        } catch (exception: Exception) {
            Either.Error(exception)
        }
    }
}
