/*
 * Displays the documents of a case as a browsable folder list, with upload feedback and back
 * navigation through folders. The fragment takes its three view models from
 * navGraphViewModelProvider for the case navigation graph. onCreateView builds the binding, the
 * file picker dialog, the back-press callback and the LiveData observers, in that order.
 * onInitListViews then binds the list either to the current navigation direction or to the case's
 * root folder. Clicks and view-model events lead to folder navigation, the media fragment, dialogs
 * or toasts, and upload status changes refresh the list.
 */
package de.gartania.share.mobile.fragments.content

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.data.room.entity.ContentType
import de.gartania.share.base.fileManagement.FileEntity
import de.gartania.share.base.fileManagement.FileViewModel
import de.gartania.share.base.utility.isOfficeFile
import de.gartania.share.base.utility.observe
import de.gartania.share.base.utility.setPosition
import de.gartania.share.base.viewmodel.CasesViewModel
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.CaseDocumentListConfiguration
import de.gartania.share.mobile.adapter.GenericAdapter
import de.gartania.share.mobile.databinding.FragmentCaseDocumentsBinding
import de.gartania.share.mobile.utils.filePickerAlertDialogListener
import de.gartania.share.mobile.utils.mainNavController
import de.gartania.share.mobile.utils.navGraphViewModelProvider
import de.gartania.share.mobile.utils.FilePickerAlertDialog

/**
 * Shows all the documents of the ongoing case.
 */
class CaseDocumentsFragment : BaseFragment() {

    /**
     * All three view models come from navGraphViewModelProvider with the case navigation graph id.
     */
    private val casesViewModel: CasesViewModel by navGraphViewModelProvider(R.id.case_navigation_graph)
    private val fileViewModel: FileViewModel by navGraphViewModelProvider(R.id.case_navigation_graph)
    private val listViewModel: ListViewModel by navGraphViewModelProvider(R.id.case_navigation_graph)

    /**
     * Assigned in onCreateView; any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var viewDataBinding: FragmentCaseDocumentsBinding

    /**
     * Stays null until setFilePickerPopupDialog runs; the show-event observer uses a safe call, so
     * a null dialog simply isn't shown.
     */
    private var filePickerAlertDialog: FilePickerAlertDialog? = null

    /**
     * Created on the first showToast call and reused for every later message.
     */
    private var uploadToast: Toast? = null

    /**
     * Set in setBackPressedCallback; its enabled flag is then driven by the root-folder observer.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = null

    /**
     * Navigates to the media fragment of the given file via the main navController.
     */
    private fun navigateToMediaFragment(fileEntity: FileEntity) {
        // An entity without an id is ignored; otherwise the id is passed through toInt as the
        // media fragment's argument.
        fileEntity.id?.let { id ->
            mainNavController(this@CaseDocumentsFragment).navigate(
                MobileNavigationDirections.actionGlobalMediaFragment(
                    id.toInt()
                )
            )
        }
    }

    /**
     * Observe LiveData from [casesViewModel] and [fileViewModel] for user actions.
     */
    private fun observeLiveData() {
        // OnBackPressedCallback is only enabled if current case document is not root.
        casesViewModel.isRootOfCaseDocument().observe(viewLifecycleOwner) { isRootOfCaseDocument ->
            onBackPressedCallback?.isEnabled = !isRootOfCaseDocument!!
        }

        // Opens the selected [FileEntity] in the media fragment.
        casesViewModel.navigateToMediaFragment.observe(
            viewLifecycleOwner,
            EventObserver { fileEntity -> navigateToMediaFragment(fileEntity) }
        )

        // [FilePickerAlertDialog] is shown on user action.
        casesViewModel.showFilePickerAlertDialogEvent.observe(
            viewLifecycleOwner,
            EventObserver { filePickerAlertDialog?.show() }
        )

        // Raised by the view model; the dialog only offers an OK button that dismisses it.
        casesViewModel.showUnSupportedFileErrorDialogEvent.observe(
            viewLifecycleOwner,
            EventObserver { showUnSupportedFileErrorDialog() }
        )

        // Shows toasts for upload progress and upload result.
        fileViewModel.uploadFileEntity.observe(viewLifecycleOwner) { fileEntity ->
            fileEntity?.status?.let {
                // Only UPLOADING, UPLOADED and NOT_UPLOADED produce feedback; every other status
                // is ignored.
                when (it) {
                    FileEntity.Status.UPLOADING -> {
                        // Each progress update replaces the previous toast text rather than adding
                        // a new toast.
                        showUploadingFileToast(fileEntity.progress)
                    }
                    FileEntity.Status.UPLOADED -> {
                        showToast(getString(R.string.uploading_file_successfully))
                        // Refreshes the list so the uploaded document appears without leaving the
                        // folder.
                        casesViewModel.caseDocumentsRecyclerListViewModel?.refresh()
                        fileViewModel.resetUploadFileUUID()
                        // Office files are passed to deleteFile once their upload has succeeded;
                        // other files are left alone.
                        if (fileEntity.isOfficeFile()) {
                            fileViewModel.deleteFile(fileEntity)
                        }
                    }
                    // On failure the upload UUID is reset too, but the list is not refreshed.
                    FileEntity.Status.NOT_UPLOADED -> {
                        showToast(getString(R.string.uploading_file_failed))
                        fileViewModel.resetUploadFileUUID()
                    }
                    else -> { }
                }
            }
        }
    }

    private fun showUnSupportedFileErrorDialog() {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.unsupported_file_type_title))
            setMessage(getString(R.string.unsupported_file_type_message))
            setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
        }.show()
    }

    private fun showUploadingFileToast(progress: Int) {
        // The progress value fills the format string resource, e.g. 42 goes into the
        // uploading-progress text.
        val text = String.format(
            getString(R.string.uploading_file_progress),
            progress
        )
        showToast(text)
    }

    /**
     * Intercepts the back button and navigates back only if current case document is not root.
     */
    private fun setBackPressedCallback() {
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed; it
        // starts enabled until the root observer sets its state.
        onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            // Each enabled back press moves one folder up instead of leaving the fragment.
            casesViewModel.navigateBackFromCaseDocumentFolder()
        }
    }

    /**
     * Sets the [RecyclerView] with the case documents of [caseDocumentNavDirection].
     */
    private fun setCaseDocumentList(caseDocumentNavDirection: CasesViewModel.CaseDocumentNavDirection) {
        // Passes the direction's case id, parent id and path to the view model before the list is
        // bound.
        casesViewModel.setCaseDocuments(
            caseDocumentNavDirection.caseId,
            caseDocumentNavDirection.parentId,
            caseDocumentNavDirection.path
        )
        // A new adapter is built on every call, so each change of direction rebinds the list from
        // scratch.
        val adapter = GenericAdapter(
            viewModels = listOf(casesViewModel, fileViewModel),
            diffCallback = CaseDocumentListConfiguration(),
            lifecycleOwner = viewLifecycleOwner,
            onClickListener = { caseDocumentEntity ->
                if (caseDocumentEntity.contentType == ContentType.DIRECTORY) {
                    // Directories open as the next folder level; every other content type goes to
                    // the media fragment.
                    casesViewModel.navigateToCaseDocumentFolder(caseDocumentEntity)
                } else {
                    casesViewModel.navigateToMediaFragment(lifecycleScope, caseDocumentEntity)
                }
            },
            onLongClickListener = caseDocumentListAction(this, caseDocumentNavDirection)
        )

        // The configured list reads caseDocumentsRecyclerListViewModel, so it shows whatever
        // setCaseDocuments left there.
        viewDataBinding.caseDocumentList.setLifecycleOwner_2(viewLifecycleOwner)
            .setListViewModel_2(listViewModel)
            .setNoListText(getString(R.string.no_documents))
            .setRecyclerListViewModel(
                casesViewModel.caseDocumentsRecyclerListViewModel,
                adapter
            )
    }

    /**
     * Creates the [FilePickerAlertDialog] that is shown on
     * [CasesViewModel.showFilePickerAlertDialogEvent].
     */
    private fun setFilePickerPopupDialog() {
        // The selected-file listener comes from filePickerAlertDialogListener, built with this
        // fragment.
        filePickerAlertDialog = FilePickerAlertDialog(
            fragment = this,
            onSelectedFileListener = filePickerAlertDialogListener(this)
        )
    }

    @SuppressLint("ShowToast")
    private fun showToast(text: String) {
        // Reuses a single toast so that consecutive messages replace each other.
        if (uploadToast == null) {
            // requireContext throws if the fragment is not attached; the toast starts empty
            // because its text is set just below.
            uploadToast = Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT)
            uploadToast?.apply {
                setPosition(requireContext(), true)
            }
        }
        uploadToast?.setText(text)
        uploadToast?.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before the helpers below, since the observers and
        // setCaseDocumentList use it.
        viewDataBinding = FragmentCaseDocumentsBinding.inflate(inflater, container, false)
        viewDataBinding.casesViewModel = casesViewModel

        setFilePickerPopupDialog()
        // The back callback is created before observeLiveData, so the first root value can set its
        // enabled state.
        setBackPressedCallback()
        observeLiveData()

        return viewDataBinding.root
    }

    /**
     * Both observers here call setCaseDocumentList, so when a direction already exists the list
     * may be bound twice.
     */
    override fun onInitListViews() {
        super.onInitListViews()
        // Sets RecyclerView on user actions.
        casesViewModel.getCaseEntity().observe(viewLifecycleOwner) { caseEntity ->
            casesViewModel.currentCaseDocumentNavDirection.value?.let { caseDocumentNavDirection ->
                setCaseDocumentList(caseDocumentNavDirection)
            } ?: run {
                // Sets documents of first level if not done via NavActions.
                casesViewModel.navigateToCaseDocumentRoot(caseEntity!!.id)
                // The case-document listener is added only in the root branch, i.e. when no
                // navigation direction was set yet; caseEntity!! throws if the case is null.
                casesViewModel.addCaseDocumentListener(
                    lifecycleScope,
                    caseEntity.id
                )
            }
        }

        // Fires on every folder change, including those made through directory clicks or back
        // presses.
        casesViewModel.currentCaseDocumentNavDirection.observe(viewLifecycleOwner) {
            it?.let {
                setCaseDocumentList(it)
            }
        }
    }

    /**
     * Refreshes the list if the recycler list view model exists; if it is null, nothing happens.
     */
    override fun onUpdateListViews() {
        super.onUpdateListViews()
        // Updates RecyclerView with documents of case.
        casesViewModel.caseDocumentsRecyclerListViewModel?.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData expressions in the layout observe and update with the view's lifecycle.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
    }
}
