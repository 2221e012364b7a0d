package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.viewmodel.ProductsViewModel
import de.gartania.share.mobile.ProductNavigationGraphDirections
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.product.ProductDetailsPagerAdapter
import de.gartania.share.mobile.databinding.FragmentProductDetailsBinding
import de.gartania.share.mobile.utils.mainNavController
import de.gartania.share.mobile.utils.navGraphViewModelProvider

/**
 * Start of the product navigation graph: loads the product given by productId and shows its
 * detail pages as tabs. Which pages exist follows the product's permissions.
 */
class ProductDetailsFragment : BaseFragment() {

    private lateinit var viewDataBinding: FragmentProductDetailsBinding

    /**
     * Scoped to the product navigation graph, so the detail pages share this instance.
     */
    private val productsViewModel: ProductsViewModel by navGraphViewModelProvider(R.id.product_navigation_graph)

    private val args by navArgs<ProductDetailsFragmentArgs>()

    private lateinit var productDetailsPagerAdapter: ProductDetailsPagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = FragmentProductDetailsBinding.inflate(inflater, container, false)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.productsViewModel = productsViewModel

        productDetailsPagerAdapter = ProductDetailsPagerAdapter(this)
        // The adapter must be set before TabLayoutMediator.attach, which throws without one.
        viewDataBinding.vpProduct.adapter = productDetailsPagerAdapter
        TabLayoutMediator(viewDataBinding.tabProduct, viewDataBinding.vpProduct) { tab, position ->
            productDetailsPagerAdapter.setTabLayout(tab, position)
        }.attach()

        // The selected page's type is kept in the view model; the components page's back
        // handling depends on it.
        viewDataBinding.vpProduct.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                productsViewModel.setCurrentProductDetailPageType(productDetailsPagerAdapter.getItem(position).pageType)
            }
        })

        productsViewModel.productEntity.observe(viewLifecycleOwner) { product ->
            (requireActivity() as MainActivity).supportActionBar?.title = product.description
            // The pages are rebuilt for the loaded product's permissions; the page shown before
            // stays selected when it still exists.
            productDetailsPagerAdapter.setProductPermission(product.myPermissions)
            productDetailsPagerAdapter.getItem(productsViewModel.currentProductDetailPageType.value)?.let {
                viewDataBinding.vpProduct.setCurrentItem(it, false)
            }
        }

        // A document tapped on any page (overview or components) opens in the media screen.
        productsViewModel.navigateToMediaFragment.observe(viewLifecycleOwner, EventObserver { fileEntity ->
            fileEntity.id?.let { mainNavController().navigate(ProductNavigationGraphDirections.actionGlobalMediaFragment(it.toInt())) }
        })

        productsViewModel.getProductDetails(args.productId)

        return viewDataBinding.root
    }
}
