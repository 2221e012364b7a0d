/*
 * Builds the navigation requests used to move between the screens of the workflow graph. Each
 * companion function returns a `NavDirections` for one global action ID. The text, photo and
 * option feedback actions use private data classes that carry three integer IDs. Those classes
 * turn the IDs into a `Bundle` each time `arguments` is read. The remaining actions carry only
 * their action ID and pass no arguments.
 */
package de.gartania.share.mobile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor stops callers from making instances, so all entry goes through the
 * companion functions.
 */
class WorkflowNavigationGraphDirections private constructor() {
    /**
     * Equality, hashing and copy come from the data class and compare the three IDs. Two requests
     * with the same IDs are therefore equal.
     */
    private data class ActionGlobalWorkflowTextFeedbackFragment(
        val workflowId: Int = -1,
        val workflowRevisionId: Int = -1,
        val stepId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_workflowTextFeedbackFragment

        /**
         * A new `Bundle` is built on every read. The keys "workflowId", "workflowRevisionId" and
         * "stepId" are the names the destination looks up. If one key is renamed, that destination
         * no longer gets the value passed here.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("workflowId", this.workflowId)
                result.putInt("workflowRevisionId", this.workflowRevisionId)
                result.putInt("stepId", this.stepId)
                return result
            }
    }

    private data class ActionGlobalWorkflowPhotoFeedbackFragment(
        val workflowId: Int = -1,
        val workflowRevisionId: Int = -1,
        val stepId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_workflowPhotoFeedbackFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("workflowId", this.workflowId)
                result.putInt("workflowRevisionId", this.workflowRevisionId)
                result.putInt("stepId", this.stepId)
                return result
            }
    }

    private data class ActionGlobalWorkflowOptionFeedbackFragment(
        val workflowId: Int = -1,
        val workflowRevisionId: Int = -1,
        val stepId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_workflowOptionFeedbackFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("workflowId", this.workflowId)
                result.putInt("workflowRevisionId", this.workflowRevisionId)
                result.putInt("stepId", this.stepId)
                return result
            }
    }

    /**
     * Callers use these functions instead of the private classes, so the return type is always the
     * `NavDirections` interface.
     */
    companion object {
        fun actionGlobalLoadingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_loadingFragment)

        /**
         * Any ID the caller leaves out falls back to -1, the same default the data class uses. For
         * example, `actionGlobalWorkflowTextFeedbackFragment(stepId = 3)` gives a bundle of
         * workflowId=-1, workflowRevisionId=-1, stepId=3.
         */
        fun actionGlobalWorkflowTextFeedbackFragment(
            workflowId: Int = -1,
            workflowRevisionId: Int = -1,
            stepId: Int = -1
        ): NavDirections = ActionGlobalWorkflowTextFeedbackFragment(
            workflowId,
            workflowRevisionId,
            stepId
        )

        fun actionGlobalWorkflowPhotoFeedbackFragment(
            workflowId: Int = -1,
            workflowRevisionId: Int = -1,
            stepId: Int = -1
        ): NavDirections = ActionGlobalWorkflowPhotoFeedbackFragment(
            workflowId,
            workflowRevisionId,
            stepId
        )

        fun actionGlobalWorkflowOptionFeedbackFragment(
            workflowId: Int = -1,
            workflowRevisionId: Int = -1,
            stepId: Int = -1
        ): NavDirections = ActionGlobalWorkflowOptionFeedbackFragment(
            workflowId,
            workflowRevisionId,
            stepId
        )

        /**
         * `ActionOnlyNavDirections` holds just the action ID. Navigating with it sends no
         * arguments to the destination.
         */
        fun actionGlobalWorkflowQRCodeFeedbackFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_workflowQRCodeFeedbackFragment)

        fun actionGlobalWorkflowSubmitFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_workflowSubmitFragment)

        fun actionGlobalWorkflowPDFFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_workflowPDFFragment)

        fun actionGlobalWorkflowImageInstructionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_workflowImageInstructionFragment)

        fun actionGlobalWorkflowTextFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_workflowTextFragment)

        fun actionGlobalWorkflowVideoInstructionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_workflowVideoInstructionFragment)
    }
}
