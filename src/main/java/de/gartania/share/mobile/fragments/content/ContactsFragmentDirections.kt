/*
 * Builds NavDirections objects that a NavController can navigate with from the contacts screen.
 * The single local action carries an optional call and an optional case, and packs them into a
 * Bundle under the keys "call" and "case". Every other companion function forwards to
 * MobileNavigationDirections with the same arguments and defaults, so the global actions can be
 * reached from here too.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R

import java.io.Serializable

/**
 * The private constructor prevents instances, so only the companion functions are used.
 */
class ContactsFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with equal call and case compare equal.
   */
  private data class ActionContactsFragmentToCreateCallFragment(
    val call: CallEntity? = null,
    val case: CaseEntity? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_contactsFragment_to_CreateCallFragment

    /**
     * Only the branch picked by the isAssignableFrom check runs, so the cast in the branch that
     * does not match the entity type is never executed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the class, not the value, so a null call still produces a "call" key
        // holding null. For example, if CallEntity implements Parcelable, putParcelable("call",
        // null) runs.
        if (Parcelable::class.java.isAssignableFrom(CallEntity::class.java)) {
          result.putParcelable("call", this.call as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CallEntity::class.java)) {
          // If CallEntity is neither Parcelable nor Serializable, the "call" key is left out
          // entirely.
          result.putSerializable("call", this.call as Serializable?)
        }
        // The "case" entry follows the same rule as "call": the class decides, null is stored
        // as-is, and the key is omitted if neither interface applies.
        if (Parcelable::class.java.isAssignableFrom(CaseEntity::class.java)) {
          result.putParcelable("case", this.case as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CaseEntity::class.java)) {
          result.putSerializable("case", this.case as Serializable?)
        }
        // A fresh Bundle is built on every read of arguments.
        return result
      }
  }

  companion object {
    /**
     * Both parameters default to null, which is what the floating action button in
     * ContactsFragment relies on.
     */
    fun actionContactsFragmentToCreateCallFragment(call: CallEntity? = null, case: CaseEntity? =
        null): NavDirections =
        ActionContactsFragmentToCreateCallFragment(call, case)

    /**
     * From here on, each function only wraps MobileNavigationDirections and repeats its defaults,
     * so a changed default there must also be changed here.
     */
    fun actionGlobalChatsFragment(chatId: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalChatsFragment(chatId)

    fun actionGlobalCallFragment(
      callId: Int,
      direction: String = "",
      consultedWorkflowId: Int = -1
    ): NavDirections = MobileNavigationDirections.actionGlobalCallFragment(callId, direction,
        consultedWorkflowId)

    fun actionGlobalContactsFragment(): NavDirections = MobileNavigationDirections.actionGlobalContactsFragment()

    fun actionGlobalGroupChatsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalGroupChatsFragment()

    fun actionGlobalCallsTimelineFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCallsTimelineFragment()

    fun actionGlobalCreateCallFragment(call: CallEntity? = null, case: CaseEntity? = null): NavDirections =
        MobileNavigationDirections.actionGlobalCreateCallFragment(call, case)

    /**
     * All eight parameters have defaults, so callers can name just what they need, for example
     * actionGlobalFragmentLaunchScreen(screenId = 2).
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
    ): NavDirections = MobileNavigationDirections.actionGlobalFragmentLaunchScreen(screenId, auth,
        invitationToken, platform, argument, argument2, argument3, argument4)

    fun actionGlobalEasyModeMenuFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeMenuFragment()

    fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

    /**
     * mediaId has no default, so it must always be given.
     */
    fun actionGlobalMediaFragment(mediaId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalMediaFragment(mediaId)

    fun actionGlobalCaseDetail(argument: Int): NavDirections =
        MobileNavigationDirections.actionGlobalCaseDetail(argument)

    fun actionGlobalCasesFragment(): NavDirections = MobileNavigationDirections.actionGlobalCasesFragment()

    /**
     * argument defaults to true, unlike the Int parameters elsewhere, which default to -1.
     */
    fun actionGlobalAboutFragment(argument: Boolean = true): NavDirections =
        MobileNavigationDirections.actionGlobalAboutFragment(argument)

    fun actionGlobalChatFragment(chatId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalChatFragment(chatId)

    fun actionGlobalWorkflowDetailsFragment(argument: Int, argument2: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(argument, argument2)

    fun actionGlobalWorkflowFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowFragment()

    fun actionGlobalWorkflowNavigationGraph(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowNavigationGraph()

    fun actionGlobalProductsFragment(): NavDirections = MobileNavigationDirections.actionGlobalProductsFragment()

    /**
     * argument has no default, so callers must supply it.
     */
    fun actionGlobalProductNavigationGraph(argument: Int): NavDirections =
        MobileNavigationDirections.actionGlobalProductNavigationGraph(argument)

    fun actionGlobalWorkflowsOverviewFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowsOverviewFragment()

    /**
     * Both arguments default to -1, the same default used by the other Int parameters here.
     */
    fun actionGlobalWorkflowListFragment(arg1: Int = -1, arg2: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowListFragment(arg1, arg2)

    fun actionGlobalWorkflowStepsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowStepsFragment()

    fun actionGlobalWorkflowSubmitFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowSubmitFragment()

    fun actionGlobalWorkflowProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowProductsFragment()
  }
}
