/*
 * Builds the navigation requests that can start from the cases list. The one action owned by this
 * screen, opening the case navigation graph, is built here as a private NavDirections that packs
 * the case id into a Bundle. Every other factory hands its arguments unchanged to
 * MobileNavigationDirections and returns that result. A caller gets the destination id and
 * argument Bundle together and gives them to a NavController.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import androidx.navigation.NavDirections
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R

/**
 * With the constructor private the class cannot be instantiated, so callers only ever use the
 * companion factories.
 */
class CasesFragmentDirections private constructor() {
  /**
   * As a private data class it can only be created through
   * actionCasesFragmentToCaseNavigationGraph, and two instances with the same caseId compare
   * equal.
   */
  private data class ActionCasesFragmentToCaseNavigationGraph(
    val caseId: Int
  ) : NavDirections {
    /**
     * The NavController looks this action id up in the navigation graph resource to find where to
     * go, then hands over the Bundle from arguments.
     */
    override val actionId: Int = R.id.action_casesFragment_to_case_navigation_graph

    /**
     * The getter builds a fresh Bundle on every read, so changing a returned Bundle has no effect
     * on later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key has to match the argument name the target destination reads; for example, caseId
        // 42 gives a Bundle holding "caseId" mapped to 42.
        result.putInt("caseId", this.caseId)
        return result
      }
  }

  companion object {
    /**
     * These defaults are passed explicitly to the delegate. A caller that leaves out an argument
     * therefore gets -1 or an empty string from here, whatever defaults MobileNavigationDirections
     * declares.
     */
    fun actionGlobalFragmentLaunchScreen(
      id: Int = -1,
      auth: String = "",
      invitationToken: String = "",
      platform: String = "",
      workflowId: Int = -1,
      stepId: Int = -1,
      productId: Int = -1,
      mediaId: Int = -1
    ): NavDirections = MobileNavigationDirections.actionGlobalFragmentLaunchScreen(id, auth, invitationToken, platform, workflowId,
        stepId, productId, mediaId)

    fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

    /**
     * This is the only factory here that does not delegate; it returns the local action with the
     * given caseId.
     */
    fun actionCasesFragmentToCaseNavigationGraph(caseId: Int): NavDirections =
        ActionCasesFragmentToCaseNavigationGraph(caseId)

    fun actionGlobalCasesFragment(): NavDirections = MobileNavigationDirections.actionGlobalCasesFragment()

    fun actionGlobalWorkflowFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowFragment()

    /**
     * Only callId is required. Phone defaults to an empty string, so it is null only when a caller
     * passes null explicitly.
     */
    fun actionGlobalCallFragment(
      callId: Int,
      phone: String? = "",
      caseId: Int = -1
    ): NavDirections = MobileNavigationDirections.actionGlobalCallFragment(callId, phone, caseId)

    fun actionGlobalMediaFragment(mediaId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalMediaFragment(mediaId)

    fun actionGlobalProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalProductsFragment()

    fun actionGlobalCallsTimelineFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCallsTimelineFragment()

    fun actionGlobalGroupChatsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalGroupChatsFragment()

    fun actionGlobalContactsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalContactsFragment()

    fun actionGlobalProductNavigationGraph(productId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalProductNavigationGraph(productId)

    fun actionGlobalWorkflowNavigationGraph(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowNavigationGraph()

    /**
     * Both entities are optional and default to null, so a caller can pass a call, a case, both or
     * neither.
     */
    fun actionGlobalCreateCallFragment(callEntity: CallEntity? = null,
        caseEntity: CaseEntity? = null): NavDirections =
        MobileNavigationDirections.actionGlobalCreateCallFragment(callEntity, caseEntity)

    fun actionGlobalWorkflowDetailsFragment(workflowId: Int,
        isEdit: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(workflowId, isEdit)

    fun actionGlobalEasyModeMenuFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeMenuFragment()

    /**
     * Either id can be left out, and a missing one arrives at the delegate as -1.
     */
    fun actionGlobalWorkflowListFragment(caseId: Int = -1, productId: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowListFragment(caseId, productId)

    /**
     * When no argument is given, withHeader is true.
     */
    fun actionGlobalAboutFragment(withHeader: Boolean = true): NavDirections =
        MobileNavigationDirections.actionGlobalAboutFragment(withHeader)

    fun actionGlobalCaseDetail(caseId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalCaseDetail(caseId)

    fun actionGlobalChatFragment(chatId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalChatFragment(chatId)

    fun actionGlobalChatsFragment(caseId: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalChatsFragment(caseId)

    fun actionGlobalWorkflowsOverviewFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowsOverviewFragment()

    fun actionGlobalWorkflowProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowProductsFragment()

    fun actionGlobalWorkflowStepsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowStepsFragment()

    fun actionGlobalWorkflowSubmitFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowSubmitFragment()
  }
}
