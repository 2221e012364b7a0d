/*
 * Provides the NavDirections factories used to leave the product scanner screen. The one local
 * action, to the product navigation graph, is a private data class that pairs its action id with a
 * Bundle holding productId. Every other factory forwards unchanged to MobileNavigationDirections,
 * with matching default argument values. Callers can only use the companion functions, because the
 * outer class cannot be built and the action class is private.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import androidx.navigation.NavDirections
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R

class ProductScannerFragmentDirections private constructor() {
  /**
   * As a data class, two instances are equal exactly when their productId values are equal.
   */
  private data class ActionProductScannerFragmentToProductNavigationGraph(
    val productId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_productScannerFragment_to_product_navigation_graph

    /**
     * Because this is a getter, each read builds a new Bundle from productId. The key "productId"
     * must match the argument name the destination reads, or the value is lost.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("productId", this.productId)
      return result
    }
  }

  /**
   * Each function returns a NavDirections to pass to navigate. All but
   * actionProductScannerFragmentToProductNavigationGraph delegate, so their action ids and
   * argument keys come from MobileNavigationDirections.
   */
  companion object {
    fun actionGlobalProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalProductsFragment()

    fun actionGlobalWorkflowNavigationGraph(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowNavigationGraph()

    fun actionGlobalWorkflowsOverviewFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowsOverviewFragment()

    /**
     * Takes the same productId as the local action below, but its action id comes from
     * MobileNavigationDirections rather than from this fragment's own action.
     */
    fun actionGlobalProductNavigationGraph(productId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalProductNavigationGraph(productId)

    fun actionGlobalCaseDetail(caseId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalCaseDetail(caseId)

    /**
     * The defaults are sent along explicitly. A call with only callId = 3 forwards (3, "", -1).
     */
    fun actionGlobalCallFragment(
      callId: Int,
      name: String = "",
      caseId: Int = -1
    ): NavDirections = MobileNavigationDirections.actionGlobalCallFragment(callId, name, caseId)

    fun actionGlobalChatsFragment(chatId: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalChatsFragment(chatId)

    /**
     * Both arguments are optional despite their names, and each falls back to -1.
     */
    fun actionGlobalWorkflowListFragment(required1: Int = -1, required2: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowListFragment(required1, required2)

    fun actionGlobalChatFragment(chatId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalChatFragment(chatId)

    fun actionGlobalGroupChatsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalGroupChatsFragment()

    fun actionGlobalEasyModeMenuFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeMenuFragment()

    fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

    fun actionGlobalCallsTimelineFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCallsTimelineFragment()

    fun actionGlobalWorkflowStepsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowStepsFragment()

    /**
     * Both entities may be null and default to null, and they are handed on as they are.
     */
    fun actionGlobalCreateCallFragment(
      call: CallEntity? = null,
      `case`: CaseEntity? = null
    ): NavDirections =
        MobileNavigationDirections.actionGlobalCreateCallFragment(call, case)

    fun actionGlobalWorkflowFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowFragment()

    fun actionGlobalMediaFragment(id: Int): NavDirections =
        MobileNavigationDirections.actionGlobalMediaFragment(id)

    /**
     * This is the only factory that builds its directions here, by wrapping productId in the
     * private action class. ProductScannerFragment calls it after a successful lookup.
     */
    fun actionProductScannerFragmentToProductNavigationGraph(productId: Int): NavDirections =
        ActionProductScannerFragmentToProductNavigationGraph(productId)

    fun actionGlobalAboutFragment(showBackNav: Boolean = true): NavDirections =
        MobileNavigationDirections.actionGlobalAboutFragment(showBackNav)

    /**
     * Every argument has a default, so a bare call sends -1 for each Int and "" for each String.
     * For example, actionGlobalFragmentLaunchScreen(id = 5) forwards mskey -1, auth "",
     * invitationToken "", platform "", mprice -1, id 5, jsonData -1 and expTime -1.
     */
    fun actionGlobalFragmentLaunchScreen(
      mskey: Int = -1,
      auth: String = "",
      invitationToken: String = "",
      platform: String = "",
      mprice: Int = -1,
      id: Int = -1,
      jsonData: Int = -1,
      expTime: Int = -1
    ): NavDirections =
        MobileNavigationDirections.actionGlobalFragmentLaunchScreen(mskey, auth, invitationToken, platform,
            mprice, id, jsonData, expTime)

    fun actionGlobalContactsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalContactsFragment()

    fun actionGlobalWorkflowSubmitFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowSubmitFragment()

    fun actionGlobalCasesFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCasesFragment()

    /**
     * Only caseid is required, and collabcase defaults to false.
     */
    fun actionGlobalWorkflowDetailsFragment(caseid: Int, collabcase: Boolean = false):
        NavDirections = MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(caseid,
            collabcase)

    fun actionGlobalWorkflowProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowProductsFragment()
  }
}
