package de.gartania.share.base.utility

import android.content.Context
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * [WebViewClient] that opens every requested URL through an [Intent.ACTION_VIEW] intent
 * instead of loading it in the WebView.
 */

class ShareWebViewClient(val context: Context, val onFinishCallback: () -> Unit = {}) :
    WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        // The callback runs before the superclass handler.
        onFinishCallback()
        super.onPageFinished(view, url)
    }


    // Returning true stops the WebView from loading any URL itself. If no app handles the intent,
    // startActivity throws ActivityNotFoundException.
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = request.url
        context.startActivity(intent)
        return true
    }
}
