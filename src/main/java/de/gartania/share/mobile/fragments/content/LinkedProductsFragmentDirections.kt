/*
 * Gathers the navigation actions of the case graph for the linked products screen. Each function
 * builds its NavDirections by calling the CaseNavigationGraphDirections function of the same name
 * with the same arguments in the same order. None of them adds logic, so destination ids and
 * argument handling come from the graph's directions. Default values are repeated here so callers
 * can leave those arguments out.
 */
package de.gartania.share.mobile.fragments.content

import androidx.navigation.NavDirections
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.CaseNavigationGraphDirections

/**
 * The private constructor makes the companion functions the only way to use this type.
 */
public class LinkedProductsFragmentDirections private constructor() {
  public companion object {
    /**
     * The caseid argument is passed through unchanged; its spelling differs from the caseId used
     * by the document actions.
     */
    public fun actionCaseDetailToCaseProcess(caseid: Int): NavDirections = CaseNavigationGraphDirections.actionCaseDetailToCaseProcess(caseid)

    /**
     * path is a non-null String, so callers must always pass a value, even if it is empty.
     */
    public fun actionCaseDetailsToCaseDocuments(
      caseId: Int,
      folderId: Int,
      path: String,
    ): NavDirections = CaseNavigationGraphDirections.actionCaseDetailsToCaseDocuments(caseId, folderId, path)

    /**
     * Takes the same three arguments as the action above and forwards them in the same order.
     */
    public fun actionCaseDocumentsToCaseDocuments(
      caseId: Int,
      folderId: Int,
      path: String,
    ): NavDirections = CaseNavigationGraphDirections.actionCaseDocumentsToCaseDocuments(caseId, folderId,
        path)

    /**
     * A call with no argument passes true.
     */
    public fun actionGlobalAboutFragment(goToTerms: Boolean = true):
        NavDirections = CaseNavigationGraphDirections.actionGlobalAboutFragment(goToTerms)

    /**
     * Leaving out leader and teilnehmer passes an empty string and -1.
     */
    public fun actionGlobalCallFragment(
      callId: Int,
      leader: String = "",
      teilnehmer: Int = -1,
    ): NavDirections = CaseNavigationGraphDirections.actionGlobalCallFragment(callId, leader, teilnehmer)

    public fun actionGlobalCallsTimelineFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalCallsTimelineFragment()

    public fun actionGlobalCaseDetail(caseid: Int): NavDirections =
        CaseNavigationGraphDirections.actionGlobalCaseDetail(caseid)

    public fun actionGlobalCasesFragment(): NavDirections = CaseNavigationGraphDirections.actionGlobalCasesFragment()

    public fun actionGlobalChatFragment(chatEntityId: Int): NavDirections =
        CaseNavigationGraphDirections.actionGlobalChatFragment(chatEntityId)

    /**
     * A call with no argument passes caseId -1.
     */
    public fun actionGlobalChatsFragment(caseId: Int = -1): NavDirections =
        CaseNavigationGraphDirections.actionGlobalChatsFragment(caseId)

    public fun actionGlobalContactsFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalContactsFragment()

    /**
     * Both arguments are nullable and default to null, so a call with no arguments passes null
     * twice.
     */
    public fun actionGlobalCreateCallFragment(call: CallEntity? = null, `case`: CaseEntity? = null):
        NavDirections = CaseNavigationGraphDirections.actionGlobalCreateCallFragment(call, case)

    public fun actionGlobalEasyModeMenuFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalEasyModeMenuFragment()

    public fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalEasyModeWaitingRoomFragment()

    /**
     * All eight arguments are forwarded by position. Swapping two Int parameters, such as
     * identifier and chatId, still compiles, so this order must match the graph's function
     * exactly.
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
    ): NavDirections = CaseNavigationGraphDirections.actionGlobalFragmentLaunchScreen(controlUserId,
        auth, invitationToken, platform, identifier, chatId, workflowId, step)

    public fun actionGlobalGroupChatsFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalGroupChatsFragment()

    public fun actionGlobalMediaFragment(id: Int): NavDirections =
        CaseNavigationGraphDirections.actionGlobalMediaFragment(id)

    public fun actionGlobalProductNavigationGraph(productId: Int): NavDirections =
        CaseNavigationGraphDirections.actionGlobalProductNavigationGraph(productId)

    public fun actionGlobalProductsFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalProductsFragment()

    public fun actionGlobalWorkflowDetailsFragment(
      workflowId: Int,
      openStep: Boolean = false,
    ): NavDirections = CaseNavigationGraphDirections.actionGlobalWorkflowDetailsFragment(workflowId, openStep)

    public fun actionGlobalWorkflowFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalWorkflowFragment()

    /**
     * Both ids default to -1, so a call with only productId = 5 passes caseId -1 and productId 5.
     */
    public fun actionGlobalWorkflowListFragment(caseId: Int = -1, productId: Int = -1): NavDirections =
        CaseNavigationGraphDirections.actionGlobalWorkflowListFragment(caseId, productId)

    public fun actionGlobalWorkflowNavigationGraph(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalWorkflowNavigationGraph()

    public fun actionGlobalWorkflowProductsFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalWorkflowProductsFragment()

    public fun actionGlobalWorkflowStepsFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalWorkflowStepsFragment()

    public fun actionGlobalWorkflowSubmitFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalWorkflowSubmitFragment()

    public fun actionGlobalWorkflowsOverviewFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalWorkflowsOverviewFragment()

    /**
     * Forwards productId unchanged to the action that leads from the linked products into the
     * product graph.
     */
    public fun actionLinkedProductsToProductNavigationGraph(productId: Int): NavDirections =
        CaseNavigationGraphDirections.actionLinkedProductsToProductNavigationGraph(productId)
  }
}
