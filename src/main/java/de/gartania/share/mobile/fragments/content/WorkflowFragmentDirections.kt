/*
 * Supplies the workflow screen with navigation actions that delegate one-to-one to
 * MobileNavigationDirections, returning whatever that call returns. No state is kept between
 * calls. The only logic here is the default values applied when a caller leaves an argument out.
 */
package de.gartania.share.mobile.fragments.content

import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections

/**
 * With the constructor private, the companion functions are called on the class name, as in
 * WorkflowFragmentDirections.actionGlobalCasesFragment().
 */
class WorkflowFragmentDirections private constructor() {
    companion object {
        fun actionGlobalAboutFragment(justInfo: Boolean = true) =
            MobileNavigationDirections.actionGlobalAboutFragment(justInfo)

        /**
         * Leaving out callPassword sends an empty string rather than null, although null is still
         * accepted and forwarded. isSetUp falls back to -1.
         */
        fun actionGlobalCallFragment(id: Int, callPassword: String? = "", isSetUp: Int = -1) =
            MobileNavigationDirections.actionGlobalCallFragment(id, callPassword, isSetUp)

        fun actionGlobalCallsTimelineFragment() =
            MobileNavigationDirections.actionGlobalCallsTimelineFragment()

        fun actionGlobalCaseDetail(caseId: Int) =
            MobileNavigationDirections.actionGlobalCaseDetail(caseId)

        fun actionGlobalCasesFragment() = MobileNavigationDirections.actionGlobalCasesFragment()

        fun actionGlobalChatFragment(id: Int) = MobileNavigationDirections.actionGlobalChatFragment(id)

        /**
         * postponedId falls back to -1 when omitted, and that value reaches
         * MobileNavigationDirections unchanged.
         */
        fun actionGlobalChatsFragment(postponedId: Int = -1) =
            MobileNavigationDirections.actionGlobalChatsFragment(postponedId)

        fun actionGlobalContactsFragment() = MobileNavigationDirections.actionGlobalContactsFragment()

        /**
         * The two optional entities are a CallEntity followed by a CaseEntity, each null unless
         * given. Their positional order must match the order expected by
         * MobileNavigationDirections.
         */
        fun actionGlobalCreateCallFragment(
            caseEntityInPrefill: CallEntity? = null,
            caseEntityInPrefill2: CaseEntity? = null
        ) = MobileNavigationDirections.actionGlobalCreateCallFragment(
            caseEntityInPrefill,
            caseEntityInPrefill2
        )

        fun actionGlobalEasyModeMenuFragment() =
            MobileNavigationDirections.actionGlobalEasyModeMenuFragment()

        fun actionGlobalEasyModeWaitingRoomFragment() =
            MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

        /**
         * Every argument has a default (-1 for Ints, "" for Strings), and all are passed on in
         * declaration order. Because several neighbours share a type, for example postponedId and
         * postponedId2, a reordering here would compile but mix up values.
         */
        fun actionGlobalFragmentLaunchScreen(
            id: Int = -1,
            auth: String = "",
            invitationToken: String = "",
            platform: String = "",
            postponedId: Int = -1,
            postponedId2: Int = -1,
            callState: Int = -1,
            isCallInActivity: Int = -1
        ) = MobileNavigationDirections.actionGlobalFragmentLaunchScreen(
            id,
            auth,
            invitationToken,
            platform,
            postponedId,
            postponedId2,
            callState,
            isCallInActivity
        )

        fun actionGlobalGroupChatsFragment() =
            MobileNavigationDirections.actionGlobalGroupChatsFragment()

        fun actionGlobalMediaFragment(caseId: Int) =
            MobileNavigationDirections.actionGlobalMediaFragment(caseId)

        /**
         * Unlike most actions here, this one requires navGraphId, with no fallback.
         */
        fun actionGlobalProductNavigationGraph(
            navGraphId: Int
        ) = MobileNavigationDirections.actionGlobalProductNavigationGraph(navGraphId)

        fun actionGlobalProductsFragment() =
            MobileNavigationDirections.actionGlobalProductsFragment()

        /**
         * Omitting inCall forwards false, so a call with caseId 3 alone yields (3, false).
         */
        fun actionGlobalWorkflowDetailsFragment(caseId: Int, inCall: Boolean = false) =
            MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(caseId, inCall)

        fun actionGlobalWorkflowFragment() = MobileNavigationDirections.actionGlobalWorkflowFragment()

        /**
         * postponedId2 and from each become -1 when omitted and keep this order when forwarded.
         */
        fun actionGlobalWorkflowListFragment(postponedId2: Int = -1, from: Int = -1) =
            MobileNavigationDirections.actionGlobalWorkflowListFragment(postponedId2, from)

        fun actionGlobalWorkflowNavigationGraph() =
            MobileNavigationDirections.actionGlobalWorkflowNavigationGraph()

        fun actionGlobalWorkflowProductsFragment() =
            MobileNavigationDirections.actionGlobalWorkflowProductsFragment()

        fun actionGlobalWorkflowStepsFragment() =
            MobileNavigationDirections.actionGlobalWorkflowStepsFragment()

        fun actionGlobalWorkflowSubmitFragment() =
            MobileNavigationDirections.actionGlobalWorkflowSubmitFragment()

        fun actionGlobalWorkflowsOverviewFragment() =
            MobileNavigationDirections.actionGlobalWorkflowsOverviewFragment()
    }
}
