/*
 * Backs a choice-feedback screen by showing a step's description as HTML in a WebView and
 * fetching, off the main thread, the widget data saved for a finished step of a workflow run.
 * Observers get results only through loadedChoices, which gets an empty list when the call fails
 * or no step matches.
 */
package de.gartania.share.base.viewmodel

import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.Event
import de.gartania.share.base.data.room.entity.StepEntity
import de.gartania.share.base.usecases.GetWorkflowExecutionStatusFromAPIUseCase
import de.gartania.share.base.utility.getHTMLValidText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class ChoiceFeedbackViewModel : ViewModel(), KoinComponent {
    val getWorkflowExecutionStatusFromAPIUseCase by inject<GetWorkflowExecutionStatusFromAPIUseCase>()
    private val FONT_SIZE = 25
    private val CHARACTER_PER_LINE = 65

    var loadedChoices : MutableLiveData<Event<List<de.gartania.share.base.data.room.entity.WidgetDataEntity>>> = MutableLiveData()


    fun initRichText(webView: WebView, entity: StepEntity?, callBack: () -> Unit = {}) {
        val description = entity?.description ?: ""
        // FONT_SIZE goes both into the inline style and into getHTMLValidText; a null entity or
        // description gives an empty paragraph.
        val parsedHTML = getHTMLValidText("<p style=\"font-size:$FONT_SIZE" + "px\">" + description + "</p>", FONT_SIZE);
        // callBack runs as soon as loading is requested, not when the page has rendered.
        webView.loadDataWithBaseURL(null, parsedHTML, "text/html", "UTF-8", "");
        callBack()
    }

    fun loadChoices(workflowId: Int, revisionId: Int, stepId: Int) {
        // Runs on Dispatchers.Default, so results must go out with postValue rather than setValue.
        GlobalScope.launch(Dispatchers.Default) {
            when(val result = getWorkflowExecutionStatusFromAPIUseCase.invoke(
                workflowId, revisionId
            )){
                is Either.Success -> result.data?.executedSteps?.firstOrNull{
                        // Only the first finished entry for this step counts; entries with any
                        // other status are skipped.
                        it.stepId == stepId && it.status == "finished"
                    }?.widgetData?.let {
                        loadedChoices.postValue(Event(it.toList()))
                    }?: run {
                        loadedChoices.postValue(Event(listOf()))
                    }
                is Either.Error -> {
                    Timber.d(result.exception)
                    loadedChoices.postValue(Event(listOf()))
                }
            }
        }
    }
}
