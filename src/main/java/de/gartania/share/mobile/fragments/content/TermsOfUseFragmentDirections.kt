/*
 * Gives the terms-of-use screen the app-wide navigation actions as functions that build a
 * NavDirections value. Each function passes its arguments, in the same order, to the function of
 * the same name on MobileNavigationDirections and returns what that call gives back. Default
 * values are filled in here first, so a caller that leaves out an argument sends the value shown
 * in the signature. The class holds no state, and callers hand the result to a NavController to
 * navigate.
 */
package de.gartania.share.mobile.fragments.content

import androidx.navigation.NavDirections
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections

/**
 * The private constructor blocks creating instances, so callers only use the companion functions,
 * for example TermsOfUseFragmentDirections.actionGlobalCasesFragment().
 */
class TermsOfUseFragmentDirections private constructor() {
    companion object {
        /**
         * isSsoLogin defaults to true, so calling this with no arguments passes true on.
         */
        fun actionGlobalAboutFragment(isSsoLogin: Boolean = true): NavDirections = MobileNavigationDirections.actionGlobalAboutFragment(
            isSsoLogin
        )

        /**
         * Only roomId is required; actionGlobalCallFragment(5) passes (5, "", -1) on.
         */
        fun actionGlobalCallFragment(roomId: Int, displayName: String = "", endPointId: Int = -1): NavDirections = MobileNavigationDirections.actionGlobalCallFragment(
            roomId, displayName, endPointId
        )

        fun actionGlobalCallsTimelineFragment(): NavDirections = MobileNavigationDirections.actionGlobalCallsTimelineFragment()

        fun actionGlobalCaseDetail(case: Int): NavDirections = MobileNavigationDirections.actionGlobalCaseDetail(
            case
        )

        fun actionGlobalCasesFragment(): NavDirections = MobileNavigationDirections.actionGlobalCasesFragment()

        fun actionGlobalChatFragment(room: Int): NavDirections = MobileNavigationDirections.actionGlobalChatFragment(
            room
        )

        /**
         * room defaults to -1 here, but actionGlobalChatFragment has no default, so room must
         * always be given there.
         */
        fun actionGlobalChatsFragment(room: Int = -1): NavDirections = MobileNavigationDirections.actionGlobalChatsFragment(
            room
        )

        fun actionGlobalContactsFragment(): NavDirections = MobileNavigationDirections.actionGlobalContactsFragment()

        /**
         * Both entities are nullable and default to null, so a caller may pass a call, a case,
         * both or neither, and each is passed on as given.
         */
        fun actionGlobalCreateCallFragment(call: CallEntity? = null, case: CaseEntity? = null): NavDirections = MobileNavigationDirections.actionGlobalCreateCallFragment(
            call, case
        )

        fun actionGlobalEasyModeMenuFragment(): NavDirections = MobileNavigationDirections.actionGlobalEasyModeMenuFragment()

        fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections = MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

        /**
         * All eight arguments are optional and are passed on by position, so reordering parameters
         * here or in the callee would silently swap values of the same type, such as userId and
         * caseId.
         */
        fun actionGlobalFragmentLaunchScreen(
            userId: Int = -1,
            auth: String = "",
            invitationToken: String = "",
            platform: String = "",
            caseId: Int = -1,
            productId: Int = -1,
            workflowId: Int = -1,
            callId: Int = -1
        ): NavDirections = MobileNavigationDirections.actionGlobalFragmentLaunchScreen(userId, auth, invitationToken, platform, caseId, productId, workflowId, callId)

        fun actionGlobalGroupChatsFragment(): NavDirections = MobileNavigationDirections.actionGlobalGroupChatsFragment()

        fun actionGlobalMediaFragment(timestampId: Int): NavDirections = MobileNavigationDirections.actionGlobalMediaFragment(
            timestampId
        )

        fun actionGlobalProductNavigationGraph(selectedProduct: Int): NavDirections = MobileNavigationDirections.actionGlobalProductNavigationGraph(
            selectedProduct
        )

        fun actionGlobalProductsFragment(): NavDirections = MobileNavigationDirections.actionGlobalProductsFragment()

        /**
         * workflow is required and isModified defaults to false.
         */
        fun actionGlobalWorkflowDetailsFragment(workflow: Int, isModified: Boolean = false): NavDirections = MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(
            workflow, isModified
        )

        fun actionGlobalWorkflowFragment(): NavDirections = MobileNavigationDirections.actionGlobalWorkflowFragment()

        /**
         * Both Int arguments default to -1 and are passed on by position, so swapping layout and
         * workflowStatus would still compile.
         */
        fun actionGlobalWorkflowListFragment(layout: Int = -1, workflowStatus: Int = -1): NavDirections = MobileNavigationDirections.actionGlobalWorkflowListFragment(
            layout, workflowStatus
        )

        fun actionGlobalWorkflowNavigationGraph(): NavDirections = MobileNavigationDirections.actionGlobalWorkflowNavigationGraph()

        fun actionGlobalWorkflowProductsFragment(): NavDirections = MobileNavigationDirections.actionGlobalWorkflowProductsFragment()

        fun actionGlobalWorkflowStepsFragment(): NavDirections = MobileNavigationDirections.actionGlobalWorkflowStepsFragment()

        fun actionGlobalWorkflowSubmitFragment(): NavDirections = MobileNavigationDirections.actionGlobalWorkflowSubmitFragment()

        fun actionGlobalWorkflowsOverviewFragment(): NavDirections = MobileNavigationDirections.actionGlobalWorkflowsOverviewFragment()
    }
}
