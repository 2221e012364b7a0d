/*
 * Shows a step's description as rich text in a WebView, and exposes scroll events and
 * top/bottom-reached flags as LiveData for a view to observe. initRichText wraps the description
 * in a font-sized paragraph, passes it through getHTMLValidText with the same size, loads the
 * result and then runs the callback.
 */
package de.gartania.share.base.viewmodel

import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.gartania.share.base.data.room.entity.StepEntity
import de.gartania.share.base.utility.getHTMLValidText
import org.koin.core.component.KoinComponent

class TextViewModel : ViewModel(), KoinComponent {

    val TxtEvent = MutableLiveData<TextEvent>()
    enum class TextEvent {
        SCROLLDOWN,
        SCROLLUP
    }

    private val FONT_SIZE = 25
    private val CHARACTER_PER_LINE = 65

    fun initRichText(webView: WebView, entity: StepEntity?, callBack: () -> Unit = {}) {
        // A null entity or null description still loads an empty paragraph instead of skipping the
        // load.
        var descriptionText = entity?.description ?: ""

        // wrap description text in html/style tag with correct Font Size
        descriptionText = "<p style=\"font-size:${FONT_SIZE}px\">" + descriptionText + "</p>"

       webView.loadDataWithBaseURL(
           null,
           getHTMLValidText(descriptionText, FONT_SIZE),
           "text/html",
           "UTF-8",
           ""
       )
       // The WebView loads asynchronously, so the page may not be rendered yet when this runs.
       callBack()
    }

    val isBottomReached = MutableLiveData<Boolean>()
    fun setBottomReached(reached: Boolean) {
        isBottomReached.value = reached
    }

    val isTopReached = MutableLiveData<Boolean>()
    fun setTopReached(reached: Boolean) {
        isTopReached.value = reached
    }
}
