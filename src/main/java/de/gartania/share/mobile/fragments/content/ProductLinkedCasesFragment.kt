/*
 * Displays the cases linked to a product in a list backed by a ProductsViewModel obtained with
 * navGraphViewModelProvider for the product navigation graph. onCreateView inflates the binding
 * and registers the LiveData observers, then builds the adapter. New case lists go to the adapter,
 * and a tap on an accessible case navigates to that case's detail screen.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.base.viewmodel.ProductsViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.product.ProductLinkedCaseListAdapter
import de.gartania.share.mobile.databinding.FragmentProductLinkedCasesBinding
import de.gartania.share.mobile.utils.mainNavController
import de.gartania.share.mobile.utils.navGraphViewModelProvider
import de.gartania.share.mobile.utils.viewModelProvider

/**
 * Fragment that shows the cases linked to a product
 */
class ProductLinkedCasesFragment : BaseFragment() {

    private lateinit var viewDataBinding: FragmentProductLinkedCasesBinding
    private val productsViewModel: ProductsViewModel by navGraphViewModelProvider(R.id.product_navigation_graph)
    private val listViewModel: ListViewModel by viewModelProvider()
    /**
     * Stays null until setProductLinkedCaseList creates it, and the list observer's safe call
     * skips submission while it is null.
     */
    private var adapter: ProductLinkedCaseListAdapter? = null

    /**
     * Observes livedata. Opens the case detail if an accessible case in the list is clicked
     */
    private fun observeLiveData() {
        productsViewModel.productLinkedCaseList.observe(
            viewLifecycleOwner,
            Observer<List<CaseEntity>?> {
                // A null emission is ignored, leaving the adapter's current list unchanged. A
                // non-null one is copied with toMutableList, so the adapter receives a new list
                // instance on each emission.
                if (it != null) {
                    adapter?.submitList(it.toMutableList())
                }
            }
        )
        // Navigation happens only when isAccessible is exactly true. A case whose flag is false or
        // null is ignored.
        productsViewModel.onClickLinkedCaseEvent.observe(viewLifecycleOwner, EventObserver { it: CaseEntity ->
            if (it.isAccessible == true) mainNavController().navigate(
                CasesFragmentDirections.actionGlobalCaseDetail(it.id)
            )
        })
    }

    /**
     * Initializes the linked cases list (recycler view)
     */
    private fun setProductLinkedCaseList() {
        adapter = ProductLinkedCaseListAdapter(viewLifecycleOwner, productsViewModel, listViewModel)
        // Configures the list view with swipe-to-refresh disabled and the no_linked_cases text for
        // an empty list, then attaches the adapter.
        viewDataBinding.rvProductLinkedCases
            .setLifecycleOwner_2(viewLifecycleOwner)
            .enableSwipeRefreshLayout(false)
            .setListViewModel_2(listViewModel)
            .setNoListText(getString(R.string.no_linked_cases))
            .setAdapter(adapter!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = FragmentProductLinkedCasesBinding.inflate(inflater, container, false)
        viewDataBinding.productsViewModel = productsViewModel
        // Observers are registered before the adapter exists. Any list that reaches them before
        // setProductLinkedCaseList runs is dropped by the adapter null check.
        observeLiveData()
        setProductLinkedCaseList()
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets the binding's expressions on productsViewModel follow
        // LiveData changes for as long as the view exists.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
    }
}
