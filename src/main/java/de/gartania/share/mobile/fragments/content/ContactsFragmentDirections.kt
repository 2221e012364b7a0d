package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections as q

import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R

import java.io.Serializable

/**
 * This class can't be instantiated. Actions come only from the companion's factory functions.
 */
class ContactsFragmentDirections private constructor() {
  /**
   * Both arguments are optional and default to null.
   */
  private data class ActionContactsFragmentToCreateCallFragment(
    val call: CallEntity? = null,
    val case: CaseEntity? = null
  ) : q {
    override val actionId: Int
      get() = R.id.action_contactsFragment_to_CreateCallFragment

    /**
     * These casts can't be checked statically. The isAssignableFrom tests pick the branch, so each
     * cast matches the entity type at runtime.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built every time arguments is read.
        val result = Bundle()
        // Parcelable is used when CallEntity implements both interfaces. If it implements neither,
        // "call" is left out of the bundle. A null call is still stored under the key.
        if (Parcelable::class.java.isAssignableFrom(CallEntity::class.java)) {
          result.putParcelable("call", this.call as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CallEntity::class.java)) {
          result.putSerializable("call", this.call as Serializable?)
        }
        // Same rule as for "call": Parcelable first, then Serializable, otherwise there is no
        // "case" key.
        if (Parcelable::class.java.isAssignableFrom(CaseEntity::class.java)) {
          result.putParcelable("case", this.case as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CaseEntity::class.java)) {
          result.putSerializable("case", this.case as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * This is the only action local to this screen. Every other factory passes its arguments
     * unchanged to MobileNavigationDirections.
     */
    fun actionContactsFragmentToCreateCallFragment(call: CallEntity? = null, case: CaseEntity? =
        null): q =
        ActionContactsFragmentToCreateCallFragment(call, case)

    fun actionGlobalChatsFragment(chatId: Int = -1): q =
        MobileNavigationDirections.actionGlobalChatsFragment(chatId)

    fun actionGlobalCallFragment(
      callId: Int,
      direction: String = "",
      consultedWorkflowId: Int = -1
    ): q = MobileNavigationDirections.actionGlobalCallFragment(callId, direction,
        consultedWorkflowId)

    fun actionGlobalContactsFragment(): q = MobileNavigationDirections.actionGlobalContactsFragment()

    fun actionGlobalGroupChatsFragment(): q =
        MobileNavigationDirections.actionGlobalGroupChatsFragment()

    fun actionGlobalCallsTimelineFragment(): q =
        MobileNavigationDirections.actionGlobalCallsTimelineFragment()

    fun actionGlobalCreateCallFragment(call: CallEntity? = null, case: CaseEntity? = null): q =
        MobileNavigationDirections.actionGlobalCreateCallFragment(call, case)

    /**
     * All eight arguments are passed on in the same order, so reordering these parameters changes
     * what the destination receives.
     */
    fun actionGlobalFragmentLaunchScreen(
      screenId: Int = -1,
      auth: String = "",
      invitationToken: String = "",
      platform: String = "",
      argument: Int = -1,
      argument2: Int = -1,
      argument3: Int = -1,
      argument4: Int = -1
    ): q = MobileNavigationDirections.actionGlobalFragmentLaunchScreen(screenId, auth,
        invitationToken, platform, argument, argument2, argument3, argument4)

    fun actionGlobalEasyModeMenuFragment(): q =
        MobileNavigationDirections.actionGlobalEasyModeMenuFragment()

    fun actionGlobalEasyModeWaitingRoomFragment(): q =
        MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

    fun actionGlobalMediaFragment(mediaId: Int): q =
        MobileNavigationDirections.actionGlobalMediaFragment(mediaId)

    fun actionGlobalCaseDetail(argument: Int): q =
        MobileNavigationDirections.actionGlobalCaseDetail(argument)

    fun actionGlobalCasesFragment(): q = MobileNavigationDirections.actionGlobalCasesFragment()

    fun actionGlobalAboutFragment(argument: Boolean = true): q =
        MobileNavigationDirections.actionGlobalAboutFragment(argument)

    fun actionGlobalChatFragment(chatId: Int): q =
        MobileNavigationDirections.actionGlobalChatFragment(chatId)

    fun actionGlobalWorkflowDetailsFragment(argument: Int, argument2: Boolean = false): q =
        MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(argument, argument2)

    fun actionGlobalWorkflowFragment(): q =
        MobileNavigationDirections.actionGlobalWorkflowFragment()

    fun actionGlobalWorkflowNavigationGraph(): q =
        MobileNavigationDirections.actionGlobalWorkflowNavigationGraph()

    fun actionGlobalProductsFragment(): q = MobileNavigationDirections.actionGlobalProductsFragment()

    fun actionGlobalProductNavigationGraph(argument: Int): q =
        MobileNavigationDirections.actionGlobalProductNavigationGraph(argument)

    fun actionGlobalWorkflowsOverviewFragment(): q =
        MobileNavigationDirections.actionGlobalWorkflowsOverviewFragment()

    fun actionGlobalWorkflowListFragment(arg1: Int = -1, arg2: Int = -1): q =
        MobileNavigationDirections.actionGlobalWorkflowListFragment(arg1, arg2)

    fun actionGlobalWorkflowStepsFragment(): q =
        MobileNavigationDirections.actionGlobalWorkflowStepsFragment()

    fun actionGlobalWorkflowSubmitFragment(): q =
        MobileNavigationDirections.actionGlobalWorkflowSubmitFragment()

    fun actionGlobalWorkflowProductsFragment(): q =
        MobileNavigationDirections.actionGlobalWorkflowProductsFragment()
  }
}
