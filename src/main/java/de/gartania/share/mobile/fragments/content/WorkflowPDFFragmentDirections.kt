/*
 * Exposes the navigation actions that the PDF screen can trigger. Each companion function forwards
 * to the matching global action on WorkflowNavigationGraphDirections and returns that
 * NavDirections unchanged, for a NavController to follow. No state is held here, so the functions
 * can be called in any order.
 */
package de.gartania.share.mobile.fragments.content

import androidx.navigation.NavDirections

import de.gartania.share.mobile.WorkflowNavigationGraphDirections

/**
 * The private constructor stops instantiation, so the actions are reached only through the
 * companion object.
 */
class WorkflowPDFFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLoadingFragment(): NavDirections =
        WorkflowNavigationGraphDirections.actionGlobalLoadingFragment()

    fun actionGlobalWorkflowImageInstructionFragment(): NavDirections =
        WorkflowNavigationGraphDirections.actionGlobalWorkflowImageInstructionFragment()

    /**
     * Omitted ids default to -1 and are passed on by position. For example, calling this with only
     * workflowId = 7 forwards 7, -1, -1.
     */
    fun actionGlobalWorkflowOptionFeedbackFragment(
      workflowId: Int = -1,
      workflowRevisionId: Int = -1,
      stepId: Int = -1
    ): NavDirections =
        WorkflowNavigationGraphDirections.actionGlobalWorkflowOptionFeedbackFragment(workflowId,
        workflowRevisionId, stepId)

    fun actionGlobalWorkflowPDFFragment(): NavDirections =
        WorkflowNavigationGraphDirections.actionGlobalWorkflowPDFFragment()

    fun actionGlobalWorkflowPhotoFeedbackFragment(
      workflowId: Int = -1,
      workflowRevisionId: Int = -1,
      stepId: Int = -1
    ): NavDirections =
        WorkflowNavigationGraphDirections.actionGlobalWorkflowPhotoFeedbackFragment(workflowId,
        workflowRevisionId, stepId)

    fun actionGlobalWorkflowQRCodeFeedbackFragment(): NavDirections =
        WorkflowNavigationGraphDirections.actionGlobalWorkflowQRCodeFeedbackFragment()

    fun actionGlobalWorkflowSubmitFragment(): NavDirections =
        WorkflowNavigationGraphDirections.actionGlobalWorkflowSubmitFragment()

    fun actionGlobalWorkflowTextFeedbackFragment(
      workflowId: Int = -1,
      workflowRevisionId: Int = -1,
      stepId: Int = -1
    ): NavDirections =
        WorkflowNavigationGraphDirections.actionGlobalWorkflowTextFeedbackFragment(workflowId,
        workflowRevisionId, stepId)

    fun actionGlobalWorkflowTextFragment(): NavDirections =
        WorkflowNavigationGraphDirections.actionGlobalWorkflowTextFragment()

    fun actionGlobalWorkflowVideoInstructionFragment(): NavDirections =
        WorkflowNavigationGraphDirections.actionGlobalWorkflowVideoInstructionFragment()
  }
}
