/*
 * Shows a downloaded file in an embedded video, image or PDF view, or hands office files to a
 * document picker and then to an external viewer. The file id from the navigation arguments goes
 * to the file view model, and LiveData observers on it start a download when needed and choose a
 * view by content type once the file is on disk. The content view models are looked up lazily from
 * the scope of the main navigation host's primary fragment, so that fragment must exist when they
 * are first used. The picker's result launcher opens the chosen document with ACTION_VIEW and then
 * pops the back stack, whatever the result code.
 */
package de.gartania.share.mobile.fragments.content

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs

import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.data.room.entity.ContentType
import de.gartania.share.base.fileManagement.FileViewModel
import de.gartania.share.base.utility.isOfficeFile
import de.gartania.share.base.utility.setPosition
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.base.viewmodel.ShareImageViewModel
import de.gartania.share.base.viewmodel.SharePDFViewModel
import de.gartania.share.base.viewmodel.ShareVideoViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.FragmentMediaBinding
import de.gartania.share.mobile.utils.mainNavController

import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel

import java.io.File

class MediaFragment : BaseFragment() {
    private lateinit var viewDataBinding: FragmentMediaBinding
    /**
     * Scoped to the activity, so the menu state is shared with the activity's other fragments that
     * resolve it the same way.
     */
    private val mobileMenuViewModel: MobileMenuViewModel by lazy {
        getKoin().getViewModel(requireActivity(), MobileMenuViewModel::class)
    }
    /* Content view models are scoped to the primary navigation fragment of the main navigation host */
    private val fileViewModel: FileViewModel by lazy {
        // Both non-null assertions throw if the navigation host or its primary fragment is absent
        // at first access, which happens in onCreateView.
        getKoin().getViewModel(
            requireActivity().supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!
                .childFragmentManager.primaryNavigationFragment!!,
            FileViewModel::class
        )
    }
    private val shareVideoViewModel: ShareVideoViewModel by lazy {
        getKoin().getViewModel(
            requireActivity().supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!
                .childFragmentManager.primaryNavigationFragment!!,
            ShareVideoViewModel::class
        )
    }
    private val shareImageViewModel: ShareImageViewModel by lazy {
        getKoin().getViewModel(
            requireActivity().supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!
                .childFragmentManager.primaryNavigationFragment!!,
            ShareImageViewModel::class
        )
    }
    private val sharePDFViewModel: SharePDFViewModel by lazy {
        getKoin().getViewModel(
            requireActivity().supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!
                .childFragmentManager.primaryNavigationFragment!!,
            SharePDFViewModel::class
        )
    }
    val args: MediaFragmentArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentMediaBinding.inflate(inflater, container, false)
        // This first use of fileViewModel triggers its lazy lookup, and the id is set before
        // addObserver registers the observers.
        fileViewModel.setFileId(args.fileId)
        addObserver()
        setHasOptionsMenu(true)
        return viewDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the menu is made visible again after returning from another
        // screen or app.
        mobileMenuViewModel.setMenuVisible(true,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
    }

    private fun addObserver() {
        with(fileViewModel) {
            isFileNotDownloaded.observe(viewLifecycleOwner, { isNotDownloaded ->
                printLog("isFileNotDownloaded: $isNotDownloaded")
                // setMediaFile acts only if an existing local file is already recorded; the
                // download then starts and this observer is removed, so later emissions cannot
                // start a second download.
                if (isNotDownloaded) {
                    setMediaFile()
                    fileViewModel.downloadFile()
                    fileViewModel.isFileNotDownloaded.removeObservers(viewLifecycleOwner)
                }
            })

            isFileDownloading.observe(viewLifecycleOwner, { isDownloading ->
                printLog("isFileDownloading: $isDownloading")
                // The progress bar follows the downloading flag in both directions.
                viewDataBinding.pbLoading.visibility = if (isDownloading) View.VISIBLE else View.GONE
            })

            /* Download file progress observing*/
            isFileDownloaded.observe(viewLifecycleOwner, { isDownloaded ->
                printLog("isFileDownloaded: $isDownloaded")
                // Each true emission routes the file to a view or an external app again.
                if (isDownloaded)
                    setMediaFile()
            })

            isFileDownloadFailed.observe(viewLifecycleOwner, { isDownloadFailed ->
                printLog("isFileDownloadFailed: $isDownloadFailed")
                if (isDownloadFailed)
                    // Requires fileEntity to hold a value here; the exception's message, which may
                    // be null, is shown as the toast text.
                    fileEntity.value!!.exception?.message.apply {
                        showToast(this)
                    }
            })
        }
    }

    /**
     * Picker limited to openable documents whose MIME type is looked up from the extension, for
     * example "docx" for a file named "plan.docx". The downloads directory name is passed as the
     * EXTRA_STREAM extra.
     */
    private fun openExternalDownloadFolder(fileExtension: String?) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
        intent.type = mimeType
        intent.putExtra(
            Intent.EXTRA_STREAM,
            Environment.DIRECTORY_DOWNLOADS
        )
        fileExplorerResultLauncher.launch(intent)
    }

    companion object {
        const val REQUEST_FILE_EXPLORER = 50
    }

    /*Launcher to handle result come from file activity*/
    var fileExplorerResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK result is opened; any other result skips straight to the
                // back-stack pop.
                try {
                    val uri = result.data!!.data!!
                    val shareIntent = Intent(Intent.ACTION_VIEW)
                    // The read grant lets the receiving app open the picked content URI.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    shareIntent.setDataAndType(uri, result.data!!.type)
                    startActivity(shareIntent)
                } catch (e: ActivityNotFoundException) {
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setTitle(getString(R.string.no_app_found))
                    builder.setMessage(getString(R.string.no_suitable_app_installed))
                    builder.setCancelable(false)
                    builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    builder.show()
                }
            }
            // Leaves this screen after the picker returns, whether or not a document was opened.
            mainNavController().popBackStack()
        }

    /**
     * Does nothing unless the entity has a file path that exists on disk. Video, image and PDF go
     * to their embedded views. Office files open the picker with the text after the last dot of
     * the name, or an empty extension if there is no dot, and the local copy is passed to
     * deleteFile right after the picker is launched. Any other type shows the unsupported-file
     * dialog.
     */
    private fun setMediaFile() {
        fileViewModel.fileEntity.value?.apply {
            filePath?.let { file ->
                File(file).let { mediaFile ->
                    if (mediaFile.exists()) {
                        when (contentType) {
                            ContentType.VIDEO -> setShareVideoView(mediaFile)
                            ContentType.IMAGE -> setShareImageView(mediaFile)
                            ContentType.PDF -> setSharePDFView(mediaFile)
                            else -> {
                                if (isOfficeFile()) {
                                    openExternalDownloadFolder(name?.substringAfterLast(".", ""))
                                    fileViewModel.deleteFile(this)
                                }
                                else
                                    showUnSupportedFileErrorDialog()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each view is bound to its own view model and the view lifecycle before it is made visible,
     * so only the view chosen for the content type appears.
     */
    private fun setShareImageView(file: File) {
        viewDataBinding.shareImageView.set(shareImageViewModel, viewLifecycleOwner, file)
        viewDataBinding.shareImageView.visibility = View.VISIBLE
    }

    private fun setSharePDFView(file: File) {
        viewDataBinding.sharePdfView.set(sharePDFViewModel, viewLifecycleOwner, file)
        viewDataBinding.sharePdfView.visibility = View.VISIBLE
    }

    private fun setShareVideoView(file: File) {
        viewDataBinding.shareVideoView.set(shareVideoViewModel, viewLifecycleOwner, file)
        viewDataBinding.shareVideoView.visibility = View.VISIBLE
    }

    /**
     * Positioned with the setPosition extension before showing.
     */
    private fun showToast(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).apply {
            setPosition(requireContext())
            show()
        }
    }

    /**
     * Cannot be dismissed by tapping outside, so OK is the only way out, and it also leaves this
     * screen.
     */
    private fun showUnSupportedFileErrorDialog() {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.unsupported_file_type_title))
            setMessage(getString(R.string.unsupported_file_type_message))
            setCancelable(false)
            setPositiveButton(getString(R.string.ok)) { dialog, which ->
                mainNavController().popBackStack()
                dialog.dismiss()
            }
            show()
        }
    }

    /* Logging is disabled */
    private fun printLog(message: String) {}

}
