/*
 * Gives the process screen typed factories for navigation actions, each returning what the
 * same-named function of CaseNavigationGraphDirections builds, with the arguments forwarded
 * unchanged and in the same order. Only the companion object is usable. Defaults let callers leave
 * out optional arguments: every defaulted integer uses -1, defaulted strings are empty, flags
 * default to true or false, and entities default to null.
 */
package de.gartania.share.mobile.fragments.content

import androidx.navigation.NavDirections
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.CaseNavigationGraphDirections

/**
 * The private constructor leaves the companion as the only entry point; no instance can be
 * created.
 */
class ProcessFragmentDirections private constructor() {
    companion object {
        /**
         * openingByNavigationMenu defaults to true, unlike onStart further down, which defaults to
         * false.
         */
        fun actionGlobalAboutFragment(
            openingByNavigationMenu: Boolean = true
        ): NavDirections = CaseNavigationGraphDirections.actionGlobalAboutFragment(openingByNavigationMenu)

        /**
         * callId has no default and must be given; direction is nullable but defaults to an empty
         * string, and null, empty or other values are all forwarded as passed.
         */
        fun actionGlobalCallFragment(
            callId: Int,
            direction: String? = "",
            caseId: Int = -1
        ): NavDirections = CaseNavigationGraphDirections.actionGlobalCallFragment(callId, direction, caseId)

        fun actionGlobalChatsFragment(caseId: Int = -1): NavDirections =
                CaseNavigationGraphDirections.actionGlobalChatsFragment(caseId)

        /**
         * Both entities are optional; a call with no arguments forwards null for each.
         */
        fun actionGlobalCreateCallFragment(
            call: CallEntity? = null,
            caze: CaseEntity? = null
        ): NavDirections = CaseNavigationGraphDirections.actionGlobalCreateCallFragment(call, caze)

        /**
         * All eight arguments are defaulted, so a bare call forwards five -1 integers and three
         * empty strings; several share a type, so swapped positional arguments still compile, and
         * named arguments avoid that.
         */
        fun actionGlobalFragmentLaunchScreen(
            fromCaseId: Int = -1,
            auth: String = "",
            invitationToken: String = "",
            platform: String = "",
            chatState: Int = -1,
            webRtcSlowSleepMs: Int = -1,
            webRtcFastSleepMs: Int = -1,
            webRtcTimeoutCount: Int = -1
        ): NavDirections = CaseNavigationGraphDirections.actionGlobalFragmentLaunchScreen(fromCaseId, auth, invitationToken, platform,
                chatState, webRtcSlowSleepMs, webRtcFastSleepMs, webRtcTimeoutCount)

        fun actionGlobalWorkflowDetailsFragment(
            assignmentId: Int,
            onStart: Boolean = false
        ): NavDirections = CaseNavigationGraphDirections.actionGlobalWorkflowDetailsFragment(assignmentId, onStart)

        /**
         * Each filter defaults to -1 on its own, so either one can be set by name while the other
         * keeps the default.
         */
        fun actionGlobalWorkflowListFragment(casefilter: Int = -1, stepfilter: Int =
                -1): NavDirections = CaseNavigationGraphDirections.actionGlobalWorkflowListFragment(casefilter, stepfilter)

        /**
         * caseId is required here, unlike the defaulted caseId of actionGlobalChatsFragment.
         */
        fun actionCaseDetailToCaseProcess(caseId: Int): NavDirections =
                CaseNavigationGraphDirections.actionCaseDetailToCaseProcess(caseId)

        /**
         * All three arguments are required, and this factory and the next take identical
         * parameters, so only the function name selects the action.
         */
        fun actionCaseDetailsToCaseDocuments(
            caseId: Int,
            folderId: Int,
            path: String
        ): NavDirections = CaseNavigationGraphDirections.actionCaseDetailsToCaseDocuments(caseId, folderId, path)

        fun actionCaseDocumentsToCaseDocuments(
            caseId: Int,
            folderId: Int,
            path: String
        ): NavDirections = CaseNavigationGraphDirections.actionCaseDocumentsToCaseDocuments(caseId, folderId, path)

        /**
         * Factories without parameters, such as this one, just return the directions object from
         * the graph's function of the same name.
         */
        fun actionGlobalCallsTimelineFragment(): NavDirections =
                CaseNavigationGraphDirections.actionGlobalCallsTimelineFragment()

        fun actionGlobalCaseDetail(caseId: Int): NavDirections =
                CaseNavigationGraphDirections.actionGlobalCaseDetail(caseId)

        fun actionGlobalCasesFragment(): NavDirections =
                CaseNavigationGraphDirections.actionGlobalCasesFragment()

        fun actionGlobalChatFragment(caseId: Int): NavDirections =
                CaseNavigationGraphDirections.actionGlobalChatFragment(caseId)

        fun actionGlobalContactsFragment(): NavDirections =
                CaseNavigationGraphDirections.actionGlobalContactsFragment()

        fun actionGlobalEasyModeMenuFragment(): NavDirections =
                CaseNavigationGraphDirections.actionGlobalEasyModeMenuFragment()

        fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
                CaseNavigationGraphDirections.actionGlobalEasyModeWaitingRoomFragment()

        fun actionGlobalGroupChatsFragment(): NavDirections =
                CaseNavigationGraphDirections.actionGlobalGroupChatsFragment()

        fun actionGlobalMediaFragment(caseId: Int): NavDirections =
                CaseNavigationGraphDirections.actionGlobalMediaFragment(caseId)

        /**
         * caseId has no default here, the same as for the media, chat and case detail actions.
         */
        fun actionGlobalProductNavigationGraph(caseId: Int): NavDirections =
                CaseNavigationGraphDirections.actionGlobalProductNavigationGraph(caseId)

        fun actionGlobalProductsFragment(): NavDirections =
                CaseNavigationGraphDirections.actionGlobalProductsFragment()

        fun actionGlobalWorkflowFragment(): NavDirections =
                CaseNavigationGraphDirections.actionGlobalWorkflowFragment()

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

        /**
         * The last factory also requires caseId and forwards it unchanged.
         */
        fun actionLinkedProductsToProductNavigationGraph(caseId: Int): NavDirections =
                CaseNavigationGraphDirections.actionLinkedProductsToProductNavigationGraph(caseId)
    }
}
