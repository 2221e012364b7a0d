/*
 * Exposes the navigation actions that can be started from the media screen, and every one of them
 * is a global action. Each companion function forwards its arguments unchanged to the matching
 * function in MobileNavigationDirections, so the action IDs and argument keys come from there. The
 * defaults repeated here, such as -1 for omitted IDs and "" for omitted strings, have to stay in
 * step with the forwarded function so both entry points behave the same. The class is never
 * instantiated.
 */
package de.gartania.share.mobile.fragments.content

import androidx.navigation.NavDirections
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections

/**
 * With a private constructor, the companion functions are the only way into this class.
 */
class MediaFragmentDirections private constructor() {
  companion object {
    /**
     * fromLoginScreen defaults to true here as well, so a caller on the media screen that wants
     * false must pass it explicitly.
     */
    fun actionGlobalAboutFragment(fromLoginScreen: Boolean = true): NavDirections =
        MobileNavigationDirections.actionGlobalAboutFragment(fromLoginScreen)

    /**
     * callId is required; omitted values become "" for scrollToMessageId and -1 for contact.
     */
    fun actionGlobalCallFragment(
      callId: Int,
      scrollToMessageId: String = "",
      contact: Int = -1
    ): NavDirections = MobileNavigationDirections.actionGlobalCallFragment(callId,
        scrollToMessageId, contact)

    fun actionGlobalCallsTimelineFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCallsTimelineFragment()

    fun actionGlobalCaseDetail(caseId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalCaseDetail(caseId)

    fun actionGlobalCasesFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCasesFragment()

    fun actionGlobalChatFragment(messageID: Int): NavDirections =
        MobileNavigationDirections.actionGlobalChatFragment(messageID)

    fun actionGlobalChatsFragment(callId: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalChatsFragment(callId)

    fun actionGlobalContactsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalContactsFragment()

    /**
     * Either entity may be null; both default to null and are forwarded as given.
     */
    fun actionGlobalCreateCallFragment(call: CallEntity? = null, case: CaseEntity? = null):
        NavDirections = MobileNavigationDirections.actionGlobalCreateCallFragment(call,
        case)

    fun actionGlobalEasyModeMenuFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeMenuFragment()

    fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

    /**
     * All eight arguments are optional; the Int ones default to -1 and the String ones to "", and
     * they keep the same order as the forwarded call.
     */
    fun actionGlobalFragmentLaunchScreen(
      callId: Int = -1,
      auth: String = "",
      invitationToken: String = "",
      platform: String = "",
      contactId: Int = -1,
      companyId: Int = -1,
      callIdDirect: Int = -1,
      audit: Int = -1
    ): NavDirections = MobileNavigationDirections.actionGlobalFragmentLaunchScreen(callId,
        auth, invitationToken, platform, contactId, companyId, callIdDirect, audit)

    fun actionGlobalGroupChatsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalGroupChatsFragment()

    /**
     * The fileId given here is what MediaFragmentArgs.fromBundle later reads back on the
     * destination, so the same screen can be opened again for another file.
     */
    fun actionGlobalMediaFragment(fileId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalMediaFragment(fileId)

    fun actionGlobalProductNavigationGraph(graphId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalProductNavigationGraph(graphId)

    fun actionGlobalProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalProductsFragment()

    /**
     * workflowId is required; switchToDetials defaults to false.
     */
    fun actionGlobalWorkflowDetailsFragment(workflowId: Int, switchToDetials: Boolean = false):
        NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(workflowId, switchToDetials)

    fun actionGlobalWorkflowFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowFragment()

    /**
     * Omitting either ID sends -1 for it.
     */
    fun actionGlobalWorkflowListFragment(workflowId: Int = -1, workflowHistoryId: Int = -1):
        NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowListFragment(workflowId, workflowHistoryId)

    fun actionGlobalWorkflowNavigationGraph(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowNavigationGraph()

    fun actionGlobalWorkflowProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowProductsFragment()

    fun actionGlobalWorkflowStepsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowStepsFragment()

    fun actionGlobalWorkflowSubmitFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowSubmitFragment()

    fun actionGlobalWorkflowsOverviewFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowsOverviewFragment()
  }
}
