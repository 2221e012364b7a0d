/*
 * Builds the navigation requests used to leave the launch screen: each companion function returns
 * a NavDirections that pairs an action id from R.id with a Bundle of arguments for the
 * destination. Actions that start at the launch screen are backed by private data classes whose
 * arguments getter writes every field into a fresh Bundle under fixed string keys. Global actions
 * are forwarded unchanged to MobileNavigationDirections, which builds their ids and arguments.
 * Default values such as -1 and "" are written into the Bundle like any other value, so the
 * destination always finds the key present.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.gartania.share.base.data.model.InvitationCallStatusResponse
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R
import java.io.Serializable

/**
 * The constructor is private, so callers go through the companion functions rather than creating
 * instances of this class.
 */
class LaunchScreenFragmentDirections private constructor() {
  /**
   * Holds an optional invitation status; null is accepted and is passed on as a null value under
   * the key rather than being left out.
   */
  private data class ActionLaunchScreenFragmentToFragmentLoginManually(
    val invitationStatus: InvitationCallStatusResponse? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_launchScreenFragment_to_fragment_login_manually

    /**
     * The getter runs on every access and builds a new Bundle each time, so changes made to a
     * returned Bundle are not kept.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The runtime check picks Parcelable first, so a type implementing both interfaces is
        // stored as a Parcelable; if it implements neither, no key is written and the destination
        // receives an empty Bundle.
        if (Parcelable::class.java.isAssignableFrom(InvitationCallStatusResponse::class.java)) {
          // A null invitationStatus casts to a null Parcelable, so the key is stored with a null
          // value.
          result.putParcelable("invitationStatus", this.invitationStatus as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InvitationCallStatusResponse::class.java)) {
          result.putSerializable("invitationStatus", this.invitationStatus as Serializable?)
        }
        return result
      }
  }

  /**
   * Unlike the manual-login action, the invitation status here is required and cannot be null.
   */
  private data class ActionFragmentLaunchScreenToGuestUserLandingPageFragment(
    val invitationStatus: InvitationCallStatusResponse
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragment_launch_screen_to_guestUserLandingPageFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(InvitationCallStatusResponse::class.java)) {
          result.putParcelable("invitationStatus", this.invitationStatus as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InvitationCallStatusResponse::class.java)) {
          result.putSerializable("invitationStatus", this.invitationStatus as Serializable)
        } else {
          // The failure is raised when the arguments are read during navigation, not when this
          // object is created, so a wrong type only shows up at that later point.
          throw UnsupportedOperationException(InvitationCallStatusResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Only callId is required; a call built with just callId 7 yields a Bundle holding callId 7,
   * invitationToken "" and commingFromCall -1.
   */
  private data class ActionFragmentLaunchScreenToCallFragment(
    val callId: Int,
    val invitationToken: String = "",
    val commingFromCall: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragment_launch_screen_to_callFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys are plain strings and must match the argument names the destination reads;
        // renaming one side alone leaves the destination without that value.
        result.putInt("callId", this.callId)
        result.putString("invitationToken", this.invitationToken)
        result.putInt("commingFromCall", this.commingFromCall)
        return result
      }
  }

  /**
   * With no argument given, chatId is written as -1.
   */
  private data class ActionFragmentLaunchScreenToChatsFragment(
    val chatId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragment_launch_screen_to_chatsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("chatId", this.chatId)
        return result
      }
  }

  /**
   * Both ids default to -1 and are always written, so the destination sees -1 unless the caller
   * supplies a value.
   */
  private data class ActionFragmentLaunchScreenToWorkflowListFragment(
    val workflowID: Int = -1,
    val workflowRevisionID: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragment_launch_screen_to_workflowListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("workflowID", this.workflowID)
        result.putInt("workflowRevisionID", this.workflowRevisionID)
        return result
      }
  }

  /**
   * Factories for actions that start at the launch screen build the private data classes above;
   * all other factories delegate to MobileNavigationDirections.
   */
  companion object {
    /**
     * This action carries only its id, so the destination receives no arguments from here.
     */
    fun actionFragmentLaunchScreenToContactsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_launch_screen_to_contactsFragment)

    /**
     * Defaults here mirror those of the data class, so omitted parameters reach the Bundle as ""
     * and -1.
     */
    public fun actionFragmentLaunchScreenToCallFragment(
      callId: Int,
      invitationToken: String = "",
      commingFromCall: Int = -1
    ): NavDirections = ActionFragmentLaunchScreenToCallFragment(callId, invitationToken, commingFromCall)

    public fun actionFragmentLaunchScreenToGuestUserLandingPageFragment(invitationStatus:
        InvitationCallStatusResponse): NavDirections =
        ActionFragmentLaunchScreenToGuestUserLandingPageFragment(invitationStatus)

    public fun actionFragmentLaunchScreenToWorkflowListFragment(workflowID: Int = -1,
        workflowRevisionID: Int = -1): NavDirections =
        ActionFragmentLaunchScreenToWorkflowListFragment(workflowID, workflowRevisionID)

    /**
     * Global actions such as this one take their ids and argument keys from
     * MobileNavigationDirections, so changes to them belong there.
     */
    public fun actionGlobalWorkflowListFragment(productId: Int = -1, suggestedWorkflowId: Int = -1):
        NavDirections = MobileNavigationDirections.actionGlobalWorkflowListFragment(productId,
        suggestedWorkflowId)

    public fun actionFragmentLaunchScreenToChatsFragment(chatId: Int = -1): NavDirections =
        ActionFragmentLaunchScreenToChatsFragment(chatId)

    public fun actionGlobalCasesFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCasesFragment()

    public fun actionGlobalContactsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalContactsFragment()

    public fun actionGlobalChatFragment(chatId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalChatFragment(chatId)

    public fun actionGlobalChatsFragment(chatId: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalChatsFragment(chatId)

    public fun actionGlobalCallsTimelineFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCallsTimelineFragment()

    public fun actionGlobalCaseDetail(caseId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalCaseDetail(caseId)

    public fun actionGlobalProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalProductsFragment()

    public fun actionGlobalProductNavigationGraph(productId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalProductNavigationGraph(productId)

    public fun actionGlobalWorkflowProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowProductsFragment()

    public fun actionGlobalWorkflowsOverviewFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowsOverviewFragment()

    public fun actionGlobalMediaFragment(id: Int): NavDirections =
        MobileNavigationDirections.actionGlobalMediaFragment(id)

    public fun actionGlobalGroupChatsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalGroupChatsFragment()

    /**
     * This global call action takes the same parameters and defaults as the launch-screen call
     * action, but its id comes from MobileNavigationDirections.
     */
    public fun actionGlobalCallFragment(
      callId: Int,
      invitationToken: String = "",
      commingFromCall: Int = -1
    ): NavDirections = MobileNavigationDirections.actionGlobalCallFragment(callId, invitationToken,
        commingFromCall)

    public fun actionGlobalEasyModeMenuFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeMenuFragment()

    /**
     * Both entities are optional and default to null; they are passed through as given.
     */
    public fun actionGlobalCreateCallFragment(callEntity: CallEntity? = null, caseEntity: CaseEntity?
        = null): NavDirections = MobileNavigationDirections.actionGlobalCreateCallFragment(callEntity,
        caseEntity)

    public fun actionGlobalAboutFragment(fromMenu: Boolean = true): NavDirections =
        MobileNavigationDirections.actionGlobalAboutFragment(fromMenu)

    public fun actionGlobalWorkflowNavigationGraph(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowNavigationGraph()

    /**
     * Every parameter has a default (-1 for ids, "" for strings), so calling this with no
     * arguments still forwards all eight values.
     */
    public fun actionGlobalFragmentLaunchScreen(
      id: Int = -1,
      auth: String = "",
      invitationToken: String = "",
      platform: String = "",
      lastCallId: Int = -1,
      lastChatId: Int = -1,
      chatId: Int = -1,
      groupchatId: Int = -1
    ): NavDirections = MobileNavigationDirections.actionGlobalFragmentLaunchScreen(id, auth,
        invitationToken, platform, lastCallId, lastChatId, chatId, groupchatId)

    public fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

    public fun actionGlobalWorkflowFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowFragment()

    public fun actionGlobalWorkflowDetailsFragment(workflowId: Int, fromChat: Boolean = false):
        NavDirections = MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(workflowId,
        fromChat)

    public fun actionGlobalWorkflowStepsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowStepsFragment()

    public fun actionGlobalWorkflowSubmitFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowSubmitFragment()

    /**
     * The status defaults to null, which the data class stores as a null Parcelable or
     * Serializable, or leaves out of the Bundle when its type implements neither interface.
     */
    public fun actionLaunchScreenFragmentToFragmentLoginManually(invitationStatus:
        InvitationCallStatusResponse? = null): NavDirections =
        ActionLaunchScreenFragmentToFragmentLoginManually(invitationStatus)
  }
}
