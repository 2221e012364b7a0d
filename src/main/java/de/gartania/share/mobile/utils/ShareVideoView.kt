/*
 * A RelativeLayout that plays a local video file in its inflated VideoView and drives playback
 * from a ShareVideoViewModel. set() must be called first: it stores the view model and lifecycle
 * owner, loads the file, wires the seek bar, and then observes the view model's videoState and
 * videoPositionEvent. Those observers hand each value to a private play, pause, stop or seek
 * method. The MediaPlayer is captured only in the prepared listener that videoReady installs, so
 * play, pause, resume and initVideoPosition do nothing before the video is prepared. While
 * playing, a loop posted every 100 ms pushes the current position into the view model.
 */
package de.gartania.share.mobile.utils

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.fileManagement.FileEntity
import de.gartania.share.base.viewmodel.ShareVideoViewModel
import de.gartania.share.mobile.databinding.ShareVideoViewBinding
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.HashMap

class ShareVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0, defStyleRes: Int = 0):
        RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Stays null until the VideoView's prepared callback hands over its player; every player call
     * checks for null first.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Assigned in set(); because all uses go through ?. calls, view-model updates are silently
     * skipped before then.
     */
    private var shareVideoViewModel : ShareVideoViewModel? = null

    /**
     * Passing true attaches the inflated layout to this view as its child.
     */
    private val shareVideoViewBinding = ShareVideoViewBinding.inflate(LayoutInflater.from(context),this, true)

    /**
     * When true, the prepared callback calls play() after seeking to the stored position.
     */
    private var enableAutoStart = true


    /**
     * Re-posts itself every 100 ms while the VideoView is playing, so one pass keeps running until
     * playback stops. The first tick that finds playback stopped sets isCurrentPosListening to
     * false, which lets setSeekBar start a fresh loop later and prevents two loops at once.
     */
    private fun addCurrentPosListener(){
        postDelayed({
            if(shareVideoViewBinding.videoView.isPlaying) {
                shareVideoViewModel?.isCurrentPosListening = true
                shareVideoViewModel?.setVideoCurrentPos(shareVideoViewBinding.videoView.currentPosition)
                addCurrentPosListener()
            }
            else{
                shareVideoViewModel?.isCurrentPosListening = false
            }
        }, 100)
    }

    /**
     * Does nothing until mediaPlayer is set. Otherwise it disables the view model's functions
     * during the seek and enables them again only when the seek-complete callback fires.
     */
    private fun initVideoPosition(resetPosition: Int){
        printLog("initVideoPosition()")

        mediaPlayer?.let{resourceMediaPlayer ->

            shareVideoViewModel?.enableAllFunctions(false)
            resourceMediaPlayer.seekTo(resetPosition)

            resourceMediaPlayer.setOnSeekCompleteListener {
                printLog("mediaPlayer.setOnSeekCompleteListener()")
                shareVideoViewModel?.enableAllFunctions(true)
            }
        }
    }

    /**
     * Registers only if a lifecycle owner is already bound, which is why set() assigns it before
     * calling this.
     */
    private fun observeVideoPositionEvent(){
        shareVideoViewBinding.lifecycleOwner?.let{resourceLifecycleOwner ->
            shareVideoViewModel?.videoPositionEvent?.observe(resourceLifecycleOwner, EventObserver{
                when(it) {
                    ShareVideoViewModel.VideoPositionEvent.REFRESH -> {
                        printLog("Video Event: REFRESH")
                        videoRefresh()
                    }
                    ShareVideoViewModel.VideoPositionEvent.REWIND -> {
                        printLog("Video Event: REWIND")
                        videoRewind()
                    }
                    ShareVideoViewModel.VideoPositionEvent.FORWARD -> {
                        printLog("Video Event: FORWARD")
                        videoForward()
                    }
                    else -> {

                    }
                }
            })
        }
    }

    /**
     * Null states are skipped. ERROR does not call a video method; it only clears loading and
     * disables the controls.
     */
    private fun observeVideoState() {
        shareVideoViewBinding.lifecycleOwner?.let{resourceLifecycleOwner ->
            shareVideoViewModel?.videoState?.observe(resourceLifecycleOwner, Observer {
                it?.let {
                    when(it) {
                        ShareVideoViewModel.VideoState.PLAY -> {
                            printLog("Video Event: PLAY")
                            videoPlay()
                        }
                        ShareVideoViewModel.VideoState.RESUME -> {
                            printLog("Video Event: RESUME")
                            videoResume()
                        }
                        ShareVideoViewModel.VideoState.PAUSE -> {
                            printLog("Video Event: PAUSE")
                            videoPause()
                        }
                        ShareVideoViewModel.VideoState.STOP -> {
                            printLog("Video Event: STOP")
                            videoStop()
                        }
                        ShareVideoViewModel.VideoState.READY -> {
                            printLog("Video Event: READY")
                            videoReady()
                        }
                        ShareVideoViewModel.VideoState.ERROR -> {
                            printLog("Video Event: ERROR")
                            shareVideoViewModel?.setIsLoading(false)
                            shareVideoViewModel?.enableAllFunctions(false)
                        }
                        else -> {

                        }
                    }
                }
            })
        }
    }

    /**
     * Detaches both observers that were registered for the binding's current lifecycle owner.
     */
    private fun removeObservers(){
        shareVideoViewBinding.lifecycleOwner?.let{resourceLifecycleOwner ->
            shareVideoViewModel?.videoState?.removeObservers(resourceLifecycleOwner)
            shareVideoViewModel?.videoPositionEvent?.removeObservers(resourceLifecycleOwner)
        }
    }

    private fun setVideo(videoFile: File){
        printLog("setVideo")

        setVideoFile(videoFile)

        // Runs before set() registers the state observer, so whatever videoState holds at that
        // point is delivered once observation starts.
        shareVideoViewModel?.ready()

        shareVideoViewBinding.videoView.setOnCompletionListener {
            shareVideoViewModel?.stop()
        }

        // Reports the error to the view model and returns false, which tells the player the error
        // was not handled.
        shareVideoViewBinding.videoView.setOnErrorListener { mp, what, extra ->
            shareVideoViewModel?.error()
            false
        }

        shareVideoViewBinding.videoView.requestFocus()
    }

    private fun setVideoControllers(){
        shareVideoViewBinding.shareVideoViewSeekBar.setOnSeekBarChangeListener(
            object: SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean ) {
                    // Only drags by the user seek; progress set from code is ignored, so position
                    // updates do not trigger seeks.
                    if (fromUser) {
                        // Playback is paused before seeking, so dragging leaves the video paused
                        // at the new position.
                        shareVideoViewModel?.pause()
                        videoSeekTo(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                }
            }
        )
    }

    /**
     * Starts the position loop only when none is already running, as tracked by
     * isCurrentPosListening.
     */
    private fun setSeekBar(){
        // Für die Positionsanzeige
        shareVideoViewModel?.let{resourceVideoViewModel ->
            if(!resourceVideoViewModel.isCurrentPosListening)
                addCurrentPosListener()
        }
    }

    private fun setVideoFile(videoFile: File){
        shareVideoViewBinding.videoView.setVideoPath(videoFile.absolutePath)
    }

    private fun setVideoStreaming(shareFileViewModel: FileEntity, authToken: String){
        val uri = Uri.parse(shareFileViewModel.url)
        // Capacity 1 because exactly one header, the token authorization, is sent.
        var headers: MutableMap<String, String> = HashMap(1)
        headers["Authorization"] = "Token " + authToken

        // From API 21 setVideoURI with headers is called directly. Older versions look it up by
        // reflection, and on failure the exception is only printed, leaving no video set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareVideoViewBinding.videoView.setVideoURI(uri, headers)
        } else {
            try {
                val setVideoURI: Method = shareVideoViewBinding.videoView::class.java.getMethod(
                        "setVideoURI", Uri::class.java, MutableMap::class.java
                )
                setVideoURI.invoke(shareVideoViewBinding.videoView, uri, headers)
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    }

    private fun videoForward(){
        printLog("videoForward()")
        // Passes the position plus INTERVAL_MILLI_SEC (5000 ms); videoSeekTo clamps it to the duration.
        videoSeekTo(shareVideoViewBinding.videoView.currentPosition + ShareVideoViewModel.INTERVAL_MILLI_SEC)
    }

    private fun videoPause(){
        // Pauses only while playing and prepared; the position loop then ends itself on its next
        // tick.
        if(shareVideoViewBinding.videoView.isPlaying && mediaPlayer != null) {
            printLog("videoPause()")
            mediaPlayer!!.pause()
        }
    }

    private fun videoPlay(){
        if(!shareVideoViewBinding.videoView.isPlaying && mediaPlayer != null) {
            printLog("videoPlay()")

            // Starts the player and then the position loop, so the view model's position follows
            // playback.
            mediaPlayer!!.start()

            setSeekBar()
        }
    }

    /**
     * Disables the controls until preparation completes. The prepared callback then stores the
     * duration, keeps the player, and seeks to the view model's saved position. For example, a
     * saved position of 12000 seeks to 12000, and the controls come back once that seek completes.
     */
    private fun videoReady(){
        printLog("videoReady()")

        shareVideoViewModel?.enableAllFunctions(false)

        shareVideoViewBinding.videoView.setOnPreparedListener { mediaPlayer ->
            printLog("shareVideoViewBinding.videoView.setOnPreparedListener()")

            shareVideoViewModel?.setDuration(mediaPlayer.duration)
            this.mediaPlayer = mediaPlayer

            // The !! throws if the view model's currentPosition has no value yet.
            initVideoPosition(shareVideoViewModel?.currentPosition?.value!!)

            if(enableAutoStart)
                shareVideoViewModel?.play()
        }
    }

    /**
     * Restarts from 0: videoStop rewinds and resets the position, then play() starts again.
     */
    private fun videoRefresh(){
        printLog("videoRefresh()")
        videoStop()
        shareVideoViewModel?.play()
    }
    private fun videoResume(){
        // Identical to videoPlay: it starts only a prepared player that is not already playing.
        if(!shareVideoViewBinding.videoView.isPlaying && mediaPlayer != null) {
            printLog("videoResume()")
            mediaPlayer!!.start()

            setSeekBar()
        }
    }

    private fun videoRewind(){
        printLog("videoRewind()")
        // A result below 0 is clamped to 0 by videoSeekTo, so rewinding near the start lands on
        // the first frame.
        videoSeekTo(shareVideoViewBinding.videoView.currentPosition - ShareVideoViewModel.INTERVAL_MILLI_SEC)
    }

    /**
     * Clamps the target to the range 0 to duration. For example, with a duration of 60000, a
     * request of 63000 becomes 60000 and -2000 becomes 0. The duration !! is evaluated only for
     * targets of 0 or more, and it requires setDuration to have run. The view model's position is
     * updated too, so the display follows even while paused.
     */
    private fun videoSeekTo(newPosition: Int){
        printLog("videoSeekTo($newPosition)")

        var setPosition = newPosition

        if(newPosition < 0) {
            setPosition = 0
        }else if(newPosition > shareVideoViewModel?.duration?.value!!){
            setPosition = shareVideoViewModel?.duration?.value!!
        }

        shareVideoViewBinding.videoView.seekTo(setPosition)
        shareVideoViewModel?.setVideoCurrentPos(setPosition)
    }

    private fun videoStop(){
        printLog("videoStop()")
        // Uses pause rather than stopping the player, so it stays prepared and play() can restart
        // it without reloading.
        shareVideoViewBinding.videoView.pause()

        // Stellt die Videoposition auf 0
        initVideoPosition(0)

        // Setzt die Postion im ShareVideoViewModel auf den Wert 0
        shareVideoViewModel?.resetVideoCurrentPos()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        printLog("onVisibilityChanged - visibility ($visibility)")

        // Each time the view becomes visible, ready() is requested from the view model again.
        if(visibility == View.VISIBLE){
           shareVideoViewModel?.ready()
        }

        super.onVisibilityChanged(changedView, visibility)
    }
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        printLog("onWindowFocusChanged - hasFocus ($hasWindowFocus)")
        super.onWindowFocusChanged(hasWindowFocus)
    }

    /**
     * The view model and lifecycle owner are assigned first because the observe methods skip
     * registration when the owner is null.
     */
    fun set(shareVideoViewModel: ShareVideoViewModel, lifecycleOwner: LifecycleOwner, file: File, enableAutoStart: Boolean = true){

        this.shareVideoViewModel = shareVideoViewModel
        shareVideoViewBinding.lifecycleOwner = lifecycleOwner
        shareVideoViewBinding.shareVideoViewModel = shareVideoViewModel
        this.enableAutoStart = enableAutoStart

        setVideo(file)
        setVideoControllers()

        observeVideoState()
        observeVideoPositionEvent()
    }

    // Logging is a no-op
    private fun printLog(message: String) {}

}
