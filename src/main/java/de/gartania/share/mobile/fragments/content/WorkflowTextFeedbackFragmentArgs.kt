/*
 * Holds the workflow, revision and step ids passed to the text feedback screen and converts them
 * to and from a Bundle under the same three keys, so writing with toBundle and reading back with
 * fromBundle yields an equal object.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Defaults of -1 match the fallback in fromBundle, so an instance built with no arguments equals
 * one read from an empty Bundle.
 */
data class WorkflowTextFeedbackFragmentArgs(
        val workflowId: Int = -1,
        val workflowRevisionId: Int = -1,
        val stepId: Int = -1
        ) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("workflowId", this.workflowId)
        __result.putInt("workflowRevisionId", this.workflowRevisionId)
        __result.putInt("stepId", this.stepId)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkflowTextFeedbackFragmentArgs {
            bundle.setClassLoader(WorkflowTextFeedbackFragmentArgs::class.java.classLoader)
            val __workflowId : Int
            // containsKey is checked first because getInt returns 0 for a missing key, which could
            // not be told apart from a real id of 0; each missing key gives -1 instead.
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
            return WorkflowTextFeedbackFragmentArgs(__workflowId, __workflowRevisionId, __stepId)
        }
    }
}
