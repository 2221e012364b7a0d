/*
 * Reads push notification registrations saved as a JSON list under the "pushnotifications"
 * preference key. Gson parses the list with a TypeToken so the generic element type survives
 * erasure. Any exception, such as malformed JSON, is returned as Either.Error.
 */
package de.gartania.share.base.usecases

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.entity.RegistrationEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetExistingPushNotificationsUseCase : KoinComponent {
  val sharedPreferences by inject<SharedPreferences>()
  suspend operator fun invoke(): Either<ArrayList<RegistrationEntity>> {
    return try {
      val gson = Gson()
      val history: String = sharedPreferences.getString("pushnotifications", "")!!
      val type = object : TypeToken<ArrayList<RegistrationEntity>>() {}.type
      val gsonHistory: ArrayList<RegistrationEntity>? = gson.fromJson<ArrayList<RegistrationEntity>>(history, type)

      // Gson returns null for an empty string, so a missing key ends up as an empty list rather
      // than null.
      if (gsonHistory != null) {
         Either.Success(gsonHistory)
      } else {
        Either.Success(arrayListOf())
      }
    } catch(e: Exception) {
      Either.Error(e)
    }
  }
}
