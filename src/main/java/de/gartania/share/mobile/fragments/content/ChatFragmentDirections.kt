/*
 * Lists the navigation requests available from the chat screen, including one that opens that
 * chat's participants. Every factory passes its arguments unchanged to
 * ChatNavigationGraphDirections, so the destination ids and Bundle keys come from there. The
 * defaults written here still override the delegate's own defaults. A caller gets the destination
 * id and argument Bundle together and gives them to a NavController.
 */
package de.gartania.share.mobile.fragments.content

import androidx.navigation.NavDirections
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.ChatNavigationGraphDirections

/**
 * Because the constructor is private, no instance can exist and all access goes through the
 * companion.
 */
public class ChatFragmentDirections private constructor() {
  public companion object {
    /**
     * This is the only action here that is not global. It carries the chatId so the participant
     * screen can show that same chat.
     */
    public fun
        actionChatFragmentToChatParticipantFragment(chatId: Int): NavDirections =
        ChatNavigationGraphDirections.actionChatFragmentToChatParticipantFragment(chatId)

    /**
     * Each argument left out reaches the delegate as -1 or an empty string, because the value is
     * passed explicitly rather than left to the delegate's defaults.
     */
    public fun actionGlobalFragmentLaunchScreen(
      id: Int = -1,
      auth: String = "",
      invitationToken: String = "",
      platform: String = "",
      workflowId: Int = -1,
      stepId: Int = -1,
      productId: Int = -1,
      mediaId: Int = -1
    ): NavDirections = ChatNavigationGraphDirections.actionGlobalFragmentLaunchScreen(id, auth,
        invitationToken, platform, workflowId, stepId, productId, mediaId)

    public fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
        ChatNavigationGraphDirections.actionGlobalEasyModeWaitingRoomFragment()

    public fun actionGlobalCasesFragment(): NavDirections =
        ChatNavigationGraphDirections.actionGlobalCasesFragment()

    public fun actionGlobalWorkflowFragment(): NavDirections =
        ChatNavigationGraphDirections.actionGlobalWorkflowFragment()

    /**
     * callId is the only required argument. An omitted phone becomes an empty string, not null.
     */
    public fun actionGlobalCallFragment(
      callId: Int,
      phone: String? = "",
      caseId: Int = -1
    ): NavDirections = ChatNavigationGraphDirections.actionGlobalCallFragment(callId, phone, caseId)

    public fun actionGlobalMediaFragment(mediaId: Int): NavDirections =
        ChatNavigationGraphDirections.actionGlobalMediaFragment(mediaId)

    public fun actionGlobalProductsFragment(): NavDirections =
        ChatNavigationGraphDirections.actionGlobalProductsFragment()

    public fun actionGlobalCallsTimelineFragment(): NavDirections =
        ChatNavigationGraphDirections.actionGlobalCallsTimelineFragment()

    public fun actionGlobalGroupChatsFragment(): NavDirections =
        ChatNavigationGraphDirections.actionGlobalGroupChatsFragment()

    public fun actionGlobalContactsFragment(): NavDirections =
        ChatNavigationGraphDirections.actionGlobalContactsFragment()

    public fun actionGlobalProductNavigationGraph(productId: Int): NavDirections =
        ChatNavigationGraphDirections.actionGlobalProductNavigationGraph(productId)

    public fun actionGlobalWorkflowNavigationGraph(): NavDirections =
        ChatNavigationGraphDirections.actionGlobalWorkflowNavigationGraph()

    /**
     * Null is the default for both entities, so the same factory covers a new call with or without
     * a call or case to start from.
     */
    public fun actionGlobalCreateCallFragment(callEntity: CallEntity? = null,
        caseEntity: CaseEntity? = null): NavDirections =
        ChatNavigationGraphDirections.actionGlobalCreateCallFragment(callEntity, caseEntity)

    /**
     * isEdit is false unless the caller sets it.
     */
    public fun actionGlobalWorkflowDetailsFragment(workflowId: Int,
        isEdit: Boolean = false): NavDirections =
        ChatNavigationGraphDirections.actionGlobalWorkflowDetailsFragment(workflowId, isEdit)

    public fun actionGlobalEasyModeMenuFragment(): NavDirections =
        ChatNavigationGraphDirections.actionGlobalEasyModeMenuFragment()

    /**
     * Leaving out caseId and productId sends -1 for each.
     */
    public fun actionGlobalWorkflowListFragment(caseId: Int = -1, productId: Int = -1): NavDirections
        = ChatNavigationGraphDirections.actionGlobalWorkflowListFragment(caseId, productId)

    public fun actionGlobalAboutFragment(withHeader: Boolean = true): NavDirections =
        ChatNavigationGraphDirections.actionGlobalAboutFragment(withHeader)

    public fun actionGlobalCaseDetail(caseId: Int): NavDirections =
        ChatNavigationGraphDirections.actionGlobalCaseDetail(caseId)

    public fun actionGlobalChatFragment(chatId: Int): NavDirections =
        ChatNavigationGraphDirections.actionGlobalChatFragment(chatId)

    /**
     * A chats list with no caseId receives -1.
     */
    public fun actionGlobalChatsFragment(caseId: Int = -1): NavDirections =
        ChatNavigationGraphDirections.actionGlobalChatsFragment(caseId)

    public fun actionGlobalWorkflowsOverviewFragment(): NavDirections =
        ChatNavigationGraphDirections.actionGlobalWorkflowsOverviewFragment()

    public fun actionGlobalWorkflowProductsFragment(): NavDirections =
        ChatNavigationGraphDirections.actionGlobalWorkflowProductsFragment()

    public fun actionGlobalWorkflowStepsFragment(): NavDirections =
        ChatNavigationGraphDirections.actionGlobalWorkflowStepsFragment()

    public fun actionGlobalWorkflowSubmitFragment(): NavDirections =
        ChatNavigationGraphDirections.actionGlobalWorkflowSubmitFragment()
  }
}
