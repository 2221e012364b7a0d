/*
 * Gives the easy-mode waiting-room screen its navigation actions. Every function forwards to the
 * function of the same name in MobileNavigationDirections with its arguments unchanged, so it
 * returns exactly what that function returns. The defaults repeat the ones used there. The screen
 * has no actions of its own.
 */
package de.gartania.share.mobile.fragments.content

import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class EasyModeWaitingRoomFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAboutFragment(
      fromStart: Boolean = true
    ) = MobileNavigationDirections.actionGlobalAboutFragment(fromStart)
    /**
     * Only callId is required; text defaults to "" and number to -1, so a call with just an id
     * forwards those two fallback values.
     */
    fun actionGlobalCallFragment(
      callId: Int,
      text: String = "",
      number: Int = -1
    ) = MobileNavigationDirections.actionGlobalCallFragment(callId, text, number)
    fun actionGlobalCallsTimelineFragment() =
        MobileNavigationDirections.actionGlobalCallsTimelineFragment()
    fun actionGlobalCaseDetail(
      caseId: Int
    ) = MobileNavigationDirections.actionGlobalCaseDetail(caseId)
    fun actionGlobalCasesFragment() = MobileNavigationDirections.actionGlobalCasesFragment()
    fun actionGlobalChatFragment(
      chatId: Int
    ) = MobileNavigationDirections.actionGlobalChatFragment(chatId)
    fun actionGlobalChatsFragment(
      chatId: Int = -1
    ) = MobileNavigationDirections.actionGlobalChatsFragment(chatId)
    fun actionGlobalContactsFragment() =
        MobileNavigationDirections.actionGlobalContactsFragment()
    /**
     * Passing neither entity forwards two nulls, which differs from passing explicit entities only
     * in what MobileNavigationDirections receives.
     */
    fun actionGlobalCreateCallFragment(
      call: CallEntity? = null,
      caseEntity: CaseEntity? = null
    ) = MobileNavigationDirections.actionGlobalCreateCallFragment(call, caseEntity)
    fun actionGlobalEasyModeMenuFragment() =
        MobileNavigationDirections.actionGlobalEasyModeMenuFragment()
    fun actionGlobalEasyModeWaitingRoomFragment() =
        MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()
    /**
     * The arguments are forwarded by position in the order id, auth, invitationToken, platform,
     * typeId, sourceId, targetId, extraId. Reordering these parameters without updating the call
     * would pass values to the wrong slots with no compile error, because the five Ints and three
     * Strings share types.
     */
    fun actionGlobalFragmentLaunchScreen(
      id: Int = -1,
      auth: String = "",
      invitationToken: String = "",
      platform: String = "",
      typeId: Int = -1,
      sourceId: Int = -1,
      targetId: Int = -1,
      extraId: Int = -1
    ) = MobileNavigationDirections.actionGlobalFragmentLaunchScreen(id, auth, invitationToken,
        platform, typeId, sourceId, targetId, extraId)
    fun actionGlobalGroupChatsFragment() =
        MobileNavigationDirections.actionGlobalGroupChatsFragment()
    fun actionGlobalMediaFragment(
      mediaId: Int
    ) = MobileNavigationDirections.actionGlobalMediaFragment(mediaId)
    fun actionGlobalProductNavigationGraph(
      productId: Int
    ) = MobileNavigationDirections.actionGlobalProductNavigationGraph(productId)
    fun actionGlobalProductsFragment() =
        MobileNavigationDirections.actionGlobalProductsFragment()
    /**
     * expanded defaults to false, so a call with only a workflowId forwards false.
     */
    fun actionGlobalWorkflowDetailsFragment(
      workflowId: Int,
      expanded: Boolean = false
    ) = MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(workflowId, expanded)
    fun actionGlobalWorkflowFragment() = MobileNavigationDirections.actionGlobalWorkflowFragment(
            )
    /**
     * Both ids default to -1, so the no-argument form forwards (-1, -1).
     */
    fun actionGlobalWorkflowListFragment(
      workflowID: Int = -1,
      workflowRevisionID: Int = -1
    ) = MobileNavigationDirections.actionGlobalWorkflowListFragment(workflowID,
        workflowRevisionID)
    fun actionGlobalWorkflowNavigationGraph() =
        MobileNavigationDirections.actionGlobalWorkflowNavigationGraph()
    fun actionGlobalWorkflowProductsFragment() =
        MobileNavigationDirections.actionGlobalWorkflowProductsFragment()
    fun actionGlobalWorkflowStepsFragment() =
        MobileNavigationDirections.actionGlobalWorkflowStepsFragment()
    fun actionGlobalWorkflowSubmitFragment() =
        MobileNavigationDirections.actionGlobalWorkflowSubmitFragment()
    fun actionGlobalWorkflowsOverviewFragment() =
        MobileNavigationDirections.actionGlobalWorkflowsOverviewFragment()
  }
}
