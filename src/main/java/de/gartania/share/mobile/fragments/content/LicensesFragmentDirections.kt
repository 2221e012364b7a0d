/*
 * Exposes the app's global navigation actions under LicensesFragment's name, so code here can
 * build directions without referring to MobileNavigationDirections directly. Each function passes
 * its arguments through positionally and unchanged to the matching MobileNavigationDirections
 * function and returns that result. Where an argument is optional, an empty string, -1, true,
 * false or null is passed if the caller omits it.
 */
package de.gartania.share.mobile.fragments.content

import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class LicensesFragmentDirections private constructor() {
    companion object {
        fun actionGlobalAboutFragment(back: Boolean = true) = MobileNavigationDirections.actionGlobalAboutFragment(back)
        /**
         * callId is required, while participantType defaults to an empty string and callType to
         * -1.
         */
        fun actionGlobalCallFragment(
            callId: Int,
            participantType: String = "",
            callType: Int = -1
        ) = MobileNavigationDirections.actionGlobalCallFragment(callId, participantType, callType)

        fun actionGlobalCallsTimelineFragment() = MobileNavigationDirections.actionGlobalCallsTimelineFragment()
        fun actionGlobalCaseDetail(caseId: Int) = MobileNavigationDirections.actionGlobalCaseDetail(caseId)
        fun actionGlobalCasesFragment() = MobileNavigationDirections.actionGlobalCasesFragment()
        fun actionGlobalChatFragment(chatGroupId: Int) = MobileNavigationDirections.actionGlobalChatFragment(chatGroupId)
        /**
         * Unlike actionGlobalChatFragment, chatGroupId is optional here and -1 is passed when it
         * is omitted.
         */
        fun actionGlobalChatsFragment(chatGroupId: Int = -1) = MobileNavigationDirections.actionGlobalChatsFragment(chatGroupId)
        fun actionGlobalContactsFragment() = MobileNavigationDirections.actionGlobalContactsFragment()
        /**
         * Both entities are nullable and default to null, so this can be called with no arguments,
         * with either one, or with both.
         */
        fun actionGlobalCreateCallFragment(
            preselectedContact: CallEntity? = null,
            caseLink: CaseEntity? = null
        ) = MobileNavigationDirections.actionGlobalCreateCallFragment(preselectedContact, caseLink)

        fun actionGlobalEasyModeMenuFragment() = MobileNavigationDirections.actionGlobalEasyModeMenuFragment()
        fun actionGlobalEasyModeWaitingRoomFragment() = MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()
        /**
         * All eight parameters have defaults; for example, actionGlobalFragmentLaunchScreen(callId
         * = 5) forwards 5, empty strings for auth, invitationToken and platform, and -1 for the
         * other four integers. Because arguments are forwarded by position, the parameter order
         * here must match MobileNavigationDirections.
         */
        fun actionGlobalFragmentLaunchScreen(
            callId: Int = -1,
            auth: String = "",
            invitationToken: String = "",
            platform: String = "",
            autoAccept: Int = -1,
            invitationId: Int = -1,
            contactId: Int = -1,
            caseId: Int = -1
        ) = MobileNavigationDirections.actionGlobalFragmentLaunchScreen(callId, auth, invitationToken, platform, autoAccept, invitationId, contactId, caseId)

        fun actionGlobalGroupChatsFragment() = MobileNavigationDirections.actionGlobalGroupChatsFragment()
        fun actionGlobalMediaFragment(chatGroupId: Int) = MobileNavigationDirections.actionGlobalMediaFragment(chatGroupId)
        fun actionGlobalProductNavigationGraph(productId: Int) = MobileNavigationDirections.actionGlobalProductNavigationGraph(productId)
        fun actionGlobalProductsFragment() = MobileNavigationDirections.actionGlobalProductsFragment()
        /**
         * id is required; onlyShow is false unless the caller sets it.
         */
        fun actionGlobalWorkflowDetailsFragment(
            id: Int,
            onlyShow: Boolean = false
        ) = MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(id, onlyShow)

        fun actionGlobalWorkflowFragment() = MobileNavigationDirections.actionGlobalWorkflowFragment()
        /**
         * productId and orderId are both optional and each is forwarded as -1 when omitted.
         */
        fun actionGlobalWorkflowListFragment(
            productId: Int = -1,
            orderId: Int = -1
        ) = MobileNavigationDirections.actionGlobalWorkflowListFragment(productId, orderId)

        fun actionGlobalWorkflowNavigationGraph() = MobileNavigationDirections.actionGlobalWorkflowNavigationGraph()
        fun actionGlobalWorkflowProductsFragment() = MobileNavigationDirections.actionGlobalWorkflowProductsFragment()
        fun actionGlobalWorkflowStepsFragment() = MobileNavigationDirections.actionGlobalWorkflowStepsFragment()
        fun actionGlobalWorkflowSubmitFragment() = MobileNavigationDirections.actionGlobalWorkflowSubmitFragment()
        fun actionGlobalWorkflowsOverviewFragment() = MobileNavigationDirections.actionGlobalWorkflowsOverviewFragment()
    }
}
