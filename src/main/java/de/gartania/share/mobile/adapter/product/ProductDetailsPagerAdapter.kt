/*
 * Builds the tabbed pages of a product's detail screen for a ViewPager2 from the permissions
 * passed to setProductPermission, which clears and refills the page list and then notifies the
 * pager. Each page bundles its type, tab title, tab icon and a fragment created when the list is
 * built. The pager reads pages through getItemCount and createFragment, and a tab mediator can
 * label tabs through setTabLayout. Item ids come from each page type's ordinal, so a page keeps
 * its id when other pages appear or vanish. The list starts empty, so the pager shows nothing
 * until setProductPermission has run.
 */
package de.gartania.share.mobile.adapter.product

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout

import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.data.room.entity.ProductEntity
import de.gartania.share.base.viewmodel.ProductsViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.fragments.content.ProductComponentsFragment
import de.gartania.share.mobile.fragments.content.ProductLinkedCasesFragment
import de.gartania.share.mobile.fragments.content.ProductLinkedWorkflowsFragment
import de.gartania.share.mobile.fragments.content.ProductOverviewFragment
import de.gartania.share.mobile.fragments.content.ProductParticipantsFragment

class ProductDetailsPagerAdapter(val fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    /**
     * Filled only by setProductPermission; positions in this list are the pager positions.
     */
    private val productDetailPages = ArrayList<ProductDetailPage>()

    /**
     * Maps a page type to its tab title, icon and a newly created fragment; the when has a branch
     * for every type, so each call builds a fresh fragment instance.
     */
    private fun getProductDetailPage(pageType: ProductsViewModel.ProductDetailPageType) =
        when (pageType) {
            ProductsViewModel.ProductDetailPageType.OVERVIEW -> {
                ProductDetailPage(
                    ProductsViewModel.ProductDetailPageType.OVERVIEW,
                    R.string.details,
                    R.drawable.ic_product_details_white,
                    ProductOverviewFragment()
                )
            }
            ProductsViewModel.ProductDetailPageType.COMPONENTS -> {
                ProductDetailPage(
                    ProductsViewModel.ProductDetailPageType.COMPONENTS,
                    R.string.components,
                    R.drawable.ic_product_component_white,
                    ProductComponentsFragment()
                )
            }
            ProductsViewModel.ProductDetailPageType.PARTICIPANTS -> {
                ProductDetailPage(
                    ProductsViewModel.ProductDetailPageType.PARTICIPANTS,
                    R.string.participants,
                    R.drawable.ic_group_white,
                    ProductParticipantsFragment()
                )
            }
            ProductsViewModel.ProductDetailPageType.LINKED_WORKFLOWS -> {
                ProductDetailPage(
                    ProductsViewModel.ProductDetailPageType.LINKED_WORKFLOWS,
                    R.string.linked_workflows,
                    R.drawable.ic_linked_workflows,
                    ProductLinkedWorkflowsFragment()
                )
            }
            ProductsViewModel.ProductDetailPageType.LINKED_CASE -> {
                ProductDetailPage(
                    ProductsViewModel.ProductDetailPageType.LINKED_CASE,
                    R.string.linked_cases,
                    R.drawable.ic_linked_cases,
                    ProductLinkedCasesFragment()
                )
            }
        }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    fun getItem(pos: Int) = productDetailPages[pos]

    override fun getItemCount() = productDetailPages.size

    /**
     * Rebuilds pages in a fixed order: overview and components together with VIEW_DETAILS,
     * participants with VIEW_PARTICIPANTS, linked workflows always, and linked cases with either
     * VIEW_CASES or VIEW_SP_CASES. For example, [VIEW_PARTICIPANTS, VIEW_SP_CASES] gives
     * participants, linked workflows and linked cases at positions 0 to 2, and an empty list gives
     * only linked workflows.
     */
    fun setProductPermission(permissions: List<ProductEntity.ProductPermission>) {
        productDetailPages.clear()
        if (permissions.contains(ProductEntity.ProductPermission.VIEW_DETAILS)) {
            productDetailPages.add(getProductDetailPage(ProductsViewModel.ProductDetailPageType.OVERVIEW))
            productDetailPages.add(getProductDetailPage(ProductsViewModel.ProductDetailPageType.COMPONENTS))
        }
        if (permissions.contains(ProductEntity.ProductPermission.VIEW_PARTICIPANTS)) {
            productDetailPages.add(getProductDetailPage(ProductsViewModel.ProductDetailPageType.PARTICIPANTS))
        }
        productDetailPages.add(getProductDetailPage(ProductsViewModel.ProductDetailPageType.LINKED_WORKFLOWS))
        if (permissions.contains(ProductEntity.ProductPermission.VIEW_CASES)
                    || permissions.contains(ProductEntity.ProductPermission.VIEW_SP_CASES)
        ) {
            productDetailPages.add(getProductDetailPage(ProductsViewModel.ProductDetailPageType.LINKED_CASE))
        }
        // A full refresh; the state adapter then uses getItemId and containsItem to match existing
        // fragments against the new list.
        notifyDataSetChanged()
    }

    /**
     * Resolves the tab text and icon through the host fragment, which must be attached to a
     * context or requireContext throws.
     */
    fun setTabLayout(tab: TabLayout.Tab, index: Int) {
        val detailPagePair = getItem(index)
        tab.setText(fragment.getText(detailPagePair.tabTitle))
        tab.setIcon(
            ContextCompat.getDrawable(
                fragment.requireContext(),
                detailPagePair.tabIcon
            )
        )
    }

    /**
     * Returns the fragment built in setProductPermission rather than a new one, so repeated
     * requests for a position get the same instance.
     */
    override fun createFragment(position: Int): BaseFragment = getItem(position).fragment

    /**
     * Each type is added at most once by setProductPermission, so ordinals give unique ids within
     * the list.
     */
    override fun getItemId(position: Int): Long = getItem(position).pageType.ordinal.toLong()

    override fun containsItem(itemId: Long): Boolean =
        productDetailPages.any { it.pageType.ordinal.toLong() == itemId }

    /**
     * Returns the position of the first page with this type, or null when pageType is null or that
     * page isn't shown under the current permissions.
     */
    fun getItem(pageType: ProductsViewModel.ProductDetailPageType?): Int? {
        productDetailPages.forEachIndexed { index, pageTab ->
            if (pageType == pageTab.pageType) {
                return index
            }
        }
        return null
    }
}
