/*
 * Carries the workflow, revision and step ids for the option feedback screen through a `Bundle`.
 * `toBundle` writes each id under a fixed key, and `fromBundle` reads them back, so a round trip
 * gives an equal object.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * -1 marks an id that was not supplied.
 */
data class WorkflowOptionFeedbackFragmentArgs(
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
        fun fromBundle(bundle: Bundle): WorkflowOptionFeedbackFragmentArgs {
            // Sets the class loader on the bundle before any value is read.
            bundle.setClassLoader(WorkflowOptionFeedbackFragmentArgs::class.java.classLoader)
            val __workflowId : Int
            // A missing key falls back to -1. For example, a bundle holding only `stepId` = 5
            // yields (-1, -1, 5).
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
            return WorkflowOptionFeedbackFragmentArgs(__workflowId, __workflowRevisionId, __stepId)
        }
    }
}
