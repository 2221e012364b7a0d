/*
 * Shows a product's components in three lists: the components, one component's overview, and one
 * subcomponent's overview, all fed by a ProductsViewModel shared across the product navigation
 * graph. onCreateView inflates the binding, attaches one adapter per list, subscribes to the view
 * model's LiveData, and registers a back callback. Control runs in a loop: a selected product
 * loads its components, and a tapped item asks the view model to navigate. The emitted direction
 * then makes the fragment load the matching component or subcomponent entity, whose overview list
 * refreshes its adapter. Adapters are created before the observers so that delivered lists have an
 * adapter to land in.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.lifecycle.Observer

import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.data.room.entity.ComponentEntity
import de.gartania.share.base.data.room.entity.ProductEntity
import de.gartania.share.base.fileManagement.FileViewModel
import de.gartania.share.base.viewmodel.ProductsViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.product.ProductComponentListAdapter
import de.gartania.share.mobile.adapter.product.ProductComponentOverviewListAdapter
import de.gartania.share.mobile.adapter.product.ProductSubComponentOverviewListAdapter
import de.gartania.share.mobile.databinding.FragmentProductComponentsBinding
import de.gartania.share.mobile.utils.navGraphViewModelProvider

class ProductComponentsFragment : BaseFragment() {

	private val productsViewModel: ProductsViewModel by navGraphViewModelProvider(R.id.product_navigation_graph)
	private val fileViewModel: FileViewModel by navGraphViewModelProvider(R.id.product_navigation_graph)
	/**
	 * Kept so the isBackPressedButtonEnabled observer can toggle it; stays null until
	 * setBackPressedCallback runs.
	 */
	private var onBackPressedCallback: OnBackPressedCallback? = null
	private lateinit var viewDataBinding: FragmentProductComponentsBinding
	private var componentListAdapter: ProductComponentListAdapter? = null
	private var componentOverviewListAdapter: ProductComponentOverviewListAdapter? = null
	private var subComponentOverviewListAdapter: ProductSubComponentOverviewListAdapter? = null


	private fun setBackPressedCallback() {
		// Tied to viewLifecycleOwner, so the dispatcher drops it when the view is destroyed; back
		// presses go to the view model rather than popping the fragment directly.
		onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(
			viewLifecycleOwner
		) { productsViewModel.navigateBackFromProductComponent() }
	}

	private fun setComponentList() {
		// A tapped component hands its id to the view model, which emits the navigation direction
		// observed in setProductViewModel.
		componentListAdapter = ProductComponentListAdapter(
			viewLifecycleOwner,
			productsViewModel
		) { productsViewModel.navigateToProductComponentOverviewList(it.id) }

		viewDataBinding.viewComponents.list.adapter = componentListAdapter
	}

	private fun setComponentOverviewList() {
		// The first handler opens the subcomponent overview for the clicked item's id; the second
		// sends a document to the media screen.
		componentOverviewListAdapter = ProductComponentOverviewListAdapter(
			viewLifecycleOwner,
			productsViewModel,
			fileViewModel,
			{ productsViewModel.navigateToProductSubComponentOverviewList(it.id) },
			{ productsViewModel.setNavigateToMediaFragment(document = it) }
		)
		viewDataBinding.viewComponentOverview.list.adapter = componentOverviewListAdapter
	}

	private fun setProductViewModel() {
		productsViewModel.productEntity.observe(viewLifecycleOwner,
			object : Observer<ProductEntity?> {
				override fun onChanged(entity: ProductEntity?) {
					// A null product is ignored; otherwise its id chooses which components load
					// into productComponents.
					entity?.let { productsViewModel.setProductComponents(entity.id) }
				}
			}
		)

		productsViewModel.productComponents.observe(viewLifecycleOwner,
			object : Observer<Array<ComponentEntity>?> {
				override fun onChanged(entitys: Array<ComponentEntity>?) {
					// The array is copied into a mutable list before submitting;
					// notifyDataSetChanged then rebinds every visible row.
					componentListAdapter?.submitList(entitys?.toMutableList())
					componentListAdapter?.notifyDataSetChanged()
				}
			}
		)

		productsViewModel.componentOverviewList.observe(viewLifecycleOwner,
			object : Observer<ArrayList<Any>?> {
				override fun onChanged(list: ArrayList<Any>?) {
					componentOverviewListAdapter?.submitList(list)
					componentOverviewListAdapter?.notifyDataSetChanged()
				}
			}
		)

		productsViewModel.subcomponentOverviewList.observe(viewLifecycleOwner,
			object : Observer<ArrayList<Any>?> {
				override fun onChanged(list: ArrayList<Any>?) {
					subComponentOverviewListAdapter?.submitList(list)
					subComponentOverviewListAdapter?.notifyDataSetChanged()
				}
			}
		)

		productsViewModel.isBackPressedButtonEnabled
			.observe(viewLifecycleOwner, object : Observer<Boolean?> {
				override fun onChanged(b: Boolean?) {
					// Enabling lets the callback intercept back; disabling hands back presses to
					// the next handler in the dispatcher.
					onBackPressedCallback?.isEnabled = b!!
				}
			}
			)

		productsViewModel.currentProductComponentNavDirection.observe(viewLifecycleOwner,
			object : Observer<ProductsViewModel.ProductComponentNavDirection?> {
				override fun onChanged(direction: ProductsViewModel.ProductComponentNavDirection?) {
					direction?.let {
						// Only the two overview types load an entity; any other view type is
						// ignored here.
						when (direction.componentViewType) {
							ProductsViewModel.ComponentViewType.COMPONENT_OVERVIEW -> productsViewModel.setComponentEntity(
								direction.id
							)

							ProductsViewModel.ComponentViewType.SUBCOMPONENT_OVERVIEW -> productsViewModel.setSubComponentEntity(
								direction.id
							)

							else -> {
							}
						}
					}
				}
			}
		)
	}

	private fun setSubComponentOverviewList() {
		// Unlike the component overview, this adapter takes just one handler, for opening media
		// documents.
		subComponentOverviewListAdapter = ProductSubComponentOverviewListAdapter(
			viewLifecycleOwner,
			productsViewModel,
			fileViewModel
		) { productsViewModel.setNavigateToMediaFragment(document = it) }

		viewDataBinding.viewSubcomponentOverview.list.adapter = subComponentOverviewListAdapter
	}


	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		viewDataBinding = FragmentProductComponentsBinding.inflate(inflater, container, false)
		// Lets the layout's binding expressions read from the view model.
		viewDataBinding.setProductsViewModel(productsViewModel)
		setComponentList()
		setComponentOverviewList()
		setSubComponentOverviewList()
		setProductViewModel()
		setBackPressedCallback()
		return viewDataBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// With a lifecycle owner set, binding expressions observe LiveData and refresh while the
		// view is active.
		viewDataBinding.lifecycleOwner = viewLifecycleOwner
	}
}
