/*
 * Shows a product's overview list and lets the user attach a document to that product.
 * onCreateView builds the binding, the list adapter and the file-picker dialog, then subscribes to
 * view-model events that open the picker or an unsupported-type dialog and that feed list updates
 * to the adapter. A picked file whose MIME type passes the check is uploaded once the web socket
 * reports ready. FileViewModel then reports progress, success or failure, which one reused toast
 * displays; success also refreshes the product. Both view models come from
 * navGraphViewModelProvider with the product navigation graph id rather than from the fragment
 * itself.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.fileManagement.FileEntity
import de.gartania.share.base.fileManagement.FileManager
import de.gartania.share.base.fileManagement.FileViewModel
import de.gartania.share.base.utility.isOfficeFile
import de.gartania.share.base.utility.observe
import de.gartania.share.base.utility.setPosition
import de.gartania.share.base.utility.verifyFileMimeType
import de.gartania.share.base.viewmodel.ProductsViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.product.ProductOverviewListAdapter
import de.gartania.share.mobile.databinding.FragmentProductOverviewBinding
import de.gartania.share.mobile.utils.FilePickerAlertDialog
import de.gartania.share.mobile.utils.navGraphViewModelProvider

class ProductOverviewFragment : BaseFragment() {

    private lateinit var viewDataBinding: FragmentProductOverviewBinding
    private var filePickerAlertDialog: FilePickerAlertDialog? = null
    private var productOverviewListAdapter: ProductOverviewListAdapter? = null
    private var uploadToast: Toast? = null

    private val productsViewModel: ProductsViewModel by navGraphViewModelProvider(R.id.product_navigation_graph)

    private val fileViewModel: FileViewModel by navGraphViewModelProvider(R.id.product_navigation_graph)

    private fun setFilePickerPopupDialog() {
        // The callback receives the picked uri; a rejected type raises the unsupported-file event
        // through the view model, which the observer registered in setProductsViewModel turns into
        // an alert dialog.
        filePickerAlertDialog = FilePickerAlertDialog(fragment = this) { uri ->
            if (verifyFileMimeType(uri)) {
                // LiveData hands an observer the current value at once, so if the socket is
                // already ready the upload starts straight away; otherwise it waits for the first
                // true value. The removeObserver call inside drops only this observer, so other
                // picked files still waiting on webSocketReady keep their own observers.
                productsViewModel.webSocketViewModel.webSocketReady.observe(
                    viewLifecycleOwner,
                    object : Observer<Boolean?> {
                        override fun onChanged(isReady: Boolean?) {
                            if (isReady == true) {
                                // Stop observing so the selected file is uploaded only once.
                                productsViewModel.webSocketViewModel.webSocketReady.removeObserver(this)
                                // Upload the selected file for the current product
                                fileViewModel.uploadProductDocumentFile(
                                    context = requireContext(),
                                    productId = productsViewModel.productEntity.value?.id!!,
                                    uri = uri
                                )
                                // show upload status toast
                                showToast(getString(R.string.uploading_file_progress).format(0))
                            }
                        }
                    })
            } else {
                productsViewModel.showUnSupportedFileErrorDialog()
            }
        }
    }

    private fun setProductOverviewList() {
        productOverviewListAdapter =
            ProductOverviewListAdapter(
                lifecycleOwner = viewLifecycleOwner,
                productsViewModel = productsViewModel,
                fileViewModel = fileViewModel
            )
        viewDataBinding.recyclerView.adapter = productOverviewListAdapter
    }

    private fun setProductsViewModel() {
        // A document refresh event reloads the product details, which in turn can update the list
        // observed below.
        productsViewModel.productDocumentRefreshEvent.observe(viewLifecycleOwner, EventObserver {
            productsViewModel.refreshProductDetails()
        })

        productsViewModel.showFilePickerAlertDialogEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                filePickerAlertDialog?.show()
            })

        productsViewModel.showUnSupportedFileErrorDialogEvent.observe(viewLifecycleOwner, EventObserver {
            // A fresh dialog is built on each event, with a single OK button that only dismisses
            // it.
            AlertDialog.Builder(requireContext()).apply {
                setTitle(getString(R.string.unsupported_file_type_title))
                setMessage(getString(R.string.unsupported_file_type_message))
                setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
            }.show()
        })

        // Each emitted list replaces the adapter's contents; the safe call skips it if no adapter
        // exists.
        productsViewModel.productOverviewList.observe(viewLifecycleOwner,
            Observer<ArrayList<Any>> { productOverviewList ->
                productOverviewListAdapter?.submitList(productOverviewList)
            })

        // This listener runs in the fragment's lifecycleScope, while the observers around it use
        // viewLifecycleOwner.
        productsViewModel.addProductDocumentListener(lifecycleScope)

        // Show the upload status of the file as a toast.
        fileViewModel.uploadFileEntity.observe(
            viewLifecycleOwner
        ) { uploadFileEntity ->
            when (uploadFileEntity?.status) {
                FileEntity.Status.UPLOADING -> {
                    // The progress value is formatted into the string resource, so a progress of
                    // 40 shows the uploading text with 40 in place.
                    val progress = uploadFileEntity.progress
                    showToast(getString(R.string.uploading_file_progress).format(progress))
                }
                FileEntity.Status.UPLOADED -> {
                    showToast(getString(R.string.uploading_file_successfully))
                    // Refresh product details after successful upload of file
                    productsViewModel.refreshProductDetails()

                    // Reset the UUID
                    fileViewModel.resetUploadFileUUID()

                    // Office files are deleted once they are uploaded
                    if (uploadFileEntity.isOfficeFile())
                        fileViewModel.deleteFile(uploadFileEntity)
                }
                FileEntity.Status.NOT_UPLOADED -> {
                    showToast(getString(R.string.uploading_file_failed))
                    // Reset the UUID
                    fileViewModel.resetUploadFileUUID()
                }
                else -> {
                }
            }
        }
    }

    /**
     * One Toast is created lazily with empty text and positioned once; later calls only swap its
     * text and show it again, so successive progress messages reuse that single toast instead of
     * making a new one per call.
     */
    fun showToast(message: String) {
        if (uploadToast == null) {
            uploadToast = Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT)
            uploadToast?.setPosition(context = requireContext())
        }

        uploadToast?.setText(message)
        uploadToast?.show()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout receives productsViewModel for its binding expressions.
        viewDataBinding = FragmentProductOverviewBinding.inflate(inflater, container, false).also {
            it.productsViewModel = productsViewModel
        }
        // The adapter and picker dialog are created before setProductsViewModel, so its observers
        // refer to objects that already exist.
        setProductOverviewList()
        setFilePickerPopupDialog()
        FileManager() // refreshes the MIME white list that a picked document is checked against (verifyFileMimeType)
        setProductsViewModel()
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views while the view lifecycle is active.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
    }
}
