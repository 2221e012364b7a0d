/*
 * Shows a workflow as a list made of its detail card followed by its ordered steps, and marks each
 * step finished according to the execution status held in WorkflowViewModel. onCreateView inflates
 * the binding and registers observers. Changes to currentWorkflow or executionStatus rebuild the
 * list. One-off events reload the workflow or open the workflow screen. Tapping a step starts an
 * execution when the status is not "started", then opens that step. A back-press handler is added
 * in onResume and removed in onPause.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.data.room.entity.WorkflowEntity
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.base.viewmodel.WorkflowViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.WorkflowStepListAdapter
import de.gartania.share.mobile.databinding.FragmentWorkflowStepsBinding
import de.gartania.share.mobile.utils.mainActivityViewModelProvider
import de.gartania.share.mobile.utils.mainNavController

class WorkflowStepsFragment : BaseFragment() {

    private lateinit var viewDataBinding: FragmentWorkflowStepsBinding
    /**
     * Kept so the handler can be removed in onPause and before it is re-added; it stays null until
     * the first onResume.
     */
    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * Null until onInitListViews runs, so list rebuilds before then change step flags but submit
     * nothing.
     */
    private var workflowStepListAdapter: WorkflowStepListAdapter? = null

    private val workflowViewModel: WorkflowViewModel by mainActivityViewModelProvider()
    private val listViewModel: ListViewModel by mainActivityViewModelProvider()
    private val mobileMenuViewModel: MobileMenuViewModel by mainActivityViewModelProvider()

    // Adds a callback for the activity back button
    private fun addBackButtonListener() {
        // Composes the back button handler
        backPressedCallback?.remove()
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Removes the physical back button listener
            remove()

            // When a last opened step exists and a current step is set, the view model is pointed
            // back at that step number before leaving.
            workflowViewModel.lastOpenedStep.value?.let { lastStep ->
                if (workflowViewModel.getCurrentStep().value != null) {
                    workflowViewModel.navigateToStep(lastStep.stepNumber)
                }
            }

            // Navigates back
            mainNavController().navigateUp()
        }
    }

    // Navigates to the step with the given step index
    private fun navigateToStep(stepNumber: Int?) {
        // A step index that is null or negative is ignored, so no navigation happens.
        if (stepNumber == null || stepNumber < 0) return
        workflowViewModel.navigateToStep(stepNumber)
        Navigation.findNavController(requireActivity(), R.id.navigation_fragment)
            .navigate(WorkflowsOverviewFragmentDirections.actionGlobalWorkflowFragment())
    }

    // Removes the physical back button listener
    private fun removeBackButtonListener() {
        backPressedCallback?.remove()
    }

    // Adds observers
    private fun setObservers() {
        // Requests a status update; the result reaches the list through the executionStatus
        // observer below.
        workflowViewModel.updateWorkflowExecutionStatus()

        workflowViewModel.executionStatus.observe(viewLifecycleOwner, Observer {
            workflowViewModel.currentWorkflow.value?.let { setWorkflowStepItems(it) }
        })

        // A new workflow rebuilds the list and then asks for fresh status, which rebuilds it a
        // second time through the executionStatus observer.
        workflowViewModel.currentWorkflow.observe(viewLifecycleOwner, Observer {
            setWorkflowStepItems(it)
            workflowViewModel.updateWorkflowExecutionStatus()
        })

        workflowViewModel.discardedWorkflowExecution.observe(viewLifecycleOwner, EventObserver {
            workflowViewModel.getWorkflow()
        })

        // A started execution reloads the workflow and opens the step at index 0.
        workflowViewModel.startedWorkflowExecution.observe(viewLifecycleOwner, EventObserver {
            workflowViewModel.getWorkflow()
            navigateToStep(0) // Navigate to the first step in the list
        })

        workflowViewModel.navigateToWorkflowSubmitFragment.observe(viewLifecycleOwner, EventObserver {
            mobileMenuViewModel.clickSubmitWorkflowMenuItem()
            Navigation.findNavController(requireActivity(), R.id.navigation_fragment)
                .navigate(WorkflowsOverviewFragmentDirections.actionGlobalWorkflowFragment())
        })

        // The event value goes through navigateToStep's null and negative check.
        workflowViewModel.navigateToLastExecutedStepNumber.observe(viewLifecycleOwner, EventObserver { navigateToStep(it) })
    }

    // Creates step item list
    private fun setWorkflowStepItems(workflow: WorkflowEntity) {
        // The workflow itself comes first as the detail card, so list position n+1 holds
        // orderedSteps[n].
        val items = ArrayList<Any>().apply {
            add(workflow) // add workflows detail card set as ui item
        }

        workflow.orderedSteps?.forEach { step ->
            val finished =
                if (workflowViewModel.executionStatus.value?.status.equals("finished")) {
                    false
                } else {
                    (workflowViewModel.executionStatus.value?.executedSteps?.firstOrNull {
                        val stepId = step.id
                        val stepFinishedStepId = it.stepId

                        stepFinishedStepId != null && stepId == stepFinishedStepId && it.isStepFinished()
                    } != null)
                }

            // This changes the step entity in place, so the same objects are handed to the
            // adapter.
            step.stepFinished = finished
        }

        workflow.orderedSteps?.let { items.addAll(it) }
        // The adapter receives the same step objects it had before, now mutated, so a diff may
        // find no change; notifyDataSetChanged forces every row to rebind.
        workflowStepListAdapter?.submitList(items)
        workflowStepListAdapter?.notifyDataSetChanged()
    }

    // Create Listviews
    private fun setWorkflowStepList() {
        // Creates the adapter for workflow list
        workflowStepListAdapter = WorkflowStepListAdapter(
            viewLifecycleOwner,
            workflowViewModel,
            { step ->
                // Make sure that the status is started
                val stepId = workflowViewModel.getStepIndex(step.id)

                if (workflowViewModel.executionStatus.value?.status != "started") {
                    val currentWorkflow = workflowViewModel.currentWorkflow.value

                    if (currentWorkflow != null) {
                        val revision = workflowViewModel.getWorkflowRevision(currentWorkflow.workflowId)
                        // Uses the first revision's id when one exists, otherwise the workflow's
                        // own id, and writes that id back into currentWorkflow.
                        val revisionId = revision?.workflowRevisions?.firstOrNull()?.id ?: currentWorkflow.id
                        currentWorkflow.id = revisionId

                        // Start the workflow execution
                        workflowViewModel.startWorkflowExecution(
                            currentWorkflow.workflowId,
                            revisionId
                        )
                    }

                    // Now, update the workflow status and workflow steps
                    workflowViewModel.getWorkflowExecutionStatus(
                        workflowViewModel.currentWorkflowId,
                        workflowViewModel.currentWorkflowRevisionId
                    )

                    workflowViewModel.getSteps(
                        workflowViewModel.currentWorkflowId,
                        workflowViewModel.currentWorkflowRevisionId
                    )
                }

                // Navigate to the selected step
                navigateToStep(stepId)
            },
            null
        )

        // The adapter was assigned just above, so the non-null assertion holds.
        viewDataBinding.workflowStepList
            .setLifecycleOwner_2(viewLifecycleOwner)
            .setListViewModel_2(listViewModel)
            .setNoListText(requireContext().getString(R.string.no_steps))
            .setAdapter(workflowStepListAdapter!!)
    }

    override fun onInitListViews() {
        super.onInitListViews()
        // The adapter is created here; onUpdateListViews only calls getWorkflow, and its result
        // reaches the list through the currentWorkflow observer.
        setWorkflowStepList()
    }

    override fun onUpdateListViews() {
        super.onUpdateListViews()
        workflowViewModel.getWorkflow()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Needed so LiveData bound in the layout updates with the view's lifecycle.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentWorkflowStepsBinding
            .inflate(inflater, container, false)
            .apply {
                this.viewmodel = workflowViewModel
            }

        setHasOptionsMenu(true)
        setObservers()

        return viewDataBinding.root
    }

    override fun onResume() {
        super.onResume()

        (requireActivity() as MainActivity).supportActionBar?.title = workflowViewModel.currentWorkflow.value?.name
        addBackButtonListener()
    }

    override fun onPause() {
        super.onPause()
        // Removing the handler on pause keeps back presses from reaching it while the fragment is
        // not in the foreground.
        removeBackButtonListener()
    }
}
