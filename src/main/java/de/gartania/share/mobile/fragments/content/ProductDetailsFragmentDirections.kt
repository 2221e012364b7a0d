package de.gartania.share.mobile.fragments.content

import androidx.navigation.NavDirections as q

import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.ProductNavigationGraphDirections

/**
 * Never instantiated; only the companion functions are used.
 */
class ProductDetailsFragmentDirections private constructor() {

    companion object {
        /**
         * Each function forwards its arguments unchanged to ProductNavigationGraphDirections.
         * Values are always passed explicitly, so the defaults declared here are the ones that
         * take effect when a caller omits an argument, and they must be kept in step by hand.
         */
        fun actionGlobalAboutFragment(arg: Boolean = true): q = ProductNavigationGraphDirections.actionGlobalAboutFragment(arg)

        /**
         * Only callId is required; omitting the rest sends an empty number and caseId -1.
         */
        fun actionGlobalCallFragment(callId: Int, number: String = "", caseId: Int = -1): q = ProductNavigationGraphDirections.actionGlobalCallFragment(callId, number, caseId)

        fun actionGlobalCallsTimelineFragment(): q = ProductNavigationGraphDirections.actionGlobalCallsTimelineFragment()

        fun actionGlobalCaseDetail(caseId: Int): q = ProductNavigationGraphDirections.actionGlobalCaseDetail(caseId)

        fun actionGlobalCasesFragment(): q = ProductNavigationGraphDirections.actionGlobalCasesFragment()

        fun actionGlobalChatFragment(chatId: Int): q = ProductNavigationGraphDirections.actionGlobalChatFragment(chatId)

        fun actionGlobalChatsFragment(chatId: Int = -1): q = ProductNavigationGraphDirections.actionGlobalChatsFragment(chatId)

        fun actionGlobalContactsFragment(): q = ProductNavigationGraphDirections.actionGlobalContactsFragment()

        /**
         * Both may be null, and both default to null when omitted.
         */
        fun actionGlobalCreateCallFragment(call: CallEntity? = null, caseEntity: CaseEntity? = null): q = ProductNavigationGraphDirections.actionGlobalCreateCallFragment(call, caseEntity)

        fun actionGlobalEasyModeMenuFragment(): q = ProductNavigationGraphDirections.actionGlobalEasyModeMenuFragment()

        fun actionGlobalEasyModeWaitingRoomFragment(): q = ProductNavigationGraphDirections.actionGlobalEasyModeWaitingRoomFragment()

        /**
         * All eight arguments are forwarded by position, and most share the type Int or String.
         * Reordering either parameter list still compiles but sends values to the wrong
         * parameters. Omitting everything sends -1 for each Int and an empty string for each
         * String.
         */
        fun actionGlobalFragmentLaunchScreen(id: Int = -1, auth: String = "", invitationToken: String = "", platform: String = "", step: Int = -1, stepId: Int = -1, workflowId: Int = -1, productId: Int = -1): q {
            return ProductNavigationGraphDirections.actionGlobalFragmentLaunchScreen(id, auth, invitationToken, platform, step, stepId, workflowId, productId)
        }

        fun actionGlobalGroupChatsFragment(): q = ProductNavigationGraphDirections.actionGlobalGroupChatsFragment()

        fun actionGlobalMediaFragment(mediaId: Int): q = ProductNavigationGraphDirections.actionGlobalMediaFragment(mediaId)

        /**
         * Unlike most ids in this class, id has no default and must be supplied.
         */
        fun actionGlobalProductNavigationGraph(id: Int): q = ProductNavigationGraphDirections.actionGlobalProductNavigationGraph(id)

        fun actionGlobalProductsFragment(): q = ProductNavigationGraphDirections.actionGlobalProductsFragment()

        fun actionGlobalWorkflowDetailsFragment(workflowId: Int, isEditable: Boolean = false): q = ProductNavigationGraphDirections.actionGlobalWorkflowDetailsFragment(workflowId, isEditable)

        fun actionGlobalWorkflowFragment(): q = ProductNavigationGraphDirections.actionGlobalWorkflowFragment()

        fun actionGlobalWorkflowListFragment(productId: Int = -1, stepId: Int = -1): q = ProductNavigationGraphDirections.actionGlobalWorkflowListFragment(productId, stepId)

        fun actionGlobalWorkflowNavigationGraph(): q = ProductNavigationGraphDirections.actionGlobalWorkflowNavigationGraph()

        fun actionGlobalWorkflowProductsFragment(): q = ProductNavigationGraphDirections.actionGlobalWorkflowProductsFragment()

        fun actionGlobalWorkflowStepsFragment(): q = ProductNavigationGraphDirections.actionGlobalWorkflowStepsFragment()

        fun actionGlobalWorkflowSubmitFragment(): q = ProductNavigationGraphDirections.actionGlobalWorkflowSubmitFragment()

        fun actionGlobalWorkflowsOverviewFragment(): q = ProductNavigationGraphDirections.actionGlobalWorkflowsOverviewFragment()
    }
}
