/*
 * Registers a push-notification handle with the backend only when no stored registration has the
 * same handle, and keeps the known registrations as JSON in shared preferences. invoke reads the
 * existing list, calls the repository for a new handle, copies the request's fields onto the
 * returned entity and saves the list with that entity first. Any exception becomes Either.Error.
 */
package de.gartania.share.base.usecases

import android.content.SharedPreferences
import com.google.gson.Gson
import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.AuthenticationRepository
import de.gartania.share.base.data.room.entity.RegistrationEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RegisterPushNotificationUseCase: KoinComponent {

    val authenticationRepository: AuthenticationRepository by inject()
    val sharedPreferences: SharedPreferences by inject()

    val getExistingPushNotificationsUseCase: GetExistingPushNotificationsUseCase by inject()

    suspend operator fun invoke(registrationEntity: RegistrationEntity): Either<RegistrationEntity> = try{

        val gson = Gson()
        // If reading the existing registrations fails, the list starts empty, so registration
        // still goes ahead. A successful result is cast to ArrayList so that it can be cleared and
        // refilled below.
        val pushNotifications: ArrayList<RegistrationEntity> = when(val existingPushNotificationsEither: Either<List<RegistrationEntity>> = getExistingPushNotificationsUseCase() ) {
            is Either.Success -> existingPushNotificationsEither.data as ArrayList<RegistrationEntity>
            else -> {
                ArrayList()
            }
        }


        // For a handle that is already stored, the network call is skipped and the given entity is
        // returned unchanged.
        if(!pushNotifications.any { it.handle == registrationEntity.handle })
            run {
            val registerPushNotificationPayload = authenticationRepository.registerPushNotification(registrationEntity)

            // A null payload gives Either.Error with a plain Exception, and nothing is saved.
            registerPushNotificationPayload?.let {
                val editor = sharedPreferences.edit()

                registerPushNotificationPayload.handle = registrationEntity.handle
                registerPushNotificationPayload.appName = registrationEntity.appName
                registerPushNotificationPayload.provider = registrationEntity.provider

                // Entries without an id and any old entry with the new id are dropped, so the new
                // entry appears only once. For example, ids [null, 5, 7] with new id 5 keep [7],
                // and the saved list becomes [5, 7].
                val pushNotificationsToSave = pushNotifications
                    .filter { it.id != null }
                    .filter { it.id != registerPushNotificationPayload.id }

                // The list can be cleared here because filter has already made a separate copy.
                pushNotifications.clear()
                pushNotifications.add(registerPushNotificationPayload)
                pushNotifications.addAll(pushNotificationsToSave)

                val newPushNotificationJSON: String  = gson.toJson(pushNotifications)

                editor.putString("pushnotifications",newPushNotificationJSON)
                editor.apply()

                Either.Success(registerPushNotificationPayload)
            } ?: Either.Error(Exception())

        } else {
            Either.Success(registrationEntity)
        }

    } catch (exception: Exception) {
        Either.Error(exception)
    }
}
