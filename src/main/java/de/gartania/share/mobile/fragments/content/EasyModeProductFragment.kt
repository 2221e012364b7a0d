/*
 * Shows a searchable product list for the easy mode screen. Its ProductsViewModel and
 * ListViewModel are taken from the primary fragment of the main navigation host, so it shares them
 * with that fragment. onCreateView binds the layout, starts the product list and wires the search
 * field so that edits push the query into the view model, while an observer swaps the search and
 * clear icons. onResume shows the menu and the QR scan item, then builds the adapter and the
 * websocket handlers; onPause hides the scan item again. Product added or updated messages pass
 * the objectId to updateProductEntity, and deleted messages remove that row from the local
 * database.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.data.room.entity.ProductEntity
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.base.viewmodel.ProductsViewModel
import de.gartania.share.base.viewmodel.WebSocketViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.GenericAdapter
import de.gartania.share.mobile.adapter.ProductListConfiguration
import de.gartania.share.mobile.databinding.FragmentEasymodeProductsBinding
import de.gartania.share.mobile.utils.TextFieldFocusChangeListener
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel

class EasyModeProductFragment: BaseFragment() {

	private lateinit var listAdapter: GenericAdapter<ProductEntity>
	private lateinit var viewDataBinding: FragmentEasymodeProductsBinding

	// Shared with the hosting activity
	private val menuViewModel: MobileMenuViewModel by lazy {
		getKoin().getViewModel(requireActivity(), MobileMenuViewModel::class, null, null)
	}
	// Shared with the primary fragment of the main navigation host
	private val productViewModel: ProductsViewModel by lazy {
		// Resolved lazily at first use; it throws if navigation_fragment is absent or has no
		// primary navigation fragment, because of the two non-null assertions.
		getKoin().getViewModel(
			requireActivity().supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!
				.childFragmentManager.primaryNavigationFragment!!,
			ProductsViewModel::class, null, null
		)
	}
	private val webSocketViewModel: WebSocketViewModel by lazy {
		getKoin().getViewModel(requireActivity(), WebSocketViewModel::class, null, null)
	}
	private val listViewModel: ListViewModel by lazy {
		getKoin().getViewModel(
			requireActivity().supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!
				.childFragmentManager.primaryNavigationFragment!!,
			ListViewModel::class, null, null
		)
	}

	/**
	 * Runs on every onResume, so each resume creates a new adapter and registers the websocket
	 * handlers again on the view lifecycle scope.
	 */
	private fun setProductList() {
		listAdapter = GenericAdapter(
			listOf(productViewModel),
			ProductListConfiguration(),
			onClickListener = { navigateToProductDetail(it.id) }
		)

		viewDataBinding.productList
			.setLifecycleOwner_2(viewLifecycleOwner)
			.setListViewModel_2(listViewModel)
			.setNoListText(requireContext().getString(R.string.no_products))
			.setRecyclerListViewModel(
				productViewModel.productsListViewModel,
				listAdapter
			)

		// The objectId comes in as a double and is truncated with toInt, so 42.0 becomes 42.
		webSocketViewModel.handleMessageFiltered(
			viewLifecycleOwner.lifecycleScope,
			arrayOf("productAdded",
			"productUpdated")
		) {
			productViewModel.updateProductEntity(
				lifecycleScope,
				it.getDoubleValue(key = "objectId").toInt()
			)
		}

		// Deletion goes straight to the Room DAO rather than through a view model method.
		webSocketViewModel.handleMessageFiltered(viewLifecycleOwner.lifecycleScope, arrayOf("productDeleted")) {
			productViewModel.shareDataBase.productDao()
				.deleteById(it.getDoubleValue(key = "objectId").toInt())
		}
	}

	/**
	 * Uses the controller of the main navigation host, not this fragment's own, and passes the
	 * product id as the argument of the generated direction.
	 */
	private fun navigateToProductDetail(productId: Int) = Navigation.findNavController(requireActivity(), R.id.navigation_fragment).navigate(
		EasyModeProductFragmentDirections.actionEasyModeproductsFragmentToProductNavigationGraph(productId)
	)


	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {

		viewDataBinding = FragmentEasymodeProductsBinding.inflate(inflater, container, false).apply {

			lifecycleOwner = this@EasyModeProductFragment.viewLifecycleOwner
			productViewModel = this@EasyModeProductFragment.productViewModel

		}

		productViewModel.initProductList()
		viewDataBinding.etSearchProducts.addTextChangedListener(object : TextWatcher {
			// Both afterTextChanged and onTextChanged send the query, so each edit sends the same
			// text twice.
			override fun afterTextChanged(editable: Editable?) {
				productViewModel.updateSearchQueryForProducts(editable.toString())
			}

			override fun beforeTextChanged(
				charSequence: CharSequence?,
				start: Int,
				count: Int,
				after: Int
			) {
			}

			override fun onTextChanged(
				charSequence: CharSequence?,
				start: Int,
				before: Int,
				count: Int
			) {
				productViewModel.updateSearchQueryForProducts(charSequence.toString())
			}
		})
		// Setting empty text fires the watcher above, so the view model receives an empty query.
		viewDataBinding.ivClearText.setOnClickListener {
			viewDataBinding.etSearchProducts.setText("")
		}
		viewDataBinding.etSearchProducts.onFocusChangeListener = TextFieldFocusChangeListener()
		setupObservers()
		return viewDataBinding.root
	}

	private fun setupObservers() {
		// Tied to viewLifecycleOwner, so the observer stops when the view is destroyed.
		productViewModel.productsSearchWord.observe(viewLifecycleOwner, object : Observer<String?> {
			override fun onChanged(s: String?) {
				// Search icon while the query is empty, clear icon otherwise
				if (s == null || s.isEmpty()) viewDataBinding.ivClearText.setImageResource(
					R.drawable.ic_search
				) else viewDataBinding.ivClearText.setImageResource(R.drawable.ic_cancel)

			}
		})
	}

	override fun onResume() {
		super.onResume()
		menuViewModel.setMenuVisible(true, false)
		menuViewModel.setEasyModeQrScanItemVisible(true)
		setProductList()
	}

	override fun onPause() {
		super.onPause()
		// Undoes the scan item visibility set in onResume, so it is shown only while this fragment
		// is resumed.
		menuViewModel.setEasyModeQrScanItemVisible(false)
	}
}
