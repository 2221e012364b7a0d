/*
 * Shows a searchable list of workflows and opens a workflow's details when one is tapped. onCreate
 * may skip the list and go straight to details when the navigation args carry ids. onCreateView
 * inflates the binding, then wires the socket and search observers and loads badge notifications.
 * onViewCreated then builds the adapter, whose click handler loads steps, clears that workflow's
 * notification and navigates. Each onResume sets the title, refreshes the list and selects the
 * menu entry. Every view model except listViewModel comes from mainActivityViewModelProvider.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.data.room.entity.WorkflowEntity
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.base.viewmodel.MenuViewModelLeft
import de.gartania.share.base.viewmodel.MenuViewModelRight
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.base.viewmodel.NotificationViewModel
import de.gartania.share.base.viewmodel.WebSocketViewModel
import de.gartania.share.base.viewmodel.WorkflowViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.GenericAdapter
import de.gartania.share.mobile.adapter.WorkflowListConfiguration
import de.gartania.share.mobile.databinding.FragmentWorkflowListBinding
import de.gartania.share.mobile.utils.TextFieldFocusChangeListener
import de.gartania.share.mobile.utils.mainActivityViewModelProvider
import de.gartania.share.mobile.utils.mainContentViewModelProvider

class EasyModeWorkflowListFragment : BaseFragment() {

    // safe args navigation
    private val args: WorkflowListFragmentArgs by navArgs()

    // viewmodels
    private val menuViewModel: MobileMenuViewModel by mainActivityViewModelProvider()
    /**
     * listViewModel is the only one that comes from mainContentViewModelProvider instead.
     */
    private val workflowViewModel: WorkflowViewModel by mainActivityViewModelProvider()
    private val menuViewModelLeft: MenuViewModelLeft by mainActivityViewModelProvider()
    private val menuViewModelRight: MenuViewModelRight by mainActivityViewModelProvider()
    private val listViewModel: ListViewModel by mainContentViewModelProvider()
    private val webSocketViewModel: WebSocketViewModel by mainActivityViewModelProvider()
    private val notificationViewModel: NotificationViewModel by mainActivityViewModelProvider()

    /**
     * Removed in onPause through removeBackButtonListener.
     */
    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * Set in setWorkflowList, which runs from onViewCreated, so it can't be read before then.
     */
    private lateinit var listAdapter: GenericAdapter<WorkflowEntity>
    /**
     * Assigned first thing in onCreateView. addObservers and setWorkflowList both read it, so they
     * must run after that assignment, or the lateinit read throws.
     */
    private lateinit var viewDataBinding: FragmentWorkflowListBinding

    private fun addObservers() {
        // Either socket message type refreshes the workflow notifications. The handler is tied to
        // the view lifecycle's scope, so it ends when the view is destroyed.
        webSocketViewModel.handleMessageFiltered(
            viewLifecycleOwner.lifecycleScope,
            arrayOf(
                "addedToWorkflow",
                "workflowRevisionReleased"
            )
        ) {
            // Runs once for each matching message, not once per batch.
            workflowViewModel.refreshNotifications()
        }

        // filter the list by the search word and switch the search / clear icon
       workflowViewModel.workflowSearchWord.observe(viewLifecycleOwner) { searchString ->

           // update query
           workflowViewModel.updateSearchQueryForWorkflows(searchString)

           // An empty word shows the search icon. Any other word shows the cancel icon, which the
           // click listener set in onCreateView uses to clear the field.
           if (searchString.isEmpty()) {
               viewDataBinding.ivClearText.setImageResource(R.drawable.ic_search)
           }

           else {
               viewDataBinding.ivClearText.setImageResource(R.drawable.ic_cancel)
           }

       }
    }

    private fun navigateToWorkflowDetails(productId: Int, workflowId: Int) {
        val main = requireActivity()
        val navController =
            Navigation.findNavController(
                main,
                R.id.navigation_fragment
            )
        // The global action can be taken from any destination in the graph hosted by
        // R.id.navigation_fragment. That controller is found on the activity, not on this
        // fragment.
        val directions = WorkflowDetailsFragmentDirections
            .actionGlobalWorkflowDetailsFragment(productId)
        navController.navigate(
            directions
        )
    }

    private fun removeBackButtonListener() {
        // The safe call makes this a no-op when no callback is held.
        backPressedCallback?.remove()
    }

    /**
     * Tapping an item first requests its steps, then drops its notification badge, then navigates,
     * so the details screen opens after the steps request was made.
     */
    private fun setWorkflowList() {

        // set list adapter
        listAdapter = GenericAdapter(
            listOf(workflowViewModel),
            diffCallback = WorkflowListConfiguration(),
            onClickListener = { item ->

                workflowViewModel.getSteps(item.workflowId, item.id)

                notificationViewModel.removeNotificationForWorkflow(item.workflowId)

                navigateToWorkflowDetails(item.workflowId, item.id)

            },
        )

        // set up recycler view
        viewDataBinding.workflowList
            .setLifecycleOwner_2(viewLifecycleOwner)
            .setListViewModel_2(listViewModel)
            .setNoListText(requireContext().getString(R.string.no_products))
            .setRecyclerListViewModel(workflowViewModel.workflowsListViewModel, listAdapter)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // -1 means no id was passed. Both ids must be set, so an args pair of (5, -1) stays on the
        // list.
        if (args.workflowID != -1 && args.workflowRevisionID != -1) {
            navigateToWorkflowDetails(args.workflowID, args.workflowRevisionID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentWorkflowListBinding.inflate(inflater, container, false).apply {
            viewmodel = workflowViewModel
            // Lets LiveData expressions in the layout update while the view is alive.
            lifecycleOwner = viewLifecycleOwner
        }

        // add observers
        addObservers()

        // get badge notifications and pass them to viewmodel instance
        notificationViewModel.getWorkflowNotifications()
        // Handed over before refreshNotifications runs on the next step.
        workflowViewModel.notificationViewModel = notificationViewModel

        // refresh badge notifications
        workflowViewModel.refreshNotifications()

        viewDataBinding.ivClearText.setOnClickListener {
            // An empty field also switches the icon back to search through the searchword
            // observer.
            viewDataBinding.etSearchWorkflows.setText("")
        }

        viewDataBinding.etSearchWorkflows.onFocusChangeListener =
            TextFieldFocusChangeListener()

        return viewDataBinding.root
    }

    /**
     * Detaching on pause means the callback never handles back presses while another screen is in
     * front.
     */
    override fun onPause() {
        super.onPause()

        // remove back button listener
        removeBackButtonListener()
    }

    override fun onResume() {
        super.onResume()

        // set title
        val actionBar = (requireActivity() as MainActivity).supportActionBar
        actionBar?.setTitle(getString(R.string.workflows))

        // refresh
        workflowViewModel.workflowsListViewModel.refresh()

        // menu id
        menuViewModelLeft.setSelectedItemIndex(4)

        menuViewModel.setMenuVisible(true, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set list
        setWorkflowList()
    }
}
