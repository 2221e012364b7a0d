/*
 * Lists the navigation actions reachable from the loading screen. Each one delegates to the global
 * action of the same name in WorkflowNavigationGraphDirections and returns the NavDirections to
 * pass to a NavController. The private constructor leaves the companion as the only entry point.
 * The three feedback actions take introduction, subtitle and workflows integers, each defaulting
 * to -1 when omitted, and the rest take no arguments.
 */
package de.gartania.share.mobile.fragments.content

import androidx.navigation.NavDirections
import de.gartania.share.mobile.WorkflowNavigationGraphDirections

class LoadingFragmentDirections private constructor() {
  companion object {
    /**
     * Passes introduction, subtitle and workflows through unchanged and in that order; for
     * example, calling with only subtitle = 3 sends -1, 3, -1.
     */
    fun actionGlobalWorkflowOptionFeedbackFragment(
      introduction: Int = -1,
      subtitle: Int = -1,
      workflows: Int = -1,
    ): NavDirections =
        WorkflowNavigationGraphDirections.actionGlobalWorkflowOptionFeedbackFragment(introduction,
        subtitle, workflows)

    fun actionGlobalWorkflowPhotoFeedbackFragment(
      introduction: Int = -1,
      subtitle: Int = -1,
      workflows: Int = -1,
    ): NavDirections =
        WorkflowNavigationGraphDirections.actionGlobalWorkflowPhotoFeedbackFragment(introduction,
        subtitle, workflows)

    fun actionGlobalWorkflowTextFeedbackFragment(
      introduction: Int = -1,
      subtitle: Int = -1,
      workflows: Int = -1,
    ): NavDirections =
        WorkflowNavigationGraphDirections.actionGlobalWorkflowTextFeedbackFragment(introduction,
        subtitle, workflows)

    /**
     * Takes no arguments, so the target destination receives none from this action.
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

    /**
     * Like the other argument-free actions, it only forwards to the graph-level action and adds
     * nothing of its own.
     */
    fun actionGlobalWorkflowVideoInstructionFragment(): NavDirections =
        WorkflowNavigationGraphDirections.actionGlobalWorkflowVideoInstructionFragment()
  }
}
