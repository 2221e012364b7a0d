/*
 * Fetches the written feedback for one workflow step and renders a step's description as HTML in a
 * WebView. loadFeedback asks the use case for the execution status of a workflow revision and
 * picks the executed step whose id matches. It then posts that step's text into loadedFeedback.
 * clear resets loadedFeedback to the empty string.
 */
package de.gartania.share.base.viewmodel

import timber.log.Timber
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.entity.StepEntity
import de.gartania.share.base.data.room.entity.WorkflowExecutionStepFinishEntity
import de.gartania.share.base.usecases.GetWorkflowExecutionStatusFromAPIUseCase
import de.gartania.share.base.utility.getHTMLValidText
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TextFeedbackViewModel : ViewModel(), KoinComponent {

    val getWorkflowExecutionStatusFromAPIUseCase: GetWorkflowExecutionStatusFromAPIUseCase by inject()
    var loadedFeedback = MutableLiveData<String>().apply { value = "" }

    fun clear(){
        loadedFeedback.postValue("")
    }

    fun loadFeedback(workflowid: Int, revisionId: Int, stepid: Int){

        // runBlocking holds the calling thread until the use case returns, so a call from the main
        // thread stalls the UI for the whole request.
        runBlocking {
            val response = getWorkflowExecutionStatusFromAPIUseCase.invoke(workflowid, revisionId)
            when(response) {
                is Either.Success -> {
                    var loadedStepFinishEntity : WorkflowExecutionStepFinishEntity? = null
                    val allFinishSteps = response.data?.executedSteps
                    if (allFinishSteps != null) {
                        // The first executed step with a matching id wins; with no match, or on
                        // error, loadedFeedback keeps its previous value.
                        for (finishStep in allFinishSteps) {
                            if ( finishStep.stepId != null && finishStep.stepId == stepid) {
                                loadedStepFinishEntity = finishStep
                                break
                            }
                        }
                    }
                    loadedStepFinishEntity?.let { stepFinish ->
                        loadedFeedback.postValue(stepFinish.contentText)
                    }
                }
                is Either.Error -> {
                    Timber.e(response.exception)
                }
            }

        }
    }

    //region webview
    private val FONT_SIZE          = 25
    private val CHARACTER_PER_LINE = 65
    /**
     * A null step or null description gives an empty paragraph. The description goes into the HTML
     * as-is, wrapped in a 25px paragraph, before getHTMLValidText processes it with the same size.
     */
    fun initRichText(webView: WebView, stepEntity: StepEntity?, callback: () -> Unit = {}) {

        val descriptionMd   = stepEntity?.description ?: ""
        webView.loadDataWithBaseURL(
            null,
            getHTMLValidText("<p style=\"font-size:${FONT_SIZE}px\">"+descriptionMd+"</p>", FONT_SIZE),
            "text/html",
            "UTF-8",
            ""
        )
        // Runs as soon as the load request is issued; WebView loads asynchronously, so the page
        // may not be rendered yet.
        callback()
    }
    //endregion
}
