/*
 * Reports whether the auth token key is present in the injected SharedPreferences, returning
 * true/false as Success or any thrown exception as Error.
 */
package de.gartania.share.base.usecases.auth

import android.content.SharedPreferences

import de.gartania.share.base.core.Either

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HasTokenUseCase : KoinComponent {

    val sharedPreferences: SharedPreferences by inject()
    val AUTH_TOKEN_KEY = "AUTH_TOKEN_KEY"

    fun invoke(): Either<Boolean> {
        return try {
            // Only the key's presence is tested, and the stored value is never read.
            Either.Success(sharedPreferences.contains(AUTH_TOKEN_KEY))
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
