/*
 * Shows the workflow list screen: a data-bound layout tied to the shared WorkflowViewModel, a
 * GenericAdapter plugged into the list view, and taps that open the workflow details screen. A
 * workflow ID argument other than -1 skips the list and opens that workflow's details straight
 * from onCreate. Notification state is handed from NotificationViewModel to WorkflowViewModel, and
 * web socket messages of two types trigger a notification refresh. The search word LiveData drives
 * both the query filter and the icon beside the search field.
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

/**
 * Fragment to display a workflow list.
 */
class WorkflowListFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so addObservers and setWorkflowList must run after that point or
     * they throw UninitializedPropertyAccessException.
     */
    private lateinit var viewDataBinding: FragmentWorkflowListBinding

    private val args: WorkflowListFragmentArgs by navArgs()

    private val workflowViewModel by mainActivityViewModelProvider<WorkflowViewModel>()
    private val menuViewModelLeft by mainActivityViewModelProvider<MenuViewModelLeft>()
    private val menuViewModelRight by mainActivityViewModelProvider<MenuViewModelRight>()
    /**
     * Comes from a different provider than the activity-level view models around it, so it is not
     * necessarily shared the same way.
     */
    private val listViewModel by mainContentViewModelProvider<ListViewModel>()
    private val webSocketViewModel by mainActivityViewModelProvider<WebSocketViewModel>()
    private val notificationViewModel  by mainActivityViewModelProvider<NotificationViewModel>()

    private var backPressedCallback: OnBackPressedCallback? = null
    private lateinit var listAdapter: GenericAdapter<WorkflowEntity>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 is the value that keeps the list. Any other ID, such as 7, navigates to the details
        // of workflow 7 before any view is built.
        if (args.workflowID != -1) {
            navigateToWorkflowDetails(args.workflowID)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = FragmentWorkflowListBinding.inflate(inflater, container, false).apply {
            viewmodel = workflowViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        addObservers()

        // workflow related notifications
        notificationViewModel.getWorkflowNotifications()
        // Handed over before the refresh call below, so WorkflowViewModel already holds this
        // instance when refreshing.
        workflowViewModel.notificationViewModel = notificationViewModel
        workflowViewModel.refreshNotifications()

        with(viewDataBinding) {
            ivClearText.setOnClickListener {
                // Empties the search field. The same icon shows a search symbol or a cancel symbol
                // depending on the search word (see addObservers).
                viewDataBinding.etSearchWorkflows.setText("")
            }
            (etSearchWorkflows).apply {
                onFocusChangeListener = TextFieldFocusChangeListener()
            }
        }

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWorkflowList()
    }

    override fun onPause() {
        super.onPause()
        removeBackButtonListener()
    }

    override fun onResume() {
        super.onResume()
        // title
        (requireActivity() as MainActivity).supportActionBar?.title = getString(R.string.workflows)
        // Reloads the list on every resume, so coming back from the details screen shows current
        // data.
        workflowViewModel.workflowsListViewModel.refresh()
        // Marks the left menu entry at index 4 as selected each time this screen resumes.
        menuViewModelLeft.setSelectedItemIndex(4)
    }

    /**
     * Adds the observers to the data.
     */
    private fun addObservers() {
        /* observes the incoming web socket messages to refresh the workflow notifications */
        webSocketViewModel.handleMessageFiltered(
            scope = viewLifecycleOwner.lifecycleScope,
            types = arrayOf("addedToWorkflow", "workflowRevisionReleased"),
            callback = {
                workflowViewModel.refreshNotifications()
            })

        /* observes the search query to filter the workflows */
        workflowViewModel.workflowSearchWord.observe(viewLifecycleOwner, { search: String ->
            workflowViewModel.updateSearchQueryForWorkflows(search)
            // An empty query shows the search icon. Any text, even one character, switches to the
            // cancel icon, so the icon reads as a clear button only while there is something to
            // clear.
            if (search.isEmpty()) {
                viewDataBinding.ivClearText.setImageResource(R.drawable.ic_search)
            } else {
                viewDataBinding.ivClearText.setImageResource(R.drawable.ic_cancel)
            }
        })
    }

    /**
     * Navigates to the workflow details.
     */
    private fun navigateToWorkflowDetails(workflowId: Int) {
        // The controller is looked up through the activity's navigation_fragment view rather than
        // this fragment's view, which does not exist yet when onCreate calls this.
        Navigation.findNavController(requireActivity(), R.id.navigation_fragment)
            .navigate(WorkflowDetailsFragmentDirections.actionGlobalWorkflowDetailsFragment(workflowId))
    }

    /**
     * Removes the on back button listener.
     */
    private fun removeBackButtonListener() {
        backPressedCallback?.remove()
    }

    /**
     * Initializes the list recyclerView.
     */
    private fun setWorkflowList() {
        // A tap loads the steps using both the workflow ID and the entity ID, drops that
        // workflow's notification, and then navigates. Long clicks are not handled.
        listAdapter = GenericAdapter(
            viewModels = listOf(workflowViewModel),
            diffCallback = WorkflowListConfiguration(),
            onClickListener = { workflowEntity ->
                workflowViewModel.getSteps(workflowEntity.workflowId, workflowEntity.id)
                notificationViewModel.removeNotificationForWorkflow(workflowEntity.workflowId)
                navigateToWorkflowDetails(workflowEntity.workflowId)
            },
            onLongClickListener = null,
        )

        with(viewDataBinding) {
            // One chain binds the lifecycle owner, the list view model, the empty-list text, and
            // the source list view model together with the adapter.
            workflowList.setLifecycleOwner_2(viewLifecycleOwner)
                .setListViewModel_2(listViewModel)
                .setNoListText(requireContext().getString(R.string.no_workflows))
                .setRecyclerListViewModel(
                    workflowViewModel.workflowsListViewModel,
                    listAdapter
                )
        }
    }

}
