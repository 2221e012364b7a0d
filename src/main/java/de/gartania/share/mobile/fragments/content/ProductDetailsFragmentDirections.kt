/*
 * Exposes the navigation actions reachable from the product details screen as functions on a
 * companion object, and the private constructor keeps the class from being instantiated. Each
 * function forwards its arguments unchanged to the function of the same name on
 * ProductNavigationGraphDirections and returns that NavDirections. Parameter names, order and
 * defaults here must therefore stay aligned with that object.
 */
package de.gartania.share.mobile.fragments.content

import androidx.navigation.NavDirections

import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.ProductNavigationGraphDirections

class ProductDetailsFragmentDirections private constructor() {

    companion object {
        fun actionGlobalAboutFragment(arg: Boolean = true): NavDirections = ProductNavigationGraphDirections.actionGlobalAboutFragment(arg)

        /**
         * callId is required, while number defaults to an empty string and caseId to -1 when they
         * are omitted.
         */
        fun actionGlobalCallFragment(callId: Int, number: String = "", caseId: Int = -1): NavDirections = ProductNavigationGraphDirections.actionGlobalCallFragment(callId, number, caseId)

        fun actionGlobalCallsTimelineFragment(): NavDirections = ProductNavigationGraphDirections.actionGlobalCallsTimelineFragment()

        fun actionGlobalCaseDetail(caseId: Int): NavDirections = ProductNavigationGraphDirections.actionGlobalCaseDetail(caseId)

        fun actionGlobalCasesFragment(): NavDirections = ProductNavigationGraphDirections.actionGlobalCasesFragment()

        fun actionGlobalChatFragment(chatId: Int): NavDirections = ProductNavigationGraphDirections.actionGlobalChatFragment(chatId)

        /**
         * Unlike actionGlobalChatFragment, where chatId is required, chatId here may be omitted
         * and then forwards -1.
         */
        fun actionGlobalChatsFragment(chatId: Int = -1): NavDirections = ProductNavigationGraphDirections.actionGlobalChatsFragment(chatId)

        fun actionGlobalContactsFragment(): NavDirections = ProductNavigationGraphDirections.actionGlobalContactsFragment()

        /**
         * Both entities are nullable and default to null, so this action can be built without any
         * call or case.
         */
        fun actionGlobalCreateCallFragment(call: CallEntity? = null, caseEntity: CaseEntity? = null): NavDirections = ProductNavigationGraphDirections.actionGlobalCreateCallFragment(call, caseEntity)

        fun actionGlobalEasyModeMenuFragment(): NavDirections = ProductNavigationGraphDirections.actionGlobalEasyModeMenuFragment()

        fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections = ProductNavigationGraphDirections.actionGlobalEasyModeWaitingRoomFragment()

        /**
         * Every argument is optional. The integer values default to -1 and the strings to empty
         * strings, so calling this with no arguments forwards all eight defaults, and passing only
         * productId = 3 forwards (-1, "", "", "", -1, -1, -1, 3).
         */
        fun actionGlobalFragmentLaunchScreen(id: Int = -1, auth: String = "", invitationToken: String = "", platform: String = "", step: Int = -1, stepId: Int = -1, workflowId: Int = -1, productId: Int = -1): NavDirections {
            return ProductNavigationGraphDirections.actionGlobalFragmentLaunchScreen(id, auth, invitationToken, platform, step, stepId, workflowId, productId)
        }

        fun actionGlobalGroupChatsFragment(): NavDirections = ProductNavigationGraphDirections.actionGlobalGroupChatsFragment()

        fun actionGlobalMediaFragment(mediaId: Int): NavDirections = ProductNavigationGraphDirections.actionGlobalMediaFragment(mediaId)

        /**
         * id has no default, so every caller must supply it.
         */
        fun actionGlobalProductNavigationGraph(id: Int): NavDirections = ProductNavigationGraphDirections.actionGlobalProductNavigationGraph(id)

        fun actionGlobalProductsFragment(): NavDirections = ProductNavigationGraphDirections.actionGlobalProductsFragment()

        /**
         * isEditable defaults to false when omitted, and workflowId is always required.
         */
        fun actionGlobalWorkflowDetailsFragment(workflowId: Int, isEditable: Boolean = false): NavDirections = ProductNavigationGraphDirections.actionGlobalWorkflowDetailsFragment(workflowId, isEditable)

        fun actionGlobalWorkflowFragment(): NavDirections = ProductNavigationGraphDirections.actionGlobalWorkflowFragment()

        /**
         * Both filters default to -1. For example, actionGlobalWorkflowListFragment(productId = 5)
         * forwards (5, -1).
         */
        fun actionGlobalWorkflowListFragment(productId: Int = -1, stepId: Int = -1): NavDirections = ProductNavigationGraphDirections.actionGlobalWorkflowListFragment(productId, stepId)

        fun actionGlobalWorkflowNavigationGraph(): NavDirections = ProductNavigationGraphDirections.actionGlobalWorkflowNavigationGraph()

        fun actionGlobalWorkflowProductsFragment(): NavDirections = ProductNavigationGraphDirections.actionGlobalWorkflowProductsFragment()

        fun actionGlobalWorkflowStepsFragment(): NavDirections = ProductNavigationGraphDirections.actionGlobalWorkflowStepsFragment()

        fun actionGlobalWorkflowSubmitFragment(): NavDirections = ProductNavigationGraphDirections.actionGlobalWorkflowSubmitFragment()

        fun actionGlobalWorkflowsOverviewFragment(): NavDirections = ProductNavigationGraphDirections.actionGlobalWorkflowsOverviewFragment()
    }
}
