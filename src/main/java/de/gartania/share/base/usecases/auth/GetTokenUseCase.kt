/*
 * Reads the saved auth token from shared preferences under AUTH_TOKEN_KEY and returns it wrapped
 * in Either.
 */
package de.gartania.share.base.usecases.auth

import android.content.SharedPreferences
import de.gartania.share.base.core.Either
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetTokenUseCase : KoinComponent {

    val sharedPreferences: SharedPreferences by inject()
    val AUTH_TOKEN_KEY = "AUTH_TOKEN_KEY"

    operator fun invoke(): Either<String> {
        return try {
            val token = sharedPreferences.getString(
                AUTH_TOKEN_KEY,
                ""
            )

            // The default is an empty string, so an absent token yields Success("") rather than
            // Error, and callers must check for emptiness themselves.
            if (token == null) {
                Either.Error(Exception())
            } else {
                Either.Success(token)
            }
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
