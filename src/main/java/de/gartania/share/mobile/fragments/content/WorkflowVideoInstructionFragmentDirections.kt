/*
 * Navigation actions available from the video instruction screen, each forwarding to the
 * same-named global action in WorkflowNavigationGraphDirections. The private constructor leaves
 * the companion object as the only way to use the class. The three feedback actions pass
 * workflowId, id and stepId, and each of these defaults to -1 when the caller omits it. The other
 * actions take no arguments.
 */
package de.gartania.share.mobile.fragments.content

import androidx.navigation.NavDirections
import de.gartania.share.mobile.WorkflowNavigationGraphDirections

class WorkflowVideoInstructionFragmentDirections private constructor() {
    companion object {
        /**
         * Each of the three feedback actions hands its arguments to the graph unchanged, so an
         * omitted argument reaches the target as -1.
         */
        fun actionGlobalWorkflowOptionFeedbackFragment(
            workflowId: Int = -1,
            id: Int = -1,
            stepId: Int = -1
        ): NavDirections = WorkflowNavigationGraphDirections.actionGlobalWorkflowOptionFeedbackFragment(
            workflowId,
            id,
            stepId
        )

        fun actionGlobalWorkflowPhotoFeedbackFragment(
            workflowId: Int = -1,
            id: Int = -1,
            stepId: Int = -1
        ): NavDirections = WorkflowNavigationGraphDirections.actionGlobalWorkflowPhotoFeedbackFragment(
            workflowId,
            id,
            stepId
        )

        fun actionGlobalWorkflowTextFeedbackFragment(
            workflowId: Int = -1,
            id: Int = -1,
            stepId: Int = -1
        ): NavDirections = WorkflowNavigationGraphDirections.actionGlobalWorkflowTextFeedbackFragment(
            workflowId,
            id,
            stepId
        )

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

        /**
         * This action leads back to the video instruction screen itself.
         */
        fun actionGlobalWorkflowVideoInstructionFragment(): NavDirections =
            WorkflowNavigationGraphDirections.actionGlobalWorkflowVideoInstructionFragment()
    }
}
