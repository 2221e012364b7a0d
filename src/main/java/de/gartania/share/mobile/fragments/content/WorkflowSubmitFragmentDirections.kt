/*
 * Forwards the global actions of the workflow navigation graph to
 * WorkflowNavigationGraphDirections and returns the resulting NavDirections without changing them.
 * The three feedback actions each take workflowId, revisionId and stepId, all defaulting to -1,
 * and pass them on in that same order. The remaining actions take no arguments. As in the other
 * directions classes, the constructor is private and only the companion is used.
 */
package de.gartania.share.mobile.fragments.content

import androidx.navigation.NavDirections

import de.gartania.share.mobile.WorkflowNavigationGraphDirections

class WorkflowSubmitFragmentDirections private constructor() {
  companion object {
    /**
     * With no arguments this yields an action whose three ids are all -1. Because the ids are
     * positional Ints, their order must match the target's order.
     */
    public fun actionGlobalWorkflowOptionFeedbackFragment(
      workflowId: Int = -1,
      revisionId: Int = -1,
      stepId: Int = -1,
    ): NavDirections =
        WorkflowNavigationGraphDirections.actionGlobalWorkflowOptionFeedbackFragment(workflowId,
        revisionId, stepId)

    public fun actionGlobalWorkflowPhotoFeedbackFragment(
      workflowId: Int = -1,
      revisionId: Int = -1,
      stepId: Int = -1,
    ): NavDirections =
        WorkflowNavigationGraphDirections.actionGlobalWorkflowPhotoFeedbackFragment(workflowId,
        revisionId, stepId)

    public fun actionGlobalWorkflowTextFeedbackFragment(
      workflowId: Int = -1,
      revisionId: Int = -1,
      stepId: Int = -1,
    ): NavDirections =
        WorkflowNavigationGraphDirections.actionGlobalWorkflowTextFeedbackFragment(workflowId,
        revisionId, stepId)

    public fun actionGlobalLoadingFragment(): NavDirections =
        WorkflowNavigationGraphDirections.actionGlobalLoadingFragment()

    public fun actionGlobalWorkflowImageInstructionFragment(): NavDirections =
        WorkflowNavigationGraphDirections.actionGlobalWorkflowImageInstructionFragment()

    public fun actionGlobalWorkflowPDFFragment(): NavDirections =
        WorkflowNavigationGraphDirections.actionGlobalWorkflowPDFFragment()

    public fun actionGlobalWorkflowQRCodeFeedbackFragment(): NavDirections =
        WorkflowNavigationGraphDirections.actionGlobalWorkflowQRCodeFeedbackFragment()

    /**
     * The submit screen can also target its own destination through this action.
     */
    public fun actionGlobalWorkflowSubmitFragment(): NavDirections =
        WorkflowNavigationGraphDirections.actionGlobalWorkflowSubmitFragment()

    public fun actionGlobalWorkflowTextFragment(): NavDirections =
        WorkflowNavigationGraphDirections.actionGlobalWorkflowTextFragment()

    public fun actionGlobalWorkflowVideoInstructionFragment(): NavDirections =
        WorkflowNavigationGraphDirections.actionGlobalWorkflowVideoInstructionFragment()
  }
}
