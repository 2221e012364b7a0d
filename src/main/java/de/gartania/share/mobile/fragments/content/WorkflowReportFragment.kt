/*
 * Shows the reports of the current workflow as a list, where tapping a row flips a detail view for
 * that report and asks the file view model to download its report file. View-model events then
 * either open the downloaded file in the media screen or share its URL through a chooser. The
 * binding's showDetails flag, the last chosen report in wfReportEntity and backPressedCallback
 * together decide the action-bar title and what a back press does. onCreateView must assign the
 * binding before setupObservers runs, and onResume reloads the reports.
 */
package de.gartania.share.mobile.fragments.content

import android.content.Intent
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
import de.gartania.share.base.data.room.entity.WorkflowReportEntity
import de.gartania.share.base.fileManagement.FileEntity
import de.gartania.share.base.fileManagement.FileViewModel
import de.gartania.share.base.viewmodel.WorkflowViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.FragmentWorkflowReportBinding
import de.gartania.share.mobile.databinding.ReportItemBinding
import de.gartania.share.mobile.utils.mainActivityViewModelProvider
import de.gartania.share.mobile.utils.mainContentViewModelProvider
import de.gartania.share.mobile.utils.mainNavController

class WorkflowReportFragment : BaseFragment() {

    /**
     * Holds only the most recently registered callback, so opening details again replaces the
     * reference that later calls remove.
     */
    var backPressedCallback: OnBackPressedCallback? = null
    lateinit var viewDataBinding: FragmentWorkflowReportBinding
    /**
     * Last report whose file was requested; onResume uses it to restore the title.
     */
    var wfReportEntity: WorkflowReportEntity? = null
    internal val workflowViewModel: WorkflowViewModel by mainActivityViewModelProvider()
    private val fileViewModel: FileViewModel by mainContentViewModelProvider()

    internal fun downloadWorkflowReportFile(wfReportEntity: WorkflowReportEntity) {
        this.wfReportEntity = wfReportEntity
        // The !! throws if no current workflow has been set yet.
        fileViewModel.downloadWorkflowReportFile(workflowViewModel.currentWorkflow.value!!, wfReportEntity)
    }

    private fun navigateToMediaFragment(entity: FileEntity?) {
        // A null entity or id navigates nowhere; the Long id is narrowed to Int for the
        // destination argument.
        entity?.id?.let { mainNavController().navigate(MobileNavigationDirections.actionGlobalMediaFragment(it.toInt())) }
    }

    private fun setupObservers() {
        workflowViewModel.workflowReports.observe(
            viewLifecycleOwner,
            Observer<List<WorkflowReportEntity>?> { list ->
                if (list != null && list.isNotEmpty()) {

                    viewDataBinding.textView4.visibility = View.INVISIBLE
                    // Rows are rebuilt from scratch on each emission, so clearing first keeps rows
                    // from being duplicated when onResume reloads the list.
                    viewDataBinding.llBtnContainer.removeAllViews()

                    list.forEach { entity ->
                        val binding = ReportItemBinding.inflate(layoutInflater)
                        binding.lifecycleOwner = viewLifecycleOwner
                        binding.report = entity
                        // Showing details and starting the download happen together, so the file
                        // is ready when the detail view asks to open or share it.
                        binding.root.setOnClickListener {
                            toggleReportDetails(entity)
                            downloadWorkflowReportFile(entity)
                        }
                        viewDataBinding.llBtnContainer.addView(binding.root)
                    }

                    // After a submit, the last report in the list is opened once, and the flag is
                    // reset so later emissions of the list do not reopen it.
                    if (workflowViewModel.comingFromSubmitPage.value == true) {
                        toggleReportDetails(list.last())
                        downloadWorkflowReportFile(list.last())
                        workflowViewModel.setComingFromSubmitPage(false)
                    }
                } else {
                    viewDataBinding.textView4.visibility = View.VISIBLE
                    viewDataBinding.llBtnContainer.removeAllViews()
                }
            }
        )

        fileViewModel.workflowReportFileEntity.observe(viewLifecycleOwner, object : 
            Observer<FileEntity?> {
            override fun onChanged(entity: FileEntity?) {
                if (entity?.workflowReportId == wfReportEntity?.id) {
                    when (entity?.status) {
                        FileEntity.Status.DOWNLOADED -> {
                        } else -> {}
                    }
                }
            }
        })

        workflowViewModel.currentWorkflow.observe(viewLifecycleOwner, object : Observer<WorkflowEntity> {
            override fun onChanged(entity: WorkflowEntity) {
                // Keeps the header in step with whichever workflow the view model currently holds.
                viewDataBinding.tvWorkflowName.text = entity.name
            }
        })

        workflowViewModel.openWorkflowReportEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // Removed first so the details callback stops intercepting back presses once the
                // media screen is shown.
                backPressedCallback?.remove()
                navigateToMediaFragment(fileViewModel.workflowReportFileEntity.value)
            }
        )

        workflowViewModel.shareWorkflowReportEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                // The !! throws if no report file entity has been loaded when the share event
                // fires.
                shareIntent.putExtra(Intent.EXTRA_TEXT, fileViewModel.workflowReportFileEntity.value!!.url)

                // A null title leaves the chooser with the system default heading.
                val shareIntentCompat = Intent.createChooser(shareIntent, null)
                startActivity(shareIntentCompat)
            }
        )
    }

    internal fun toggleReportDetails(entity: WorkflowReportEntity) {
        viewDataBinding.report = entity
        viewDataBinding.workflow = workflowViewModel.currentWorkflow.value
        // A null flag counts as shown, so the flip gives false: for example false becomes true,
        // and null becomes false. onCreateView sets it to false, so the first tap opens details.
        viewDataBinding.showDetails = !(viewDataBinding.showDetails ?: true)

        // Opening registers a fresh back callback and shows the report author in the title;
        // closing resets the title and drops the callback.
        if (viewDataBinding.showDetails == true) {
            (requireActivity() as MainActivity).supportActionBar?.title = "${getString(R.string.report_by)} ${entity.user}"
            // This callback is tied to the view lifecycle, so it stays active until removed or
            // until the view is destroyed. The first back press while details are shown hides them
            // and removes the callback; otherwise it navigates up.
            backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                if (viewDataBinding.showDetails == true) {
                    (requireActivity() as MainActivity).supportActionBar?.title = getString(R.string.reports)
                    viewDataBinding.showDetails = false
                    backPressedCallback?.remove()
                } else {
                    // Reached only if the callback is still registered while details are hidden.
                    Navigation.findNavController(requireActivity(), R.id.navigation_fragment).navigateUp()
                }
            }
        } else {
            (requireActivity() as MainActivity).supportActionBar?.title = getString(R.string.reports)
            backPressedCallback?.remove()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before setupObservers, because every observer writes to it.
        viewDataBinding = FragmentWorkflowReportBinding.inflate(inflater)
        viewDataBinding.workflowViewModel = workflowViewModel
        // Starting hidden makes the first toggle show details.
        viewDataBinding.showDetails = false

        setupObservers()

        return viewDataBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Requests the list again on each resume, and its emission rebuilds the rows through the
        // list observer.
        workflowViewModel.getWorkflowReports(workflowViewModel.currentWorkflowId)

        // Restore the title that matches the last chosen report, or the list title if none was
        // chosen or its details are hidden.
        if (wfReportEntity == null || viewDataBinding.showDetails != true)
            (requireActivity() as MainActivity).supportActionBar?.title = getString(R.string.reports)
        else
            (requireActivity() as MainActivity).supportActionBar?.title = "${getString(R.string.report_by)} ${wfReportEntity?.user}"
    }
}
