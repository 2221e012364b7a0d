/*
 * Reads the saved username from shared preferences under USERNAME_KEY and returns it wrapped in
 * Either.
 */
package de.gartania.share.base.usecases.auth

import android.content.SharedPreferences
import de.gartania.share.base.core.Either
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetUsernameUseCase : KoinComponent {

    val sharedPreferences: SharedPreferences by inject()
    val USERNAME_KEY = "USERNAME_KEY"

    operator fun invoke(): Either<String> {
        return try {
            val username = sharedPreferences.getString(
                USERNAME_KEY,
                ""
            )

            // Unlike the token lookup, an absent or empty username yields Error, so Success always
            // carries a non-empty name.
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
