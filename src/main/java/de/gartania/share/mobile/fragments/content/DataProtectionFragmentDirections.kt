/*
 * Hands out navigation actions for this screen. Every function in the companion forwards its
 * arguments to the matching function on MobileNavigationDirections and returns its result, so all
 * targets are the global actions of the mobile navigation graph. Callers pass the result to the
 * navigation controller.
 */
package de.gartania.share.mobile.fragments.content

import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class DataProtectionFragmentDirections private constructor() {
    companion object {
        /**
         * backToTabbar defaults to true when the caller leaves it out.
         */
        fun actionGlobalAboutFragment(backToTabbar:Boolean = true) = MobileNavigationDirections.actionGlobalAboutFragment(backToTabbar)

        fun actionGlobalCallFragment(callId:Int, callTitle:String = "", callType:Int = -1) = MobileNavigationDirections.actionGlobalCallFragment(callId, callTitle, callType)

        fun actionGlobalCallsTimelineFragment() = MobileNavigationDirections.actionGlobalCallsTimelineFragment()

        fun actionGlobalCaseDetail(caseId:Int) = MobileNavigationDirections.actionGlobalCaseDetail(caseId)

        fun actionGlobalCasesFragment() = MobileNavigationDirections.actionGlobalCasesFragment()

        fun actionGlobalChatFragment(chatId:Int) = MobileNavigationDirections.actionGlobalChatFragment(chatId)

        fun actionGlobalChatsFragment(openedCallId:Int = -1) = MobileNavigationDirections.actionGlobalChatsFragment(openedCallId)

        fun actionGlobalContactsFragment() = MobileNavigationDirections.actionGlobalContactsFragment()

        /**
         * Both entities default to null, so the screen can be opened with neither an existing call
         * nor a case.
         */
        fun actionGlobalCreateCallFragment(callToEdit: CallEntity? = null, forCase: CaseEntity? = null)= MobileNavigationDirections.actionGlobalCreateCallFragment(callToEdit,forCase)

        fun actionGlobalEasyModeMenuFragment() = MobileNavigationDirections.actionGlobalEasyModeMenuFragment()

        fun actionGlobalEasyModeWaitingRoomFragment() = MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

        /**
         * Every parameter has a default (-1 for numbers, empty for strings), so callers set only
         * the values they have, in the same order as the forwarded call.
         */
        fun actionGlobalFragmentLaunchScreen(callId: Int = -1, auth: String = "", invitationToken: String = "", platform: String = "", isCallCreator: Int = -1, recipientType: Int = -1, acceptCall: Int = -1, autoJoin: Int = -1)= MobileNavigationDirections.actionGlobalFragmentLaunchScreen(callId,auth,invitationToken,platform,isCallCreator,recipientType,acceptCall,autoJoin)

        fun actionGlobalGroupChatsFragment() = MobileNavigationDirections.actionGlobalGroupChatsFragment()

        fun actionGlobalMediaFragment(mediaPresentString:Int) = MobileNavigationDirections.actionGlobalMediaFragment(mediaPresentString)

        fun actionGlobalProductNavigationGraph(complId:Int) = MobileNavigationDirections.actionGlobalProductNavigationGraph(complId)

        fun actionGlobalProductsFragment() = MobileNavigationDirections.actionGlobalProductsFragment()

        fun actionGlobalWorkflowDetailsFragment(stepNumber:Int,openCamera: Boolean= false) = MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(stepNumber, openCamera)

        fun actionGlobalWorkflowFragment() = MobileNavigationDirections.actionGlobalWorkflowFragment()

        /**
         * The callId parameter is forwarded as the named workflowRevisionID argument, while taskId
         * is passed by position.
         */
        fun actionGlobalWorkflowListFragment(taskId: Int = -1,callId: Int = -1 ) = MobileNavigationDirections.actionGlobalWorkflowListFragment(taskId, workflowRevisionID = callId)

        fun actionGlobalWorkflowNavigationGraph() = MobileNavigationDirections.actionGlobalWorkflowNavigationGraph()

        fun actionGlobalWorkflowProductsFragment() = MobileNavigationDirections.actionGlobalWorkflowProductsFragment()

        fun actionGlobalWorkflowStepsFragment() = MobileNavigationDirections.actionGlobalWorkflowStepsFragment()

        fun actionGlobalWorkflowSubmitFragment() = MobileNavigationDirections.actionGlobalWorkflowSubmitFragment()

        fun actionGlobalWorkflowsOverviewFragment() = MobileNavigationDirections.actionGlobalWorkflowsOverviewFragment()
    }
}
