/*
 * Builds navigation actions offered from the workflow list screen. Each function forwards its
 * arguments, in the same order, to the matching global action in `MobileNavigationDirections` and
 * returns that result unchanged, so no state is kept here. Defaults on the parameters let callers
 * omit optional values, and the forwarded call receives those defaults.
 */
package de.gartania.share.mobile.fragments.content

import androidx.navigation.NavDirections

import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections

/**
 * The private constructor blocks instances, so every action is reached through the companion
 * object, as `WorkflowListFragmentDirections.actionGlobalCasesFragment()`.
 */
class WorkflowListFragmentDirections private constructor() {
    companion object {
        /**
         * A call with no argument forwards `showBack = true`; only an explicit `false` changes it.
         */
        fun actionGlobalAboutFragment(showBack: Boolean = true): NavDirections {
            return MobileNavigationDirections.actionGlobalAboutFragment(showBack)
        }

        /**
         * Arguments are passed by position. `callId` and `callRevisionId` are both `Int`, so
         * swapping them here would still compile but send the wrong values. Omitted values become
         * an empty name and revision -1.
         */
        fun actionGlobalCallFragment(
            callId: Int,
            callName: String = "",
            callRevisionId: Int = -1
        ): NavDirections {
            return MobileNavigationDirections.actionGlobalCallFragment(
                callId,
                callName,
                callRevisionId
            )
        }

        fun actionGlobalCallsTimelineFragment(): NavDirections {
            return MobileNavigationDirections.actionGlobalCallsTimelineFragment()
        }

        fun actionGlobalCaseDetail(caseId: Int): NavDirections {
            return MobileNavigationDirections.actionGlobalCaseDetail(caseId)
        }

        fun actionGlobalCasesFragment(): NavDirections {
            return MobileNavigationDirections.actionGlobalCasesFragment()
        }

        fun actionGlobalChatFragment(chatId: Int): NavDirections {
            return MobileNavigationDirections.actionGlobalChatFragment(chatId)
        }

        /**
         * With no argument this forwards -1 as `initialChatId`.
         */
        fun actionGlobalChatsFragment(initialChatId: Int = -1): NavDirections {
            return MobileNavigationDirections.actionGlobalChatsFragment(initialChatId)
        }

        fun actionGlobalContactsFragment(): NavDirections {
            return MobileNavigationDirections.actionGlobalContactsFragment()
        }

        /**
         * Both entities are nullable and default to null, so a bare call forwards two nulls and
         * the receiving action must accept that.
         */
        fun actionGlobalCreateCallFragment(
            fetchedCall: CallEntity? = null,
            fetchedCase: CaseEntity? = null
        ): NavDirections {
            return MobileNavigationDirections.actionGlobalCreateCallFragment(
                fetchedCall,
                fetchedCase
            )
        }

        fun actionGlobalEasyModeMenuFragment(): NavDirections {
            return MobileNavigationDirections.actionGlobalEasyModeMenuFragment()
        }

        fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections {
            return MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()
        }

        /**
         * All eight values are forwarded positionally, five `Int` and three `String`. A reorder
         * among same-typed parameters would compile silently. Example:
         * `actionGlobalFragmentLaunchScreen(stepId = 7)` forwards type -1, three empty strings, -1
         * for the three chat values and 7 for the step.
         */
        fun actionGlobalFragmentLaunchScreen(
            type: Int = -1,
            auth: String = "",
            invitationToken: String = "",
            platform: String = "",
            indexOfChat: Int = -1,
            chatToSelect: Int = -1,
            lastChatID: Int = -1,
            stepId: Int = -1
        ): NavDirections {
            return MobileNavigationDirections.actionGlobalFragmentLaunchScreen(
                type,
                auth,
                invitationToken,
                platform,
                indexOfChat,
                chatToSelect,
                lastChatID,
                stepId
            )
        }

        fun actionGlobalGroupChatsFragment(): NavDirections {
            return MobileNavigationDirections.actionGlobalGroupChatsFragment()
        }

        fun actionGlobalMediaFragment(mediaID: Int): NavDirections {
            return MobileNavigationDirections.actionGlobalMediaFragment(mediaID)
        }

        fun actionGlobalProductNavigationGraph(callID: Int): NavDirections {
            return MobileNavigationDirections.actionGlobalProductNavigationGraph(callID)
        }

        fun actionGlobalProductsFragment(): NavDirections {
            return MobileNavigationDirections.actionGlobalProductsFragment()
        }

        /**
         * `workflowID` is required, and `showCallAfterStartup` is false unless the caller sets it.
         */
        fun actionGlobalWorkflowDetailsFragment(
            workflowID: Int,
            showCallAfterStartup: Boolean = false
        ): NavDirections {
            return MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(
                workflowID,
                showCallAfterStartup
            )
        }

        fun actionGlobalWorkflowFragment(): NavDirections {
            return MobileNavigationDirections.actionGlobalWorkflowFragment()
        }

        /**
         * The -1 defaults equal the fallbacks in `WorkflowListFragmentArgs.fromBundle`. So
         * omitting both yields the same values the list screen reads when the keys are absent. For
         * example, `actionGlobalWorkflowListFragment(workflowID = 3)` arrives as ID 3 and revision
         * -1.
         */
        fun actionGlobalWorkflowListFragment(
            workflowID: Int = -1,
            workflowRevisionID: Int = -1
        ): NavDirections {
            return MobileNavigationDirections.actionGlobalWorkflowListFragment(
                workflowID,
                workflowRevisionID
            )
        }

        /**
         * Takes no arguments, so nothing from the current screen is handed to the workflow graph.
         */
        fun actionGlobalWorkflowNavigationGraph(): NavDirections {
            return MobileNavigationDirections.actionGlobalWorkflowNavigationGraph()
        }

        fun actionGlobalWorkflowProductsFragment(): NavDirections {
            return MobileNavigationDirections.actionGlobalWorkflowProductsFragment()
        }

        fun actionGlobalWorkflowStepsFragment(): NavDirections {
            return MobileNavigationDirections.actionGlobalWorkflowStepsFragment()
        }

        fun actionGlobalWorkflowSubmitFragment(): NavDirections {
            return MobileNavigationDirections.actionGlobalWorkflowSubmitFragment()
        }

        fun actionGlobalWorkflowsOverviewFragment(): NavDirections {
            // Like the other argument-free actions here, this only forwards the call and returns
            // the result.
            return MobileNavigationDirections.actionGlobalWorkflowsOverviewFragment()
        }
    }
}
