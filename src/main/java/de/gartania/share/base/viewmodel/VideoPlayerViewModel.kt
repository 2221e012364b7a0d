/*
 * Holds the state of a video player screen as LiveData: playback flags, progress, the URI of a
 * downloaded video and player commands. loadVideo downloads on a background coroutine scope using
 * the Context stored in context, then posts either the file's URI to videoUri or the exception,
 * wrapped in an Event, to errorEvent. UI commands pass through triggerVideoPlayerEvent into
 * vpEvent. The scope is cancelled when the ViewModel is cleared.
 */
package de.gartania.share.base.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.Event
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.usecases.DownloadVideoFromAPIUseCase
import de.gartania.share.base.usecases.GetWorkflowsFromAPIUseCase
import de.gartania.share.base.usecases.GetWorkflowsFromDBUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File

class VideoPlayerViewModel : ViewModel(), KoinComponent {
    val getWorkflowsFromAPIUseCase: GetWorkflowsFromAPIUseCase by inject()
    val getWorkflowsFromDBUseCase: GetWorkflowsFromDBUseCase by inject()
    val shareDataBase: ShareDatabase by inject()
    val downloadVideoFromAPIUseCase: DownloadVideoFromAPIUseCase by inject()

    val context = MutableLiveData<Context>()

    var videoplaying: MutableLiveData<Boolean> = MutableLiveData()
    var videofinished: MutableLiveData<Boolean> = MutableLiveData()
    val videoProgress = MutableLiveData<Int>()
    /**
     * Observers first see the video as playing and not finished.
     */
    init {
        videoplaying.value = true
        videofinished.value = false
    }
    val videoUri = MutableLiveData<Uri>()

    private val _errorEvent = MutableLiveData<Event<Exception>>()
    val errorEvent: LiveData<Event<Exception>> = _errorEvent

    /**
     * SupervisorJob keeps one failed download from cancelling the others in this scope.
     */
    private val downloadScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * context.value must be set before calling, or the !! throws inside the coroutine.
     */
    fun loadVideo( workflowid : Int, revisionId : Int, stepid: Int) {
        downloadScope.launch {
            val result = downloadVideoFromAPIUseCase(context.value!!, workflowid, revisionId, stepid )
            when (result) {
                is Either.Success<*> -> {
                        // postValue is needed because this runs on Dispatchers.Default, not the
                        // main thread.
                        videoUri.postValue(Uri.fromFile(result.data as File))
                }
                is Either.Error -> {
                        _errorEvent.postValue(Event(result.exception))
                }
            }
        }
    }

    // VIDEO PLAYER VIEW
    val vpEvent = MutableLiveData<videoplayerEvent>()
    enum class videoplayerEvent {
        PLAY, PAUSE, SKIPFORWARD, SKIPBACKWARD, REFRESH
    }

    fun triggerVideoPlayerEvent(event: videoplayerEvent ) {
        // Assigning value directly requires calling this on the main thread.
        vpEvent.value = event
    }

    override fun onCleared() {
        // Stops running downloads so they no longer post to this cleared ViewModel.
        downloadScope.cancel()
        super.onCleared()
    }
}
