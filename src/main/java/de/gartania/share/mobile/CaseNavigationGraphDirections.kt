/*
 * Builds NavDirections values for navigation that starts from the case screens. Four local actions
 * are private data classes, each pairing a fixed R.id action id with a Bundle built from its
 * constructor values. Because those classes are private, the companion's factory functions are the
 * only way to obtain them. Every other companion function forwards its arguments, in the same
 * order, to MobileNavigationDirections, so the defaults declared here are what that class receives
 * when callers omit them. The Bundle keys written here must match the argument names the
 * destinations read.
 */
package de.gartania.share.mobile

import android.os.Bundle
import androidx.navigation.NavDirections
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity

/**
 * The private constructor keeps the class from being instantiated; everything is reached through
 * the companion object.
 */
class CaseNavigationGraphDirections private constructor() {
  /**
   * Holds the same three values as ActionCaseDocumentsToCaseDocuments; only the action id differs,
   * so the two are not interchangeable.
   */
  private data class ActionCaseDetailsToCaseDocuments(
    val caseId: Int,
    val parentId: Int,
    val path: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_caseDetails_to_caseDocuments

    /**
     * This is a getter, not a stored Bundle, so each read builds a fresh Bundle from the current
     * fields and changing one returned Bundle does not affect later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("caseId", this.caseId)
        result.putInt("parentId", this.parentId)
        // path is the only String argument; the destination must read it with a String getter
        // under exactly this key.
        result.putString("path", this.path)
        return result
      }
  }

  private data class ActionCaseDetailToCaseProcess(
    val caseId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_case_detail_to_case_process

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("caseId", this.caseId)
        return result
      }
  }

  /**
   * Lets the documents screen navigate to itself; for example, caseId 7, parentId 12 and path "x"
   * yield a Bundle with exactly those three entries.
   */
  private data class ActionCaseDocumentsToCaseDocuments(
    val caseId: Int,
    val parentId: Int,
    val path: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_case_documents_to_case_documents

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("caseId", this.caseId)
        result.putInt("parentId", this.parentId)
        result.putString("path", this.path)
        return result
      }
  }

  /**
   * The single value goes under the key "productId", which the destination of this action must
   * read under the same name.
   */
  private data class ActionLinkedProductsToProductNavigationGraph(
    val productId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_linked_products_to_product_navigation_graph

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("productId", this.productId)
        return result
      }
  }

  /**
   * The first four functions construct the private classes above; the rest delegate to
   * MobileNavigationDirections without changing any value.
   */
  companion object {
    fun actionCaseDetailsToCaseDocuments(
      caseId: Int,
      parentId: Int,
      path: String
    ): NavDirections = ActionCaseDetailsToCaseDocuments(caseId, parentId, path)

    fun actionCaseDocumentsToCaseDocuments(
      caseId: Int,
      parentId: Int,
      path: String
    ): NavDirections = ActionCaseDocumentsToCaseDocuments(caseId, parentId, path)

    fun actionCaseDetailToCaseProcess(caseId: Int): NavDirections =
        ActionCaseDetailToCaseProcess(caseId)

    fun actionLinkedProductsToProductNavigationGraph(productId: Int): NavDirections =
        ActionLinkedProductsToProductNavigationGraph(productId)

    /**
     * hideNodesBesideNext defaults to false here and is always passed on explicitly.
     */
    fun actionGlobalWorkflowDetailsFragment(workflowId: Int, hideNodesBesideNext: Boolean = false):
        NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(workflowId,
        hideNodesBesideNext)

    fun actionGlobalAboutFragment(showUpButton: Boolean = true): NavDirections =
        MobileNavigationDirections.actionGlobalAboutFragment(showUpButton)

    fun actionGlobalWorkflowSubmitFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowSubmitFragment()

    fun actionGlobalCasesFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCasesFragment()

    fun actionGlobalWorkflowNavigationGraph(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowNavigationGraph()

    fun actionGlobalWorkflowsOverviewFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowsOverviewFragment()

    fun actionGlobalMediaFragment(caseId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalMediaFragment(caseId)

    fun actionGlobalCaseDetail(caseId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalCaseDetail(caseId)

    fun actionGlobalWorkflowProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowProductsFragment()

    /**
     * The default -1 is forwarded as an ordinary value, so actionGlobalChatsFragment() sends
     * conversationId -1 rather than leaving it out.
     */
    fun actionGlobalChatsFragment(conversationId: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalChatsFragment(conversationId)

    fun actionGlobalChatFragment(conversationId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalChatFragment(conversationId)

    fun actionGlobalGroupChatsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalGroupChatsFragment()

    fun actionGlobalContactsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalContactsFragment()

    fun actionGlobalProductsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalProductsFragment()

    fun actionGlobalProductNavigationGraph(productId: Int): NavDirections =
        MobileNavigationDirections.actionGlobalProductNavigationGraph(productId)

    fun actionGlobalCallsTimelineFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalCallsTimelineFragment()

    /**
     * destination is nullable but has a non-null default, so null reaches
     * MobileNavigationDirections only when a caller passes it explicitly.
     */
    fun actionGlobalCallFragment(
      callId: Int,
      destination: String? = "",
      videoCallPermissionsGranted: Int = -1
    ): NavDirections =
        MobileNavigationDirections.actionGlobalCallFragment(callId, destination,
        videoCallPermissionsGranted)

    fun actionGlobalWorkflowStepsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowStepsFragment()

    fun actionGlobalEasyModeWaitingRoomFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeWaitingRoomFragment()

    fun actionGlobalEasyModeMenuFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalEasyModeMenuFragment()

    fun actionGlobalWorkflowListFragment(productId: Int = -1, stepId: Int = -1): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowListFragment(productId, stepId)

    /**
     * Both entities default to null and are forwarded unchanged, so either or both may be absent.
     */
    fun actionGlobalCreateCallFragment(callEntity: CallEntity? = null, caseEntity: CaseEntity? =
        null): NavDirections = MobileNavigationDirections.actionGlobalCreateCallFragment(callEntity,
        caseEntity)

    /**
     * All eight parameters have defaults (-1 for the Ints, empty strings for the Strings), so a
     * call with no arguments forwards eight default values in declaration order.
     */
    fun actionGlobalFragmentLaunchScreen(
      scanUrl: Int = -1,
      auth: String = "",
      invitationToken: String = "",
      platform: String = "",
      opt1: Int = -1,
      opt2: Int = -1,
      opt3: Int = -1,
      opt4: Int = -1
    ): NavDirections =
        MobileNavigationDirections.actionGlobalFragmentLaunchScreen(scanUrl, auth,
        invitationToken, platform, opt1, opt2, opt3, opt4)

    fun actionGlobalWorkflowFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalWorkflowFragment()
  }
}
