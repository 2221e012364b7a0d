/*
 * Gives the chat participants screen a set of navigation factories, each of which passes its
 * arguments unchanged to the matching method of MobileNavigationDirections and returns the
 * NavDirections it produces. The class has a private constructor and keeps no state, so callers
 * use only the companion functions and hand the result to a NavController. Defaults declared here
 * are applied before forwarding, so a caller that omits an argument sends the value written in
 * this file.
 */
package de.gartania.share.mobile.fragments.content

import androidx.navigation.NavDirections

import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections

class ChatParticipantsFragmentDirections private constructor() {
  companion object {
    /**
     * Omitting the flag forwards true.
     */
    fun actionGlobalAboutFragment(bool: Boolean = true): NavDirections =
        MobileNavigationDirections.actionGlobalAboutFragment(bool)

    /**
     * Only callId must be given; a call such as actionGlobalCallFragment(7) forwards 7, an empty
     * string and -1.
     */
    fun actionGlobalCallFragment(callId: Int, callDetailsScreen: String = "", notificationId: Int =
        -1): NavDirections = MobileNavigationDirections.actionGlobalCallFragment(callId,
        callDetailsScreen, notificationId)

    fun actionGlobalCallsTimelineFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCallsTimelineFragment()

    fun actionGlobalCaseDetail(caseId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalCaseDetail(caseId)

    fun actionGlobalCasesFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCasesFragment()

    fun actionGlobalChatFragment(chatId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalChatFragment(chatId)

    fun actionGlobalChatsFragment(notificationId: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalChatsFragment(notificationId)

    fun actionGlobalContactsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalContactsFragment()

    /**
     * Both entities are nullable and default to null, so a call with no arguments forwards two
     * nulls; passing only correspondingCase needs a named argument.
     */
    fun actionGlobalCreateCallFragment(editCall: CallEntity? = null,
        correspondingCase: CaseEntity? = null): NavDirections =
        MobileNavigationDirections.actionGlobalCreateCallFragment(editCall, correspondingCase)

    fun actionGlobalEasyModeMenuFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeMenuFragment()

    fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

    /**
     * All eight parameters have defaults and are forwarded in the same positional order, so if the
     * order here and in MobileNavigationDirections drifted apart, same-typed values such as resId
     * and extra1 would be swapped without any compile error.
     */
    fun actionGlobalFragmentLaunchScreen(action: Int = -1, auth: String = "", invitationToken: String
        = "", platform: String = "", resId: Int = -1, extra1: Int = -1, extra2: Int = -1,
        extra3: Int = -1): NavDirections = MobileNavigationDirections.actionGlobalFragmentLaunchScreen(action,
        auth, invitationToken, platform, resId, extra1, extra2, extra3)

    fun actionGlobalGroupChatsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalGroupChatsFragment()

    fun actionGlobalMediaFragment(id: Int): NavDirections =
        MobileNavigationDirections.actionGlobalMediaFragment(id)

    fun actionGlobalProductNavigationGraph(productId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalProductNavigationGraph(productId)

    fun actionGlobalProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalProductsFragment()

    /**
     * id is required, while allowSelection falls back to false.
     */
    fun actionGlobalWorkflowDetailsFragment(id: Int, allowSelection: Boolean = false):
        NavDirections = MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(id,
        allowSelection)

    fun actionGlobalWorkflowFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowFragment()

    /**
     * workflowId and stepId are both Ints that default to -1; naming them at the call site keeps
     * the two from being swapped.
     */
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
  }
}
