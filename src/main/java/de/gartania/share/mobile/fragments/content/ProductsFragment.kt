/*
 * Shows a searchable list of products and keeps it current. onCreateView inflates the binding,
 * prepares the product list in the view model and attaches observers. Each change of the search
 * word is passed on as the new query and switches the icon beside the field. Tapping a product
 * opens its detail graph, and the scanner menu event opens the scanner graph. Push messages reload
 * or delete single products, and the scanner menu item is shown only between onResume and onPause.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.data.room.entity.ProductEntity
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.base.viewmodel.ProductsViewModel
import de.gartania.share.base.viewmodel.WebSocketViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.GenericAdapter
import de.gartania.share.mobile.adapter.ProductListConfiguration
import de.gartania.share.mobile.databinding.FragmentProductsBinding
import de.gartania.share.mobile.utils.TextFieldFocusChangeListener
import de.gartania.share.mobile.utils.mainActivityViewModelProvider
import de.gartania.share.mobile.utils.mainContentViewModelProvider
import de.gartania.share.mobile.utils.mainNavController

class ProductsFragment : BaseFragment() {
    private lateinit var viewDataBinding: FragmentProductsBinding
    /**
     * Assigned only in setProductList; reading it before that throws because it is lateinit.
     */
    private lateinit var listAdapter: GenericAdapter<ProductEntity>


    // Activity-scoped view models
    private val menuViewModel: MobileMenuViewModel by mainActivityViewModelProvider()
    private val webSocketViewModel: WebSocketViewModel by mainActivityViewModelProvider()

    // View models scoped to the primary navigation fragment of the main content
    private val productViewModel: ProductsViewModel by mainContentViewModelProvider()
    private val listViewModel: ListViewModel by mainContentViewModelProvider()


    /**
     * The id is passed as the navigation argument of the product graph, so the detail screen
     * receives which product to show.
     */
    private fun navigateToProductDetail(productId: Int) {
        mainNavController().navigate(ProductsFragmentDirections.actionProductsFragmentToProductNavigationGraph(productId))
    }

    private fun observeLiveData() {
        (requireActivity() as MainActivity).supportActionBar?.setTitle(getString(R.string.products))

        // Only this fragment reacts to the scanner menu item, and it opens the scanner graph.
        menuViewModel.onClickScannerMenuItemEvent.observe(viewLifecycleOwner, EventObserver {
            mainNavController().navigate(ProductsFragmentDirections.actionProductsFragmentToProductScannerFragmentNavigationGraph())
        })
        // Runs on every change, including the empty string. An empty word shows the search icon,
        // and any other word shows the cancel icon.
        productViewModel.productsSearchWord.observe(viewLifecycleOwner, {
            productViewModel.updateSearchQueryForProducts(it)
            if (it.isEmpty()) {
                viewDataBinding.ivClearText.setImageResource(R.drawable.ic_search)
            } else {
                viewDataBinding.ivClearText.setImageResource(R.drawable.ic_cancel)
            }
        })
    }

    private fun setProductList() {
        // Only the item-click callback is supplied. It turns a tapped ProductEntity into a detail
        // navigation by its id.
        listAdapter =
            GenericAdapter(listOf(productViewModel), ProductListConfiguration(), null, { product ->
                navigateToProductDetail(product.id)
            }, null)
        // The list view gets the view lifecycle, the shared list model, the text shown when there
        // are no products, and the products list model with its adapter.
        viewDataBinding.productList.setLifecycleOwner_2(viewLifecycleOwner)
            .setListViewModel_2(listViewModel)
            .setNoListText(requireContext().getString(R.string.no_products))
            .setRecyclerListViewModel(productViewModel.productsListViewModel, listAdapter)

        // Push messages for added or updated products reload only that one entity. The id arrives
        // as a double and is truncated to Int, so 42.0 becomes 42. Both handlers run in the
        // view lifecycle's scope.
        webSocketViewModel.handleMessageFiltered(viewLifecycleOwner.lifecycleScope, arrayOf("productAdded", "productUpdated")) {
            productViewModel.updateProductEntity(lifecycleScope, it.getDoubleValue(key = "objectId").toInt())
        }
        webSocketViewModel.handleMessageFiltered(viewLifecycleOwner.lifecycleScope, arrayOf("productDeleted")) {
            // A deletion removes the row straight through the DAO instead of reloading an entity.
            productViewModel.shareDataBase.productDao().deleteById(it.getDoubleValue(key = "objectId").toInt())
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = FragmentProductsBinding.inflate(inflater, container, false)
            .apply {
                // Uses the view lifecycle, so bound LiveData stops updating once the view is
                // destroyed.
                lifecycleOwner = this@ProductsFragment.viewLifecycleOwner
                productViewModel = this@ProductsFragment.productViewModel
            }

        // With text present the icon shows cancel, so a tap empties the field.
        viewDataBinding.ivClearText.setOnClickListener {
            viewDataBinding.etSearchProducts.setText("")
        }
        
        // Called on each view creation, before observeLiveData attaches the search observer.
        productViewModel.initProductList()
        observeLiveData()
        viewDataBinding.etSearchProducts.onFocusChangeListener =
            TextFieldFocusChangeListener()

        requireActivity().let {
            val menuActivity = it as MainActivity
            menuActivity.supportActionBar?.title = getString(R.string.products)
        }

        return viewDataBinding.root
    }

    override fun onInitListViews() {
        super.onInitListViews()
        // setProductList reads viewDataBinding, so it needs onCreateView to have run first.
        setProductList()
    }

    override fun onUpdateListViews() {
        super.onUpdateListViews()
        // Reloads the current product list through its list model.
        productViewModel.productsListViewModel.refresh()
    }

    override fun onPause() {
        super.onPause()
        // Hidden on pause and shown again on resume, so the scanner item appears only while this
        // screen is in front.
        menuViewModel.setScannerMenuItemVisible(false)
    }

    override fun onResume() {
        super.onResume()
        menuViewModel.setMenuVisible(true, true)
        menuViewModel.setScannerMenuItemVisible(true)
    }
}
