/*
 * Exposes the navigation actions available from the easy-mode workflow list screen as one
 * static-style entry point, so callers can write
 * EasyModeWorkflowListFragmentDirections.actionX(...) without knowing where the action is defined.
 * Every method forwards its arguments unchanged to the matching MobileNavigationDirections method
 * and returns that NavDirections, so this class adds no state and no logic of its own. Defaults
 * declared here are the only place these parameters get values when a caller omits them, so they
 * must stay in step with what the global graph expects.
 */
package de.gartania.share.mobile.fragments.content

import androidx.navigation.NavDirections
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections

/**
 * The private constructor leaves the companion object as the only way to reach these actions.
 */
class EasyModeWorkflowListFragmentDirections private constructor() {
  companion object {
    /**
     * When chatId is omitted, -1 is forwarded as is; no check or mapping happens here.
     */
    public fun actionGlobalChatsFragment(chatId: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalChatsFragment(chatId)

    public fun actionGlobalContactsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalContactsFragment()

    public fun actionGlobalCallsTimelineFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCallsTimelineFragment()

    public fun actionGlobalAboutFragment(showBack: Boolean = true): NavDirections =
        MobileNavigationDirections.actionGlobalAboutFragment(showBack)

    /**
     * All eight arguments are passed positionally, so the order here must match the target method
     * exactly, since several share the Int type and a swap would still compile.
     */
    public fun actionGlobalFragmentLaunchScreen(id: Int = -1, auth: String = "", invitationToken: String = "", platform: String = "", userId: Int = -1, companyId: Int = -1, roomId: Int = -1, productId: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalFragmentLaunchScreen(id, auth, invitationToken, platform, userId, companyId, roomId, productId)

    /**
     * productId has no default here, so every caller must supply it.
     */
    public fun actionGlobalProductNavigationGraph(productId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalProductNavigationGraph(productId)

    public fun actionGlobalWorkflowNavigationGraph(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowNavigationGraph()

    /**
     * callId is required, while title and caseId fall back to an empty string and -1.
     */
    public fun actionGlobalCallFragment(callId: Int, title: String = "", caseId: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalCallFragment(callId, title, caseId)

    public fun actionGlobalCaseDetail(caseId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalCaseDetail(caseId)

    public fun actionGlobalCasesFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCasesFragment()

    /**
     * Both entities may be null and are forwarded as given, so the target receives whichever of
     * them the caller supplied.
     */
    public fun actionGlobalCreateCallFragment(call: CallEntity? = null, case: CaseEntity? = null):
        NavDirections = MobileNavigationDirections.actionGlobalCreateCallFragment(call, case)

    public fun actionGlobalMediaFragment(id: Int): NavDirections =
        MobileNavigationDirections.actionGlobalMediaFragment(id)

    /**
     * readOnly defaults to false, so a caller that omits it opens the details screen without that
     * flag set.
     */
    public fun actionGlobalWorkflowDetailsFragment(workflowId: Int, readOnly: Boolean = false):
        NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(workflowId, readOnly)

    /**
     * Both ids default to -1 independently, so a caller can pass only caseId, only workflowId (by
     * name), or neither.
     */
    public fun actionGlobalWorkflowListFragment(caseId: Int = -1, workflowId: Int = -1):
        NavDirections = MobileNavigationDirections.actionGlobalWorkflowListFragment(caseId,
        workflowId)

    public fun actionGlobalWorkflowSubmitFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowSubmitFragment()

    public fun actionGlobalWorkflowsOverviewFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowsOverviewFragment()

    public fun actionGlobalChatFragment(chatId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalChatFragment(chatId)

    public fun actionGlobalProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalProductsFragment()

    public fun actionGlobalWorkflowStepsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowStepsFragment()

    public fun actionGlobalEasyModeMenuFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeMenuFragment()

    public fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

    public fun actionGlobalGroupChatsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalGroupChatsFragment()

    public fun actionGlobalWorkflowFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowFragment()

    public fun actionGlobalWorkflowProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowProductsFragment()
  }
}
