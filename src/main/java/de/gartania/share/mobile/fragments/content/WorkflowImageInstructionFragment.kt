/*
 * Shows the image attached to the current workflow step, downloading it first when needed.
 * onCreateView binds the view models and calls observeLiveData, which points fileViewModel at the
 * current workflow step and observes that step's file entity. A null entity starts a download, a
 * downloaded entity with a path is shown in shareImageView, and a failed one opens a retry dialog.
 * Retrying deletes the entity and downloads again, while cancelling pops the main navigation back
 * stack. The one dialog instance lives in retryDownloadFileDialog and is dismissed in
 * onDestroyView.
 */
package de.gartania.share.mobile.fragments.content

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.fileManagement.FileEntity
import de.gartania.share.base.fileManagement.FileViewModel
import de.gartania.share.base.viewmodel.ShareImageViewModel
import de.gartania.share.base.viewmodel.WorkflowViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.FragmentWorkflowImageInstructionBinding
import de.gartania.share.mobile.utils.mainNavController
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel
import java.io.File

class WorkflowImageInstructionFragment : BaseFragment() {

    private lateinit var viewDataBinding: FragmentWorkflowImageInstructionBinding
    /**
     * Resolved through Koin with the activity as owner, so the current workflow and step come from
     * a view model that outlives this fragment.
     */
    private val workflowViewModel: WorkflowViewModel by lazy {
        getKoin().getViewModel(requireActivity(), WorkflowViewModel::class)
    }
    // Scoped to the primary fragment of the main navigation host
    private val shareImageViewModel: ShareImageViewModel by lazy {
        // The !! calls throw if the navigation host or its primary fragment is missing when this
        // lazy value is first read.
        getKoin().getViewModel(
            requireActivity().supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!
                .childFragmentManager.primaryNavigationFragment!!,
            ShareImageViewModel::class
        )
    }
    // Scoped to the primary fragment of the main navigation host
    private val fileViewModel: FileViewModel by lazy {
        getKoin().getViewModel(
            requireActivity().supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!
                .childFragmentManager.primaryNavigationFragment!!,
            FileViewModel::class
        )
    }
    /**
     * Kept so repeated failed emissions reuse one dialog instead of stacking new ones.
     */
    private var retryDownloadFileDialog: AlertDialog? = null

    private fun observeLiveData() {
        // Selects which step's entity workflowStepFileEntity reports, so it must run before the
        // observer below; the !! calls throw if no workflow or step is set yet.
        fileViewModel.setWorkflowStepFileEntity(
            workflowViewModel.currentWorkflow.value!!.workflowId,
            workflowViewModel.currentWorkflow.value!!.id,
            workflowViewModel.getCurrentStep().value!!.id
        )

        // A null entity means nothing is recorded for the step yet, so a download is requested and
        // later emissions carry its state.
        fileViewModel.workflowStepFileEntity.observe(viewLifecycleOwner, Observer { fileEntity ->

            if (fileEntity != null) {
                // Statuses other than these two leave the view unchanged.
                @Suppress("NON_EXHAUSTIVE_WHEN")
                when (fileEntity.status) {
                    FileEntity.Status.DOWNLOADED -> {
                        // A downloaded entity without a path shows nothing.
                        if (fileEntity.filePath != null)
                            viewDataBinding.shareImageView.set(
                                shareImageViewModel,
                                viewLifecycleOwner,
                                File(fileEntity.filePath!!)
                            )
                    }
                    FileEntity.Status.NOT_DOWNLOADED -> {
                        // Without a stored exception a not-downloaded entity is left alone, so
                        // only a recorded failure prompts the user.
                        if (fileEntity.exception != null)
                            showRetryDownloadFileDialog(fileEntity)
                    } else -> {}
                }
            } else {
                downloadWorkflowStepFile()
            }
        })
    }

    private fun showRetryDownloadFileDialog(fileEntity: FileEntity) {
        // Builds a dialog only when none exists or the previous one is no longer showing.
        if (retryDownloadFileDialog == null || retryDownloadFileDialog?.isShowing == false) {
            val builder = AlertDialog.Builder(requireContext())
            // Not cancelable, so the user must pick retry or cancel.
            builder.setCancelable(false)
            builder.setMessage(getString(R.string.loading_image_fail_message))
            builder.setPositiveButton(R.string.retry) { dialog, _ ->
                dialog.dismiss()
                retryDownloadFileDialog = null
                // The three entries of workflowStepId are passed as the ids, and the new download
                // starts only in the callback after the delete completes.
                fileViewModel.deleteWorkflowStepFile(
                    fileEntity.workflowStepId[0],
                    fileEntity.workflowStepId[1],
                    fileEntity.workflowStepId[2]
                ) {
                    downloadWorkflowStepFile()
                }
            }
            // Cancel leaves the screen and does not reset the field; onDestroyView clears it.
            builder.setNegativeButton(R.string.cancel) { dialog, _ ->
                mainNavController().popBackStack()
                dialog.dismiss()
            }

            retryDownloadFileDialog = builder.create()
            retryDownloadFileDialog?.show()
        }
    }

    private fun downloadWorkflowStepFile() {
        // Unlike setWorkflowStepFileEntity, this passes the whole step object rather than its id.
        fileViewModel.downloadWorkflowStepFile(
            workflowViewModel.currentWorkflow.value!!.workflowId,
            workflowViewModel.currentWorkflow.value!!.id,
            workflowViewModel.getCurrentStep().value!!
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Lets binding expressions observe LiveData for as long as the view lives.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onDestroyView() {
        // Dismissed here so the dialog does not outlive the view that opened it.
        retryDownloadFileDialog?.dismiss()
        retryDownloadFileDialog = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentWorkflowImageInstructionBinding.inflate(inflater, container, false)
        viewDataBinding.workflowViewModel = workflowViewModel
        viewDataBinding.fileViewModel = fileViewModel
        setHasOptionsMenu(true)
        observeLiveData()
        return viewDataBinding.root
    }
}
