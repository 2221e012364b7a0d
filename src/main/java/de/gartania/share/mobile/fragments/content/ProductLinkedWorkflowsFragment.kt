/*
 * Shows the workflows linked to a product in a searchable list, and opens a workflow's details
 * when a row is tapped. onCreateView builds the binding, prepares the product workflow list, and
 * starts observing the search word, which is passed on as the list query and also switches the
 * clear icon. When BaseFragment calls onInitListViews, setupList builds the adapter and attaches
 * it to the list widget. setupList reads viewDataBinding, so it must not run before onCreateView
 * has assigned it.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.data.room.entity.WorkflowEntity
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.base.viewmodel.NotificationViewModel
import de.gartania.share.base.viewmodel.ProductsViewModel
import de.gartania.share.base.viewmodel.WorkflowViewModel
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.GenericAdapter
import de.gartania.share.mobile.adapter.ProductWorkflowsListConfiguration
import de.gartania.share.mobile.databinding.FragmentProductLinkedWorkflowsBinding
import de.gartania.share.mobile.utils.TextFieldFocusChangeListener
import de.gartania.share.mobile.utils.mainActivityViewModelProvider
import de.gartania.share.mobile.utils.mainContentViewModelProvider
import de.gartania.share.mobile.utils.navGraphViewModelProvider

class ProductLinkedWorkflowsFragment : BaseFragment() {
    /**
     * Created anew on each setupList call, and handed to the list widget together with the product
     * workflows list model.
     */
    private lateinit var listAdapter: GenericAdapter<WorkflowEntity>
    lateinit var viewDataBinding: FragmentProductLinkedWorkflowsBinding

    /**
     * This instance is scoped to the product navigation graph; productViewModel below is the same
     * instance, so the search query reaches the displayed list.
     */
    private val productsViewModel: ProductsViewModel by navGraphViewModelProvider(R.id.product_navigation_graph)
    /**
     * Activity-scoped, so other fragments of the same activity share this instance.
     */
    private val workflowViewModel: WorkflowViewModel by mainActivityViewModelProvider()
    private val notificationViewModel by mainActivityViewModelProvider<NotificationViewModel>()
    /**
     * Scoped to the main content and passed to the list widget as its list model.
     */
    private val listViewModel: ListViewModel by mainContentViewModelProvider()
    private val productViewModel: ProductsViewModel by navGraphViewModelProvider(R.id.product_navigation_graph)

    private fun setupObservers() {
        // Runs for every new search word. Each value becomes the list query, and the icon shows
        // search for "" and cancel for anything else, for example "ab".
        productViewModel.productWorkflowsSearchWord.observe(viewLifecycleOwner) {
            productViewModel.updateSearchQueryForProductWorkflows(it)
            if (it.isEmpty()) {
                viewDataBinding.ivClearText.setImageResource(R.drawable.ic_search)
            } else viewDataBinding.ivClearText.setImageResource(R.drawable.ic_cancel)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = FragmentProductLinkedWorkflowsBinding.inflate(inflater)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner

        viewDataBinding.productViewModel = productViewModel
        // Prepares the workflow list state on the graph-scoped model before the observer starts
        // sending queries to it.
        productsViewModel.initProductWorkflowsList()

        setupObservers()

        viewDataBinding.ivClearText.setOnClickListener {
            // The same icon clears the query, and an empty word then brings back the search icon
            // through the observer above.
            viewDataBinding.etSearchProducts.setText("")
        }
        viewDataBinding.etSearchProducts.onFocusChangeListener = TextFieldFocusChangeListener()

        // workflow related notifications, which the rows' notification text reads
        notificationViewModel.getWorkflowNotifications()
        // Gives the workflow model the activity-scoped notification model that has just started
        // loading workflow notifications.
        workflowViewModel.notificationViewModel = notificationViewModel

        return viewDataBinding.root
    }

    override fun onInitListViews() {
        super.onInitListViews()
        setupList()
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onUpdateListViews() {
        super.onUpdateListViews()
    }

    fun setupList() {
        // The single view model in the list is the workflow model. The click handler uses the
        // activity's navigation_fragment controller with the tapped row's workflowId.
        listAdapter = GenericAdapter<WorkflowEntity>(
            listOf(workflowViewModel),
            ProductWorkflowsListConfiguration(),
            null,
            { workflow ->
                requireActivity().findNavController(R.id.navigation_fragment).navigate(
                    MobileNavigationDirections.actionGlobalWorkflowDetailsFragment(
                        workflow.workflowId
                    )
                )
            },
            null,
        )

        // Chained setters connect the lifecycle, the shared list model, the empty-list text, and
        // the product's workflow list model with its adapter.
        viewDataBinding.srProductWorkflowsList
            .setLifecycleOwner_2(viewLifecycleOwner)
            .setListViewModel_2(listViewModel)
            .setNoListText(requireContext().getString(R.string.no_linked_workflows))
            .setRecyclerListViewModel(productsViewModel.productWorkflowsListViewModel, listAdapter)
    }
}
