/*
 * Provides navigation directions for the image instruction screen, with each factory forwarding to
 * the matching global action in WorkflowNavigationGraphDirections. The three feedback actions take
 * a workflow id, a step id and an id, and the other actions take no arguments. Callers use the
 * companion functions and pass the result to a NavController.
 */
package de.gartania.share.mobile.fragments.content

import androidx.navigation.NavDirections
import de.gartania.share.mobile.WorkflowNavigationGraphDirections

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class WorkflowImageInstructionFragmentDirections private constructor() {
  companion object {
    /**
     * Omitted arguments are forwarded as -1.
     */
    fun actionGlobalWorkflowOptionFeedbackFragment(
      workflowId: Int = -1,
      stepId: Int = -1,
      id: Int = -1,
    ): NavDirections = WorkflowNavigationGraphDirections.actionGlobalWorkflowOptionFeedbackFragment(workflowId,
        stepId, id)

    /**
     * Takes the same three ids as the option feedback action, with the same -1 defaults.
     */
    fun actionGlobalWorkflowPhotoFeedbackFragment(
      workflowId: Int = -1,
      stepId: Int = -1,
      id: Int = -1,
    ): NavDirections = WorkflowNavigationGraphDirections.actionGlobalWorkflowPhotoFeedbackFragment(workflowId,
        stepId, id)

    /**
     * Takes the same three ids and -1 defaults, here for text feedback.
     */
    fun actionGlobalWorkflowTextFeedbackFragment(
      workflowId: Int = -1,
      stepId: Int = -1,
      id: Int = -1,
    ): NavDirections = WorkflowNavigationGraphDirections.actionGlobalWorkflowTextFeedbackFragment(workflowId, stepId,
        id)

    /**
     * The actions from here to the end carry no arguments, so each destination must get its data
     * some other way.
     */
    fun actionGlobalLoadingFragment(): NavDirections =
        WorkflowNavigationGraphDirections.actionGlobalLoadingFragment()

    /**
     * This global action leads to the image instruction destination itself.
     */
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
