package de.gartania.share.mobile.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.lifecycle.LifecycleOwner

import com.github.barteksc.pdfviewer.j.c
import com.github.barteksc.pdfviewer.j.d
import com.github.barteksc.pdfviewer.j.f_2
import com.github.barteksc.pdfviewer.j.h_2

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
        sharePDFViewModel.currentPage.h(lifecycleOwner, { page ->
            printLog("PDF_VIEW: currentPage- $page")
            val currentPage = sharePDFViewBinding.pdfView.currentPage
            // Skips a page the view already shows, so a page reported by onPageChange is not
            // pushed back into the view.
            if (page == null || currentPage != page) {
                sharePDFViewBinding.pdfView.E(page)
            }
        })
    }

    private fun observePDFZoomLevel() {
        val lifecycleOwner = sharePDFViewBinding.lifecycleOwner ?: return
        sharePDFViewModel.zoomLevel.h(lifecycleOwner, { zoomLevel ->
            printLog("PDF_VIEW: zoomLevel-$zoomLevel")
            // Same guard for zoom: onPageScroll copies pdfView.zoom into the view model, and an
            // equal value is not applied again.
            if (sharePDFViewBinding.pdfView.zoom != zoomLevel) {
                sharePDFViewBinding.pdfView.d0(zoomLevel)
            }
        })
    }

    private fun removeObservers() {
        val lifecycleOwner = sharePDFViewBinding.lifecycleOwner ?: return
        sharePDFViewModel.enableAllFunctions.n(lifecycleOwner)
        sharePDFViewModel.zoomLevel.n(lifecycleOwner)
        sharePDFViewModel.currentPage.n(lifecycleOwner)
    }

    fun set(sharePDFViewModel: SharePDFViewModel, lifecycleOwner: LifecycleOwner, file: File) {
        this.sharePDFViewModel = sharePDFViewModel
        sharePDFViewBinding.lifecycleOwner = lifecycleOwner
        sharePDFViewBinding.sharePDFViewModel = sharePDFViewModel

        sharePDFViewBinding.pdfView
                .u(file)
                .a(sharePDFViewModel.currentPage.e()!!)
                .g(null)
                .d(object : d {
                    override fun loadComplete(nbPage: Int) {
                        printLog("PDF_VIEW: onLoad pages - $nbPage")
                        // Observers are attached only here, so view-model page and zoom changes
                        // cannot reach the view before the document has loaded.
                        sharePDFViewModel.enableAllFunctions(true)
                        observePDFZoomLevel()
                        observePDFCurrentPage()
                    }
                })
                .e(f_2 { page, pageCount ->
                    printLog("PDF_VIEW: onPageChange - page:$page, pageCount:$pageCount")
                    sharePDFViewModel.setPdfCurrentPage(page)
                    sharePDFViewModel.setPdfTotalPage(pageCount)

                }).f(h_2 { page, positionOffset ->
                    printLog("PDF_VIEW: onPageScroll - page:$page, positionOffset:$positionOffset")
                    sharePDFViewModel.setZoomLevel(sharePDFViewBinding.pdfView.zoom)
                })
                .c(object : c {
                    override fun onError(t: Throwable) {
                        // The message may be null, and it is passed on unchanged.
                        sharePDFViewModel.setError(t.message)
                    }
                })
                .b()
    }
}
