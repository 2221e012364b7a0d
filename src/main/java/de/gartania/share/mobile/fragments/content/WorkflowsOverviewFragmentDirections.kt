/*
 * Exposes a set of navigation shortcuts for the workflows overview screen, each of which returns a
 * NavDirections object by forwarding its arguments unchanged to the function of the same name in
 * MobileNavigationDirections. The class holds no state, and nothing needs to be called in any
 * particular order. The only logic it adds is default argument values, which are forwarded exactly
 * as written. So a change to any action's signature in MobileNavigationDirections must be mirrored
 * here, or the forwarding calls stop compiling.
 */
package de.gartania.share.mobile.fragments.content

import androidx.navigation.NavDirections

import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections

/**
 * The private constructor blocks instances, so callers go through the companion functions, for
 * example WorkflowsOverviewFragmentDirections.actionGlobalCasesFragment().
 */
class WorkflowsOverviewFragmentDirections private constructor() {
  companion object {
    /**
     * If the caller omits showAcceptButton, true is passed on, so only an explicit false changes
     * the value sent.
     */
    final fun actionGlobalAboutFragment(showAcceptButton: Boolean = true): NavDirections =
        MobileNavigationDirections.actionGlobalAboutFragment(showAcceptButton)

    /**
     * Omitted arguments arrive as an empty action string and a callMode of -1. This helper does
     * not check callId or callMode before forwarding them.
     */
    final fun actionGlobalCallFragment(
      callId: Int,
      action: String = "",
      callMode: Int = -1
    ): NavDirections = MobileNavigationDirections.actionGlobalCallFragment(callId, action,
        callMode)

    final fun actionGlobalCallsTimelineFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCallsTimelineFragment()

    final fun actionGlobalCaseDetail(caseId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalCaseDetail(caseId)

    final fun actionGlobalCasesFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCasesFragment()

    final fun actionGlobalChatFragment(chatId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalChatFragment(chatId)

    /**
     * An omitted chatId is forwarded as -1 rather than left out, so the receiver always gets some
     * integer.
     */
    final fun actionGlobalChatsFragment(chatId: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalChatsFragment(chatId)

    final fun actionGlobalContactsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalContactsFragment()

    /**
     * Both entities default to null and are forwarded unchanged. A call with no arguments
     * therefore passes (null, null).
     */
    final fun actionGlobalCreateCallFragment(call: CallEntity? = null,
        case: CaseEntity? = null): NavDirections =
        MobileNavigationDirections.actionGlobalCreateCallFragment(call, case)

    final fun actionGlobalEasyModeMenuFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeMenuFragment()

    final fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

    /**
     * All eight parameters have defaults: -1 for every integer and an empty string for every
     * string. The call actionGlobalFragmentLaunchScreen(startFragment = 3) forwards (3, "", "",
     * "", -1, -1, -1, -1) in the declared order. Reordering these parameters would silently pass
     * values into the wrong slots, because the forwarding call is positional.
     */
    final fun actionGlobalFragmentLaunchScreen(
      startFragment: Int = -1,
      auth: String = "",
      invitationToken: String = "",
      platform: String = "",
      extra1: Int = -1,
      extra2: Int = -1,
      extra3: Int = -1,
      extra4: Int = -1
    ): NavDirections = MobileNavigationDirections.actionGlobalFragmentLaunchScreen(startFragment,
        auth, invitationToken, platform, extra1, extra2, extra3, extra4)

    final fun actionGlobalGroupChatsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalGroupChatsFragment()

    final fun actionGlobalMediaFragment(mediaId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalMediaFragment(mediaId)

    final fun actionGlobalProductNavigationGraph(productId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalProductNavigationGraph(productId)

    final fun actionGlobalProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalProductsFragment()

    /**
     * cameraOverlay defaults to false, while workflowId has no default and must always be
     * supplied.
     */
    final fun actionGlobalWorkflowDetailsFragment(workflowId: Int, cameraOverlay: Boolean = false):
        NavDirections = MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(workflowId,
        cameraOverlay)

    final fun actionGlobalWorkflowFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowFragment()

    /**
     * With no arguments, the values forwarded are categoryId -1 and page -1.
     */
    final fun actionGlobalWorkflowListFragment(categoryId: Int = -1, page: Int = -1): NavDirections
        = MobileNavigationDirections.actionGlobalWorkflowListFragment(categoryId, page)

    final fun actionGlobalWorkflowNavigationGraph(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowNavigationGraph()

    final fun actionGlobalWorkflowProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowProductsFragment()

    final fun actionGlobalWorkflowStepsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowStepsFragment()

    final fun actionGlobalWorkflowSubmitFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowSubmitFragment()

    final fun actionGlobalWorkflowsOverviewFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowsOverviewFragment()
  }
}
