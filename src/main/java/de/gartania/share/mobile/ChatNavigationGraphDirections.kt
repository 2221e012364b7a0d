/*
 * Supplies the navigation actions reachable from the chat graph as NavDirections objects for a
 * NavController. One action, chat to chat participant, is built here from a private data class
 * that packs the chat id into a Bundle. Every other function forwards its arguments unchanged to
 * MobileNavigationDirections and returns its result. The private constructor means all access goes
 * through the stateless companion functions, which can be called in any order.
 */
package de.gartania.share.mobile

import android.os.Bundle
import androidx.navigation.NavDirections
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity

class ChatNavigationGraphDirections private constructor() {
  /**
   * Immutable directions for the chat-to-participant action whose only data is chatId. Because it
   * is a data class, two instances with the same chatId compare equal.
   */
  private data class ActionChatFragmentToChatParticipantFragment(
    val chatId: Int
  ) : NavDirections {
    /**
     * Fixed action id. It must resolve to an action reachable from the current destination at the
     * moment navigate is called.
     */
    override val actionId: Int = R.id.action_chat_fragment_to_chat_participant_fragment

    /**
     * Computed on every read, so each access returns a new Bundle. The key "chatId" must match the
     * argument name the destination reads; for example, chatId 42 yields a Bundle mapping "chatId"
     * to 42.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("chatId", this.chatId)
      return result
    }
  }

  companion object {
    /**
     * This is the only factory here that builds its own directions object instead of delegating.
     */
    fun actionChatFragmentToChatParticipantFragment(chatId: Int): NavDirections =
        ActionChatFragmentToChatParticipantFragment(chatId)

    fun actionGlobalAboutFragment(showOncoding: Boolean = true): NavDirections =
        MobileNavigationDirections.actionGlobalAboutFragment(showOncoding)

    /**
     * scrollStyles is nullable in this class, and a null is forwarded as is. The product graph's
     * counterpart takes a non-null String.
     */
    fun actionGlobalCallFragment(
      callId: Int,
      scrollStyles: String? = "",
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

    fun actionGlobalChatsFragment(activeChatID: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalChatsFragment(activeChatID)

    fun actionGlobalContactsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalContactsFragment()

    /**
     * Both entity arguments default to null and are passed on without being read or checked here.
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
     * All eight parameters have defaults, so a caller can name only the ones it needs. The omitted
     * ones are forwarded as -1 or an empty string, in the declared order.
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

    fun actionGlobalProductNavigationGraph(productId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalProductNavigationGraph(productId)

    fun actionGlobalProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalProductsFragment()

    fun actionGlobalWorkflowDetailsFragment(workflowId: Int, enableBackButton: Boolean = false):
        NavDirections = MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(workflowId,
        enableBackButton)

    fun actionGlobalWorkflowFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowFragment()

    /**
     * Both ids default to -1 and keep their order when forwarded, with currentCallId first.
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
