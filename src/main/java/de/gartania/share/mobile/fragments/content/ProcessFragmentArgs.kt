/*
 * Converts the single required caseId navigation argument between a Bundle and a typed value.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProcessFragmentArgs(
    val caseId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("caseId", this.caseId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProcessFragmentArgs {
            // The class loader is set before any read so the bundle can unpack parceled contents.
            bundle.setClassLoader(ProcessFragmentArgs::class.java.classLoader)
            val __caseId : Int
            // Checked explicitly because getInt would quietly return 0 for a missing key; a
            // missing caseId is an error here.
            if (bundle.containsKey("caseId")) {
                __caseId = bundle.getInt("caseId")
            } else {
                throw IllegalArgumentException("Required argument \"caseId\" is missing and does not have an android:defaultValue")
            }
            return ProcessFragmentArgs(__caseId)
        }
    }
}
