/*
 * Shows the video for the current workflow step and downloads it first when no local file record
 * exists for that step. onCreateView binds the workflow and file view models and starts observing
 * the step's file record. When the record is null, a download starts. When it is downloaded, the
 * file goes to the shareVideoView. When it is not downloaded and holds an exception, a retry
 * dialog appears. Retry deletes the stored file and downloads again, while cancel leaves the
 * screen. The current workflow and step must already be set in the activity-scoped
 * WorkflowViewModel before the view is created.
 */
package de.gartania.share.mobile.fragments.content

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.fileManagement.FileEntity
import de.gartania.share.base.fileManagement.FileViewModel
import de.gartania.share.base.viewmodel.ShareVideoViewModel
import de.gartania.share.base.viewmodel.WorkflowViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.FragmentWorkflowVideoInstructionBinding
import de.gartania.share.mobile.utils.mainNavController
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel
import java.io.File

class WorkflowVideoInstructionFragment : BaseFragment() {

    private lateinit var viewDataBinding: FragmentWorkflowVideoInstructionBinding
    // Shared with the hosting activity
    private val workflowViewModel: WorkflowViewModel by lazy { getKoin().getViewModel(requireActivity(), WorkflowViewModel::class) }
    /**
     * These two view models are requested with this fragment rather than the activity, unlike
     * workflowViewModel.
     */
    private val shareVideoViewModel: ShareVideoViewModel by lazy { getKoin().getViewModel(this, ShareVideoViewModel::class) }
    private val fileViewModel: FileViewModel by lazy { getKoin().getViewModel(this, FileViewModel::class) }

    /**
     * Holds the one retry dialog so a repeated failure does not stack dialogs, and so
     * onDestroyView can dismiss it.
     */
    private var retryDownloadFileDialog: AlertDialog? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setting the lifecycle owner lets the data-bound layout react to LiveData changes from
        // the bound view models.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onDestroyView() {
        // Dismissing here keeps the dialog from outliving the view, and clearing the field lets
        // the next view create a fresh dialog.
        retryDownloadFileDialog?.dismiss()
        retryDownloadFileDialog = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentWorkflowVideoInstructionBinding.inflate(inflater, container, false)
        viewDataBinding.workflowViewModel = workflowViewModel
        viewDataBinding.fileViewModel = fileViewModel

        setHasOptionsMenu(true)
        observeLiveData()

        return viewDataBinding.root
    }

    private fun observeLiveData() {
        // This workflow data must be available the only reason we use !!
        fileViewModel.setWorkflowStepFileEntity(
            workflowViewModel.currentWorkflow.value!!.workflowId,
            workflowViewModel.currentWorkflow.value!!.id,
            workflowViewModel.getCurrentStep().value!!.id
        )
        // Observed with the view's lifecycle, so updates stop when the view is destroyed and
        // resume for a recreated view.
        fileViewModel.workflowStepFileEntity.observe(viewLifecycleOwner) { fileEntity ->
            when {
                // A null record means nothing is known yet for this step, so the else branch
                // starts a download whose record arrives here later.
                fileEntity != null -> {
                    when (fileEntity.status) {
                        // With a null filePath the run block is skipped and nothing is shown.
                        FileEntity.Status.DOWNLOADED -> fileEntity.filePath?.run {
                            viewDataBinding.shareVideoView.set(
                                shareVideoViewModel,
                                viewLifecycleOwner,
                                File(this),
                                false
                            )
                        }
                        // A NOT_DOWNLOADED record without an exception is left alone, and only a
                        // failure opens the dialog.
                        FileEntity.Status.NOT_DOWNLOADED -> if (fileEntity.exception != null) {
                            showRetryDownloadFileDialog(fileEntity)
                        }
                        else -> { /* Nothing to do */ }
                    }
                }
                else -> downloadWorkflowStepFile()
            }
        }
    }

    private fun showRetryDownloadFileDialog(fileEntity: FileEntity) {
        // The observer can fire again while a dialog is open, so a new one is built only when none
        // exists or the last one is no longer showing.
        if (retryDownloadFileDialog == null ||
            retryDownloadFileDialog?.isShowing == false) {
            val builder = AlertDialog.Builder(requireContext())
            // Back or outside taps cannot dismiss it, so the user must choose retry or cancel.
            builder.setCancelable(false)
            builder.setMessage(getString(R.string.loading_video_fail_message))
            builder.setPositiveButton(R.string.retry) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
                retryDownloadFileDialog = null

                // The three workflowStepId parts are passed in stored order, and the download
                // starts only in the callback after the old file is deleted.
                fileViewModel.deleteWorkflowStepFile(
                    fileEntity.workflowStepId[0],
                    fileEntity.workflowStepId[1],
                    fileEntity.workflowStepId[2]
                ) {
                    downloadWorkflowStepFile()
                }
            }
            // Cancel leaves the screen by popping the main navigation back stack.
            builder.setNegativeButton(R.string.cancel) { dialogInterface: DialogInterface, _: Int ->
                mainNavController().popBackStack()
                dialogInterface.dismiss()
            }
            retryDownloadFileDialog = builder.create()
            retryDownloadFileDialog?.show()
        }
    }

    /**
     * Starts the download of the video file of the current workflow step.
     */
    private fun downloadWorkflowStepFile() {
        // This workflow data must be available the only reason we use !!
        fileViewModel.downloadWorkflowStepFile(
            workflowViewModel.currentWorkflow.value!!.workflowId,
            workflowViewModel.currentWorkflow.value!!.id,
            workflowViewModel.getCurrentStep().value!!
        )
    }
}
