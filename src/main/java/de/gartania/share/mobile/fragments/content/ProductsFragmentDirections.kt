/*
 * Builds the navigation requests that the products screen hands to a navigation controller. The
 * class is never instantiated; callers use the companion's factory functions, each of which
 * returns a NavDirections. One request carries a product id in its own argument bundle, one has no
 * arguments, and the rest are global actions handed on to MobileNavigationDirections with their
 * arguments and defaults unchanged. Nothing is shared between calls, so the functions can be
 * called in any order.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R

/**
 * The private constructor blocks instances, so the companion object is the only entry point.
 */
public class ProductsFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same productId are equal. Being private, callers
   * only ever see it through the NavDirections interface.
   */
  private data class ActionProductsFragmentToProductNavigationGraph(
    public val productId: Int
  ) : NavDirections {
    /**
     * Links the request to the action defined under this id in the generated R resources.
     */
    override val actionId: Int = R.id.action_productsFragment_to_product_navigation_graph

    /**
     * A fresh Bundle is built on every read. The "productId" key must match the argument name the
     * destination reads. For example, productId 42 yields a bundle mapping "productId" to 42.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("productId", this.productId)
        return result
      }
  }

  public companion object {
    public fun actionProductsFragmentToProductNavigationGraph(productId: Int): NavDirections =
        ActionProductsFragmentToProductNavigationGraph(productId)

    /**
     * This action takes no arguments, so ActionOnlyNavDirections supplies only the action id and
     * an empty bundle.
     */
    public fun actionProductsFragmentToProductScannerFragmentNavigationGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productsFragment_to_productScannerFragment_navigation_graph)

    /**
     * From here on, each function delegates to the global action of the same name in
     * MobileNavigationDirections.
     */
    public fun actionGlobalGroupChatsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalGroupChatsFragment()

    /**
     * The values are passed by position, so their order must stay in line with the parameters of
     * MobileNavigationDirections.actionGlobalFragmentLaunchScreen. Omitted ints are sent as -1 and
     * omitted strings as "".
     */
    public fun actionGlobalFragmentLaunchScreen(
      id: Int = -1,
      auth: String = "",
      invitationToken: String = "",
      platform: String = "",
      type: Int = -1,
      mode: Int = -1,
      step: Int = -1,
      status: Int = -1,
    ): NavDirections = MobileNavigationDirections.actionGlobalFragmentLaunchScreen(
      id,
      auth,
      invitationToken,
      platform,
      type,
      mode,
      step,
      status
    )

    public fun actionGlobalChatFragment(chatId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalChatFragment(chatId)

    public fun actionGlobalCallsTimelineFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCallsTimelineFragment()

    public fun actionGlobalProductNavigationGraph(productId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalProductNavigationGraph(productId)

    public fun actionGlobalMediaFragment(mediaId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalMediaFragment(mediaId)

    /**
     * When omitted, fromMenu is sent as true.
     */
    public fun actionGlobalAboutFragment(fromMenu: Boolean = true): NavDirections =
        MobileNavigationDirections.actionGlobalAboutFragment(fromMenu)

    public fun actionGlobalCasesFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCasesFragment()

    public fun actionGlobalCaseDetail(caseId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalCaseDetail(caseId)

    public fun actionGlobalWorkflowNavigationGraph(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowNavigationGraph()

    /**
     * When omitted, isEditable is sent as false; workflowId has no default and must always be
     * given.
     */
    public fun actionGlobalWorkflowDetailsFragment(workflowId: Int, isEditable: Boolean = false):
        NavDirections = MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(workflowId, isEditable)

    /**
     * Only callId is required; name falls back to "" and timeout to -1.
     */
    public fun actionGlobalCallFragment(
      callId: Int,
      name: String = "",
      timeout: Int = -1,
    ): NavDirections = MobileNavigationDirections.actionGlobalCallFragment(callId, name, timeout)

    public fun actionGlobalContactsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalContactsFragment()

    public fun actionGlobalProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalProductsFragment()

    /**
     * Both entities are nullable and default to null, so the action can be built with neither,
     * either one, or both.
     */
    public fun actionGlobalCreateCallFragment(callEntity: CallEntity? = null,
        caseEntity: CaseEntity? = null): NavDirections =
        MobileNavigationDirections.actionGlobalCreateCallFragment(callEntity, caseEntity)

    public fun actionGlobalWorkflowsOverviewFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowsOverviewFragment()

    public fun actionGlobalWorkflowProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowProductsFragment()

    /**
     * If either id is omitted, -1 is sent for it.
     */
    public fun actionGlobalWorkflowListFragment(caseId: Int = -1, workflowId: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowListFragment(caseId, workflowId)

    public fun actionGlobalWorkflowFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowFragment()

    public fun actionGlobalWorkflowStepsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowStepsFragment()

    public fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

    public fun actionGlobalWorkflowSubmitFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowSubmitFragment()

    /**
     * When omitted, chatId is sent as -1.
     */
    public fun actionGlobalChatsFragment(chatId: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalChatsFragment(chatId)

    public fun actionGlobalEasyModeMenuFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeMenuFragment()
  }
}
