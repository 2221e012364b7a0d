package de.gartania.share.mobile.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.lifecycle.LifecycleOwner

import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener

import de.gartania.share.base.viewmodel.SharePDFViewModel
import de.gartania.share.mobile.databinding.SharePdfViewBinding

import java.io.File

/**
 * Shows a PDF file and keeps its page and zoom in step with a SharePDFViewModel. set() must run
 * before anything else, because sharePDFViewModel is lateinit.
 */
class SharePDFView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0) :
        RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {
    private lateinit var sharePDFViewModel: SharePDFViewModel
    private val sharePDFViewBinding: SharePdfViewBinding =
            SharePdfViewBinding.inflate(LayoutInflater.from(context), this, true)

    // Logging is currently disabled.
    private fun printLog(log: String) {
    }

    private fun observePDFCurrentPage() {
        // Without a lifecycle owner, which only set() assigns, no observer is attached.
        val lifecycleOwner = sharePDFViewBinding.lifecycleOwner ?: return
        sharePDFViewModel.currentPage.observe(lifecycleOwner, { page ->
            printLog("PDF_VIEW: currentPage- $page")
            val currentPage = sharePDFViewBinding.pdfView.currentPage
            // Skips a page the view already shows, so a page reported by onPageChange is not
            // pushed back into the view.
            if (page != null && currentPage != page) {
                sharePDFViewBinding.pdfView.jumpTo(page)
            }
        })
    }

    private fun observePDFZoomLevel() {
        val lifecycleOwner = sharePDFViewBinding.lifecycleOwner ?: return
        sharePDFViewModel.zoomLevel.observe(lifecycleOwner, { zoomLevel ->
            printLog("PDF_VIEW: zoomLevel-$zoomLevel")
            // Same guard for zoom: onPageScroll copies pdfView.zoom into the view model, and an
            // equal value is not applied again.
            if (sharePDFViewBinding.pdfView.zoom != zoomLevel) {
                sharePDFViewBinding.pdfView.zoomTo(zoomLevel)
            }
        })
    }

    private fun removeObservers() {
        val lifecycleOwner = sharePDFViewBinding.lifecycleOwner ?: return
        sharePDFViewModel.enableAllFunctions.removeObservers(lifecycleOwner)
        sharePDFViewModel.zoomLevel.removeObservers(lifecycleOwner)
        sharePDFViewModel.currentPage.removeObservers(lifecycleOwner)
    }

    fun set(sharePDFViewModel: SharePDFViewModel, lifecycleOwner: LifecycleOwner, file: File) {
        this.sharePDFViewModel = sharePDFViewModel
        sharePDFViewBinding.lifecycleOwner = lifecycleOwner
        sharePDFViewBinding.sharePDFViewModel = sharePDFViewModel

        sharePDFViewBinding.pdfView
                .fromFile(file)
                .defaultPage(sharePDFViewModel.currentPage.value!!)
                .scrollHandle(null)
                .onLoad(object : OnLoadCompleteListener {
                    override fun loadComplete(nbPage: Int) {
                        printLog("PDF_VIEW: onLoad pages - $nbPage")
                        // Observers are attached only here, so view-model page and zoom changes
                        // cannot reach the view before the document has loaded.
                        sharePDFViewModel.enableAllFunctions(true)
                        observePDFZoomLevel()
                        observePDFCurrentPage()
                    }
                })
                .onPageChange(OnPageChangeListener { page, pageCount ->
                    printLog("PDF_VIEW: onPageChange - page:$page, pageCount:$pageCount")
                    sharePDFViewModel.setPdfCurrentPage(page)
                    sharePDFViewModel.setPdfTotalPage(pageCount)

                }).onPageScroll(OnPageScrollListener { page, positionOffset ->
                    printLog("PDF_VIEW: onPageScroll - page:$page, positionOffset:$positionOffset")
                    sharePDFViewModel.setZoomLevel(sharePDFViewBinding.pdfView.zoom)
                })
                .onError(object : OnErrorListener {
                    override fun onError(t: Throwable) {
                        // The message may be null, and it is passed on unchanged.
                        sharePDFViewModel.setError(t.message)
                    }
                })
                .load()
    }
}
