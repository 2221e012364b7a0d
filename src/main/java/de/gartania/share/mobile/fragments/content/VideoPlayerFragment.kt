/*
 * Plays a video with ExoPlayer, driven by a view model. Each resume builds a fresh player,
 * attaches a listener and observers, and stamps a start time. A uri arriving on videoUri prepares
 * a progressive source and requests PLAY. Control events on vpEvent become player calls, and the
 * resulting playWhenReady is written back to videoplaying. onStop removes the observers and
 * releases the player, so the next resume starts over.
 */
package de.gartania.share.mobile.fragments.content

import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.core.extensions.userReadableMessage
import de.gartania.share.base.core.extensions.viewModelFactory
import de.gartania.share.base.utility.getISODateTime
import de.gartania.share.base.viewmodel.MenuViewModelLeft
import de.gartania.share.base.viewmodel.MenuViewModelRight
import de.gartania.share.base.viewmodel.VideoPlayerViewModel
import de.gartania.share.base.viewmodel.VideoPlayerViewModel.videoplayerEvent
import de.gartania.share.base.viewmodel.WorkflowViewModel
import de.gartania.share.mobile.utils.mainActivityViewModelProvider

class VideoPlayerFragment  : Fragment(){

    private val videoPlayerViewModel: VideoPlayerViewModel by viewModels{viewModelFactory   }
    // shared with the hosting activity
    private val menuViewModelLeft: MenuViewModelLeft by mainActivityViewModelProvider()
    private val menuViewModelRight: MenuViewModelRight by mainActivityViewModelProvider()
    private val workflowViewModel: WorkflowViewModel by viewModels{viewModelFactory}


    /**
     * Seek step in milliseconds for the skip events: 5000 means each skip moves five seconds.
     */
    var seekStepSize = 5000

    /**
     * Set on each resume from getISODateTime, so reading it before the first resume throws.
     */
    lateinit var startedAt : String

    private lateinit var exoplayer : SimpleExoPlayer
    /**
     * Clamps the target to the range from 0 to contentDuration. For example, position 3000 with ms
     * -5000 gives -2000, so it seeks to 0. Position 58000 with +5000 on a 60000 duration gives
     * 63000, so it seeks to 60000.
     */
    private fun skipvideo(ms :Int){
        var currentposition = exoplayer.contentPosition + ms
        if (currentposition >= exoplayer.contentDuration) {
            exoplayer.seekTo(exoplayer.contentDuration)
        }else if (currentposition <= 0) {
            exoplayer.seekTo(0)
        } else {
            exoplayer.seekTo(currentposition)
        }
    }
    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A player left from an earlier resume is released before it is replaced, so only the
        // newest instance stays live.
        if (::exoplayer.isInitialized) exoplayer.release()
        exoplayer = ExoPlayerFactory.newSimpleInstance(requireContext())
        exoplayer.addListener(PlayerEventListener(videoPlayerViewModel))
        setObservers()
        startedAt = getISODateTime()
    }

    override fun onStop() {
        // Observers are removed before release, so no event reaches a released player.
        videoPlayerViewModel.vpEvent.removeObservers(this)
        videoPlayerViewModel.videoUri.removeObservers(this)
        videoPlayerViewModel.errorEvent.removeObservers(this)
        exoplayer.apply {
            setVideoSurface(null)
            setVideoSurfaceHolder(null)
            setVideoTextureView(null)
            release()
        }
        super.onStop()
    }


    fun setObservers() {
        videoPlayerViewModel.videoUri.observe(this, Observer { uri ->
            uri?.let {
                this.starVideo(uri)
            }
        })

        // A failed download is shown, as no video will come.
        videoPlayerViewModel.errorEvent.observe(this, EventObserver { exception ->
            Toast.makeText(requireContext(), exception.userReadableMessage(), Toast.LENGTH_LONG).show()
        })


        videoPlayerViewModel.vpEvent.observe(this, Observer { videopEvent ->
            videopEvent?.let {
                when(it){
                    videoplayerEvent.PLAY -> {

                        // Needs videofinished to already hold a value, since a null here throws. A
                        // finished video is rewound to the start, and the flag is cleared with
                        // postValue, which applies later rather than at once.
                        if (videoPlayerViewModel.videofinished.value!!) {
                            exoplayer.seekTo(0)
                            videoPlayerViewModel.videofinished.postValue(false)
                        }
                        exoplayer.playWhenReady = true
                    }
                    videoplayerEvent.PAUSE ->{
                        exoplayer.playWhenReady = false
                    }
                    videoplayerEvent.SKIPFORWARD ->{
                        skipvideo(seekStepSize)
                    }
                    videoplayerEvent.SKIPBACKWARD ->{
                        skipvideo(-seekStepSize)
                    }
                    // Restarts from the beginning and plays, whatever the current state is.
                    videoplayerEvent.REFRESH ->{
                        exoplayer.seekTo(0)
                        exoplayer.apply {
                            playWhenReady = true
                        }
                    }
                }
            }
            // Runs after every emission, including a null one, so videoplaying mirrors the
            // player's intent.
            videoPlayerViewModel.videoplaying.value = exoplayer.playWhenReady
        })
    }

    fun starVideo(uri: Uri){
        val dataSourceFactory = DefaultDataSourceFactory(requireContext(),Util.getUserAgent(requireContext(), "VideoStep"))
        val mediaSource : MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
        exoplayer.prepare(mediaSource)
        // Playback starts through the PLAY event rather than by setting playWhenReady directly, so
        // the finished-rewind check and the videoplaying update also apply.
        videoPlayerViewModel.triggerVideoPlayerEvent(videoplayerEvent.PLAY)
    }

}
