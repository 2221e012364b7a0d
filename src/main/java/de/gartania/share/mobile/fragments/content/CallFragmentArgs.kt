/*
 * Holds the navigation arguments of a call screen and converts them to and from a Bundle under the
 * keys "callId", "invitationToken" and "commingFromCall". toBundle writes all three values.
 * fromBundle requires only "callId" and falls back to "" and -1 for the other two keys when they
 * are absent.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import androidx.navigation.NavArgs

data class CallFragmentArgs(
    val callId: Int,
    val invitationToken: String? = "",
    val commingFromCall: Int = -1
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("callId", this.callId)
        result.putString("invitationToken", this.invitationToken)
        result.putInt("commingFromCall", this.commingFromCall)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CallFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any values are read.
            bundle.classLoader = CallFragmentArgs::class.java.classLoader
            val __callId : Int
            if (bundle.containsKey("callId")) {
                __callId = bundle.getInt("callId")
            } else {
                // A missing callId cannot be defaulted, so the arguments are rejected.
                throw IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue")
            }
            val __invitationToken : String?
            if (bundle.containsKey("invitationToken")) {
                // A key that is present but holds null yields a null token; the "" default applies
                // only when the key is absent.
                __invitationToken = bundle.getString("invitationToken")
            } else {
                __invitationToken = ""
            }
            val __commingFromCall : Int
            if (bundle.containsKey("commingFromCall")) {
                __commingFromCall = bundle.getInt("commingFromCall")
            } else {
                __commingFromCall = -1
            }
            // For example, a bundle holding only callId=7 yields CallFragmentArgs(7, "", -1).
            return CallFragmentArgs(__callId, __invitationToken, __commingFromCall)
        }
    }
}
