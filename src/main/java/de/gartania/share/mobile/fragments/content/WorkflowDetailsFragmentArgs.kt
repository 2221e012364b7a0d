/*
 * Holds the arguments for the workflow details screen and converts them to and from a Bundle.
 * workflowID is required, while navigateToReports defaults to false.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle

import androidx.navigation.NavArgs

data class WorkflowDetailsFragmentArgs(
  val workflowID: Int,
  val navigateToReports: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("workflowID", this.workflowID)
    // The key is "navigate_to_reports", not the property name, and fromBundle reads the same key.
    result.putBoolean("navigate_to_reports", this.navigateToReports)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WorkflowDetailsFragmentArgs {
      bundle.setClassLoader(WorkflowDetailsFragmentArgs::class.java.classLoader)
      val __workflowID : Int
      // A missing workflowID fails with IllegalArgumentException, since it has no default.
      if (bundle.containsKey("workflowID")) {
        __workflowID = bundle.getInt("workflowID")
      } else {
        throw IllegalArgumentException("Required argument \"workflowID\" is missing and does not have an android:defaultValue")
      }
      val __navigateToReports : Boolean
      // A missing key yields false, which matches the constructor default.
      if (bundle.containsKey("navigate_to_reports")) {
        __navigateToReports = bundle.getBoolean("navigate_to_reports")
      } else {
        __navigateToReports = false
      }
      return WorkflowDetailsFragmentArgs(__workflowID, __navigateToReports)
    }
  }
}
