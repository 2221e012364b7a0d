/*
 * Converts the single invitationStatus navigation argument, which GuestUserLandingPageFragment
 * reads through navArgs, to and from a Bundle under the key "invitationStatus". toBundle stores
 * the value as Parcelable or Serializable, depending on which interface
 * InvitationCallStatusResponse implements, and fromBundle reads it back, throwing an exception
 * when the key is missing, the value is null or the type supports neither interface.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.gartania.share.base.data.model.InvitationCallStatusResponse
import java.io.Serializable

data class GuestUserLandingPageFragmentArgs(
    val invitationStatus: InvitationCallStatusResponse
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(InvitationCallStatusResponse::class.java)) {
            result.putParcelable("invitationStatus", this.invitationStatus as Parcelable)
        } else
        if (Serializable::class.java.isAssignableFrom(InvitationCallStatusResponse::class.java)) {
            result.putSerializable("invitationStatus", this.invitationStatus as Serializable)
        } else {
            throw UnsupportedOperationException(InvitationCallStatusResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GuestUserLandingPageFragmentArgs {
            // Sets the bundle's class loader to this class's loader before the stored object is
            // read.
            bundle.classLoader = GuestUserLandingPageFragmentArgs::class.java.classLoader
            val __invitationStatus : InvitationCallStatusResponse?
            if (bundle.containsKey("invitationStatus")) {
                if (Parcelable::class.java.isAssignableFrom(InvitationCallStatusResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(InvitationCallStatusResponse::class.java)) {
                    // bundle.get returns the value in whichever form toBundle stored it, and the
                    // cast restores the declared type.
                    __invitationStatus = bundle.get("invitationStatus") as InvitationCallStatusResponse?
                } else {
                    throw UnsupportedOperationException(InvitationCallStatusResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null still fails, because the property is
                // non-nullable.
                if (__invitationStatus == null) {
                    throw IllegalArgumentException("Argument \"invitationStatus\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a bundle without the key cannot produce arguments.
                throw IllegalArgumentException("Required argument \"invitationStatus\" is missing and does not have an android:defaultValue")
            }
            return GuestUserLandingPageFragmentArgs(__invitationStatus)
        }
    }
}
