/*
 * Exposes each global navigation action for use from the create-call screen. Every function
 * forwards its arguments unchanged to the MobileNavigationDirections function of the same name and
 * returns the NavDirections it builds. The class holds no state; callers pass the result to a
 * NavController. The defaults declared here are passed on explicitly, so they, not any defaults of
 * the forwarded functions, decide what an omitted argument becomes.
 */
package de.gartania.share.mobile.fragments.content

import androidx.navigation.NavDirections

import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections

/**
 * The private constructor leaves the companion functions as the only way to use this type.
 */
class CreateCallFragmentDirections private constructor() {
  companion object {
    /**
     * The flag defaults to true; the workflow details flag below defaults to false.
     */
    public fun actionGlobalAboutFragment(leftNavbarButtonIsMaterialX: Boolean = true): NavDirections
        = MobileNavigationDirections.actionGlobalAboutFragment(leftNavbarButtonIsMaterialX)

    /**
     * Only callID is required. For example, actionGlobalCallFragment(7) forwards (7, "", -1).
     */
    public fun actionGlobalCallFragment(
      callID: Int,
      directToTab: String = "",
      caseId: Int = -1
    ): NavDirections = MobileNavigationDirections.actionGlobalCallFragment(callID, directToTab,
        caseId)

    public fun actionGlobalCallsTimelineFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCallsTimelineFragment()

    public fun actionGlobalCaseDetail(caseID: Int): NavDirections =
        MobileNavigationDirections.actionGlobalCaseDetail(caseID)

    public fun actionGlobalCasesFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCasesFragment()

    public fun actionGlobalChatFragment(chatId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalChatFragment(chatId)

    /**
     * When the tab position is omitted, -1 is forwarded.
     */
    public fun actionGlobalChatsFragment(addNewChatTabPosition: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalChatsFragment(addNewChatTabPosition)

    public fun actionGlobalContactsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalContactsFragment()

    /**
     * Lets the create-call screen open itself again. Called with no arguments, it forwards (null,
     * null).
     */
    public fun actionGlobalCreateCallFragment(call: CallEntity? = null, `case`: CaseEntity? = null):
        NavDirections = MobileNavigationDirections.actionGlobalCreateCallFragment(call, case)

    public fun actionGlobalEasyModeMenuFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeMenuFragment()

    public fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

    /**
     * All eight parameters have defaults. A bare call forwards -1 for each Int and an empty string
     * for auth, invitationToken and platform. Setting only a later parameter, such as
     * startChatPersona = 4, needs a named argument, and it leaves the other seven at their
     * defaults.
     */
    public fun actionGlobalFragmentLaunchScreen(
      deepLinkAction: Int = -1,
      auth: String = "",
      invitationToken: String = "",
      platform: String = "",
      deepLinkUrlPathSegmentPositive: Int = -1,
      deepLinkUrlPathSegmentNegative: Int = -1,
      startChatPersona: Int = -1,
      startGroupChatPersona: Int = -1
    ): NavDirections = MobileNavigationDirections.actionGlobalFragmentLaunchScreen(deepLinkAction,
        auth, invitationToken, platform, deepLinkUrlPathSegmentPositive,
        deepLinkUrlPathSegmentNegative, startChatPersona, startGroupChatPersona)

    public fun actionGlobalGroupChatsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalGroupChatsFragment()

    public fun actionGlobalMediaFragment(caseID: Int): NavDirections =
        MobileNavigationDirections.actionGlobalMediaFragment(caseID)

    /**
     * productId has no default, so it must always be supplied.
     */
    public fun actionGlobalProductNavigationGraph(productId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalProductNavigationGraph(productId)

    public fun actionGlobalProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalProductsFragment()

    public fun actionGlobalWorkflowDetailsFragment(workflowId: Int, triggeredBySubworkflow: Boolean
        = false): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(workflowId,
        triggeredBySubworkflow)

    public fun actionGlobalWorkflowFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowFragment()

    /**
     * Both ids default to -1, so either one can be given alone by name. For example,
     * actionGlobalWorkflowListFragment(caseId = 3) forwards (-1, 3).
     */
    public fun actionGlobalWorkflowListFragment(workflowId: Int = -1, caseId: Int = -1):
        NavDirections = MobileNavigationDirections.actionGlobalWorkflowListFragment(workflowId,
        caseId)

    public fun actionGlobalWorkflowNavigationGraph(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowNavigationGraph()

    public fun actionGlobalWorkflowProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowProductsFragment()

    public fun actionGlobalWorkflowStepsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowStepsFragment()

    public fun actionGlobalWorkflowSubmitFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowSubmitFragment()

    /**
     * This takes no arguments, like the other parameterless actions here, so the NavDirections it
     * returns carries only the action itself.
     */
    public fun actionGlobalWorkflowsOverviewFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowsOverviewFragment()
  }
}
