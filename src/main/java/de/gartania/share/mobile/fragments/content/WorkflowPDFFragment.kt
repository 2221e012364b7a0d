/*
 * Shows the file attached to the current workflow step in a SharePDFView and downloads it when
 * needed. In onCreateView the binding is created first and then observeLiveData runs.
 * observeLiveData tells fileViewModel which workflow, revision and step to track, then reacts to
 * each update of that entity: a null value starts a download, a downloaded file with a path is
 * handed to the PDF view, and a failed download opens a retry dialog. Retrying deletes the stored
 * file and downloads it again, while cancelling navigates up. workflowViewModel is shared with the
 * activity, and the two file-related view models belong to the main host's primary fragment. The
 * current workflow and step must already be set when the view is created.
 */
package de.gartania.share.mobile.fragments.content

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.fileManagement.FileEntity
import de.gartania.share.base.fileManagement.FileViewModel
import de.gartania.share.base.viewmodel.SharePDFViewModel
import de.gartania.share.base.viewmodel.WorkflowViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.FragmentWorkflowPdfBinding
import de.gartania.share.mobile.utils.mainNavController
import de.gartania.share.mobile.utils.SharePDFView

import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel

import java.io.File

class WorkflowPDFFragment : BaseFragment() {

    private lateinit var viewDataBinding: FragmentWorkflowPdfBinding

    // Shared with the hosting activity
    private val workflowViewModel: WorkflowViewModel
            by lazy { getKoin().getViewModel(requireActivity(), WorkflowViewModel::class, null, null) }

    // Scoped to the primary fragment of the main navigation host
    private val sharePDFViewModel: SharePDFViewModel by lazy {
        // Both !! assertions throw on first access unless the activity has a fragment with id
        // navigation_fragment whose child manager has a primary navigation fragment.
        getKoin().getViewModel(
            requireActivity().supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!.childFragmentManager.primaryNavigationFragment!!,
            SharePDFViewModel::class,
            null,
            null
        )
    }

    /**
     * This uses the same owner as sharePDFViewModel, so both instances outlive this fragment for
     * as long as that primary fragment lives.
     */
    internal val fileViewModel: FileViewModel
            by lazy {
                getKoin().getViewModel(
                    requireActivity().supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!.childFragmentManager.primaryNavigationFragment!!,
                    FileViewModel::class,
                    null,
                    null
                )
            }

    /**
     * The workflow id and revision id come from currentWorkflow and the step from getCurrentStep.
     * All of them must be non-null, or the !! assertions throw.
     */
    internal fun downloadWorkflowStepFile() {
        fileViewModel.downloadWorkflowStepFile(
            workflowId = workflowViewModel.currentWorkflow.value!!.workflowId,
            revisionId = workflowViewModel.currentWorkflow.value!!.id,
            stepEntity = workflowViewModel.getCurrentStep().value!!
        )
    }

    private fun observeLiveData() {
        // The step is registered before the observer is attached, so the observed entity belongs
        // to this step.
        fileViewModel.setWorkflowStepFileEntity(
            workflowId = workflowViewModel.currentWorkflow.value!!.workflowId,
            revisionId = workflowViewModel.currentWorkflow.value!!.id,
            stepId = workflowViewModel.getCurrentStep().value!!.id
        )

        // The observer is bound to viewLifecycleOwner, so it stops receiving updates when the view
        // is destroyed.
        fileViewModel.workflowStepFileEntity.observe(viewLifecycleOwner, object : Observer<FileEntity?> {
            override fun onChanged(it: FileEntity?) {
                if (it != null) {
                    when (it.status) {
                        FileEntity.Status.DOWNLOADED -> {
                            // A downloaded entity without a file path is ignored.
                            if (it.filePath != null) {
                                viewDataBinding.sharePdfView.set(
                                    sharePDFViewModel = sharePDFViewModel,
                                    lifecycleOwner = viewLifecycleOwner,
                                    file = File(it.filePath!!)
                                )
                            }
                        }
                        FileEntity.Status.NOT_DOWNLOADED -> {
                            // A NOT_DOWNLOADED entity without an exception does not open the
                            // dialog.
                            if (it.exception != null) {
                                showRetryDownloadFileDialog(it)
                            }
                        }
                        else -> {
                        }
                    }

                } else {
                    // When there is no entity yet, a download starts, and its progress comes back
                    // through this same observer.
                    downloadWorkflowStepFile()
                }
            }
        })

    }

    /**
     * This field is cleared on retry and in onDestroyView so that the next failure can build a
     * fresh dialog.
     */
    var retryDownloadFileDialog: AlertDialog? = null

    private fun showRetryDownloadFileDialog(
        fileEntity: FileEntity
    ) {
        // A new dialog is built only when none exists or the old one is hidden, so repeated
        // failures never stack visible dialogs.
        if (retryDownloadFileDialog == null || (retryDownloadFileDialog != null && !retryDownloadFileDialog!!.isShowing)) {
            retryDownloadFileDialog = AlertDialog.Builder(requireContext()).run {
                // Back and outside taps cannot dismiss the dialog, so the user must choose either
                // retry or cancel.
                setCancelable(false)
                setMessage(getString(R.string.loading_pdf_fail_message))
                setPositiveButton(R.string.retry,
                    object : DialogInterface.OnClickListener {
                        override fun onClick(p0: DialogInterface?, p1: Int) {
                            p0!!.dismiss()
                            retryDownloadFileDialog = null

                            // workflowStepId is read by position: index 0 is the workflow id, 1
                            // the revision id and 2 the step id. The download starts only in the
                            // callback, after the delete has finished.
                            fileViewModel.deleteWorkflowStepFile(
                                workflowId = fileEntity.workflowStepId[0],
                                revisionId = fileEntity.workflowStepId[1],
                                stepId = fileEntity.workflowStepId[2]
                            ) {
                                downloadWorkflowStepFile()
                            }
                        }

                    })
                setNegativeButton(R.string.cancel,
                    object : DialogInterface.OnClickListener {
                        override fun onClick(p0: DialogInterface?, p1: Int) {
                            // Cancelling leaves this screen instead of showing an empty viewer.
                            mainNavController().navigateUp()
                            p0!!.dismiss()
                        }
                    })
                create()
            }
            retryDownloadFileDialog!!.show()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Data binding needs this lifecycle owner to observe LiveData expressions in the layout.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onDestroyView() {
        // The dialog is dismissed so it does not outlive the view it was shown over.
        retryDownloadFileDialog?.dismiss()
        retryDownloadFileDialog = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = FragmentWorkflowPdfBinding.inflate(inflater, container, false).apply {
            workflowViewModel = this@WorkflowPDFFragment.workflowViewModel
            fileViewModel = this@WorkflowPDFFragment.fileViewModel
        }

        setHasOptionsMenu(true)

        // This runs after viewDataBinding is assigned, because the observer writes to
        // sharePdfView.
        observeLiveData()

        return viewDataBinding.root
    }
}
