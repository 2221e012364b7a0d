/*
 * Gives the text feedback screen static factories for leaving it along the navigation graph's
 * global actions, each one only forwarding its arguments to WorkflowNavigationGraphDirections and
 * returning that result. Three actions (option, photo and text feedback) carry workflow, revision
 * and step ids that default to -1, while the other seven take no arguments.
 */
package de.gartania.share.mobile.fragments.content

import androidx.navigation.NavDirections
import de.gartania.share.mobile.WorkflowNavigationGraphDirections

/**
 * The private constructor keeps the class from being instantiated, so callers use only the
 * companion methods.
 */
class WorkflowTextFeedbackFragmentDirections private constructor() {
    companion object {
        /**
         * Arguments are forwarded positionally in the order workflowId, workflowRevisionId,
         * stepId; because all three are Int, swapping them here would compile and silently send
         * the wrong ids.
         */
        fun actionGlobalWorkflowOptionFeedbackFragment(
                workflowId: Int = -1,
                workflowRevisionId: Int = -1,
                stepId: Int = -1
                ): NavDirections = WorkflowNavigationGraphDirections.actionGlobalWorkflowOptionFeedbackFragment(workflowId,
        workflowRevisionId,
        stepId)
        fun actionGlobalWorkflowPhotoFeedbackFragment(
                workflowId: Int = -1,
                workflowRevisionId: Int = -1,
                stepId: Int = -1
                ): NavDirections = WorkflowNavigationGraphDirections.actionGlobalWorkflowPhotoFeedbackFragment(workflowId,
        workflowRevisionId,
        stepId)
        fun actionGlobalWorkflowTextFeedbackFragment(
                workflowId: Int = -1,
                workflowRevisionId: Int = -1,
                stepId: Int = -1
                ): NavDirections = WorkflowNavigationGraphDirections.actionGlobalWorkflowTextFeedbackFragment(workflowId,
        workflowRevisionId,
        stepId)
        /**
         * These actions take no parameters, so a caller cannot attach ids to them through this
         * class.
         */
        fun actionGlobalLoadingFragment(): NavDirections =
                WorkflowNavigationGraphDirections.actionGlobalLoadingFragment()
        fun actionGlobalWorkflowImageInstructionFragment(): NavDirections =
                WorkflowNavigationGraphDirections.actionGlobalWorkflowImageInstructionFragment()
        fun actionGlobalWorkflowPDFFragment(): NavDirections =
                WorkflowNavigationGraphDirections.actionGlobalWorkflowPDFFragment()
        fun actionGlobalWorkflowQRCodeFeedbackFragment(): NavDirections =
                WorkflowNavigationGraphDirections.actionGlobalWorkflowQRCodeFeedbackFragment()
        fun actionGlobalWorkflowSubmitFragment(): NavDirections =
                WorkflowNavigationGraphDirections.actionGlobalWorkflowSubmitFragment()
        fun actionGlobalWorkflowTextFragment(): NavDirections =
                WorkflowNavigationGraphDirections.actionGlobalWorkflowTextFragment()
        fun actionGlobalWorkflowVideoInstructionFragment(): NavDirections =
                WorkflowNavigationGraphDirections.actionGlobalWorkflowVideoInstructionFragment()
    }
}
