/*
 * Static factories that the text step screen uses to move to other workflow screens through the
 * navigation graph's global actions, every method delegating to WorkflowNavigationGraphDirections
 * and returning its NavDirections. The option, photo and text feedback actions take workflow,
 * revision and step ids that default to -1, while the seven remaining actions pass nothing.
 */
package de.gartania.share.mobile.fragments.content

import androidx.navigation.NavDirections
import de.gartania.share.mobile.WorkflowNavigationGraphDirections

/**
 * Not instantiable; only the companion factories are meant to be called.
 */
class WorkflowTextFragmentDirections private constructor() {
    companion object {
        /**
         * Calling with no arguments sends -1 for all three ids, the same value
         * WorkflowTextFeedbackFragmentArgs.fromBundle uses for keys that are absent.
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
         * The remaining actions have no parameters, so no ids can be attached to them here.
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
