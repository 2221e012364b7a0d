/*
 * Holds the one required fileId for the media screen and moves it into and out of a Bundle, where
 * fromBundle reverses toBundle.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle

data class MediaFragmentArgs(
  val fileId: Int
) : androidx.navigation.NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("fileId", this.fileId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MediaFragmentArgs {
      bundle.setClassLoader(MediaFragmentArgs::class.java.getClassLoader())
      val __fileId : Int
      if (bundle.containsKey("fileId")) {
        __fileId = bundle.getInt("fileId")
      } else {
        // There is no fallback value, so a Bundle without "fileId" makes fromBundle throw instead
        // of returning.
        throw IllegalArgumentException("Required argument \"fileId\" is missing and does not have an android:defaultValue")
      }
      return MediaFragmentArgs(__fileId)
    }
  }
}
