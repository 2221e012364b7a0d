/*
 * Builds the NavDirections that the guest user landing page hands to the Navigation component to
 * leave that screen. Each global action forwards its arguments and defaults unchanged to
 * MobileNavigationDirections, so routes shared across the app are reachable from here without
 * repeating their argument packing. Only the two local routes are built in this file. The About
 * route packs its flag into a Bundle, and the waiting-room route carries just an action id. There
 * is no state, and with the private constructor callers only ever use the companion functions.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R

class GuestUserLandingPageFragmentDirections private constructor() {
  /**
   * Being a data class, two instances are equal when their showToolbar values match; the action id
   * is a getter and does not take part in equality.
   */
  private data class ActionGuestUserLandingPageFragmentToAboutFragment(
    public val showToolbar: Boolean = true
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_guestUserLandingPageFragment_to_aboutFragment

    /**
     * Each read builds a new Bundle, so a caller that changes the returned Bundle does not affect
     * later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is the argument's name, so it has to stay in step with the name the About
        // destination reads. For example, showToolbar false yields a Bundle holding
        // showToolbar=false.
        result.putBoolean("showToolbar", this.showToolbar)
        return result
      }
  }

  public companion object {
    /**
     * This has the same default of true as the local About action below, so both routes to About
     * show the toolbar unless told otherwise.
     */
    public fun actionGlobalAboutFragment(showToolbar: Boolean = true): NavDirections =
        MobileNavigationDirections.actionGlobalAboutFragment(showToolbar)

    public
        /**
         * The token is nullable but defaults to an empty string rather than null.
         */
        fun actionGlobalCallFragment(callId: Int, token: String? = "", mode: Int = -1): NavDirections
        =
        MobileNavigationDirections.actionGlobalCallFragment(callId, token, mode)

    public fun actionGlobalCallsTimelineFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCallsTimelineFragment()

    public fun actionGlobalCaseDetail(caseId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalCaseDetail(caseId)

    public fun actionGlobalCasesFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCasesFragment()

    public fun actionGlobalChatFragment(chatId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalChatFragment(chatId)

    public fun actionGlobalChatsFragment(chatId: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalChatsFragment(chatId)

    public fun actionGlobalContactsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalContactsFragment()

    public
        /**
         * Both entities are optional and default to null, so a caller may pass either one, both or
         * neither.
         */
        fun actionGlobalCreateCallFragment(callEntity: CallEntity? = null, caseEntity: CaseEntity? =
            null): NavDirections =
        MobileNavigationDirections.actionGlobalCreateCallFragment(callEntity, caseEntity)

    public fun actionGlobalEasyModeMenuFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeMenuFragment()

    public fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

    public
        /**
         * All eight parameters have defaults and are forwarded by position. Swapping two
         * same-typed arguments in the forwarding call below would compile but deliver the values
         * to the wrong arguments.
         */
        fun actionGlobalFragmentLaunchScreen(
      screenId: Int = -1,
      auth: String = "",
      invitationToken: String = "",
      platform: String = "",
      extra1: Int = -1,
      extra2: Int = -1,
      extra3: Int = -1,
      extra4: Int = -1
    ): NavDirections =
        MobileNavigationDirections.actionGlobalFragmentLaunchScreen(screenId, auth, invitationToken,
        platform, extra1, extra2, extra3, extra4)

    public fun actionGlobalGroupChatsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalGroupChatsFragment()

    public fun actionGlobalMediaFragment(mediaId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalMediaFragment(mediaId)

    public fun actionGlobalProductNavigationGraph(productId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalProductNavigationGraph(productId)

    public fun actionGlobalProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalProductsFragment()

    public
        /**
         * The workflow id is required, while readOnly is false unless the caller sets it.
         */
        fun actionGlobalWorkflowDetailsFragment(workflowId: Int, readOnly: Boolean = false):
        NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(workflowId, readOnly)

    public fun actionGlobalWorkflowFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowFragment()

    public
        fun
        /**
         * Either id may be left at its default of -1, independently of the other.
         */
        actionGlobalWorkflowListFragment(caseId: Int = -1, stepId: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowListFragment(caseId, stepId)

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

    /**
     * The private class is exposed only as NavDirections, so callers cannot build it or read its
     * field directly.
     */
    public fun actionGuestUserLandingPageFragmentToAboutFragment(showToolbar: Boolean = true):
        NavDirections = ActionGuestUserLandingPageFragmentToAboutFragment(showToolbar)

    public
        /**
         * ActionOnlyNavDirections holds only the action id, so this route passes no arguments to
         * the waiting room.
         */
        fun actionGuestUserLandingPageFragmentToGuestUserWaitingRoomFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_guestUserLandingPageFragment_to_guestUserWaitingRoomFragment)
  }
}
