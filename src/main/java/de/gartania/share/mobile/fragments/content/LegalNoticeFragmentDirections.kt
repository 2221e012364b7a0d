/*
 * Exposes the app's global navigation actions to code on the legal notice screen. Each function
 * forwards its arguments unchanged to the function of the same name in MobileNavigationDirections
 * and returns the NavDirections it builds, which carries the target action and its arguments. The
 * class keeps no state, and its functions can be called in any order. Defaults declared here apply
 * whenever a caller leaves out an argument.
 */
package de.gartania.share.mobile.fragments.content

import androidx.navigation.NavDirections
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections

/**
 * The private constructor blocks instances, so callers reach these actions only through the
 * companion object, e.g. LegalNoticeFragmentDirections.actionGlobalCasesFragment().
 */
class LegalNoticeFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAboutFragment(loggedIn: Boolean = true): NavDirections =
        MobileNavigationDirections.actionGlobalAboutFragment(loggedIn)

    /**
     * Only uid is required; a caller that omits callSid and status sends the default values shown
     * here, not values chosen by the delegate.
     */
    fun actionGlobalCallFragment(
      uid: Int,
      callSid: String = "",
      status: Int = -1
    ): NavDirections = MobileNavigationDirections.actionGlobalCallFragment(uid, callSid, status)

    fun actionGlobalCallsTimelineFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCallsTimelineFragment()

    fun actionGlobalCaseDetail(uid: Int): NavDirections =
        MobileNavigationDirections.actionGlobalCaseDetail(uid)

    fun actionGlobalCasesFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCasesFragment()

    fun actionGlobalChatFragment(chatId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalChatFragment(chatId)

    fun actionGlobalChatsFragment(chatId: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalChatsFragment(chatId)

    fun actionGlobalContactsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalContactsFragment()

    /**
     * Both entities may be null and default to null; they are handed on as given, without checks.
     */
    fun actionGlobalCreateCallFragment(call: CallEntity? = null, caseEntity: CaseEntity? =
        null): NavDirections = MobileNavigationDirections.actionGlobalCreateCallFragment(call,
        caseEntity)

    fun actionGlobalEasyModeMenuFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeMenuFragment()

    fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

    /**
     * All eight values are forwarded by position, and id, flag, action, drawable and title are all
     * Int. Reordering parameters here or in the call would swap values without a compile error.
     */
    fun actionGlobalFragmentLaunchScreen(
      id: Int = -1,
      auth: String = "",
      invitationToken: String = "",
      platform: String = "",
      flag: Int = -1,
      action: Int = -1,
      drawable: Int = -1,
      title: Int = -1
    ): NavDirections =
        MobileNavigationDirections.actionGlobalFragmentLaunchScreen(id, auth, invitationToken,
            platform, flag, action, drawable, title)

    fun actionGlobalGroupChatsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalGroupChatsFragment()

    fun actionGlobalMediaFragment(mediaId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalMediaFragment(mediaId)

    fun actionGlobalProductNavigationGraph(id: Int): NavDirections =
        MobileNavigationDirections.actionGlobalProductNavigationGraph(id)

    fun actionGlobalProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalProductsFragment()

    /**
     * fromNative is false unless a caller passes true.
     */
    fun actionGlobalWorkflowDetailsFragment(id: Int, fromNative: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(id, fromNative)

    fun actionGlobalWorkflowFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowFragment()

    /**
     * caseId and assetId share a type and a default of -1, so their order in the call must match
     * the delegate's.
     */
    fun actionGlobalWorkflowListFragment(
      caseId: Int = -1,
      assetId: Int = -1
    ): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowListFragment(caseId, assetId)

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
