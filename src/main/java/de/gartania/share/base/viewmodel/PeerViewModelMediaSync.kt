package de.gartania.share.base.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Mirrors this peer's audio and video state to the call when it is the own peer,
 * and notifies the call when the video state of the main peer changes.
 */
internal fun de.gartania.share.base.viewmodel.PeerViewModel.observeMediaStates(
    callViewModel: CallViewModel,
    userId: Int
) {
    _audioState.observeForever {
        // Runs in the call's scope on the main thread, so pending updates are dropped once the
        // call view model is cleared.
        callViewModel.viewModelScope.launch(Dispatchers.Main) {
            if (userId == selfUserId) {
                // Reads the value current when the coroutine runs, not the one that triggered the
                // observer.
                callViewModel.bindingAudioState.postValue(audioState.value)
                sendChangeMediaState()
            }
        }
    }

    _videoState.observeForever {
        callViewModel.viewModelScope.launch(Dispatchers.Main) {
            if (userId == selfUserId) {
                callViewModel.bindingVideoState.postValue(videoState.value)
                sendChangeMediaState()
            }
            // If this peer is the main peer, let the call react to its video state change
            (callViewModel.mainPeer.value as? de.gartania.share.base.viewmodel.PeerViewModel)?.userId?.let { mpUserId ->
                if (mpUserId == userId) {
                    callViewModel.onMainPeerVideoStateChanged()
                }
            }
        }
    }
}
