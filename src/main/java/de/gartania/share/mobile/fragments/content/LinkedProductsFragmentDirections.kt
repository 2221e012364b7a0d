package de.gartania.share.mobile.fragments.content

import androidx.navigation.NavDirections as q
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.CaseNavigationGraphDirections

/**
 * The private constructor blocks instances, so only the companion functions are used. Each one
 * forwards its arguments unchanged to CaseNavigationGraphDirections.
 */
public class LinkedProductsFragmentDirections private constructor() {
  public companion object {
    public fun actionCaseDetailToCaseProcess(caseid: Int): q = CaseNavigationGraphDirections.actionCaseDetailToCaseProcess(caseid)

    /**
     * caseId and folderId are both Int and are forwarded by position, so swapping them would still
     * compile. Named arguments avoid that mix-up.
     */
    public fun actionCaseDetailsToCaseDocuments(
      caseId: Int,
      folderId: Int,
      path: String,
    ): q = CaseNavigationGraphDirections.actionCaseDetailsToCaseDocuments(caseId, folderId, path)

    public fun actionCaseDocumentsToCaseDocuments(
      caseId: Int,
      folderId: Int,
      path: String,
    ): q = CaseNavigationGraphDirections.actionCaseDocumentsToCaseDocuments(caseId, folderId,
        path)

    /**
     * goToTerms is true when the caller omits it.
     */
    public fun actionGlobalAboutFragment(goToTerms: Boolean = true):
        q = CaseNavigationGraphDirections.actionGlobalAboutFragment(goToTerms)

    public fun actionGlobalCallFragment(
      callId: Int,
      leader: String = "",
      teilnehmer: Int = -1,
    ): q = CaseNavigationGraphDirections.actionGlobalCallFragment(callId, leader, teilnehmer)

    public fun actionGlobalCallsTimelineFragment(): q =
        CaseNavigationGraphDirections.actionGlobalCallsTimelineFragment()

    public fun actionGlobalCaseDetail(caseid: Int): q =
        CaseNavigationGraphDirections.actionGlobalCaseDetail(caseid)

    public fun actionGlobalCasesFragment(): q = CaseNavigationGraphDirections.actionGlobalCasesFragment()

    public fun actionGlobalChatFragment(chatEntityId: Int): q =
        CaseNavigationGraphDirections.actionGlobalChatFragment(chatEntityId)

    public fun actionGlobalChatsFragment(caseId: Int = -1): q =
        CaseNavigationGraphDirections.actionGlobalChatsFragment(caseId)

    public fun actionGlobalContactsFragment(): q =
        CaseNavigationGraphDirections.actionGlobalContactsFragment()

    /**
     * Both arguments are nullable and default to null, so the action can be built without a call
     * or a case.
     */
    public fun actionGlobalCreateCallFragment(call: CallEntity? = null, `case`: CaseEntity? = null):
        q = CaseNavigationGraphDirections.actionGlobalCreateCallFragment(call, case)

    public fun actionGlobalEasyModeMenuFragment(): q =
        CaseNavigationGraphDirections.actionGlobalEasyModeMenuFragment()

    public fun actionGlobalEasyModeWaitingRoomFragment(): q =
        CaseNavigationGraphDirections.actionGlobalEasyModeWaitingRoomFragment()

    /**
     * The eight values are forwarded by position. Five share the Int type and three share String,
     * so a wrong order here would still compile and pass wrong values to the target.
     */
    public fun actionGlobalFragmentLaunchScreen(
      controlUserId: Int = -1,
      auth: String = "",
      invitationToken: String = "",
      platform: String = "",
      identifier: Int = -1,
      chatId: Int = -1,
      workflowId: Int = -1,
      step: Int = -1,
    ): q = CaseNavigationGraphDirections.actionGlobalFragmentLaunchScreen(controlUserId,
        auth, invitationToken, platform, identifier, chatId, workflowId, step)

    public fun actionGlobalGroupChatsFragment(): q =
        CaseNavigationGraphDirections.actionGlobalGroupChatsFragment()

    public fun actionGlobalMediaFragment(id: Int): q =
        CaseNavigationGraphDirections.actionGlobalMediaFragment(id)

    public fun actionGlobalProductNavigationGraph(productId: Int): q =
        CaseNavigationGraphDirections.actionGlobalProductNavigationGraph(productId)

    public fun actionGlobalProductsFragment(): q =
        CaseNavigationGraphDirections.actionGlobalProductsFragment()

    public fun actionGlobalWorkflowDetailsFragment(
      workflowId: Int,
      openStep: Boolean = false,
    ): q = CaseNavigationGraphDirections.actionGlobalWorkflowDetailsFragment(workflowId, openStep)

    public fun actionGlobalWorkflowFragment(): q =
        CaseNavigationGraphDirections.actionGlobalWorkflowFragment()

    /**
     * Both ids are Int and default to -1, so callers passing only one should name it.
     */
    public fun actionGlobalWorkflowListFragment(caseId: Int = -1, productId: Int = -1): q =
        CaseNavigationGraphDirections.actionGlobalWorkflowListFragment(caseId, productId)

    public fun actionGlobalWorkflowNavigationGraph(): q =
        CaseNavigationGraphDirections.actionGlobalWorkflowNavigationGraph()

    public fun actionGlobalWorkflowProductsFragment(): q =
        CaseNavigationGraphDirections.actionGlobalWorkflowProductsFragment()

    public fun actionGlobalWorkflowStepsFragment(): q =
        CaseNavigationGraphDirections.actionGlobalWorkflowStepsFragment()

    public fun actionGlobalWorkflowSubmitFragment(): q =
        CaseNavigationGraphDirections.actionGlobalWorkflowSubmitFragment()

    public fun actionGlobalWorkflowsOverviewFragment(): q =
        CaseNavigationGraphDirections.actionGlobalWorkflowsOverviewFragment()

    public fun actionLinkedProductsToProductNavigationGraph(productId: Int): q =
        CaseNavigationGraphDirections.actionLinkedProductsToProductNavigationGraph(productId)
  }
}
