package de.gartania.share.base.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Notifies the call when the video state of this peer changes while it is the main peer.
 */
internal fun de.gartania.share.base.viewmodel.PeerViewModel.observeMainPeerVideo(
    callViewModel: CallViewModel,
    userId: Int
) {
    _videoState.observeForever {
        // The main peer is looked up when the coroutine runs; a null or non-PeerViewModel main
        // peer triggers nothing.
        callViewModel.viewModelScope.launch(Dispatchers.Main) {
            // If this peer is the main peer, let the call react to its video state change
            (callViewModel.mainPeer.value as? de.gartania.share.base.viewmodel.PeerViewModel)?.userId?.let { mpUserId ->
                if (mpUserId == userId) {
                    callViewModel.onMainPeerVideoStateChanged()
                }
            }
        }
    }
}
