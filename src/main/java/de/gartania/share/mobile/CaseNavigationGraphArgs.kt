/*
 * Carries one required integer, caseId, through a Bundle: toBundle writes it under the key
 * "caseId", and fromBundle reads it back or throws if the key is absent.
 */
package de.gartania.share.mobile

import android.os.Bundle
import androidx.navigation.NavArgs

data class CaseNavigationGraphArgs(
  val caseId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("caseId", this.caseId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CaseNavigationGraphArgs {
      bundle.setClassLoader(CaseNavigationGraphArgs::class.java.classLoader)
      val __caseId : Int
      // containsKey is checked first because Bundle.getInt returns 0 for a missing key, which
      // would look like a valid id.
      if (bundle.containsKey("caseId")) {
        __caseId = bundle.getInt("caseId")
      } else {
        throw IllegalArgumentException("Required argument \"caseId\" is missing and does not have an android:defaultValue")
      }
      return CaseNavigationGraphArgs(__caseId)
    }
  }
}
