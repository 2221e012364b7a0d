/*
 * Runs the product scanner screen: scan results from the shared scanner view model start a product
 * lookup in ProductsViewModel, and the lookup result drives navigation. A PRODUCT scan disables
 * scanning and requests details unless a lookup is already loading, and any other scan type shows
 * a failure dialog. A found product pauses the scanner, clears the result and navigates with its
 * id. An error shows a dialog whose callback re-enables scanning.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.core.extensions.userReadableMessage
import de.gartania.share.base.data.room.entity.ProductEntity
import de.gartania.share.base.utility.ShareBarcodeResult
import de.gartania.share.base.viewmodel.ProductsViewModel
import de.gartania.share.base.viewmodel.ShareScannerViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel

class ProductScannerFragment : ScannerFragment() {

    /** Shared with the hosting activity */
    private val productsViewModel: ProductsViewModel by lazy {
        // Resolved on first use from the activity scope, so it must not be read before the
        // fragment is attached.
        getKoin().getViewModel(requireActivity(), ProductsViewModel::class, null, null)
    }

    private fun getProductDetails(productCode: String) {
        // Scans that arrive while a lookup is running are dropped, so repeated reads of one code
        // start only one request; isLoading must already hold a value here.
        if (!productsViewModel.isLoading.value!!) {
            // Scanning stays off until the error dialog callback turns it back on or a found
            // product leads away.
            super.disableScanning()
            productsViewModel.getProductDetails(viewLifecycleOwner, productCode)
        }
    }

    private fun navigateToProductDetails(productId: Int) {
        super.navigate(
            ProductScannerFragmentDirections.actionProductScannerFragmentToProductNavigationGraph(
                productId
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        /** Show the scanner title in the action bar */
        val mainActivity = (requireActivity() as MainActivity)
        mainActivity.supportActionBar?.title = getString(R.string.product_qr_code_scanner)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setScannerViewModel(shareScannerViewModel: ShareScannerViewModel) {
        /** Set scanner instruction text, type and observe result */
        shareScannerViewModel.apply {
            setScanInstruction(getString(R.string.scan_product_qr_description))
            setScannerType(ShareScannerViewModel.ScannerType.PRODUCT)
            // The owner is the fragment itself, not viewLifecycleOwner, so this observer lives as
            // long as the fragment rather than its view.
            shareBarcodeResult.observe(this@ProductScannerFragment,
                object : Observer<ShareBarcodeResult?> {
                    override fun onChanged(result: ShareBarcodeResult?) {
                        result?.apply {
                            when (shareBarcodeType) {
                                // A PRODUCT result must carry a productCode, since the !! throws
                                // when it is null.
                                ShareBarcodeResult.ShareBarcodeType.PRODUCT -> getProductDetails(productCode!!)
                                else -> resultDialog.showScanFailDialog()
                            }
                        }
                        return
                    }
                }
            )
        }
    }

    override fun setupChildFragment() {
        /** Observe product details of scanned product */
        productsViewModel.productQRCodeScanResult.observe(
            viewLifecycleOwner,
            object : Observer<ProductEntity?> {
                override fun onChanged(entity: ProductEntity?) {
                    entity?.let {
                        shareScannerViewModel.setScanEvent(ShareScannerViewModel.ScanEvent.PAUSE)
                        // Resetting before navigating keeps a later observer of this result from
                        // acting on the same entity again, provided the reset clears the value;
                        // null values are skipped above.
                        productsViewModel.resetProductQRCodeScanResult()
                        resultDialog.showScanSuccessDialog()
                        navigateToProductDetails(it.id)
                    }
                    return
                }
            }
        )

        /** Observe error event */
        productsViewModel.errorEvent.observe(
            viewLifecycleOwner,
            EventObserver { exception ->
                /** Show error dialog */
                resultDialog.showErrorDialog(exception.userReadableMessage()) {
                    // Undoes the disableScanning done in getProductDetails, so a failed lookup
                    // does not leave the scanner off.
                    super.enableScanning()
                }
            }
        )
    }

}
