/*
 * Carries the case id to CaseDetailFragment in a Bundle under the key "caseId": toBundle writes it
 * and fromBundle reads it back, failing when it is absent.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle

import androidx.navigation.NavArgs

data class CaseDetailFragmentArgs(
    val caseId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("caseId", this.caseId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CaseDetailFragmentArgs {
            bundle.setClassLoader(CaseDetailFragmentArgs::class.java.classLoader)
            val __caseId : Int
            // Checked first because getInt returns 0 for a missing key, which would be
            // indistinguishable from a real id of 0.
            if (bundle.containsKey("caseId")) {
                __caseId = bundle.getInt("caseId")
            } else {
                throw IllegalArgumentException("Required argument \"caseId\" is missing and does not have an android:defaultValue")
            }
            return CaseDetailFragmentArgs(__caseId)
        }
    }
}
