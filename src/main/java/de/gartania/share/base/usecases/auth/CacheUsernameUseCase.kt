/*
 * Saves a username to the injected SharedPreferences under USERNAME_KEY and returns it in
 * Either.Success, or returns any thrown exception as Either.Error.
 */
package de.gartania.share.base.usecases.auth

import android.content.SharedPreferences
import de.gartania.share.base.core.Either
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CacheUsernameUseCase : KoinComponent {

    companion object {
        /**
         * This public constant lets code that reads the cached username use the same key as this
         * writer.
         */
        const val USERNAME_KEY = "USERNAME_KEY"
    }

    val sharedPreferences: SharedPreferences by inject()

    operator fun invoke(username: String): Either<String> {
        return try {
            sharedPreferences.edit().putString(USERNAME_KEY, username).apply()
            Either.Success(username)
        } catch (exception: Exception) {
            Either.Error(exception)
        }
    }
}
