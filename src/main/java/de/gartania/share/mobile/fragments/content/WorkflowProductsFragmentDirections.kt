/*
 * Provides the global navigation actions reachable from the workflow products screen. Each
 * companion function passes its arguments unchanged to the function of the same name on
 * MobileNavigationDirections and returns the NavDirections it gets back, which can then be handed
 * to a NavController's navigate. No state is held, so the functions can be called in any order.
 */
package de.gartania.share.mobile.fragments.content

import androidx.navigation.NavDirections

import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections

/**
 * The private constructor stops instances from being made, so callers use the companion functions
 * directly.
 */
class WorkflowProductsFragmentDirections private constructor() {
  companion object {
    /**
     * With no argument, true is forwarded as openLicensing.
     */
    fun actionGlobalAboutFragment(openLicensing: Boolean = true): NavDirections =
        MobileNavigationDirections.actionGlobalAboutFragment(openLicensing)

    /**
     * Only callId is required; if openTab and showToolbar are left out, their defaults ("" and -1)
     * are forwarded as they are.
     */
    fun actionGlobalCallFragment(
      callId: Int,
      openTab: String = "",
      showToolbar: Int = -1
    ): NavDirections = MobileNavigationDirections.actionGlobalCallFragment(callId, openTab,
        showToolbar)

    fun actionGlobalCallsTimelineFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCallsTimelineFragment()

    fun actionGlobalCaseDetail(caseId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalCaseDetail(caseId)

    fun actionGlobalCasesFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCasesFragment()

    fun actionGlobalChatFragment(contactId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalChatFragment(contactId)

    /**
     * Leaving out openChatId forwards -1.
     */
    fun actionGlobalChatsFragment(openChatId: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalChatsFragment(openChatId)

    fun actionGlobalContactsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalContactsFragment()

    /**
     * Both arguments are nullable and default to null, so a call with no arguments forwards two
     * nulls.
     */
    fun actionGlobalCreateCallFragment(call: CallEntity? = null, caseEntity: CaseEntity? = null):
        NavDirections = MobileNavigationDirections.actionGlobalCreateCallFragment(call, caseEntity)

    fun actionGlobalEasyModeMenuFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeMenuFragment()

    fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

    /**
     * All eight parameters have defaults and are forwarded by position. Five of them are Int
     * (blobSize, horOffset, progressColor, fillColor, invertDrawable), so if the order changes
     * here or in the target, values would be swapped with no compile error.
     */
    fun actionGlobalFragmentLaunchScreen(
      blobSize: Int = -1,
      auth: String = "",
      invitationToken: String = "",
      platform: String = "",
      horOffset: Int = -1,
      progressColor: Int = -1,
      fillColor: Int = -1,
      invertDrawable: Int = -1
    ): NavDirections = MobileNavigationDirections.actionGlobalFragmentLaunchScreen(blobSize, auth,
        invitationToken, platform, horOffset, progressColor, fillColor, invertDrawable)

    fun actionGlobalGroupChatsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalGroupChatsFragment()

    fun actionGlobalMediaFragment(mediaId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalMediaFragment(mediaId)

    fun actionGlobalProductNavigationGraph(productId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalProductNavigationGraph(productId)

    fun actionGlobalProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalProductsFragment()

    /**
     * cameFromCase defaults to false, so only productId is required.
     */
    fun actionGlobalWorkflowDetailsFragment(productId: Int, cameFromCase: Boolean = false):
        NavDirections = MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(productId,
        cameFromCase)

    fun actionGlobalWorkflowFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowFragment()

    /**
     * Both ids default to -1; for example, actionGlobalWorkflowListFragment(caseId = 5) forwards
     * (-1, 5).
     */
    fun actionGlobalWorkflowListFragment(productId: Int = -1, caseId: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowListFragment(productId, caseId)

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
