/*
 * Holds the UI state of a video player screen as LiveData: playback state, one-shot position
 * commands, current position, duration, a combined time label, the kind of toggle button to show,
 * and a loading flag. The playback calls (play, pause, resume, stop, ready) set the state and the
 * matching toggle button kind together, so observers see both change as a pair. Every write goes
 * through postValue, so any thread may call in, but the new value lands on the main thread later.
 * A read of .value right after a write can therefore still return the old value.
 */
package de.gartania.share.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import de.gartania.share.base.core.Event
import de.gartania.share.base.utility.getMilliSecondsToTimerStr
import org.koin.core.component.KoinComponent

class ShareVideoViewModel : ViewModel(), KoinComponent {
    //region publics
    companion object {
        const val INTERVAL_MILLI_SEC = 5000
    }

    enum class VideoState(var value: String) {
        PLAY("play"),
        RESUME("resume"),
        PAUSE("pause"),
        STOP("stop"),
        READY("ready"),
        ERROR("error");

        companion object {
            /**
             * Linear, case-sensitive search over the string values; an unknown string such as
             * "Play" returns null rather than throwing.
             */
            fun get(s: String): VideoState? {
                for (type in values()) {
                    if (type.value == s) {
                        return type
                    }
                }
                return null
            }
        }
    }

    enum class VideoPositionEvent(var value: String) {
        REFRESH("refresh"),
        REWIND("rewind"),
        FORWARD("forward");

        companion object {
            /**
             * Same lookup as VideoState.get: exact string match, null when nothing matches.
             */
            fun get(s: String): VideoPositionEvent? {
                for (type in VideoPositionEvent.values()) {
                    if (type.value == s) {
                        return type
                    }
                }
                return null
            }
        }
    }

    /**
     * Which face the play/pause button should show; the playback calls below keep it in step with
     * videoState.
     */
    enum class VideoToggleButtonType {
        PLAY_BUTTON,
        PAUSE_BUTTON,
        RESUME_BUTTON
    }
    //endregion

    //region properties
    private val _enableAllFunctions = MutableLiveData<Boolean>()
    val enableAllFunctions: LiveData<Boolean>
        get() = _enableAllFunctions

    private val _videoState = MutableLiveData<VideoState>()
    val videoState: LiveData<VideoState>
        get() = _videoState

    private val _videoPositionEvent = MutableLiveData<Event<VideoPositionEvent>>()
    val videoPositionEvent: LiveData<Event<VideoPositionEvent>>
        get() = _videoPositionEvent

    private val _currentPosition = MutableLiveData(0)
    val currentPosition: LiveData<Int>
        get() = _currentPosition

    private val _duration = MutableLiveData(0)
    val duration: LiveData<Int>
        get() = _duration

    /**
     * Rebuilt whenever the position or the duration changes: each new position swaps in a fresh
     * mapping over _duration, giving "<position> / <duration>" with both values formatted by
     * getMilliSecondsToTimerStr.
     */
    val videoTimeStr: LiveData<String> = currentPosition.switchMap { cPos ->
        _duration.map {
            getMilliSecondsToTimerStr(cPos.toLong()) + " / " + getMilliSecondsToTimerStr(it.toLong())
        }
    }

    private val _videoToggleButtonType = MutableLiveData(VideoToggleButtonType.PLAY_BUTTON)
    val videoToggleButtonType: LiveData<VideoToggleButtonType>
        get() = _videoToggleButtonType

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    var isCurrentPosListening = false

    //endregion

    //region public function
    fun enableAllFunctions(value: Boolean) {
        // Posts only when the value differs from the current one, but the check reads .value, so a
        // second call made before an earlier post lands compares against the old value.
        if (_enableAllFunctions.value != value) {
            _enableAllFunctions.postValue(value)
        }
    }

    fun onClickVideoPlayPauseButton() {
        // PLAY and RESUME lead to pause and PAUSE leads to resume; null, STOP, READY and ERROR
        // fall through to play.
        when (videoState.value) {
            VideoState.PLAY -> {
                pause()
                return
            }
            VideoState.RESUME -> {
                pause()
                return
            }
            VideoState.PAUSE -> {
                resume()
                return
            }
            else -> {

            }
        }
        play()
    }

    fun setVideoState(videoState: VideoState) {
        _videoState.postValue(videoState)
    }

    fun setVideoPositionEvent(videoPositionEvent: VideoPositionEvent) {
        // Each call wraps the command in a new Event, so sending the same command twice still
        // delivers two distinct values.
        _videoPositionEvent.postValue(Event(videoPositionEvent))
    }

    fun resume() {
        setVideoState(VideoState.RESUME)
        setVideoToggleButtonType(VideoToggleButtonType.PAUSE_BUTTON)
    }

    fun play() {
        setVideoState(VideoState.PLAY)
        setVideoToggleButtonType(VideoToggleButtonType.PAUSE_BUTTON)
    }

    fun pause() {
        setVideoState(VideoState.PAUSE)
        setVideoToggleButtonType(VideoToggleButtonType.RESUME_BUTTON)
    }

    fun forward() {
        setVideoPositionEvent(VideoPositionEvent.FORWARD)
    }

    fun rewind() {
        setVideoPositionEvent(VideoPositionEvent.REWIND)
    }

    fun refresh() {
        setVideoPositionEvent(VideoPositionEvent.REFRESH)
    }

    fun stop() {
        setVideoState(VideoState.STOP)
        setVideoToggleButtonType(VideoToggleButtonType.PLAY_BUTTON)
    }

    fun ready() {
        setVideoState(VideoState.READY)
        // A non-zero position, for example 42000, means playback can continue, so the resume
        // button is shown; at 0 the play button is shown.
        if (currentPosition.value != 0) {
            setVideoToggleButtonType(VideoToggleButtonType.RESUME_BUTTON)
        } else {
            setVideoToggleButtonType(VideoToggleButtonType.PLAY_BUTTON)
        }
    }

    fun error() {
        // Only the state changes; the toggle button keeps whatever kind it had before.
        setVideoState(VideoState.ERROR)
    }

    fun setVideoToggleButtonType(type: VideoToggleButtonType) {
        _videoToggleButtonType.postValue(type)
    }

    fun setVideoCurrentPos(intValue: Int) {
        _currentPosition.postValue(intValue)
    }

    fun setIsLoading(value: Boolean) {
        if (_isLoading.value != value) {
            _isLoading.postValue(value)
        }
    }

    fun resetVideoCurrentPos() {
        setVideoCurrentPos(0)
    }

    fun setDuration(intValue: Int) {
        _duration.postValue(intValue)
    }
    //endregion
}
