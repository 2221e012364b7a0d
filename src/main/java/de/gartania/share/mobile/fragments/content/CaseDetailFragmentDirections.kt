/*
 * Builds the navigation targets for leaving the case detail screen. One action, opening the
 * create-call screen, is built here by a private data class that packs an optional call and case
 * into a Bundle. Every other companion function passes its arguments unchanged to
 * CaseNavigationGraphDirections and returns what that gives back. The private constructor means
 * callers only ever use the companion functions.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.CaseNavigationGraphDirections
import de.gartania.share.mobile.R
import java.io.Serializable

class CaseDetailFragmentDirections private constructor() {
  /**
   * Being a data class, two instances holding equal call and case values compare equal and share a
   * hash code.
   */
  private data class ActionCaseDetailsToCreateCallFragment(
    val call: CallEntity? = null,
    val case: CaseEntity? = null
  ) : NavDirections {
    /**
     * This is the screen-local action id, not the global create-call action that
     * actionGlobalCreateCallFragment reaches through CaseNavigationGraphDirections.
     */
    override val actionId: Int = R.id.action_caseDetails_to_createCallFragment

    /**
     * The getter builds a new Bundle on every read. A null call or case is still written under its
     * key, so the receiver finds the key present with a null value.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The type is checked at runtime, and Parcelable is tried before Serializable. If CallEntity
      // implements neither, no "call" key is written at all.
      if (Parcelable::class.java.isAssignableFrom(CallEntity::class.java)) {
        result.putParcelable("call", this.call as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CallEntity::class.java)) {
        result.putSerializable("call", this.call as Serializable?)
      }
      // The case is checked on its own, apart from the call branch above, so one key can be
      // written while the other is skipped.
      if (Parcelable::class.java.isAssignableFrom(CaseEntity::class.java)) {
        result.putParcelable("case", this.case as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CaseEntity::class.java)) {
        result.putSerializable("case", this.case as Serializable?)
      }
      return result
    }
  }

  companion object {
    fun actionCaseDetailToCaseProcess(caseId: Int): NavDirections =
        CaseNavigationGraphDirections.actionCaseDetailToCaseProcess(caseId)

    fun actionCaseDetailsToCaseDocuments(
      caseId: Int,
      parentId: Int,
      path: String
    ): NavDirections = CaseNavigationGraphDirections.actionCaseDetailsToCaseDocuments(caseId,
        parentId, path)

    /**
     * Both parameters default to null. Calling this with no arguments still gives a valid action
     * whose bundle carries null entries.
     */
    fun actionCaseDetailsToCreateCallFragment(call: CallEntity? = null,
        case: CaseEntity? = null): NavDirections = ActionCaseDetailsToCreateCallFragment(call,
        case)

    fun actionCaseDocumentsToCaseDocuments(
      caseId: Int,
      parentId: Int,
      path: String
    ): NavDirections = CaseNavigationGraphDirections.actionCaseDocumentsToCaseDocuments(caseId,
        parentId, path)

    fun actionGlobalAboutFragment(showGdpr: Boolean = true): NavDirections =
        CaseNavigationGraphDirections.actionGlobalAboutFragment(showGdpr)

    /**
     * The defaults, an empty callType and a caseId of -1, are passed on unchanged and are not
     * checked here.
     */
    fun actionGlobalCallFragment(callId: Int, callType: String = "", caseId: Int = -1):
        NavDirections = CaseNavigationGraphDirections.actionGlobalCallFragment(callId, callType,
        caseId)

    fun actionGlobalCallsTimelineFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalCallsTimelineFragment()

    fun actionGlobalCaseDetail(caseId: Int): NavDirections =
        CaseNavigationGraphDirections.actionGlobalCaseDetail(caseId)

    fun actionGlobalCasesFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalCasesFragment()

    fun actionGlobalChatFragment(chatId: Int): NavDirections =
        CaseNavigationGraphDirections.actionGlobalChatFragment(chatId)

    fun actionGlobalChatsFragment(category: Int = -1): NavDirections =
        CaseNavigationGraphDirections.actionGlobalChatsFragment(category)

    fun actionGlobalContactsFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalContactsFragment()

    /**
     * This global version delegates, while actionCaseDetailsToCreateCallFragment above builds its
     * own bundle under the local action id. Callers choose between the two actions by which
     * function they call.
     */
    fun actionGlobalCreateCallFragment(call: CallEntity? = null, case: CaseEntity? = null):
        NavDirections = CaseNavigationGraphDirections.actionGlobalCreateCallFragment(call, case)

    fun actionGlobalEasyModeMenuFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalEasyModeMenuFragment()

    fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalEasyModeWaitingRoomFragment()

    /**
     * All eight values are passed on by position, in this order. Several of them are Int or
     * String, so reordering them in either signature would still compile but would send the wrong
     * values.
     */
    fun actionGlobalFragmentLaunchScreen(
      callId: Int = -1,
      auth: String = "",
      invitationToken: String = "",
      platform: String = "",
      activeChat: Int = -1,
      activeCallsTimeline: Int = -1,
      activeCase: Int = -1,
      navId: Int = -1
    ): NavDirections = CaseNavigationGraphDirections.actionGlobalFragmentLaunchScreen(callId,
        auth, invitationToken, platform, activeChat, activeCallsTimeline, activeCase, navId)

    fun actionGlobalGroupChatsFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalGroupChatsFragment()

    fun actionGlobalMediaFragment(chatId: Int): NavDirections =
        CaseNavigationGraphDirections.actionGlobalMediaFragment(chatId)

    fun actionGlobalProductNavigationGraph(productId: Int): NavDirections =
        CaseNavigationGraphDirections.actionGlobalProductNavigationGraph(productId)

    fun actionGlobalProductsFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalProductsFragment()

    /**
     * caseModeOpen defaults to false, so callers must opt in explicitly.
     */
    fun actionGlobalWorkflowDetailsFragment(workflowId: Int,
        caseModeOpen: Boolean = false): NavDirections =
        CaseNavigationGraphDirections.actionGlobalWorkflowDetailsFragment(workflowId, caseModeOpen)

    fun actionGlobalWorkflowFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalWorkflowFragment()

    /**
     * Both ids default to -1 when the caller has no workflow or step to select.
     */
    fun actionGlobalWorkflowListFragment(workflowId: Int = -1, stepId: Int = -1): NavDirections =
        CaseNavigationGraphDirections.actionGlobalWorkflowListFragment(workflowId, stepId)

    fun actionGlobalWorkflowNavigationGraph(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalWorkflowNavigationGraph()

    fun actionGlobalWorkflowProductsFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalWorkflowProductsFragment()

    fun actionGlobalWorkflowStepsFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalWorkflowStepsFragment()

    fun actionGlobalWorkflowSubmitFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalWorkflowSubmitFragment()

    fun actionGlobalWorkflowsOverviewFragment(): NavDirections =
        CaseNavigationGraphDirections.actionGlobalWorkflowsOverviewFragment()

    fun actionLinkedProductsToProductNavigationGraph(productId: Int): NavDirections =
        CaseNavigationGraphDirections.actionLinkedProductsToProductNavigationGraph(productId)
  }
}
