/*
 * Builds NavDirections for each navigation that can start on the about screen. The four
 * about-specific actions wrap a local action id in ActionOnlyNavDirections, with no arguments.
 * Every other method delegates to the matching global action in MobileNavigationDirections and
 * passes its parameters through unchanged in the same order. Omitted optional parameters default
 * to -1 for ids, "" for strings and null for entities.
 */
package de.gartania.share.mobile.fragments.content

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R

/**
 * The private constructor blocks instances, so callers use the companion methods directly, as in
 * AboutFragmentDirections.actionGlobalCasesFragment().
 */
class AboutFragmentDirections private constructor() {
    companion object {
        fun actionGlobalContactsFragment(): NavDirections =
                MobileNavigationDirections.actionGlobalContactsFragment()

        fun actionGlobalMediaFragment(caseId: Int): NavDirections =
                MobileNavigationDirections.actionGlobalMediaFragment(caseId)

        fun actionGlobalWorkflowsOverviewFragment(): NavDirections =
                MobileNavigationDirections.actionGlobalWorkflowsOverviewFragment()

        fun actionGlobalWorkflowFragment(): NavDirections =
                MobileNavigationDirections.actionGlobalWorkflowFragment()

        /**
         * Either id may be left out and becomes -1; giving only dynwfId = 3 passes (-1, 3).
         */
        fun actionGlobalWorkflowListFragment(caseId: Int = -1, dynwfId: Int = -1): NavDirections =
                MobileNavigationDirections.actionGlobalWorkflowListFragment(caseId, dynwfId)

        fun actionGlobalWorkflowProductsFragment(): NavDirections =
                MobileNavigationDirections.actionGlobalWorkflowProductsFragment()

        /**
         * All eight parameters are optional, so callers usually name the ones they set. For
         * example, chatid = 5 alone forwards -1, "", "", "", -1, -1, -1, 5 in that order.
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
        ): NavDirections =
                MobileNavigationDirections.actionGlobalFragmentLaunchScreen(
                    sessionId, auth, invitationToken, platform, caseIdQr, contactIdFrom, callid,
                    chatid)

        fun actionGlobalWorkflowSubmitFragment(): NavDirections =
                MobileNavigationDirections.actionGlobalWorkflowSubmitFragment()

        fun actionGlobalWorkflowStepsFragment(): NavDirections =
                MobileNavigationDirections.actionGlobalWorkflowStepsFragment()

        /**
         * wfid is required; the dynamic-workflow flag is false unless given.
         */
        fun actionGlobalWorkflowDetailsFragment(wfid: Int, addWfDetailsForDynWorkflow:
                Boolean = false): NavDirections = MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(wfid,
                addWfDetailsForDynWorkflow)

        fun actionGlobalWorkflowNavigationGraph(): NavDirections =
                MobileNavigationDirections.actionGlobalWorkflowNavigationGraph()

        /**
         * showToolbar defaults to true, matching AboutFragmentArgs, so a plain call leads onResume
         * to call setMenuVisible(true, true).
         */
        fun actionGlobalAboutFragment(showToolbar: Boolean = true): NavDirections =
                MobileNavigationDirections.actionGlobalAboutFragment(showToolbar)

        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument bundle. This
         * action is not global, so it only resolves while the about screen is the current
         * destination.
         */
        fun actionAboutFragmentToLegalNoticeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_aboutFragment_to_legalNoticeFragment)

        fun actionAboutFragmentToDataProtectionFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_aboutFragment_to_dataProtectionFragment)

        fun actionAboutFragmentToTermsOfUseFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_aboutFragment_to_termsOfUseFragment)

        fun actionAboutFragmentToLicenseFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_aboutFragment_to_licenseFragment)

        fun actionGlobalCallsTimelineFragment(): NavDirections =
                MobileNavigationDirections.actionGlobalCallsTimelineFragment()

        /**
         * callId is required; callUuid falls back to "" and contactId to -1.
         */
        fun actionGlobalCallFragment(callId: Int, callUuid: String = "", contactId: Int = -1): NavDirections =
                MobileNavigationDirections.actionGlobalCallFragment(callId, callUuid, contactId)

        fun actionGlobalEasyModeMenuFragment(): NavDirections =
                MobileNavigationDirections.actionGlobalEasyModeMenuFragment()

        fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
                MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

        fun actionGlobalCaseDetail(caseId: Int): NavDirections =
                MobileNavigationDirections.actionGlobalCaseDetail(caseId)

        /**
         * Both entities are nullable and default to null, so the call works with neither, one or
         * both given.
         */
        fun actionGlobalCreateCallFragment(callEntity: CallEntity? = null, callCase: CaseEntity? =
                null): NavDirections = MobileNavigationDirections.actionGlobalCreateCallFragment(callEntity,
                callCase)

        /**
         * groupId becomes -1 when omitted.
         */
        fun actionGlobalChatsFragment(groupId: Int = -1): NavDirections =
                MobileNavigationDirections.actionGlobalChatsFragment(groupId)

        /**
         * chatid has no default and must always be supplied.
         */
        fun actionGlobalChatFragment(chatid: Int): NavDirections =
                MobileNavigationDirections.actionGlobalChatFragment(chatid)

        fun actionGlobalGroupChatsFragment(): NavDirections =
                MobileNavigationDirections.actionGlobalGroupChatsFragment()

        fun actionGlobalCasesFragment(): NavDirections =
                MobileNavigationDirections.actionGlobalCasesFragment()

        fun actionGlobalProductsFragment(): NavDirections =
                MobileNavigationDirections.actionGlobalProductsFragment()

        /**
         * caseid has no default and is passed straight through.
         */
        fun actionGlobalProductNavigationGraph(caseid: Int): NavDirections =
                MobileNavigationDirections.actionGlobalProductNavigationGraph(caseid)
    }
}
