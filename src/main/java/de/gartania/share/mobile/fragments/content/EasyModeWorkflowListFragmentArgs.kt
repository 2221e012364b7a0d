/*
 * Holds the two Int inputs of the easy-mode workflow list screen and moves them to and from a
 * Bundle under the keys "workflowID" and "workflowRevisionID". A missing key reads as -1, the same
 * value as the constructor default, so a round trip through toBundle and fromBundle keeps both
 * values.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import androidx.navigation.NavArgs

data class EasyModeWorkflowListFragmentArgs(
  val workflowID: Int = -1,
  val workflowRevisionID: Int = -1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("workflowID", this.workflowID)
    result.putInt("workflowRevisionID", this.workflowRevisionID)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EasyModeWorkflowListFragmentArgs {
      bundle.setClassLoader(EasyModeWorkflowListFragmentArgs::class.java.classLoader)
      val __workflowID : Int
      // The containsKey check is needed because Bundle.getInt returns 0 for an absent key, and 0
      // would be mistaken for a real id instead of the -1 default.
      if (bundle.containsKey("workflowID")) {
        __workflowID = bundle.getInt("workflowID")
      } else {
        __workflowID = -1
      }
      val __workflowRevisionID : Int
      if (bundle.containsKey("workflowRevisionID")) {
        __workflowRevisionID = bundle.getInt("workflowRevisionID")
      } else {
        __workflowRevisionID = -1
      }
      return EasyModeWorkflowListFragmentArgs(__workflowID, __workflowRevisionID)
    }
  }
}
