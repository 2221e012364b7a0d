/*
 * Supplies NavDirections for the global navigation actions of the workflow screens, so code in
 * this package can move between those screens. Each companion function passes its arguments
 * unchanged to the matching function on WorkflowNavigationGraphDirections and returns that result.
 * The private constructor leaves the companion functions as the only way to use the class.
 */
package de.gartania.share.mobile.fragments.content

import androidx.navigation.NavDirections

import de.gartania.share.mobile.WorkflowNavigationGraphDirections

/**
 * The private constructor means callers use the companion functions, such as
 * WorkflowOptionFeedbackFragmentDirections.actionGlobalLoadingFragment().
 */
class WorkflowOptionFeedbackFragmentDirections private constructor() {
  companion object {
    /**
     * Any of workflowId, id or stepId that the caller leaves out is passed on as -1, so a call
     * with no arguments forwards (-1, -1, -1).
     */
    fun actionGlobalWorkflowOptionFeedbackFragment(
      workflowId: Int = -1,
      id: Int = -1,
      stepId: Int = -1
    ): NavDirections = WorkflowNavigationGraphDirections.actionGlobalWorkflowOptionFeedbackFragment(workflowId,
        id, stepId)

    fun actionGlobalWorkflowPhotoFeedbackFragment(
      workflowId: Int = -1,
      id: Int = -1,
      stepId: Int = -1
    ): NavDirections = WorkflowNavigationGraphDirections.actionGlobalWorkflowPhotoFeedbackFragment(workflowId,
        id, stepId)

    fun actionGlobalWorkflowTextFeedbackFragment(
      workflowId: Int = -1,
      id: Int = -1,
      stepId: Int = -1
    ): NavDirections = WorkflowNavigationGraphDirections.actionGlobalWorkflowTextFeedbackFragment(workflowId,
        id, stepId)

    /**
     * The remaining actions take no arguments and return the graph's directions unchanged.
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
