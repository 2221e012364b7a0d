/*
 * Builds the NavDirections objects for each navigation action the manual login screen can take.
 * Screen-local actions wrap a resource id in ActionOnlyNavDirections, which carries no arguments.
 * The about action adds a showToolbar Boolean to its argument bundle. Every actionGlobal function
 * forwards its arguments, with identical defaults, to MobileNavigationDirections. The private
 * constructor leaves the companion functions as the only entry point, and callers hand the
 * returned object to a NavController.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R

class LoginManuallyFragmentDirections private constructor() {
  /**
   * It is private, so instances come only from actionFragmentShowAbout. Being a data class, two
   * instances are equal when their showToolbar values match.
   */
  private data class ActionFragmentShowAbout(
    val showToolbar: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragment_show_about

    /**
     * The getter builds a fresh Bundle on every read, so changes a caller makes to one returned
     * bundle never show up in the next. The bundle always holds showToolbar, which is true unless
     * the caller passes false.
     */
    override val arguments: Bundle get() {
      val __result = Bundle()
      __result.putBoolean("showToolbar", this.showToolbar)
      return __result
    }
  }

  companion object {
    /**
     * ActionOnlyNavDirections supplies an empty argument bundle, so the destination receives no
     * arguments from this action.
     */
    fun actionFragmentLoginManuallyToGuestUserAfterCallFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_login_manually_to_guestUserAfterCallFragment)

    fun actionFragmentLoginManuallyToGuestUserWaitingRoomFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_login_manually_to_guestUserWaitingRoomFragment)

    fun actionFragmentLoginManuallyToLoginScannerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_login_manually_to_loginScannerFragment)

    /**
     * This goes through this screen's own action id, whereas actionGlobalAboutFragment below
     * delegates to the graph-wide directions. Both take the same showToolbar flag.
     */
    fun actionFragmentShowAbout(showToolbar: Boolean = true): NavDirections =
        ActionFragmentShowAbout(showToolbar)

    fun actionGlobalAboutFragment(showToolbar: Boolean = true): NavDirections =
        MobileNavigationDirections.actionGlobalAboutFragment(showToolbar)

    /**
     * The defaults are forwarded unchanged, so leaving out tab and position gives the same
     * directions as passing "" and -1 explicitly.
     */
    fun actionGlobalCallFragment(
      callId: Int,
      tab: String = "",
      position: Int = -1
    ): NavDirections = MobileNavigationDirections.actionGlobalCallFragment(callId, tab, position)

    fun actionGlobalCallsTimelineFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCallsTimelineFragment()

    fun actionGlobalCaseDetail(caseId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalCaseDetail(caseId)

    fun actionGlobalCasesFragment(): NavDirections = MobileNavigationDirections.actionGlobalCasesFragment()

    fun actionGlobalChatFragment(chatId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalChatFragment(chatId)

    fun actionGlobalChatsFragment(chatId: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalChatsFragment(chatId)

    fun actionGlobalContactsFragment(): NavDirections = MobileNavigationDirections.actionGlobalContactsFragment()

    /**
     * Both entities may be null, and null is the default, so calling this with no arguments
     * forwards two nulls.
     */
    fun actionGlobalCreateCallFragment(callEntity: CallEntity? = null, caseEntity: CaseEntity? =
        null): NavDirections = MobileNavigationDirections.actionGlobalCreateCallFragment(callEntity,
        caseEntity)

    fun actionGlobalEasyModeMenuFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeMenuFragment()

    fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

    /**
     * All eight parameters have defaults of -1 or "", and they are forwarded in the same order. A
     * caller who reorders named arguments still reaches the same positional call.
     */
    fun actionGlobalFragmentLaunchScreen(
      launchId: Int = -1,
      auth: String = "",
      invitationToken: String = "",
      platform: String = "",
      extra1: Int = -1,
      extra2: Int = -1,
      extra3: Int = -1,
      extra4: Int = -1
    ): NavDirections = MobileNavigationDirections.actionGlobalFragmentLaunchScreen(launchId, auth,
        invitationToken, platform, extra1, extra2, extra3, extra4)

    fun actionGlobalGroupChatsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalGroupChatsFragment()

    fun actionGlobalMediaFragment(mediaId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalMediaFragment(mediaId)

    fun actionGlobalProductNavigationGraph(productId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalProductNavigationGraph(productId)

    fun actionGlobalProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalProductsFragment()

    fun actionGlobalWorkflowDetailsFragment(workflowId: Int, flag: Boolean = false): NavDirections
        = MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(workflowId, flag)

    fun actionGlobalWorkflowFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowFragment()

    fun actionGlobalWorkflowListFragment(workflowId: Int = -1, stepId: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowListFragment(workflowId, stepId)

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

    /**
     * These two resource ids use the action_LoginManuallyFragment prefix rather than the
     * action_fragment_login_manually prefix used above. Each name must match its action id in the
     * navigation resource, or R.id will not contain it.
     */
    fun actionLoginManuallyFragmentToContactsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_LoginManuallyFragment_to_contactsFragment)

    fun actionLoginManuallyFragmentToEasyModeMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_LoginManuallyFragment_to_easyModeMenuFragment)
  }
}
