/*
 * Shows the final submit page of a workflow execution and connects its buttons and report preview
 * to the shared workflow, file, web socket and menu view models. Submitting finishes the execution
 * and returns to the details page. Discarding drops the progress and jump-to-step moves to the
 * first unfinished mandatory step. A report preview event from the workflow view model starts a
 * download through the file view model, and once that file is DOWNLOADED the media page opens.
 * onResume and onStop set and clear the selected item index and the submitFragmentCurrentlyShown
 * flag, so other pages can tell whether this page is visible.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.data.room.entity.WorkflowReportPreviewEntity
import de.gartania.share.base.fileManagement.FileEntity
import de.gartania.share.base.fileManagement.FileViewModel
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.base.viewmodel.WebSocketViewModel
import de.gartania.share.base.viewmodel.WorkflowViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.FragmentWorkflowSubmitBinding
import de.gartania.share.mobile.utils.mainNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel
import timber.log.Timber

class WorkflowSubmitFragment : BaseFragment() {

    /**
     * Set in onCreateView, which runs setupButtons and setupObservers, so every later use here
     * sees an initialised binding.
     */
    private lateinit var viewBinding: FragmentWorkflowSubmitBinding

    // Scoped to the activity
    private val workflowViewModel: WorkflowViewModel by lazy {
        getKoin().getViewModel(requireActivity(), WorkflowViewModel::class, null, null)
    }

    // Scoped to the primary fragment of the main navigation host
    private val fileViewModel: FileViewModel by lazy {
        // Resolved on first use, so the activity must then host navigation_fragment with a primary
        // navigation fragment; otherwise the !! calls throw a NullPointerException.
        getKoin().getViewModel(
            requireActivity().supportFragmentManager
                .findFragmentById(R.id.navigation_fragment)!!
                .childFragmentManager.primaryNavigationFragment!!,
            FileViewModel::class, null, null
        )
    }

    /**
     * Uses the same primary-fragment scope as fileViewModel, so both share state with the page
     * shown in the main navigation host.
     */
    private val webSocketViewModel: WebSocketViewModel by lazy {
        getKoin().getViewModel(
            requireActivity().supportFragmentManager
                .findFragmentById(R.id.navigation_fragment)!!
                .childFragmentManager.primaryNavigationFragment!!,
            WebSocketViewModel::class, null, null
        )
    }

    private val mobileMenuViewModel: MobileMenuViewModel by lazy {
        getKoin().getViewModel(requireActivity(), MobileMenuViewModel::class, null, null)
    }

    /**
     * Starts the preview download in the view lifecycle scope, then reacts to status changes of
     * the file entity until the download finishes.
     */
    private fun navigateToReportReviewPageAfterDownloaded(reportPreviewEntity: WorkflowReportPreviewEntity) {
        viewLifecycleOwner.lifecycleScope.run {
            fileViewModel.downloadWorkflowReportPreviewFile(this, reportPreviewEntity.fileUrl!!)

            fileViewModel.workflowReportPreviewFileEntity.observe(viewLifecycleOwner, { fileEntity ->
                if (fileEntity?.id != null) {
                    // Entities without an id or whose uuid differs from the requested preview UUID
                    // are ignored, so stale or unrelated downloads cannot open the media page.
                    if (fileEntity.uuid == fileViewModel.workflowReportPreviewUUID.value) {
                        when (fileEntity.status) {
                            FileEntity.Status.DOWNLOADED -> {
                                // Observers are removed and the UUID reset before navigating, so a
                                // later DOWNLOADED update cannot navigate a second time.
                                fileViewModel.workflowReportPreviewFileEntity.removeObservers(viewLifecycleOwner)
                                fileViewModel.resetWorkflowReportPreviewUUID()
                                workflowViewModel.setLoading(false)
                                mainNavController().navigate(
                                    MobileNavigationDirections.actionGlobalMediaFragment(fileEntity.id!!)
                                )
                                workflowViewModel.setWorkflowReportPreviewOpen(true)
                            }

                            // Only DOWNLOADING keeps the loading indicator on; any other status,
                            // such as a failure, turns it off.
                            FileEntity.Status.DOWNLOADING -> workflowViewModel.setLoading(true)

                            else -> workflowViewModel.setLoading(false)
                        }
                    }
                }
            })
        }
    }

    private fun setupButtons() {
        viewBinding.bSubmitReport.setOnClickListener {
            // Only an Either.Success leaves the page; any other result keeps the user here.
            when (workflowViewModel.finishWorkflowExecution()) {
                is Either.Success -> {
                    workflowViewModel.currentWorkflow.value?.let { currentWorkflow ->
                        // Log the execution status after 5 seconds
                        GlobalScope.launch(Dispatchers.IO) {
                            // Waits 5000 ms on the IO dispatcher before asking for the execution
                            // status, which is only written to the log.
                            delay(5000)
                            Timber.d("${workflowViewModel.getWorkflowExecutionStatus(currentWorkflow.workflowId, currentWorkflow.id)}")
                        }
                    }
                    // Set before navigating so the details page can read that it was opened from
                    // here; the true argument is passed along as well.
                    workflowViewModel.setComingFromSubmitPage(true)
                    requireActivity().findNavController(R.id.navigation_fragment)
                        .navigate(
                            WorkflowDetailsFragmentDirections
                                .actionGlobalWorkflowDetailsFragment(
                                    workflowViewModel.currentWorkflowId,
                                    true,
                                )
                        )
                }

                else -> {}
            }
        }

        viewBinding.tvPreviewReport.setOnClickListener {
        }

        viewBinding.tvDiscardProgress.setOnClickListener {
            onClickDiscardProgress()
        }

        // This view is nullable in the binding, so it exists only in some layout variants and the
        // listener is attached only where it does.
        viewBinding.tvDiscardProgress2?.setOnClickListener {
            onClickDiscardProgress()
        }

        viewBinding.bJumpToStep.setOnClickListener {
            // A null step list is treated as empty; steps whose mandatory flag is null do not
            // count as mandatory.
            val unsubmittedMandatorySteps = (workflowViewModel.workflowSteps.value ?: arrayOf())
                .filter { it.mandatory == true && !it.stepFinished }

            val index = workflowViewModel.getStepIndex(unsubmittedMandatorySteps.first().id)

            // If the step id has no index, the first step (index 0) is used.
            workflowViewModel.navigateToStep(index ?: 0)

            // Closes the step list if it is open, so the chosen step is visible.
            if (workflowViewModel.isStepListOpened()) {
                workflowViewModel.toggleOpenAndCloseStepList()
            }
        }

        viewBinding.tvStepList.setOnClickListener {
            mainNavController().navigate(WorkflowFragmentDirections.actionGlobalWorkflowStepsFragment())
        }
    }

    private fun setupObservers() {
        // Registers the PDF report listener in the view lifecycle scope, so it is tied to this
        // view's lifetime.
        workflowViewModel.setPDFReportSuccessWebSocketListener(viewLifecycleOwner.lifecycleScope)

        workflowViewModel.navigateToReportPreview.observe(viewLifecycleOwner,
            EventObserver {
                navigateToReportReviewPageAfterDownloaded(it)
            }
        )
    }

    fun onClickDiscardProgress() {
        workflowViewModel.discardWorkflowExecution(
            workflowViewModel.currentWorkflowId,
            workflowViewModel.currentWorkflowRevisionId
        )

        // Unlike submitting, this navigation passes only the workflow id.
        requireActivity().findNavController(R.id.navigation_fragment)
            .navigate(
                WorkflowDetailsFragmentDirections.actionGlobalWorkflowDetailsFragment(
                    workflowViewModel.currentWorkflowId,
                )
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflated with attachToParent false, as the fragment manager adds the root view itself.
        viewBinding = FragmentWorkflowSubmitBinding.inflate(inflater, container, false).apply {
            workflowViewModel = this@WorkflowSubmitFragment.workflowViewModel
        }

        // Lets the layout observe LiveData on the view model and follow its updates.
        viewBinding.lifecycleOwner = viewLifecycleOwner

        // Takes the current workflow value once; later changes to currentWorkflow do not update
        // this binding variable.
        viewBinding.workflowEntity = workflowViewModel.currentWorkflow.value

        setupButtons()
        setupObservers()

        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Paired with onStop, which resets the index to -1.
        workflowViewModel.setSelectedItemIndex(3)
        workflowViewModel.hideStepInfo()


        // Recomputed on each resume; for example, two unfinished mandatory steps give missingSteps
        // true and numberMissingSteps 2.
        val missingSteps = workflowViewModel.workflowSteps.value.orEmpty()
            .filter { it.mandatory == true && !it.stepFinished }

        viewBinding.missingSteps = missingSteps.isNotEmpty()
        viewBinding.numberMissingSteps = missingSteps.size

        (requireActivity() as MainActivity).supportActionBar?.run {
            title = workflowViewModel.currentWorkflow.value?.name
        }

        workflowViewModel.submitFragmentCurrentlyShown.value = true


        (requireActivity() as MainActivity).supportActionBar?.run {
            title = workflowViewModel.currentWorkflow.value?.name
        }

        // Hides the submit menu item while this page is shown.
        mobileMenuViewModel.setSubmitWorkflowMenuItemVisible(false)
    }

    override fun onStop() {
        super.onStop()

        workflowViewModel.setSelectedItemIndex(-1)
        // Cleared on stop so other code no longer sees the submit page as shown.
        workflowViewModel.submitFragmentCurrentlyShown.value = false

    }
}
