package de.gartania.share.mobile.fragments.content

import androidx.navigation.ActionOnlyNavDirections as a
import androidx.navigation.NavDirections as q

import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R

/**
 * Cannot be instantiated; everything lives in the companion. Global actions hand their parameters
 * straight to MobileNavigationDirections, but the defaults are declared again here, so a changed
 * default there must be copied here too.
 */
class AboutFragmentDirections private constructor() {
    companion object {
        fun actionGlobalContactsFragment(): q =
                MobileNavigationDirections.actionGlobalContactsFragment()

        fun actionGlobalMediaFragment(caseId: Int): q =
                MobileNavigationDirections.actionGlobalMediaFragment(caseId)

        fun actionGlobalWorkflowsOverviewFragment(): q =
                MobileNavigationDirections.actionGlobalWorkflowsOverviewFragment()

        fun actionGlobalWorkflowFragment(): q =
                MobileNavigationDirections.actionGlobalWorkflowFragment()

        fun actionGlobalWorkflowListFragment(caseId: Int = -1, dynwfId: Int = -1): q =
                MobileNavigationDirections.actionGlobalWorkflowListFragment(caseId, dynwfId)

        fun actionGlobalWorkflowProductsFragment(): q =
                MobileNavigationDirections.actionGlobalWorkflowProductsFragment()

        /**
         * Every parameter is optional. Ids default to -1 and strings to empty, so callers pass
         * only the values they have, by name.
         */
        fun actionGlobalFragmentLaunchScreen(
            sessionId: Int = -1,
            auth: String = "",
            invitationToken: String = "",
            platform: String = "",
            caseIdQr: Int = -1,
            contactIdFrom: Int = -1,
            callid: Int = -1,
            chatid: Int = -1
        ): q =
                MobileNavigationDirections.actionGlobalFragmentLaunchScreen(
                    sessionId, auth, invitationToken, platform, caseIdQr, contactIdFrom, callid,
                    chatid)

        fun actionGlobalWorkflowSubmitFragment(): q =
                MobileNavigationDirections.actionGlobalWorkflowSubmitFragment()

        fun actionGlobalWorkflowStepsFragment(): q =
                MobileNavigationDirections.actionGlobalWorkflowStepsFragment()

        fun actionGlobalWorkflowDetailsFragment(wfid: Int, addWfDetailsForDynWorkflow:
                Boolean = false): q = MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(wfid,
                addWfDetailsForDynWorkflow)

        fun actionGlobalWorkflowNavigationGraph(): q =
                MobileNavigationDirections.actionGlobalWorkflowNavigationGraph()

        /**
         * The default true matches AboutFragmentArgs, so leaving out showToolbar gives the same
         * screen as arriving with no arguments.
         */
        fun actionGlobalAboutFragment(showToolbar: Boolean = true): q =
                MobileNavigationDirections.actionGlobalAboutFragment(showToolbar)

        /**
         * These four take no arguments and are keyed only by action ids. The current destination
         * must define the action, or navigate throws IllegalArgumentException, so they belong to
         * AboutFragment's click handlers.
         */
        fun actionAboutFragmentToLegalNoticeFragment(): q =
                a(R.id.action_aboutFragment_to_legalNoticeFragment)

        fun actionAboutFragmentToDataProtectionFragment(): q =
                a(R.id.action_aboutFragment_to_dataProtectionFragment)

        fun actionAboutFragmentToTermsOfUseFragment(): q =
                a(R.id.action_aboutFragment_to_termsOfUseFragment)

        fun actionAboutFragmentToLicenseFragment(): q =
                a(R.id.action_aboutFragment_to_licenseFragment)

        fun actionGlobalCallsTimelineFragment(): q =
                MobileNavigationDirections.actionGlobalCallsTimelineFragment()

        /**
         * callId is required. callUuid and contactId fall back to empty and -1.
         */
        fun actionGlobalCallFragment(callId: Int, callUuid: String = "", contactId: Int = -1): q =
                MobileNavigationDirections.actionGlobalCallFragment(callId, callUuid, contactId)

        fun actionGlobalEasyModeMenuFragment(): q =
                MobileNavigationDirections.actionGlobalEasyModeMenuFragment()

        fun actionGlobalEasyModeWaitingRoomFragment(): q =
                MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

        fun actionGlobalCaseDetail(caseId: Int): q =
                MobileNavigationDirections.actionGlobalCaseDetail(caseId)

        /**
         * Both entities may be null, and each one defaults to null.
         */
        fun actionGlobalCreateCallFragment(callEntity: CallEntity? = null, callCase: CaseEntity? =
                null): q = MobileNavigationDirections.actionGlobalCreateCallFragment(callEntity,
                callCase)

        fun actionGlobalChatsFragment(groupId: Int = -1): q =
                MobileNavigationDirections.actionGlobalChatsFragment(groupId)

        fun actionGlobalChatFragment(chatid: Int): q =
                MobileNavigationDirections.actionGlobalChatFragment(chatid)

        fun actionGlobalGroupChatsFragment(): q =
                MobileNavigationDirections.actionGlobalGroupChatsFragment()

        fun actionGlobalCasesFragment(): q =
                MobileNavigationDirections.actionGlobalCasesFragment()

        fun actionGlobalProductsFragment(): q =
                MobileNavigationDirections.actionGlobalProductsFragment()

        fun actionGlobalProductNavigationGraph(caseid: Int): q =
                MobileNavigationDirections.actionGlobalProductNavigationGraph(caseid)
    }
}
