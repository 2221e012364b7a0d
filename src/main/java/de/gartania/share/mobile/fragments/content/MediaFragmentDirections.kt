package de.gartania.share.mobile.fragments.content

import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections

/**
 * Private constructor. The companion holds only global actions forwarding to
 * MobileNavigationDirections; this screen has no actions of its own.
 */
class MediaFragmentDirections private constructor() {
  companion object {
    /**
     * These defaults repeat those in LoginScannerFragmentDirections. Changing one set alone makes
     * the same action carry different arguments depending on the starting screen.
     */
    fun actionGlobalAboutFragment(fromLoginScreen: Boolean = true): androidx.navigation.q =
        MobileNavigationDirections.actionGlobalAboutFragment(fromLoginScreen)

    fun actionGlobalCallFragment(
      callId: Int,
      scrollToMessageId: String = "",
      contact: Int = -1
    ): androidx.navigation.q = MobileNavigationDirections.actionGlobalCallFragment(callId,
        scrollToMessageId, contact)

    fun actionGlobalCallsTimelineFragment(): androidx.navigation.q =
        MobileNavigationDirections.actionGlobalCallsTimelineFragment()

    fun actionGlobalCaseDetail(caseId: Int): androidx.navigation.q =
        MobileNavigationDirections.actionGlobalCaseDetail(caseId)

    fun actionGlobalCasesFragment(): androidx.navigation.q =
        MobileNavigationDirections.actionGlobalCasesFragment()

    fun actionGlobalChatFragment(messageID: Int): androidx.navigation.q =
        MobileNavigationDirections.actionGlobalChatFragment(messageID)

    fun actionGlobalChatsFragment(callId: Int = -1): androidx.navigation.q =
        MobileNavigationDirections.actionGlobalChatsFragment(callId)

    fun actionGlobalContactsFragment(): androidx.navigation.q =
        MobileNavigationDirections.actionGlobalContactsFragment()

    fun actionGlobalCreateCallFragment(call: CallEntity? = null, case: CaseEntity? = null):
        androidx.navigation.q = MobileNavigationDirections.actionGlobalCreateCallFragment(call,
        case)

    fun actionGlobalEasyModeMenuFragment(): androidx.navigation.q =
        MobileNavigationDirections.actionGlobalEasyModeMenuFragment()

    fun actionGlobalEasyModeWaitingRoomFragment(): androidx.navigation.q =
        MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

    /**
     * Forwarded by position. Reordering same-typed parameters, such as auth and invitationToken or
     * contactId and companyId, compiles silently with swapped values.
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
    ): androidx.navigation.q = MobileNavigationDirections.actionGlobalFragmentLaunchScreen(callId,
        auth, invitationToken, platform, contactId, companyId, callIdDirect, audit)

    fun actionGlobalGroupChatsFragment(): androidx.navigation.q =
        MobileNavigationDirections.actionGlobalGroupChatsFragment()

    /**
     * fileId has no default here, in line with MediaFragmentArgs.fromBundle, which rejects a
     * bundle that lacks it.
     */
    fun actionGlobalMediaFragment(fileId: Int): androidx.navigation.q =
        MobileNavigationDirections.actionGlobalMediaFragment(fileId)

    fun actionGlobalProductNavigationGraph(graphId: Int): androidx.navigation.q =
        MobileNavigationDirections.actionGlobalProductNavigationGraph(graphId)

    fun actionGlobalProductsFragment(): androidx.navigation.q =
        MobileNavigationDirections.actionGlobalProductsFragment()

    /**
     * The parameter name switchToDetials is used as it stands; named-argument callers must spell
     * it the same way.
     */
    fun actionGlobalWorkflowDetailsFragment(workflowId: Int, switchToDetials: Boolean = false):
        androidx.navigation.q =
        MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(workflowId, switchToDetials)

    fun actionGlobalWorkflowFragment(): androidx.navigation.q =
        MobileNavigationDirections.actionGlobalWorkflowFragment()

    fun actionGlobalWorkflowListFragment(workflowId: Int = -1, workflowHistoryId: Int = -1):
        androidx.navigation.q =
        MobileNavigationDirections.actionGlobalWorkflowListFragment(workflowId, workflowHistoryId)

    fun actionGlobalWorkflowNavigationGraph(): androidx.navigation.q =
        MobileNavigationDirections.actionGlobalWorkflowNavigationGraph()

    fun actionGlobalWorkflowProductsFragment(): androidx.navigation.q =
        MobileNavigationDirections.actionGlobalWorkflowProductsFragment()

    fun actionGlobalWorkflowStepsFragment(): androidx.navigation.q =
        MobileNavigationDirections.actionGlobalWorkflowStepsFragment()

    fun actionGlobalWorkflowSubmitFragment(): androidx.navigation.q =
        MobileNavigationDirections.actionGlobalWorkflowSubmitFragment()

    fun actionGlobalWorkflowsOverviewFragment(): androidx.navigation.q =
        MobileNavigationDirections.actionGlobalWorkflowsOverviewFragment()
  }
}
