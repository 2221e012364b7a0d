/*
 * Supplies the navigation targets for leaving the case documents screen. Each companion function
 * passes its arguments to CaseNavigationGraphDirections and returns the resulting NavDirections.
 * Unlike the detail screen, nothing is built locally here, so opening the create-call screen from
 * this screen always goes through the global create-call action.
 */
package de.gartania.share.mobile.fragments.content

import androidx.navigation.NavDirections
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.CaseNavigationGraphDirections

/**
 * With the constructor private, the companion functions are the only way to use this class.
 */
class CaseDocumentsFragmentDirections private constructor() {
  companion object {
    fun actionCaseDetailToCaseProcess(caseId: Int): NavDirections =
        CaseNavigationGraphDirections.actionCaseDetailToCaseProcess(caseId)

    /**
     * This is the same action the detail screen exposes. It is kept here so code on the documents
     * screen can call it without going through the detail screen's class.
     */
    fun actionCaseDetailsToCaseDocuments(
      caseId: Int,
      parentId: Int,
      path: String
    ): NavDirections = CaseNavigationGraphDirections.actionCaseDetailsToCaseDocuments(caseId,
        parentId, path)

    /**
     * The three parameters match the fields of CaseDocumentsFragmentArgs. The documents screen can
     * therefore open another instance of itself, for example to show a child folder identified by
     * parentId and path.
     */
    fun actionCaseDocumentsToCaseDocuments(
      caseId: Int,
      parentId: Int,
      path: String
    ): NavDirections = CaseNavigationGraphDirections.actionCaseDocumentsToCaseDocuments(caseId,
        parentId, path)

    /**
     * showGdpr defaults to true, so a plain call asks for that content to be shown.
     */
    fun actionGlobalAboutFragment(showGdpr: Boolean = true): NavDirections =
        CaseNavigationGraphDirections.actionGlobalAboutFragment(showGdpr)

    /**
     * Only callId is required. When callType and caseId are left out, an empty string and -1 are
     * sent.
     */
    fun actionGlobalCallFragment(callId: Int, callType: String = "", caseId: Int = -1):
        NavDirections = CaseNavigationGraphDirections.actionGlobalCallFragment(callId, callType,
        caseId)

    fun actionGlobalCallsTimelineFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalCallsTimelineFragment()

    fun actionGlobalCaseDetail(caseId: Int): NavDirections =
        CaseNavigationGraphDirections.actionGlobalCaseDetail(caseId)

    fun actionGlobalCasesFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalCasesFragment()

    fun actionGlobalChatFragment(chatId: Int): NavDirections =
        CaseNavigationGraphDirections.actionGlobalChatFragment(chatId)

    /**
     * A category of -1 is the value sent when the caller gives none.
     */
    fun actionGlobalChatsFragment(category: Int = -1): NavDirections =
        CaseNavigationGraphDirections.actionGlobalChatsFragment(category)

    fun actionGlobalContactsFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalContactsFragment()

    /**
     * Both values may be null and are passed on as given, with no checks here.
     */
    fun actionGlobalCreateCallFragment(call: CallEntity? = null, case: CaseEntity? = null):
        NavDirections = CaseNavigationGraphDirections.actionGlobalCreateCallFragment(call, case)

    fun actionGlobalEasyModeMenuFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalEasyModeMenuFragment()

    fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalEasyModeWaitingRoomFragment()

    /**
     * The eight values are forwarded by position. Because several share the type Int or String, a
     * reordering in either signature would compile but mix up the values.
     */
    fun actionGlobalFragmentLaunchScreen(
      callId: Int = -1,
      auth: String = "",
      invitationToken: String = "",
      platform: String = "",
      activeChat: Int = -1,
      activeCallsTimeline: Int = -1,
      activeCase: Int = -1,
      navId: Int = -1
    ): NavDirections = CaseNavigationGraphDirections.actionGlobalFragmentLaunchScreen(callId,
        auth, invitationToken, platform, activeChat, activeCallsTimeline, activeCase, navId)

    fun actionGlobalGroupChatsFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalGroupChatsFragment()

    fun actionGlobalMediaFragment(chatId: Int): NavDirections =
        CaseNavigationGraphDirections.actionGlobalMediaFragment(chatId)

    fun actionGlobalProductNavigationGraph(productId: Int): NavDirections =
        CaseNavigationGraphDirections.actionGlobalProductNavigationGraph(productId)

    fun actionGlobalProductsFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalProductsFragment()

    /**
     * caseModeOpen is false unless the caller passes true.
     */
    fun actionGlobalWorkflowDetailsFragment(workflowId: Int,
        caseModeOpen: Boolean = false): NavDirections =
        CaseNavigationGraphDirections.actionGlobalWorkflowDetailsFragment(workflowId, caseModeOpen)

    fun actionGlobalWorkflowFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalWorkflowFragment()

    /**
     * Both ids fall back to -1 when left out.
     */
    fun actionGlobalWorkflowListFragment(workflowId: Int = -1, stepId: Int = -1): NavDirections =
        CaseNavigationGraphDirections.actionGlobalWorkflowListFragment(workflowId, stepId)

    fun actionGlobalWorkflowNavigationGraph(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalWorkflowNavigationGraph()

    fun actionGlobalWorkflowProductsFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalWorkflowProductsFragment()

    fun actionGlobalWorkflowStepsFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalWorkflowStepsFragment()

    fun actionGlobalWorkflowSubmitFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalWorkflowSubmitFragment()

    fun actionGlobalWorkflowsOverviewFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalWorkflowsOverviewFragment()

    /**
     * productId is required here, as it is for actionGlobalProductNavigationGraph, and both are
     * passed straight through.
     */
    fun actionLinkedProductsToProductNavigationGraph(productId: Int): NavDirections =
        CaseNavigationGraphDirections.actionLinkedProductsToProductNavigationGraph(productId)
  }
}
