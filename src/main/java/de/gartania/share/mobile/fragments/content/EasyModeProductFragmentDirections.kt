/*
 * Builds the NavDirections values a navigation controller uses to leave the easy-mode product
 * screen. Most functions pass their arguments unchanged to MobileNavigationDirections and keep the
 * same defaults, so every global action is reachable here under the same name. Only the two
 * actions that belong to this screen build their directions here. The product action carries one
 * Int in a Bundle, and the scanner action carries no arguments. The constructor is private, so
 * callers use only the companion functions.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R

class EasyModeProductFragmentDirections private constructor() {
    /**
     * As a data class, two instances are equal exactly when their productId values match; callers
     * see it only as NavDirections, through
     * actionEasyModeproductsFragmentToProductNavigationGraph.
     */
    private data class ActionEasyModeproductsFragmentToProductNavigationGraph(val productId: Int): NavDirections {
      override val actionId: Int = R.id.action_easyModeproductsFragment_to_product_navigation_graph

      /**
       * A new Bundle is built on every read, so changing a returned Bundle never affects later
       * reads; productId 42 gives a Bundle whose "productId" key holds 42, and the destination
       * must read that same key name.
       */
      override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("productId", this.productId)
        return result
      }
    }

    companion object {
        fun actionGlobalAboutFragment(
        fromStart: Boolean = true
        ) = MobileNavigationDirections.actionGlobalAboutFragment(fromStart)

        /**
         * callId has no default and must be supplied, while text and number fall back to "" and -1
         * before being forwarded.
         */
        fun actionGlobalCallFragment(
        callId: Int,
        text: String = "",
        number: Int = -1
        ) = MobileNavigationDirections.actionGlobalCallFragment(callId, text, number)

        fun actionGlobalCallsTimelineFragment() =
        MobileNavigationDirections.actionGlobalCallsTimelineFragment()

        fun actionGlobalCaseDetail(
        caseId: Int
        ) = MobileNavigationDirections.actionGlobalCaseDetail(caseId)

        fun actionGlobalCasesFragment() = MobileNavigationDirections.actionGlobalCasesFragment()

        fun actionGlobalChatFragment(
        chatId: Int
        ) = MobileNavigationDirections.actionGlobalChatFragment(chatId)

        fun actionGlobalChatsFragment(
        chatId: Int = -1
        ) = MobileNavigationDirections.actionGlobalChatsFragment(chatId)

        fun actionGlobalContactsFragment() =
        MobileNavigationDirections.actionGlobalContactsFragment()

        /**
         * Both entities may be null and default to null; the nulls are handed on unchanged for
         * MobileNavigationDirections to handle.
         */
        fun actionGlobalCreateCallFragment(
        call: CallEntity? = null,
        caseEntity: CaseEntity? = null
        ) = MobileNavigationDirections.actionGlobalCreateCallFragment(call, caseEntity)

        fun actionGlobalEasyModeMenuFragment() =
        MobileNavigationDirections.actionGlobalEasyModeMenuFragment()

        fun actionGlobalEasyModeWaitingRoomFragment() =
        MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

        /**
         * The eight values are forwarded by position, so this order must stay in step with
         * MobileNavigationDirections.actionGlobalFragmentLaunchScreen, or for example typeId and
         * sourceId would silently swap.
         */
        fun actionGlobalFragmentLaunchScreen(
        id: Int = -1,
        auth: String = "",
        invitationToken: String = "",
        platform: String = "",
        typeId: Int = -1,
        sourceId: Int = -1,
        targetId: Int = -1,
        extraId: Int = -1
        ) = MobileNavigationDirections.actionGlobalFragmentLaunchScreen(id, auth, invitationToken,
                platform, typeId, sourceId, targetId, extraId)

        fun actionGlobalGroupChatsFragment() =
        MobileNavigationDirections.actionGlobalGroupChatsFragment()

        fun actionGlobalMediaFragment(
        mediaId: Int
        ) = MobileNavigationDirections.actionGlobalMediaFragment(mediaId)

        fun actionGlobalProductNavigationGraph(
        productId: Int
        ) = MobileNavigationDirections.actionGlobalProductNavigationGraph(productId)

        fun actionGlobalProductsFragment() =
        MobileNavigationDirections.actionGlobalProductsFragment()

        fun actionGlobalWorkflowDetailsFragment(
        workflowId: Int,
        expanded: Boolean = false
        ) = MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(workflowId, expanded)

        fun actionGlobalWorkflowFragment() = MobileNavigationDirections.actionGlobalWorkflowFragment(
            )

        /**
         * The parameter names keep the upper-case "ID" spelling, which differs from workflowId in
         * actionGlobalWorkflowDetailsFragment, so named-argument calls must use this exact
         * spelling.
         */
        fun actionGlobalWorkflowListFragment(
        workflowID: Int = -1,
        workflowRevisionID: Int = -1
        ) = MobileNavigationDirections.actionGlobalWorkflowListFragment(workflowID,
                workflowRevisionID)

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

        /**
         * The declared return type is NavDirections, so the private class never leaks to callers.
         */
        fun actionEasyModeproductsFragmentToProductNavigationGraph(productId: Int): NavDirections =
                ActionEasyModeproductsFragmentToProductNavigationGraph(productId)

        /**
         * ActionOnlyNavDirections holds only the action id and supplies an empty argument set,
         * which fits a destination that needs no input.
         */
        fun actionEasyModeproductsFragmentToProductScannerFragmentNavigationGraph(): NavDirections =
                ActionOnlyNavDirections(R.id.action_easyModeproductsFragment_to_productScannerFragment_navigation_graph)
    }
}
