/*
 * Supplies navigation actions as NavDirections through a companion object, where each function
 * forwards its arguments unchanged and in the same order to the same-named function on
 * MobileNavigationDirections and returns that result. Nothing is stored and no call order is
 * needed, so any function can be called on its own. Default values are declared here and applied
 * before forwarding, so a caller that omits an argument gets the value written in this class.
 */
package de.gartania.share.mobile.fragments.content

import androidx.navigation.NavDirections
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections

/**
 * The private constructor stops instances from being created, so the functions are reached only
 * through the companion object.
 */
class EasyModeContactFragmentDirections private constructor() {
    companion object {
        /**
         * Called with no argument, this forwards mobilemodeHide = true.
         */
        fun actionGlobalAboutFragment(mobilemodeHide: Boolean = true): NavDirections {
            return MobileNavigationDirections.actionGlobalAboutFragment(mobilemodeHide)
        }

        /**
         * Only callid is required. For example, actionGlobalCallFragment(5) forwards (5, "", -1).
         */
        fun actionGlobalCallFragment(
            callid: Int, username: String = "", callpin: Int = -1
        ): NavDirections {
            return MobileNavigationDirections.actionGlobalCallFragment(callid, username, callpin)
        }

        fun actionGlobalCallsTimelineFragment(): NavDirections {
            return MobileNavigationDirections.actionGlobalCallsTimelineFragment()
        }

        fun actionGlobalCaseDetail(id: Int): NavDirections {
            return MobileNavigationDirections.actionGlobalCaseDetail(id)
        }

        fun actionGlobalCasesFragment(): NavDirections {
            return MobileNavigationDirections.actionGlobalCasesFragment()
        }

        fun actionGlobalChatFragment(id: Int): NavDirections {
            return MobileNavigationDirections.actionGlobalChatFragment(id)
        }

        /**
         * With no argument, filterEntityId is forwarded as -1.
         */
        fun actionGlobalChatsFragment(filterEntityId: Int = -1): NavDirections {
            return MobileNavigationDirections.actionGlobalChatsFragment(filterEntityId)
        }

        fun actionGlobalContactsFragment(): NavDirections {
            return MobileNavigationDirections.actionGlobalContactsFragment()
        }

        /**
         * Both entities are nullable and default to null. Because editingCall comes first, passing
         * only a case needs the named form editingCase = x, which forwards (null, x).
         */
        fun actionGlobalCreateCallFragment(
            editingCall: CallEntity? = null, editingCase: CaseEntity? = null
        ): NavDirections {
            return MobileNavigationDirections.actionGlobalCreateCallFragment(
                editingCall, editingCase
            )
        }

        fun actionGlobalEasyModeMenuFragment(): NavDirections {
            return MobileNavigationDirections.actionGlobalEasyModeMenuFragment()
        }

        fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections {
            return MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()
        }

        /**
         * All eight parameters have defaults, so a caller can set any subset by name and the rest
         * take the values written here.
         */
        fun actionGlobalFragmentLaunchScreen(
            authScanned: Int = -1,
            auth: String = "",
            invitationToken: String = "",
            platform: String = "",
            debugFlag: Int = -1,
            enterCallMode: Int = -1,
            enterCallId: Int = -1,
            enterCallPin: Int = -1
        ): NavDirections {
            // Arguments are passed by position. Five of them are Int and three are String, so
            // reordering parameters in one signature but not the other would still compile while
            // sending values to the wrong arguments.
            return MobileNavigationDirections.actionGlobalFragmentLaunchScreen(
                authScanned, auth, invitationToken, platform, debugFlag, enterCallMode, enterCallId,
                enterCallPin
            )
        }

        fun actionGlobalGroupChatsFragment(): NavDirections {
            return MobileNavigationDirections.actionGlobalGroupChatsFragment()
        }

        fun actionGlobalMediaFragment(refEntityId: Int): NavDirections {
            return MobileNavigationDirections.actionGlobalMediaFragment(refEntityId)
        }

        fun actionGlobalProductNavigationGraph(productId: Int): NavDirections {
            return MobileNavigationDirections.actionGlobalProductNavigationGraph(productId)
        }

        fun actionGlobalProductsFragment(): NavDirections {
            return MobileNavigationDirections.actionGlobalProductsFragment()
        }

        /**
         * gotoWorkflowStep defaults to false, so actionGlobalWorkflowDetailsFragment(7) forwards
         * (7, false).
         */
        fun actionGlobalWorkflowDetailsFragment(
            targetWorkflowId: Int, gotoWorkflowStep: Boolean = false
        ): NavDirections {
            return MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(
                targetWorkflowId, gotoWorkflowStep
            )
        }

        fun actionGlobalWorkflowFragment(): NavDirections {
            return MobileNavigationDirections.actionGlobalWorkflowFragment()
        }

        /**
         * Both parameters default to -1, so actionGlobalWorkflowListFragment(productId = 3)
         * forwards (-1, 3).
         */
        fun actionGlobalWorkflowListFragment(callid: Int = -1, productId: Int = -1): NavDirections {
            return MobileNavigationDirections.actionGlobalWorkflowListFragment(callid, productId)
        }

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
            return MobileNavigationDirections.actionGlobalWorkflowsOverviewFragment()
        }
    }
}
