/*
 * Exposes a set of global navigation actions under the steps screen's own directions class by
 * forwarding each call unchanged to MobileNavigationDirections and returning the NavDirections it
 * builds, which a NavController can then navigate with. All methods sit in the companion object,
 * so callers never need an instance. Optional arguments carry defaults of -1, an empty string,
 * null, true or false. These defaults are handed on as they are, so they mean whatever the target
 * destination makes of them.
 */
package de.gartania.share.mobile.fragments.content

import androidx.navigation.NavDirections

import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections

/**
 * The private constructor keeps the class from being instantiated, so every action is reached
 * through the companion.
 */
class WorkflowStepsFragmentDirections private constructor() {
  companion object {
    /**
     * showIntro defaults to true, unlike the other optional arguments here, which default to -1,
     * an empty string, null or false.
     */
    public fun actionGlobalAboutFragment(showIntro: Boolean = true): NavDirections =
        MobileNavigationDirections.actionGlobalAboutFragment(showIntro)

    /**
     * Only callId is required; leaving out name and requestId passes "" and -1 through.
     */
    public fun actionGlobalCallFragment(
      callId: Int,
      name: String = "",
      requestId: Int = -1,
    ): NavDirections = MobileNavigationDirections.actionGlobalCallFragment(callId, name, requestId)

    public fun actionGlobalCallsTimelineFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCallsTimelineFragment()

    public fun actionGlobalCaseDetail(caseId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalCaseDetail(caseId)

    public fun actionGlobalCasesFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCasesFragment()

    public fun actionGlobalChatFragment(chatId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalChatFragment(chatId)

    public fun actionGlobalChatsFragment(chatId: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalChatsFragment(chatId)

    public fun actionGlobalContactsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalContactsFragment()

    /**
     * Both entities are nullable and default to null, so a caller may pass neither, either or
     * both.
     */
    public fun actionGlobalCreateCallFragment(call: CallEntity? = null,
        caseEntity: CaseEntity? = null): NavDirections =
        MobileNavigationDirections.actionGlobalCreateCallFragment(call, caseEntity)

    public fun actionGlobalEasyModeMenuFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeMenuFragment()

    public fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

    /**
     * All eight arguments are optional and are passed positionally in this exact order. Several
     * share the type Int or String, so swapping two of them would still compile but would hand
     * values to the wrong argument.
     */
    public fun actionGlobalFragmentLaunchScreen(
      id: Int = -1,
      auth: String = "",
      invitationToken: String = "",
      platform: String = "",
      revisionId: Int = -1,
      stepId: Int = -1,
      callId: Int = -1,
      caseId: Int = -1,
    ): NavDirections = MobileNavigationDirections.actionGlobalFragmentLaunchScreen(id, auth,
        invitationToken, platform, revisionId, stepId, callId, caseId)

    public fun actionGlobalGroupChatsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalGroupChatsFragment()

    public fun actionGlobalMediaFragment(mediaId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalMediaFragment(mediaId)

    public fun actionGlobalProductNavigationGraph(productId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalProductNavigationGraph(productId)

    public fun actionGlobalProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalProductsFragment()

    /**
     * enabled is false unless the caller sets it.
     */
    public fun actionGlobalWorkflowDetailsFragment(workflowId: Int,
        enabled: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(workflowId, enabled)

    public fun actionGlobalWorkflowFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowFragment()

    /**
     * Both ids default to -1, so a plain call sets neither.
     */
    public fun actionGlobalWorkflowListFragment(workflowId: Int = -1, revisionId: Int = -1):
        NavDirections = MobileNavigationDirections.actionGlobalWorkflowListFragment(workflowId,
        revisionId)

    public fun actionGlobalWorkflowNavigationGraph(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowNavigationGraph()

    public fun actionGlobalWorkflowProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowProductsFragment()

    /**
     * The steps screen can also target itself through this action.
     */
    public fun actionGlobalWorkflowStepsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowStepsFragment()

    public fun actionGlobalWorkflowSubmitFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowSubmitFragment()

    public fun actionGlobalWorkflowsOverviewFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowsOverviewFragment()
  }
}
