/*
 * Exposes the workflow navigation graph's global actions under this step's own directions class,
 * so navigation from the QR code feedback step can call them by the same names. Each function only
 * delegates to WorkflowNavigationGraphDirections and builds nothing itself. The three feedback
 * actions carry a workflow id, a revision id and a step id, and the rest take no arguments.
 */
package de.gartania.share.mobile.fragments.content

import androidx.navigation.NavDirections
import de.gartania.share.mobile.WorkflowNavigationGraphDirections

/**
 * Never instantiated; only the companion functions are used. Each returns the matching global
 * action of the workflow navigation graph, so those actions can be reached from this fragment.
 */
class WorkflowQRCodeFeedbackFragmentDirections private constructor() {
    /**
     * Callers reach these through the class name, for example
     * WorkflowQRCodeFeedbackFragmentDirections.actionGlobalLoadingFragment(), since the
     * constructor is private.
     */
    companion object {
        /**
         * Each id defaults to -1 when omitted and is passed on unchanged.
         */
        fun actionGlobalWorkflowOptionFeedbackFragment(
            workflowId: Int = -1,
            workflowRevisionId: Int = -1,
            stepId: Int = -1
        ): NavDirections = WorkflowNavigationGraphDirections.actionGlobalWorkflowOptionFeedbackFragment(
            workflowId,
            workflowRevisionId,
            stepId
        )

        /**
         * Same ids and defaults as the option feedback action, so a call with only stepId = 5
         * passes -1, -1, 5 on to the photo feedback action.
         */
        fun actionGlobalWorkflowPhotoFeedbackFragment(
            workflowId: Int = -1,
            workflowRevisionId: Int = -1,
            stepId: Int = -1
        ): NavDirections = WorkflowNavigationGraphDirections.actionGlobalWorkflowPhotoFeedbackFragment(
            workflowId,
            workflowRevisionId,
            stepId
        )

        /**
         * The ids are handed on in the order workflowId, workflowRevisionId, stepId, matching the
         * graph action's parameters.
         */
        fun actionGlobalWorkflowTextFeedbackFragment(
            workflowId: Int = -1,
            workflowRevisionId: Int = -1,
            stepId: Int = -1
        ): NavDirections = WorkflowNavigationGraphDirections.actionGlobalWorkflowTextFeedbackFragment(
            workflowId,
            workflowRevisionId,
            stepId
        )

        /**
         * The argumentless actions from here on return the graph's action exactly as it is.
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
