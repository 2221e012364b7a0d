/*
 * Builds NavDirections values for the app's global navigation actions. Each companion function
 * returns either an ActionOnlyNavDirections for an action that takes no arguments, or an instance
 * of a private data class that pairs a fixed action id with the values passed in. A NavController
 * reads actionId and arguments from the returned object. Each data class builds a fresh Bundle on
 * every read of arguments, writing its fields under string keys that the destination must read
 * back by the same names. No state is shared between calls, and the private constructor leaves the
 * companion functions as the only entry point.
 */
package de.gartania.share.mobile

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import java.io.Serializable

class MobileNavigationDirections private constructor() {
  /**
   * Data class equality means two directions built with the same productId compare equal; the id
   * is stored under the key "productId".
   */
  private data class ActionGlobalProductNavigationGraph(
    public val productId: Int
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_global_product_navigation_graph

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A new Bundle is created on each access, so a caller that modifies the returned Bundle
        // does not change what later reads return.
        val result = Bundle()
        result.putInt("productId", this.productId)
        return result
      }
  }

  /**
   * invitationToken is nullable here, unlike in ActionGlobalFragmentLaunchScreen, so a null token
   * goes into the Bundle as a null String under "invitationToken". commingFromCall is written as
   * -1 when the caller omits it.
   */
  private data class ActionGlobalCallFragment(
    public val callId: Int,
    public val invitationToken: String? = "",
    public val commingFromCall: Int = -1
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_global_callFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putInt("callId", this.callId)
        result.putString("invitationToken", this.invitationToken)
        result.putInt("commingFromCall", this.commingFromCall)
        return result
      }
  }

  /**
   * navigateToReports is written under "navigate_to_reports" rather than the property name, so the
   * destination must read that snake_case key.
   */
  private data class ActionGlobalWorkflowDetailsFragment(
    public val workflowID: Int,
    public val navigateToReports: Boolean = false
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_global_workflowDetailsFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putInt("workflowID", this.workflowID)
        result.putBoolean("navigate_to_reports", this.navigateToReports)
        return result
      }
  }

  /**
   * Both ids default to -1, and the default is written like any supplied value. For example,
   * actionGlobalWorkflowListFragment() yields a Bundle with workflowID = -1 and workflowRevisionID
   * = -1, so both keys are always present.
   */
  private data class ActionGlobalWorkflowListFragment(
    public val workflowID: Int = -1,
    public val workflowRevisionID: Int = -1
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_global_workflowListFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putInt("workflowID", this.workflowID)
        result.putInt("workflowRevisionID", this.workflowRevisionID)
        return result
      }
  }

  /**
   * Both entities may be null; the key is still written with a null value as long as the entity
   * type is Parcelable or Serializable.
   */
  private data class ActionGlobalCreateCallFragment(
    public val call: CallEntity? = null,
    public val `case`: CaseEntity? = null
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_global_createCallFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The entity type is checked by reflection at runtime: Parcelable is tried first and
        // Serializable second, and if CallEntity implements neither, no "call" key is written at
        // all. The cast to a nullable type lets a null call pass through.
        if (Parcelable::class.java.isAssignableFrom(CallEntity::class.java)) {
          result.putParcelable("call", this.call as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CallEntity::class.java)) {
          result.putSerializable("call", this.call as Serializable?)
        }

        // The same Parcelable-then-Serializable choice is made for CaseEntity, under the key
        // "case".
        if (Parcelable::class.java.isAssignableFrom(CaseEntity::class.java)) {
          result.putParcelable("case", this.`case` as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CaseEntity::class.java)) {
          result.putSerializable("case", this.`case` as Serializable?)
        }

        return result
      }
  }

  private data class ActionGlobalChatFragment(
    public val chatId: Int
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_global_chatFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putInt("chatId", this.chatId)
        return result
      }
  }

  private data class ActionGlobalCaseDetail(
    public val caseId: Int
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_global_caseDetail

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putInt("caseId", this.caseId)
        return result
      }
  }

  private data class ActionGlobalMediaFragment(
    public val fileId: Int
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_global_mediaFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putInt("fileId", this.fileId)
        return result
      }
  }

  /**
   * Every argument has a default, so a call with no arguments yields a Bundle holding all eight
   * keys: the five Int ids as -1 and the three String keys with their declared defaults.
   */
  private data class ActionGlobalFragmentLaunchScreen(
    public val userId: Int = -1,
    public val auth: String = "",
    public val invitationToken: String = "",
    public val platform: String = "",
    public val callId: Int = -1,
    public val chatGroupId: Int = -1,
    public val workflowId: Int = -1,
    public val workflowVersionId: Int = -1
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_global_fragment_launch_screen

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putInt("userId", this.userId)
        result.putString("auth", this.auth)
        result.putString("invitationToken", this.invitationToken)
        result.putString("platform", this.platform)
        result.putInt("callId", this.callId)
        result.putInt("chatGroupId", this.chatGroupId)
        result.putInt("workflowId", this.workflowId)
        result.putInt("workflowVersionId", this.workflowVersionId)
        return result
      }
  }

  /**
   * The destination receives true unless a caller explicitly passes false.
   */
  private data class ActionGlobalAboutFragment(
    public val showToolbar: Boolean = true
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_global_aboutFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putBoolean("showToolbar", this.showToolbar)
        return result
      }
  }

  /**
   * Unlike ActionGlobalChatFragment, chatId is optional here and defaults to -1; both classes
   * write the same "chatId" key.
   */
  private data class ActionGlobalChatsFragment(
    public val chatId: Int = -1
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_global_chatsFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putInt("chatId", this.chatId)
        return result
      }
  }

  /**
   * Each function is declared to return the NavDirections interface, which keeps the private data
   * classes out of callers' view. The parameterless functions return ActionOnlyNavDirections,
   * which carries only an action id and an empty arguments Bundle.
   */
  public companion object {
    public fun actionGlobalWorkflowStepsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_workflowStepsFragment)

    public fun actionGlobalWorkflowFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_workflowFragment)

    public fun actionGlobalWorkflowsOverviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_workflowsOverviewFragment)

    public fun actionGlobalWorkflowSubmitFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_workflowSubmitFragment)

    public fun actionGlobalWorkflowProductsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_workflowProductsFragment)

    public fun actionGlobalProductsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_productsFragment)

    public fun actionGlobalProductNavigationGraph(productId: Int): NavDirections =
        ActionGlobalProductNavigationGraph(productId)

    public fun actionGlobalGroupChatsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_groupChatsFragment)

    public fun actionGlobalCallsTimelineFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_callsTimelineFragment)

    public fun actionGlobalContactsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_contactsFragment)

    public fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_easyModeWaitingRoomFragment)

    public fun actionGlobalEasyModeMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_easyModeMenuFragment)

    /**
     * These defaults repeat those of ActionGlobalCallFragment, so omitting an argument here yields
     * the same Bundle as omitting it in the constructor.
     */
    public fun actionGlobalCallFragment(
      callId: Int,
      invitationToken: String? = "",
      commingFromCall: Int = -1
    ): NavDirections = ActionGlobalCallFragment(callId, invitationToken, commingFromCall)

    public fun actionGlobalWorkflowNavigationGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_workflow_navigation_graph)

    public fun actionGlobalWorkflowDetailsFragment(workflowID: Int, navigateToReports: Boolean = false):
        NavDirections = ActionGlobalWorkflowDetailsFragment(workflowID, navigateToReports)

    public fun actionGlobalWorkflowListFragment(workflowID: Int = -1, workflowRevisionID: Int = -1):
        NavDirections = ActionGlobalWorkflowListFragment(workflowID, workflowRevisionID)

    /**
     * Either or both entities can be omitted. Passing neither still yields both keys with null
     * values when the entity types are Parcelable or Serializable.
     */
    public fun actionGlobalCreateCallFragment(call: CallEntity? = null, `case`: CaseEntity? = null):
        NavDirections = ActionGlobalCreateCallFragment(call, `case`)

    public fun actionGlobalCasesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_casesFragment)

    public fun actionGlobalChatFragment(chatId: Int): NavDirections = ActionGlobalChatFragment(chatId)

    public fun actionGlobalCaseDetail(caseId: Int): NavDirections = ActionGlobalCaseDetail(caseId)

    public fun actionGlobalMediaFragment(fileId: Int): NavDirections = ActionGlobalMediaFragment(fileId)

    /**
     * Arguments are forwarded positionally in the data class's declared order. Reordering the
     * parameters in one place but not the other would silently swap values of the same type, such
     * as callId and chatGroupId, or auth and platform.
     */
    public fun actionGlobalFragmentLaunchScreen(
      userId: Int = -1,
      auth: String = "",
      invitationToken: String = "",
      platform: String = "",
      callId: Int = -1,
      chatGroupId: Int = -1,
      workflowId: Int = -1,
      workflowVersionId: Int = -1
    ): NavDirections = ActionGlobalFragmentLaunchScreen(userId, auth, invitationToken, platform, callId,
        chatGroupId, workflowId, workflowVersionId)

    public fun actionGlobalAboutFragment(showToolbar: Boolean = true): NavDirections =
        ActionGlobalAboutFragment(showToolbar)

    /**
     * With no argument the Bundle carries chatId = -1, which differs from
     * actionGlobalChatFragment, where a chatId must be supplied.
     */
    public fun actionGlobalChatsFragment(chatId: Int = -1): NavDirections = ActionGlobalChatsFragment(chatId)
  }
}
