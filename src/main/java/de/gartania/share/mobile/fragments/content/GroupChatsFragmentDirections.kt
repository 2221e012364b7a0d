/*
 * Gives the group chats screen named entry points for the app's global navigation actions. Each
 * function passes its arguments unchanged to the matching MobileNavigationDirections function and
 * returns that result. Nothing is computed here: defaults declared in this file, such as -1,
 * false, true or null, are handed on as given. Callers use the companion functions directly, since
 * the class cannot be instantiated.
 */
package de.gartania.share.mobile.fragments.content

import androidx.navigation.NavDirections
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections

/**
 * The private constructor blocks instances, so only the companion functions are reachable.
 */
class GroupChatsFragmentDirections private constructor() {
    /**
     * Every function returns a single expression, so its return type is inferred from the
     * MobileNavigationDirections call it wraps.
     */
    companion object {
        /**
         * When called with no argument, showAbout is true.
         */
        fun actionGlobalAboutFragment(showAbout: Boolean = true) =
                MobileNavigationDirections.actionGlobalAboutFragment(showAbout)

        /**
         * Only uId is required; for example, actionGlobalCallFragment(5) forwards 5, an empty
         * title and -1 as the start timestamp.
         */
        fun actionGlobalCallFragment(uId: Int, callTitle: String = "", callStartTimestamp: Int = -1) =
                MobileNavigationDirections.actionGlobalCallFragment(uId, callTitle, callStartTimestamp)

        fun actionGlobalCallsTimelineFragment() = MobileNavigationDirections.actionGlobalCallsTimelineFragment()

        fun actionGlobalCaseDetail(uId: Int) = MobileNavigationDirections.actionGlobalCaseDetail(uId)

        fun actionGlobalCasesFragment() = MobileNavigationDirections.actionGlobalCasesFragment()

        fun actionGlobalChatFragment(uId: Int) = MobileNavigationDirections.actionGlobalChatFragment(uId)

        /**
         * Calling it with no uId forwards -1.
         */
        fun actionGlobalChatsFragment(uId: Int = -1) = MobileNavigationDirections.actionGlobalChatsFragment(uId)

        fun actionGlobalContactsFragment() = MobileNavigationDirections.actionGlobalContactsFragment()

        /**
         * Both entities are nullable and default to null, so it may be called with neither, either
         * or both.
         */
        fun actionGlobalCreateCallFragment(callEntity: CallEntity? = null, relatedCaseEntity: CaseEntity? = null) =
                MobileNavigationDirections.actionGlobalCreateCallFragment(callEntity, relatedCaseEntity)

        fun actionGlobalEasyModeMenuFragment() = MobileNavigationDirections.actionGlobalEasyModeMenuFragment()

        fun actionGlobalEasyModeWaitingRoomFragment() = MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

        /**
         * Every parameter has a default, so callers may name just the ones they need; the eight
         * values go on in this exact order, which must match the positions of the target
         * function's parameters.
         */
        fun actionGlobalFragmentLaunchScreen(
                directChatAgentId: Int = -1,
                auth: String = "",
                invitationToken: String = "",
                platform: String = "",
                directFileId: Int = -1,
                procedureId: Int = -1,
                workflowGraphId: Int = -1,
                projectGraphId: Int = -1
        ) = MobileNavigationDirections.actionGlobalFragmentLaunchScreen(
                directChatAgentId,
                auth,
                invitationToken,
                platform,
                directFileId,
                procedureId,
                workflowGraphId,
                projectGraphId
        )

        fun actionGlobalGroupChatsFragment() = MobileNavigationDirections.actionGlobalGroupChatsFragment()

        fun actionGlobalMediaFragment(uId: Int) = MobileNavigationDirections.actionGlobalMediaFragment(uId)

        fun actionGlobalProductNavigationGraph(directFileId: Int) = MobileNavigationDirections.actionGlobalProductNavigationGraph(directFileId)

        fun actionGlobalProductsFragment() = MobileNavigationDirections.actionGlobalProductsFragment()

        /**
         * uid is required and addToStack is false unless passed.
         */
        fun actionGlobalWorkflowDetailsFragment(uid: Int, addToStack: Boolean = false) =
            MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(uid, addToStack)

        fun actionGlobalWorkflowFragment() = MobileNavigationDirections.actionGlobalWorkflowFragment()

        /**
         * Both ids default to -1 and are forwarded in the same order, current case id first.
         */
        fun actionGlobalWorkflowListFragment(currentCaseId: Int = -1, currentCasePageIndex: Int = -1) =
                MobileNavigationDirections.actionGlobalWorkflowListFragment(currentCaseId, currentCasePageIndex)

        fun actionGlobalWorkflowNavigationGraph() = MobileNavigationDirections.actionGlobalWorkflowNavigationGraph()

        fun actionGlobalWorkflowProductsFragment() = MobileNavigationDirections.actionGlobalWorkflowProductsFragment()

        fun actionGlobalWorkflowStepsFragment() = MobileNavigationDirections.actionGlobalWorkflowStepsFragment()

        fun actionGlobalWorkflowSubmitFragment() = MobileNavigationDirections.actionGlobalWorkflowSubmitFragment()

        fun actionGlobalWorkflowsOverviewFragment() = MobileNavigationDirections.actionGlobalWorkflowsOverviewFragment()
    }
}
