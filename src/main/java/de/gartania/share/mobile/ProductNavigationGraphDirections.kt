/*
 * Supplies the navigation actions reachable from the product graph as NavDirections objects for a
 * NavController. Every function forwards its arguments unchanged to MobileNavigationDirections and
 * returns its result. The class therefore adds nothing beyond the default values it declares. The
 * private constructor leaves the stateless companion functions as the only entry point, and they
 * can be called in any order.
 */
package de.gartania.share.mobile

import androidx.navigation.NavDirections
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity

class ProductNavigationGraphDirections private constructor() {
  companion object {
    fun actionGlobalAboutFragment(showOncoding: Boolean = true): NavDirections =
        MobileNavigationDirections.actionGlobalAboutFragment(showOncoding)

    /**
     * Unlike the chat graph's version, scrollStyles is a non-null String here, so null cannot be
     * passed through this path. It defaults to an empty string.
     */
    fun actionGlobalCallFragment(
      callId: Int,
      scrollStyles: String = "",
      loadAnnotations: Int = -1
    ): NavDirections = MobileNavigationDirections.actionGlobalCallFragment(callId, scrollStyles,
        loadAnnotations)

    fun actionGlobalCallsTimelineFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCallsTimelineFragment()

    fun actionGlobalCaseDetail(caseId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalCaseDetail(caseId)

    fun actionGlobalCasesFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCasesFragment()

    fun actionGlobalChatFragment(chatId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalChatFragment(chatId)

    /**
     * activeChatID defaults to -1 when the caller omits it.
     */
    fun actionGlobalChatsFragment(activeChatID: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalChatsFragment(activeChatID)

    fun actionGlobalContactsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalContactsFragment()

    /**
     * Either entity may be null and is passed on without being read or checked here.
     */
    fun actionGlobalCreateCallFragment(
      activeCall: CallEntity? = null,
      activeCase: CaseEntity? = null
    ): NavDirections = MobileNavigationDirections.actionGlobalCreateCallFragment(activeCall,
        activeCase)

    fun actionGlobalEasyModeMenuFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeMenuFragment()

    fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

    /**
     * Every parameter is optional. For example, naming only eventId = 7 forwards 7 for eventId,
     * while the other seven go on as -1 or an empty string.
     */
    fun actionGlobalFragmentLaunchScreen(
      destination: Int = -1,
      auth: String = "",
      invitationToken: String = "",
      platform: String = "",
      eventId: Int = -1,
      isViewInline: Int = -1,
      sectionBottomRight: Int = -1,
      sectionTopRight: Int = -1
    ): NavDirections = MobileNavigationDirections.actionGlobalFragmentLaunchScreen(destination,
        auth, invitationToken, platform, eventId, isViewInline, sectionBottomRight,
        sectionTopRight)

    fun actionGlobalGroupChatsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalGroupChatsFragment()

    fun actionGlobalMediaFragment(mediaId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalMediaFragment(mediaId)

    /**
     * productId is passed on as given, with no range check at this point.
     */
    fun actionGlobalProductNavigationGraph(productId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalProductNavigationGraph(productId)

    fun actionGlobalProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalProductsFragment()

    /**
     * workflowId has no default and must be supplied, while enableBackButton falls back to false.
     */
    fun actionGlobalWorkflowDetailsFragment(workflowId: Int, enableBackButton: Boolean = false):
        NavDirections = MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(workflowId,
        enableBackButton)

    fun actionGlobalWorkflowFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowFragment()

    /**
     * Both ids default to -1 and keep their order when forwarded, with currentCallId before
     * currentPlaneId.
     */
    fun actionGlobalWorkflowListFragment(currentCallId: Int = -1, currentPlaneId: Int = -1):
        NavDirections = MobileNavigationDirections.actionGlobalWorkflowListFragment(currentCallId,
        currentPlaneId)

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
