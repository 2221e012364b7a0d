/*
 * Builds NavDirections objects for leaving the guest waiting room screen, each pairing an action
 * id from R with a Bundle of arguments. Private nested data classes hold the arguments for the
 * three local actions that take parameters, and build a fresh Bundle each time arguments is read.
 * The after-call action has no arguments and uses ActionOnlyNavDirections. The global functions
 * add no logic and forward their arguments to MobileNavigationDirections, so those shared
 * destinations can be reached through this screen's directions type too.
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
 * The constructor is private, so the companion object's factory functions are the only way to get
 * directions from this class.
 */
class GuestUserWaitingRoomFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal invitationStatus compare equal, and the default
   * lets the action be built with no status at all.
   */
  private data class ActionGuestUserWaitingRoomFragmentToFragmentLoginManually(
    public val invitationStatus: InvitationCallStatusResponse? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_guestUserWaitingRoomFragment_to_fragment_login_manually

    /**
     * The Bundle is rebuilt on every read, so changes to the referenced status object between
     * reads show up in later bundles.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The interface check runs on the class object, not the value, so it picks the same branch
        // even when invitationStatus is null; a null status is stored as a null entry under
        // "invitationStatus".
        if (Parcelable::class.java.isAssignableFrom(InvitationCallStatusResponse::class.java)) {
          result.putParcelable("invitationStatus", this.invitationStatus as Parcelable?)
        }
        else if (Serializable::class.java.isAssignableFrom(InvitationCallStatusResponse::class.java)) {
          result.putSerializable("invitationStatus", this.invitationStatus as Serializable?)
        }
        return result
      }
  }

  /**
   * For example, actionGuestUserWaitingRoomFragmentToCallFragment(5) produces callId=5,
   * invitationToken="" and commingFromCall=-1 in the Bundle.
   */
  private data class ActionGuestUserWaitingRoomFragmentToCallFragment(
    public val callId: Int,
    public val invitationToken: String? = "",
    public val commingFromCall: Int = -1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_guestUserWaitingRoomFragment_to_callFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("callId", this.callId)
        // putString accepts null, so an explicitly null token is stored as a null entry rather
        // than replaced by the default empty string.
        result.putString("invitationToken", this.invitationToken)
        result.putInt("commingFromCall", this.commingFromCall)
        return result
      }
  }

  /**
   * The status is required here, unlike the manual-login action, so the casts below are non-null.
   */
  private data class ActionGuestUserWaitingRoomFragmentToGuestLandingPageFragment(
    public val invitationStatus: InvitationCallStatusResponse
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_guestUserWaitingRoomFragment_to_guestLandingPageFragment

    /**
     * Any failure surfaces when arguments is read, not when the directions object is created by
     * the companion factory.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(InvitationCallStatusResponse::class.java)) {
          result.putParcelable("invitationStatus", this.invitationStatus as Parcelable)
        }
        else if (Serializable::class.java.isAssignableFrom(InvitationCallStatusResponse::class.java)) {
          result.putSerializable("invitationStatus", this.invitationStatus as Serializable)
        }
        else {
          // This branch throws, while the manual-login action's getter just omits the key, so the
          // two actions react differently to the same unsupported type.
          throw UnsupportedOperationException(InvitationCallStatusResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The defaults repeat those of the data class, so omitted arguments end up with the same
     * values either way.
     */
    public fun actionGuestUserWaitingRoomFragmentToCallFragment(
      callId: Int,
      invitationToken: String? = "",
      commingFromCall: Int = -1
    ): NavDirections = ActionGuestUserWaitingRoomFragmentToCallFragment(
        callId,
        invitationToken, 
        commingFromCall
    )

    public fun actionGuestUserWaitingRoomFragmentToFragmentLoginManually(invitationStatus:
        InvitationCallStatusResponse? = null): NavDirections =
        ActionGuestUserWaitingRoomFragmentToFragmentLoginManually(invitationStatus)

    public fun actionGuestUserWaitingRoomFragmentToGuestLandingPageFragment(invitationStatus:
        InvitationCallStatusResponse): NavDirections =
        ActionGuestUserWaitingRoomFragmentToGuestLandingPageFragment(invitationStatus)

    /**
     * ActionOnlyNavDirections supplies only the action id and an empty argument Bundle.
     */
    public fun
        actionGuestUserWaitingRoomFragmentToGuestUserAfterCallFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_guestUserWaitingRoomFragment_to_guestUserAfterCallFragment)

    /**
     * From here on, each function only forwards to MobileNavigationDirections with the same
     * argument order and defaults.
     */
    public fun actionGlobalCreateCallFragment(callEntity: CallEntity? = null, caseEntity: CaseEntity?
        = null): NavDirections = MobileNavigationDirections.actionGlobalCreateCallFragment(callEntity,
        caseEntity)

    public fun actionGlobalWorkflowListFragment(productId: Int = -1, stepId: Int = -1): NavDirections
        = MobileNavigationDirections.actionGlobalWorkflowListFragment(productId, stepId)

    public fun actionGlobalCaseDetail(caseId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalCaseDetail(caseId)

    public fun actionGlobalCasesFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCasesFragment()

    public fun actionGlobalContactsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalContactsFragment()

    /**
     * Every parameter has a default, -1 for numbers and "" for strings, so the call can be made
     * with no arguments.
     */
    public fun actionGlobalFragmentLaunchScreen(launchScreen: Int = -1, auth: String = "",
        invitationToken: String = "", platform: String = "", value1: Int = -1, value2: Int = -1,
        id: Int = -1, value3: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalFragmentLaunchScreen(launchScreen, auth,
        invitationToken, platform, value1, value2, id, value3)

    public fun actionGlobalProductNavigationGraph(productId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalProductNavigationGraph(productId)

    public fun actionGlobalProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalProductsFragment()

    /**
     * Unlike most other Boolean defaults here, showDebugFunctions defaults to true.
     */
    public fun actionGlobalAboutFragment(showDebugFunctions: Boolean = true): NavDirections =
        MobileNavigationDirections.actionGlobalAboutFragment(showDebugFunctions)

    public fun actionGlobalChatFragment(id: Int): NavDirections =
        MobileNavigationDirections.actionGlobalChatFragment(id)

    public fun actionGlobalChatsFragment(showId: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalChatsFragment(showId)

    public fun actionGlobalGroupChatsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalGroupChatsFragment()

    /**
     * This takes the same three arguments as the local call action above, but the directions
     * object is built by MobileNavigationDirections, not by
     * ActionGuestUserWaitingRoomFragmentToCallFragment.
     */
    public fun actionGlobalCallFragment(callId: Int, invitationToken: String? = "",
        commingFromCall: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalCallFragment(callId, invitationToken, commingFromCall)

    public fun actionGlobalMediaFragment(showId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalMediaFragment(showId)

    public fun actionGlobalWorkflowStepsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowStepsFragment()

    public fun actionGlobalWorkflowSubmitFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowSubmitFragment()

    public fun actionGlobalWorkflowDetailsFragment(workflowId: Int, allowEditing: Boolean = false):
        NavDirections = MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(workflowId,
        allowEditing)

    public fun actionGlobalWorkflowFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowFragment()

    public fun actionGlobalWorkflowNavigationGraph(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowNavigationGraph()

    public fun actionGlobalWorkflowProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowProductsFragment()

    public fun actionGlobalWorkflowsOverviewFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowsOverviewFragment()

    public fun actionGlobalEasyModeMenuFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeMenuFragment()

    public fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

    public fun actionGlobalCallsTimelineFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCallsTimelineFragment()
  }
}
