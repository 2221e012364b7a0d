/*
 * Builds navigation targets for the chats list: two private actions that carry a chatId to the
 * chat graph or to the participants screen, plus global actions forwarded unchanged to
 * MobileNavigationDirections. Callers reach everything through the companion object, because the
 * class itself has a private constructor. Each private action pairs a fixed action id from R with
 * a Bundle built from its field, and the navigation library reads both when the direction is
 * navigated.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle

import androidx.navigation.NavDirections

import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R

class ChatsFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same chatId compare equal; for example,
   * ActionChatsFragmentToChatNavigationGraph(5) equals any other instance built with 5.
   */
  private data class ActionChatsFragmentToChatNavigationGraph(
    val chatId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_chatsFragment_to_chat_navigation_graph

    /**
     * The getter builds a fresh Bundle on every read, so changes made to one returned Bundle do
     * not carry over to the next read; the key chatId must match the argument name the target
     * destination expects.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("chatId", this.chatId)
      return result
    }
  }

  /**
   * Has the same shape as the action above but uses a different action id, so the two differ only
   * in where they lead.
   */
  private data class ActionChatsFragmentToChatParticipantFragment(
    val chatId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_chats_fragment_to_chat_participant_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("chatId", this.chatId)
      return result
    }
  }

  /**
   * The factories return the NavDirections interface, which keeps the private action classes
   * hidden from callers.
   */
  companion object {
    /**
     * chatId is required and has no default, unlike the notificationId of the global chats action
     * below.
     */
    fun actionChatsFragmentToChatNavigationGraph(chatId: Int): NavDirections =
        ActionChatsFragmentToChatNavigationGraph(chatId)

    fun actionChatsFragmentToChatParticipantFragment(chatId: Int): NavDirections =
        ActionChatsFragmentToChatParticipantFragment(chatId)

    fun actionGlobalAboutFragment(bool: Boolean = true): NavDirections =
        MobileNavigationDirections.actionGlobalAboutFragment(bool)

    /**
     * Only callId is required; actionGlobalCallFragment(7) forwards 7, an empty string and -1.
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

    /**
     * Omitting notificationId forwards -1.
     */
    fun actionGlobalChatsFragment(notificationId: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalChatsFragment(notificationId)

    fun actionGlobalContactsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalContactsFragment()

    /**
     * Both entities are nullable and default to null; supplying only the case needs a named
     * argument.
     */
    fun actionGlobalCreateCallFragment(editCall: CallEntity? = null,
        correspondingCase: CaseEntity? = null): NavDirections =
        MobileNavigationDirections.actionGlobalCreateCallFragment(editCall, correspondingCase)

    fun actionGlobalEasyModeMenuFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeMenuFragment()

    fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

    /**
     * All eight parameters have defaults and are forwarded by position, so same-typed Ints such as
     * resId and extra1 to extra3 would be swapped silently if the order here and in
     * MobileNavigationDirections drifted apart.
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
     * id is required; allowSelection defaults to false.
     */
    fun actionGlobalWorkflowDetailsFragment(id: Int, allowSelection: Boolean = false):
        NavDirections = MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(id,
        allowSelection)

    fun actionGlobalWorkflowFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowFragment()

    /**
     * Both Ints default to -1; naming them at the call site keeps workflowId and stepId from being
     * swapped.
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
