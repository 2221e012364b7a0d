/*
 * Supplies the NavDirections that a call screen navigates with, through functions in a companion
 * object. Only the first function builds its own direction, which carries an action id and no
 * arguments. Every other function passes its parameters unchanged to the same-named function of
 * MobileNavigationDirections, so the defaults declared here are what reach it when a caller leaves
 * them out. Nothing is stored between calls, and the functions may be called in any order.
 */
package de.gartania.share.mobile.fragments.content

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R

/**
 * The private constructor stops anyone from creating an instance, so callers use the companion
 * functions only, for example CallFragmentDirections.actionGlobalCallFragment(roomId).
 */
class CallFragmentDirections private constructor() {
  companion object {
    /**
     * Carries only the action id, so the destination receives an empty set of arguments from this
     * direction.
     */
    fun actionCallFragmentToGuestUserAfterCallFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_callFragment_to_guestUserAfterCallFragment)

    /**
     * Only roomId is required; calling actionGlobalCallFragment(7) passes on (7, "", -1), so the
     * empty file and frame -1 are what the target receives.
     */
    fun actionGlobalCallFragment(
      roomId: Int,
      file: String = "",
      frameNumber: Int = -1,
    ): NavDirections = MobileNavigationDirections.actionGlobalCallFragment(roomId, file,
        frameNumber)

    /**
     * All eight parameters are optional and are passed on in the same order; a call with no
     * arguments passes -1 for each of the five Int parameters and an empty string for auth,
     * invitationToken and platform.
     */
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
     * Both entities default to null, so this direction can open the create-call target with
     * neither entity, with one or with both.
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

    /**
     * Both Ints default to -1 and are passed on by position, so swapping them at the call site
     * would send the date as the result id without any error; named arguments avoid this.
     */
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
     * Unlike the other Boolean flag in this class, fromLauncherFlow defaults to true, so leaving
     * it out is not the same as passing false.
     */
    fun actionGlobalAboutFragment(fromLauncherFlow: Boolean = true): NavDirections =
        MobileNavigationDirections.actionGlobalAboutFragment(fromLauncherFlow)

    fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

    fun actionGlobalEasyModeMenuFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeMenuFragment()
  }
}
