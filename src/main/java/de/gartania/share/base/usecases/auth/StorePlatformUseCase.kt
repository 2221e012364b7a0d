/*
 * Saves the given platform string in the injected SharedPreferences under PLATFORM_KEY, returning
 * it as Either.Success or any thrown exception as Either.Error.
 */
package de.gartania.share.base.usecases.auth

import android.content.SharedPreferences

import de.gartania.share.base.core.Either

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class StorePlatformUseCase : KoinComponent {

    val sharedPreferences: SharedPreferences by inject()

    val PLATFORM_KEY = "PLATFORM_KEY"

    operator fun invoke(
        platform: String
    ): Either<String> {
        try {
            // apply commits in memory and writes to disk asynchronously, so a later disk failure
            // is not reported here.
            sharedPreferences.edit()
                .putString(PLATFORM_KEY, platform)
                .apply()
            return Either.Success(platform)
        } catch (e: Exception) {
            return Either.Error(e)
        }
    }
}
