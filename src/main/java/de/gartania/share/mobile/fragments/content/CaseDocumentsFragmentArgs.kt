/*
 * Holds the three required arguments of the case documents screen. It turns them into a Bundle and
 * back using the keys "caseId", "parentId" and "path".
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import androidx.navigation.NavArgs

data class CaseDocumentsFragmentArgs(
  val caseId: Int,
  val parentId: Int,
  val path: String
) : NavArgs {
  /**
   * The keys written here must match the ones fromBundle reads, or reading the bundle back will
   * fail.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("caseId", this.caseId)
    result.putInt("parentId", this.parentId)
    result.putString("path", this.path)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CaseDocumentsFragmentArgs {
      // The class loader is set before any read so the bundle is unpacked with this class's
      // loader.
      bundle.setClassLoader(CaseDocumentsFragmentArgs::class.java.classLoader)
      val __caseId : Int
      // The key is checked first because getInt returns 0 for a missing key, which would look like
      // a real id of 0.
      if (bundle.containsKey("caseId")) {
        __caseId = bundle.getInt("caseId")
      } else {
        throw IllegalArgumentException("Required argument \"caseId\" is missing and does not have an android:defaultValue")
      }
      val __parentId : Int
      if (bundle.containsKey("parentId")) {
        __parentId = bundle.getInt("parentId")
      } else {
        throw IllegalArgumentException("Required argument \"parentId\" is missing and does not have an android:defaultValue")
      }
      val __path : String?
      if (bundle.containsKey("path")) {
        // getString can return null even when the key exists, so path gets its own null check as
        // well as the presence check.
        __path = bundle.getString("path")
        if (__path == null) {
          throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
      }
      return CaseDocumentsFragmentArgs(__caseId, __parentId, __path)
    }
  }
}
