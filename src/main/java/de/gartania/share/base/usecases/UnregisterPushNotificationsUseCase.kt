/*
 * Unregisters every push registration reported by GetExistingPushNotificationsUseCase with the
 * authentication repository, then blanks the "pushnotifications" preference. The steps run in
 * order: fetch, unregister each, clear. A fetch that returns Either.Error ends the call before
 * anything is unregistered or cleared. An exception thrown while fetching or unregistering still
 * clears the preference before the error is returned.
 */
package de.gartania.share.base.usecases

import android.content.SharedPreferences

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.AuthenticationRepository
import de.gartania.share.base.data.room.entity.RegistrationEntity

import java.util.ArrayList

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

    /**
     * Use case to unregister all push notification tokens.
     */
    class UnregisterPushNotificationsUseCase : KoinComponent {

        val authenticationRepository: AuthenticationRepository by inject()
        val sharedPreferences: SharedPreferences by inject()
        val getExistingPushNotificationsUseCase: GetExistingPushNotificationsUseCase by inject()

        suspend operator fun invoke(): Either<Boolean> {
            var registrations = ArrayList<RegistrationEntity>()
            try {

                val existingTokens = getExistingPushNotificationsUseCase()

                // If fetching the existing tokens fails, an error is returned and the stored
                // key is kept.
                if (existingTokens is Either.Success) {

                    registrations = existingTokens.data as ArrayList<RegistrationEntity>
                } else if (existingTokens is Either.Error) {
                    return Either.Error(Exception("Fetching existing push registrations failed"))
                }

                val sharedPreferencesEditor = sharedPreferences.edit()
                // Registrations are unregistered one at a time. The first one that throws stops
                // the loop, so later ones are never attempted, though the catch below still clears
                // the preference.
                for (registration in registrations) {
                    authenticationRepository.unregisterPushNotification(registration)
                }
                sharedPreferencesEditor.putString("pushnotifications", "")
                sharedPreferencesEditor.apply()
                // Returns true only after every fetched registration was unregistered without an
                // exception.
                return Either.Success(true)
            } catch (e: Exception) {
                // the local tokens are removed even if unregistering failed
                val sharedPreferencesEditor = sharedPreferences.edit()
                sharedPreferencesEditor.putString("pushnotifications", "")
                sharedPreferencesEditor.apply()

                return Either.Error(e)
            }
        }
    }
