/*
 * Collects the navigation actions that can be taken from GuestUserAfterCallFragment as factory
 * functions returning NavDirections. Every function only forwards its arguments, in the same
 * order, to the matching function in MobileNavigationDirections. The defaults declared here are
 * the values sent when a caller leaves an argument out, so they must stay in line with the
 * navigation graph's argument defaults. The class holds no state and does no work beyond building
 * these directions.
 */
package de.gartania.share.mobile.fragments.content

import androidx.navigation.NavDirections
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections

/**
 * The private constructor means the class cannot be instantiated, so callers use the companion
 * functions.
 */
class GuestUserAfterCallFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalAboutFragment(
      backToSettings: Boolean = true
    ): NavDirections = MobileNavigationDirections.actionGlobalAboutFragment(backToSettings)

    /**
     * invitationToken is nullable but defaults to an empty string, not null. callRoomId defaults
     * to -1.
     */
    public fun actionGlobalCallFragment(
      id: Int,
      invitationToken: String? = "",
      callRoomId: Int = -1
    ): NavDirections = MobileNavigationDirections.actionGlobalCallFragment(id, invitationToken,
        callRoomId)

    public fun actionGlobalCallsTimelineFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCallsTimelineFragment()

    public fun actionGlobalCaseDetail(callRoomId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalCaseDetail(callRoomId)

    public fun actionGlobalCasesFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCasesFragment()

    public fun actionGlobalChatFragment(recipient: Int): NavDirections =
        MobileNavigationDirections.actionGlobalChatFragment(recipient)

    /**
     * caseId defaults to -1, so actionGlobalChatsFragment() and actionGlobalChatsFragment(-1)
     * produce the same directions.
     */
    public fun actionGlobalChatsFragment(caseId: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalChatsFragment(caseId)

    public fun actionGlobalContactsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalContactsFragment()

    /**
     * Both the call and the case default to null, and either may be passed without the other.
     */
    public fun actionGlobalCreateCallFragment(call: CallEntity? = null,
        case: CaseEntity? = null): NavDirections =
        MobileNavigationDirections.actionGlobalCreateCallFragment(call, case)

    public fun actionGlobalEasyModeMenuFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeMenuFragment()

    public fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

    /**
     * All eight arguments are optional: the Int ones default to -1 and the String ones to empty
     * strings. The fragment above calls this with no arguments, so every value is a default.
     * Because positional order is kept when forwarding, reordering parameters here without
     * matching the target would swap values of the same type, such as host and type.
     */
    public fun actionGlobalFragmentLaunchScreen(
      fragmentRedirect: Int = -1,
      auth: String = "",
      invitationToken: String = "",
      platform: String = "",
      host: Int = -1,
      type: Int = -1,
      department: Int = -1,
      authMethod: Int = -1
    ): NavDirections = MobileNavigationDirections.actionGlobalFragmentLaunchScreen(fragmentRedirect,
        auth, invitationToken, platform, host, type, department, authMethod)

    public fun actionGlobalGroupChatsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalGroupChatsFragment()

    public fun actionGlobalMediaFragment(callRoomId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalMediaFragment(callRoomId)

    public fun actionGlobalProductNavigationGraph(callRoomId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalProductNavigationGraph(callRoomId)

    public fun actionGlobalProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalProductsFragment()

    /**
     * Only callRoomId is required. withSaveAndClose is false unless it is passed.
     */
    public fun actionGlobalWorkflowDetailsFragment(callRoomId: Int,
        withSaveAndClose: Boolean = false): NavDirections = MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(callRoomId,
        withSaveAndClose)

    public fun actionGlobalWorkflowFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowFragment()

    /**
     * Both ids default to -1, and either can be set alone by passing named arguments.
     */
    public fun actionGlobalWorkflowListFragment(callRoomId: Int = -1, caseId: Int = -1):
        NavDirections = MobileNavigationDirections.actionGlobalWorkflowListFragment(callRoomId,
        caseId)

    public fun actionGlobalWorkflowNavigationGraph(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowNavigationGraph()

    public fun actionGlobalWorkflowProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowProductsFragment()

    public fun actionGlobalWorkflowStepsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowStepsFragment()

    public fun actionGlobalWorkflowSubmitFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowSubmitFragment()

    public fun actionGlobalWorkflowsOverviewFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowsOverviewFragment()
  }
}
