/*
 * Supplies the NavDirections for the calls timeline screen. Its one local action, to the
 * create-call screen, is a private data class whose arguments getter packs the optional call and
 * case entities into a Bundle under the keys "call" and "case". Callers reach that action only
 * through the matching companion function, which returns it typed as plain NavDirections. The
 * other companion functions pass their parameters unchanged to MobileNavigationDirections, and
 * nothing is stored between calls.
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
 * The private constructor stops anyone from creating an instance; the companion object is the only
 * way in.
 */
class CallsTimelineFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal call and case are equal and have the same hash code;
   * because the class is private, callers see only the NavDirections interface.
   */
  private data class ActionCallsTimelineFragmentToCreateCallFragment(
    val call: CallEntity? = null,
    val case: CaseEntity? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_callsTimelineFragment_to_CreateCallFragment

    /**
     * This is computed on every read, and each read builds a new Bundle, so changes made to a
     * returned Bundle do not reach later reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The type is checked at run time. When CallEntity implements Parcelable, that branch is
      // used even if the class is also Serializable. When it implements neither, no "call" key is
      // written at all.
      if (Parcelable::class.java.isAssignableFrom(CallEntity::class.java)) {
        // Casting null to a nullable type succeeds, so a call left at its default of null is still
        // stored under "call" as a null value.
        result.putParcelable("call", this.call as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CallEntity::class.java)) {
        result.putSerializable("call", this.call as Serializable?)
      }
      // The same rule applies to the case entity, checked on its own, so call and case can be
      // stored by different mechanisms.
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
     * This is the only public way to build the local action; with no arguments it gives a
     * direction whose Bundle holds null under each key that the type checks allow.
     */
    fun actionCallsTimelineFragmentToCreateCallFragment(
      call: CallEntity? = null,
      case: CaseEntity? = null,
    ): NavDirections = ActionCallsTimelineFragmentToCreateCallFragment(call, case)

    /**
     * Like the other global actions below, this only passes its parameters on;
     * actionGlobalCallFragment(3) sends (3, "", -1).
     */
    fun actionGlobalCallFragment(
      roomId: Int,
      file: String = "",
      frameNumber: Int = -1,
    ): NavDirections = MobileNavigationDirections.actionGlobalCallFragment(roomId, file,
        frameNumber)

    fun actionGlobalFragmentLaunchScreen(
      uid: Int = -1,
      auth: String = "",
      invitationToken: String = "",
      platform: String = "",
      loginUserId: Int = -1,
      audiovideoid: Int = -1,
      workflow: Int = -1,
      workflowid: Int = -1,
    ): NavDirections = MobileNavigationDirections.actionGlobalFragmentLaunchScreen(uid, auth,
        invitationToken, platform, loginUserId, audiovideoid, workflow, workflowid)

    fun actionGlobalChatsFragment(roomId: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalChatsFragment(roomId)

    fun actionGlobalChatFragment(recordId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalChatFragment(recordId)

    fun actionGlobalContactsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalContactsFragment()

    fun actionGlobalProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalProductsFragment()

    fun actionGlobalProductNavigationGraph(manual: Int): NavDirections =
        MobileNavigationDirections.actionGlobalProductNavigationGraph(manual)

    /**
     * This reaches the same create-call target as the local action but through the global action,
     * so the choice of function decides which action id is used, not which arguments are sent.
     */
    fun actionGlobalCreateCallFragment(call: CallEntity? = null, case: CaseEntity? = null):
        NavDirections = MobileNavigationDirections.actionGlobalCreateCallFragment(call, case)

    fun actionGlobalCasesFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCasesFragment()

    fun actionGlobalCallsTimelineFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCallsTimelineFragment()

    fun actionGlobalWorkflowsOverviewFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowsOverviewFragment()

    fun actionGlobalWorkflowStepsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowStepsFragment()

    fun actionGlobalWorkflowDetailsFragment(
      stepId: Int,
      fromStepsOverview: Boolean = false,
    ): NavDirections = MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(stepId,
        fromStepsOverview)

    fun actionGlobalWorkflowListFragment(workflowResultId: Int = -1, workflowDateInMillisUTC: Int =
        -1): NavDirections = MobileNavigationDirections.actionGlobalWorkflowListFragment(
        workflowResultId, workflowDateInMillisUTC)

    fun actionGlobalWorkflowProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowProductsFragment()

    fun actionGlobalWorkflowFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowFragment()

    fun actionGlobalWorkflowSubmitFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowSubmitFragment()

    fun actionGlobalCaseDetail(caseId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalCaseDetail(caseId)

    fun actionGlobalWorkflowNavigationGraph(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowNavigationGraph()

    fun actionGlobalGroupChatsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalGroupChatsFragment()

    fun actionGlobalMediaFragment(caseId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalMediaFragment(caseId)

    /**
     * fromLauncherFlow defaults to true here, so leaving it out is not the same as passing false.
     */
    fun actionGlobalAboutFragment(fromLauncherFlow: Boolean = true): NavDirections =
        MobileNavigationDirections.actionGlobalAboutFragment(fromLauncherFlow)

    fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

    fun actionGlobalEasyModeMenuFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeMenuFragment()
  }
}
