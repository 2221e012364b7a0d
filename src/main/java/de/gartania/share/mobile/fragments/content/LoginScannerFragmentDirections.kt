/*
 * Supplies the NavDirections a navigation controller needs to leave the login scanner screen. Two
 * actions are local and carry no arguments, one local action passes an optional invitation status,
 * and all the global actions forward their arguments unchanged to MobileNavigationDirections.
 * Callers reach everything through the companion object and hand the result to navigation, which
 * reads actionId and arguments.
 */
package de.gartania.share.mobile.fragments.content

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import de.gartania.share.base.data.model.InvitationCallStatusResponse
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R
import java.io.Serializable

/**
 * The private constructor means no instances exist; only the companion functions are used.
 */
class LoginScannerFragmentDirections private constructor() {
  /**
   * Being a data class gives value equality, so two directions holding equal statuses compare
   * equal; a null status is allowed and is the default.
   */
  private data class ActionLoginScannerFragmentToFragmentLoginManually(
    val invitationStatus: InvitationCallStatusResponse? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_LoginScannerFragment_to_fragmentLoginManually

    /**
     * A new Bundle is built on every read, so changes to one returned Bundle never reach the next;
     * the key "invitationStatus" is the name the destination looks up.
     */
    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The response type is checked at runtime: Parcelable is preferred, Serializable is the
        // fallback, and if it is neither the Bundle comes back with no entry; the nullable casts
        // let a null status through.
        if (Parcelable::class.java.isAssignableFrom(InvitationCallStatusResponse::class.java)) {
          result.putParcelable("invitationStatus", this.invitationStatus as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InvitationCallStatusResponse::class.java)) {
          result.putSerializable("invitationStatus", this.invitationStatus as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries only the action ID, so the destination receives an empty
     * argument Bundle.
     */
    fun actionLoginScannerFragmentToContactsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_LoginScannerFragment_to_contactsFragment)

    fun actionLoginScannerFragmentToEasyModeMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_LoginScannerFragment_to_easyModeMenuFragment)

    /**
     * Passes the status straight into the private action class above, where it is written into
     * arguments.
     */
    fun actionLoginScannerFragmentToFragmentLoginManually(invitationStatus:
        InvitationCallStatusResponse? = null): NavDirections =
        ActionLoginScannerFragmentToFragmentLoginManually(invitationStatus)

    /**
     * With no argument, fromLoginScreen is true.
     */
    fun actionGlobalAboutFragment(fromLoginScreen: Boolean = true): NavDirections =
        MobileNavigationDirections.actionGlobalAboutFragment(fromLoginScreen)

    /**
     * Only callId is required; when omitted, scrollToMessageId is sent as "" and contact as -1.
     */
    fun actionGlobalCallFragment(
      callId: Int,
      scrollToMessageId: String = "",
      contact: Int = -1
    ): NavDirections = MobileNavigationDirections.actionGlobalCallFragment(callId,
        scrollToMessageId, contact)

    fun actionGlobalCallsTimelineFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCallsTimelineFragment()

    fun actionGlobalCaseDetail(caseId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalCaseDetail(caseId)

    fun actionGlobalCasesFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCasesFragment()

    fun actionGlobalChatFragment(messageID: Int): NavDirections =
        MobileNavigationDirections.actionGlobalChatFragment(messageID)

    fun actionGlobalChatsFragment(callId: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalChatsFragment(callId)

    fun actionGlobalContactsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalContactsFragment()

    fun actionGlobalCreateCallFragment(call: CallEntity? = null, case: CaseEntity? = null):
        NavDirections = MobileNavigationDirections.actionGlobalCreateCallFragment(call,
        case)

    fun actionGlobalEasyModeMenuFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeMenuFragment()

    fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

    /**
     * Every argument has a default and they are forwarded in the same order, so named arguments
     * are the clearer way to set only one of them.
     */
    fun actionGlobalFragmentLaunchScreen(
      callId: Int = -1,
      auth: String = "",
      invitationToken: String = "",
      platform: String = "",
      contactId: Int = -1,
      companyId: Int = -1,
      callIdDirect: Int = -1,
      audit: Int = -1
    ): NavDirections = MobileNavigationDirections.actionGlobalFragmentLaunchScreen(callId,
        auth, invitationToken, platform, contactId, companyId, callIdDirect, audit)

    fun actionGlobalGroupChatsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalGroupChatsFragment()

    fun actionGlobalMediaFragment(fileId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalMediaFragment(fileId)

    fun actionGlobalProductNavigationGraph(graphId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalProductNavigationGraph(graphId)

    fun actionGlobalProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalProductsFragment()

    /**
     * The parameter name switchToDetials is passed through as spelled and defaults to false.
     */
    fun actionGlobalWorkflowDetailsFragment(workflowId: Int, switchToDetials: Boolean = false):
        NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(workflowId, switchToDetials)

    fun actionGlobalWorkflowFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowFragment()

    /**
     * Both IDs default to -1 when the caller omits them.
     */
    fun actionGlobalWorkflowListFragment(workflowId: Int = -1, workflowHistoryId: Int = -1):
        NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowListFragment(workflowId, workflowHistoryId)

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
