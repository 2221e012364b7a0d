/*
 * Carries the about screen's one argument, showToolbar, and converts it to and from a Bundle under
 * the key "showToolbar". Both directions keep the default true.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle

import androidx.navigation.NavArgs

data class AboutFragmentArgs(
    val showToolbar: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showToolbar", this.showToolbar)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromBundle(bundle: Bundle): AboutFragmentArgs {
            bundle.classLoader = AboutFragmentArgs::class.java.classLoader
            val __showToolbar : Boolean
            // getBoolean yields false for a missing key, so without this check an absent flag
            // would hide the toolbar instead of using the default true.
            if (bundle.containsKey("showToolbar")) {
                __showToolbar = bundle.getBoolean("showToolbar")
            } else {
                __showToolbar = true
            }
            return AboutFragmentArgs(__showToolbar)
        }
    }
}
