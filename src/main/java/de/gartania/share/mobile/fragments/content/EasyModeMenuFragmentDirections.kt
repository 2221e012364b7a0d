/*
 * Builds the NavDirections objects that the easy-mode menu screen hands to navigation to move to
 * other destinations. Most factories in the companion forward their arguments unchanged to
 * MobileNavigationDirections, so those results match the shared global actions. Three menu-local
 * factories return ActionOnlyNavDirections, which carry only an action ID. One factory builds a
 * private data class that packs two workflow IDs into a Bundle. Callers only reach these through
 * the companion, and each call returns a fresh directions object.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R

/**
 * The private constructor blocks instantiation, so the companion functions are the only entry
 * points.
 */
class EasyModeMenuFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with the same workflowID and workflowRevisionID compare
     * equal; -1 is what is sent when the caller passes no ID.
     */
    private data class ActionEasyModeMenuToWorkflows(
      val workflowID: Int = -1,
      val workflowRevisionID: Int = -1
    ) : NavDirections {
      /**
       * Navigation looks this resource ID up in the navigation graph to find the destination of
       * the move.
       */
      override val actionId: Int = R.id.action_easyModeMenu_to_Workflows

      /**
       * A new Bundle is built on each read, so editing one returned bundle does not change later
       * reads. For example, actionEasyModeMenuToWorkflows(5) yields workflowID=5 and
       * workflowRevisionID=-1. The keys must match the argument names the destination reads.
       */
      override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putInt("workflowID", this.workflowID)
          result.putInt("workflowRevisionID", this.workflowRevisionID)
          return result
        }
    }

    companion object {
      /**
       * Both entities default to null and are forwarded as given.
       */
      fun actionGlobalCreateCallFragment(call: CallEntity? = null, case: CaseEntity? = null):
          NavDirections = MobileNavigationDirections.actionGlobalCreateCallFragment(call, case)

      fun actionGlobalWorkflowSubmitFragment(): NavDirections =
          MobileNavigationDirections.actionGlobalWorkflowSubmitFragment()

      fun actionGlobalWorkflowFragment(): NavDirections =
          MobileNavigationDirections.actionGlobalWorkflowFragment()

      /**
       * This is the only menu-local action that carries arguments. It returns the private class
       * typed as NavDirections, so callers never see its fields.
       */
      fun actionEasyModeMenuToWorkflows(workflowID: Int = -1, workflowRevisionID: Int = -1):
          NavDirections = ActionEasyModeMenuToWorkflows(workflowID, workflowRevisionID)

      fun actionGlobalProductsFragment(): NavDirections =
          MobileNavigationDirections.actionGlobalProductsFragment()

      fun actionGlobalGroupChatsFragment(): NavDirections =
          MobileNavigationDirections.actionGlobalGroupChatsFragment()

      fun actionGlobalMediaFragment(mediaID: Int): NavDirections =
          MobileNavigationDirections.actionGlobalMediaFragment(mediaID)

      /**
       * The arguments are forwarded by position, so this order has to stay in step with the
       * parameter order of MobileNavigationDirections.actionGlobalFragmentLaunchScreen.
       */
      fun actionGlobalFragmentLaunchScreen(
        id: Int = -1,
        auth: String = "",
        invitationToken: String = "",
        platform: String = "",
        callID: Int = -1,
        caseID: Int = -1,
        workflowID: Int = -1,
        productID: Int = -1
      ): NavDirections = MobileNavigationDirections.actionGlobalFragmentLaunchScreen(id, auth,
          invitationToken, platform, callID, caseID, workflowID, productID)

      fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
          MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

      /**
       * ActionOnlyNavDirections carries only this action ID, with an empty arguments bundle.
       */
      fun actionEasyModeMenuToEasyModeContacts(): NavDirections =
          ActionOnlyNavDirections(R.id.action_easyModeMenu_to_EasyModeContacts)

      fun actionEasyModeMenuToEasyModeProducts(): NavDirections =
          ActionOnlyNavDirections(R.id.action_easyModeMenu_to_easyModeProducts)

      fun actionEasyModeMenuToEasyWaitingroom(): NavDirections =
          ActionOnlyNavDirections(R.id.action_easyModeMenu_to_EasyWaitingroom)

      fun actionGlobalEasyModeMenuFragment(): NavDirections =
          MobileNavigationDirections.actionGlobalEasyModeMenuFragment()

      fun actionGlobalWorkflowsOverviewFragment(): NavDirections =
          MobileNavigationDirections.actionGlobalWorkflowsOverviewFragment()

      fun actionGlobalWorkflowProductsFragment(): NavDirections =
          MobileNavigationDirections.actionGlobalWorkflowProductsFragment()

      fun actionGlobalWorkflowStepsFragment(): NavDirections =
          MobileNavigationDirections.actionGlobalWorkflowStepsFragment()

      fun actionGlobalWorkflowListFragment(workflowID: Int = -1, workflowRevisionID: Int = -1):
          NavDirections = MobileNavigationDirections.actionGlobalWorkflowListFragment(workflowID,
          workflowRevisionID)

      fun actionGlobalWorkflowNavigationGraph(): NavDirections =
          MobileNavigationDirections.actionGlobalWorkflowNavigationGraph()

      /**
       * workflowId has no default, so every caller must supply it; afterSubmit is false unless the
       * caller sets it.
       */
      fun actionGlobalWorkflowDetailsFragment(workflowId: Int, afterSubmit: Boolean = false):
          NavDirections = MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(workflowId,
          afterSubmit)

      fun actionGlobalProductNavigationGraph(productId: Int): NavDirections =
          MobileNavigationDirections.actionGlobalProductNavigationGraph(productId)

      fun actionGlobalChatFragment(chatId: Int): NavDirections =
          MobileNavigationDirections.actionGlobalChatFragment(chatId)

      fun actionGlobalChatsFragment(activeUserId: Int = -1): NavDirections =
          MobileNavigationDirections.actionGlobalChatsFragment(activeUserId)

      fun actionGlobalCallsTimelineFragment(): NavDirections =
          MobileNavigationDirections.actionGlobalCallsTimelineFragment()

      /**
       * callID is required, while callToken falls back to an empty string and caseID falls back to
       * -1.
       */
      fun actionGlobalCallFragment(
        callID: Int,
        callToken: String = "",
        caseID: Int = -1
      ): NavDirections = MobileNavigationDirections.actionGlobalCallFragment(callID, callToken,
          caseID)

      fun actionGlobalCasesFragment(): NavDirections =
          MobileNavigationDirections.actionGlobalCasesFragment()

      fun actionGlobalCaseDetail(caseID: Int): NavDirections =
          MobileNavigationDirections.actionGlobalCaseDetail(caseID)

      fun actionGlobalContactsFragment(): NavDirections =
          MobileNavigationDirections.actionGlobalContactsFragment()

      /**
       * canLicense defaults to true. That is the opposite default from afterSubmit above, so
       * callers must pass false explicitly to turn it off.
       */
      fun actionGlobalAboutFragment(canLicense: Boolean = true): NavDirections =
          MobileNavigationDirections.actionGlobalAboutFragment(canLicense)
    }
}
