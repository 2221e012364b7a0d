/*
 * Holds the photo feedback screen's three integer ids and converts them to and from a Bundle under
 * the keys "workflowId", "workflowRevisionId" and "stepId". toBundle and fromBundle use the same
 * keys, so a round trip gives back equal values.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle

import androidx.navigation.NavArgs

data class WorkflowPhotoFeedbackFragmentArgs(
  val workflowId: Int = -1,
  val workflowRevisionId: Int = -1,
  val stepId: Int = -1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("workflowId", this.workflowId)
    result.putInt("workflowRevisionId", this.workflowRevisionId)
    result.putInt("stepId", this.stepId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WorkflowPhotoFeedbackFragmentArgs {
      // The class loader is set on the Bundle before any value is read from it.
      bundle.setClassLoader(WorkflowPhotoFeedbackFragmentArgs::class.java.classLoader)
      val __workflowId : Int
      // A missing key falls back to -1, the same default as the constructor, so an empty Bundle
      // yields (-1, -1, -1).
      if (bundle.containsKey("workflowId")) {
        __workflowId = bundle.getInt("workflowId")
      } else {
        __workflowId = -1
      }
      val __workflowRevisionId : Int
      if (bundle.containsKey("workflowRevisionId")) {
        __workflowRevisionId = bundle.getInt("workflowRevisionId")
      } else {
        __workflowRevisionId = -1
      }
      val __stepId : Int
      if (bundle.containsKey("stepId")) {
        __stepId = bundle.getInt("stepId")
      } else {
        __stepId = -1
      }
      return WorkflowPhotoFeedbackFragmentArgs(__workflowId, __workflowRevisionId, __stepId)
    }
  }
}
