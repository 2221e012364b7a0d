/*
 * Renders a workflow step's description as HTML in a WebView, wrapped in a paragraph styled at a
 * fixed font size, and then notifies the caller.
 */
package de.gartania.share.base.viewmodel

import android.webkit.WebView
import androidx.lifecycle.ViewModel
import de.gartania.share.base.data.room.entity.StepEntity
import de.gartania.share.base.usecases.GetWorkflowExecutionStatusFromAPIUseCase
import de.gartania.share.base.utility.getHTMLValidText
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WorkflowDescriptionViewModel : ViewModel(), KoinComponent {
    val getWorkflowExecutionStatusFromAPIUseCase: GetWorkflowExecutionStatusFromAPIUseCase by inject()

    private val FONT_SIZE = 20
    private val CHARACTER_PER_LINE = 65

    fun initRichText(
        webView: WebView,
        entity: StepEntity?,
        callback: () -> Unit = {},
    ) {
        // A missing step or a null description loads an empty paragraph instead.
        val text = entity?.description ?: ""
        webView.loadDataWithBaseURL(
            null,
            text.let { getHTMLValidText("<p style=\"font-size:$FONT_SIZE" + "px\">$it</p>", FONT_SIZE) },
            "text/html",
            "UTF-8",
            "",
        )
        // Runs as soon as the load is requested, not when the page has finished rendering.
        callback()
    }
}
