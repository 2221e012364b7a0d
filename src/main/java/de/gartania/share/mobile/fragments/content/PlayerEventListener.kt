/*
 * Marks a video as finished once the player reports its ended state.
 */
package de.gartania.share.mobile.fragments.content

import de.gartania.share.base.viewmodel.VideoPlayerViewModel
import com.google.android.exoplayer2.Player

internal class PlayerEventListener(val videoPlayerViewModel: VideoPlayerViewModel) :
    Player.Listener {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Other state changes, including pauses, leave both flags untouched.
        if (playbackState == Player.STATE_ENDED) {
            videoPlayerViewModel.videoplaying.value = false
            videoPlayerViewModel.videofinished.value = true
        }
    }
}
