/*
 * Shows one workflow from WorkflowViewModel: its name as the action-bar title, its HTML
 * description in a read-only view, and buttons to resume, discard or start an execution.
 * onCreateView binds the layout to the view lifecycle, then setupObservers reacts to
 * currentWorkflow and executionStatus, and setupButtons wires the clicks. The executionStatus
 * observer sets the binding's hasExecution flag. The positive button reads that flag to choose
 * between continuing after the last executed step and starting at step zero. enterWorkflow picks
 * that step, records the execution start and navigates to the workflow screen.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.observe
import androidx.navigation.Navigation
import de.gartania.share.base.data.room.entity.WorkflowEntity
import de.gartania.share.base.data.room.entity.WorkflowExecutionStatusEntity
import de.gartania.share.base.utility.ShareWebViewClient
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.base.viewmodel.WorkflowViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.FragmentWorkflowsOverviewBinding
import de.gartania.share.mobile.utils.mainActivityViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class WorkflowsOverviewFragment : Fragment() {

    /**
     * Only valid once onCreateView has run, and every observer and click handler uses it after
     * that point.
     */
    private lateinit var viewDataBinding: FragmentWorkflowsOverviewBinding

    internal val workflowViewModel: WorkflowViewModel by mainActivityViewModelProvider()
    private val mobileMenuViewModel: MobileMenuViewModel by mainActivityViewModelProvider()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        viewDataBinding = FragmentWorkflowsOverviewBinding.inflate(inflater, container, false)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner

        // Gives the layout the current workflow at once, before the observer first delivers; this
        // may be null if none is selected yet.
        viewDataBinding.workflowEntity = workflowViewModel.currentWorkflow.value

        setupObservers()
        setupButtons()

        return viewDataBinding.root
    }

    private fun setupButtons() {

        viewDataBinding.bExecutionPos.setOnClickListener {

            val workflow = workflowViewModel.currentWorkflow.value
            if (workflow != null) {

                val executionStatus = workflowViewModel.getWorkflowExecutionStatus(
                    workflowViewModel.currentWorkflowId,
                    workflowViewModel.currentWorkflowRevisionId)
                // hasExecution is a nullable Boolean, so `== true` treats null (no status
                // delivered yet) like having no execution.
                if (viewDataBinding.hasExecution == true) {
                    // If an execution is flagged but no status is returned, the click does
                    // nothing.
                    if (executionStatus != null) {
                        enterWorkflow(workflow, executionStatus)
                    }
                } else {
                    // entity is the same object as workflow, so assigning entity.id also changes
                    // the workflow.id that enterWorkflow uses.
                    val entity = workflow

                    val workflowRevision = workflowViewModel.getWorkflowRevision(entity.workflowId)
                    // Falls back to the workflow's own id when there is no revision or the
                    // revision list is empty.
                    val workflowRevisionId = workflowRevision?.workflowRevisions?.firstOrNull()?.id ?: workflow.id


                    entity.id = workflowRevisionId
                    // A new execution starts at the first step and needs no prior status.
                    enterWorkflow(workflow, executionStatus, true)
                }
            }
        }

        // Clears hasExecution directly instead of waiting for the observer, so the positive button
        // switches to starting a new execution right away.
        viewDataBinding.bExecutionNeg.setOnClickListener {
            workflowViewModel.discardWorkflowExecution(
                workflowViewModel.currentWorkflowId,
                workflowViewModel.currentWorkflowRevisionId
            )
            viewDataBinding.hasExecution = false
        }

        viewDataBinding.bSubmission.setOnClickListener {
            mobileMenuViewModel.clickSubmitWorkflowMenuItem()
            Navigation.findNavController(requireActivity(), R.id.navigation_fragment)
                .navigate(WorkflowsOverviewFragmentDirections.actionGlobalWorkflowFragment())
        }
    }

    private fun setupObservers() {

        // Runs on every change of the current workflow while the view exists.
        workflowViewModel.currentWorkflow.observe(viewLifecycleOwner, { workflow ->

            viewDataBinding.workflowEntity = workflow

            (requireActivity() as MainActivity).supportActionBar?.title = workflow.name

            // The launched call's return value is dropped; only its side effects on the view model
            // count here.
            @Suppress("DeferredResultUnused")
            GlobalScope.launch(Dispatchers.Main) {
                workflowViewModel.getWorkflowExecutionStatus(workflow.workflowId, workflow.id)
            }

            viewDataBinding.reDescription.webViewClient = ShareWebViewClient(requireContext())
            // Prefixes the description with an opening body tag that removes margins and wraps
            // long words. It passes a null base URL and an empty history URL.
            viewDataBinding.reDescription.loadDataWithBaseURL(null, "<body style=\"margin: 0; padding: 0; word-wrap: break-word\">" + workflow.description, "text/html", "UTF-8", "")

            viewDataBinding.reDescription.setInputEnabled(false)

        })

        workflowViewModel.executionStatus.observe(viewLifecycleOwner, { executionStatus ->
            executionStatus?. apply {
                // Status "started" sets hasExecution; "finished" and any other value clear it, and
                // only the other values are logged. A null status leaves the flag unchanged.
                when (executionStatus.status) {
                    "started" -> {
                        viewDataBinding.hasExecution = true
                    }
                    "finished" -> {
                        viewDataBinding.hasExecution = false
                    }
                    else -> {
                        viewDataBinding.hasExecution = false
                        Timber.d("Execution Status = ${executionStatus.status}")
                    }
                }
            }
        })
    }

    /**
     * Needs at least one step to pick a start position, and always ends by recording the execution
     * start and navigating to the workflow fragment.
     */
    private fun enterWorkflow(workflow: WorkflowEntity, executionStatus: WorkflowExecutionStatusEntity?, newExecution: Boolean = false) {

        val stepsCount = workflowViewModel.getSteps(workflow.workflowId, workflow.id)
        if (stepsCount > 0) {

            // the executed step with the highest numeric id is the latest one
            var lastFinishedStep = executionStatus?.executedSteps?.maxByOrNull { it.id?.toIntOrNull() ?: 0 }

            if (lastFinishedStep != null && !newExecution) {
                // A missing stepId looks up the index of step 0.
                var stepPosition = workflowViewModel.getStepIndex(lastFinishedStep.stepId ?: 0)
                // Resumes after the last executed step. With 5 steps and that step at index 2, it
                // goes to 3; at index 4, the last one, it stays at 4. An unknown index goes to 0.
                if (stepPosition != null && stepPosition < stepsCount - 1) {
                    stepPosition += 1
                }
                workflowViewModel.navigateToStep(stepPosition ?: 0)
            } else {
                workflowViewModel.navigateToStep(0)
            }


        } else {
            // With no steps, the stored execution is discarded, yet the start and the navigation
            // below still run.
            workflowViewModel.discardWorkflowExecution(workflow.workflowId, workflow.id)
        }

        workflowViewModel.startWorkflowExecution(workflow.workflowId, workflow.id)

        Navigation.findNavController(requireActivity(), R.id.navigation_fragment)
            .navigate(WorkflowsOverviewFragmentDirections.actionGlobalWorkflowFragment())
    }


    /**
     * Restores the title on each return, which the workflow screen may have changed. It also
     * re-queries the execution status using the view model's current ids.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).supportActionBar?.apply {
            title = workflowViewModel.currentWorkflow.value?.name
        }

        workflowViewModel.getWorkflowExecutionStatus(workflowViewModel.currentWorkflowId, workflowViewModel.currentWorkflowRevisionId)


    }

}
