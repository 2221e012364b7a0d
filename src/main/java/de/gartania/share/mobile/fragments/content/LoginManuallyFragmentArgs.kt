/*
 * Carries an optional InvitationCallStatusResponse between navigation destinations as a single
 * Bundle entry under the key "invitationStatus". toBundle stores it as Parcelable or Serializable,
 * depending on which interface the class implements, and fromBundle reads it back. A missing key
 * yields null.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.gartania.share.base.data.model.InvitationCallStatusResponse
import java.io.Serializable

data class LoginManuallyFragmentArgs(
  val invitationStatus: InvitationCallStatusResponse? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val __result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    // If it implements neither, no key is written, and fromBundle then returns null instead of
    // throwing.
    if (Parcelable::class.java.isAssignableFrom(InvitationCallStatusResponse::class.java)) {
      __result.putParcelable("invitationStatus", this.invitationStatus as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(InvitationCallStatusResponse::class.java)) {
      __result.putSerializable("invitationStatus", this.invitationStatus as Serializable?)
    }
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginManuallyFragmentArgs {
      // Setting the class loader lets a Parcelable value be unmarshalled into the app's own
      // classes rather than failing with a class-not-found error.
      bundle.setClassLoader(LoginManuallyFragmentArgs::class.java.classLoader)
      val __invitationStatus : InvitationCallStatusResponse?
      if (bundle.containsKey("invitationStatus")) {
        if (Parcelable::class.java.isAssignableFrom(InvitationCallStatusResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(InvitationCallStatusResponse::class.java)) {
          // The stored value is cast back without checking its type, so a value of another type
          // under this key throws ClassCastException. A stored null stays null.
          __invitationStatus = bundle.get("invitationStatus") as InvitationCallStatusResponse?
        } else {
          throw UnsupportedOperationException(InvitationCallStatusResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __invitationStatus = null
      }
      return LoginManuallyFragmentArgs(__invitationStatus)
    }
  }
}
