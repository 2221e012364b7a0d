/*
 * Removes the peer named by a web socket message from the call and removes that user's
 * annotations.
 */
package de.gartania.share.base.viewmodel

import androidx.lifecycle.viewModelScope
import de.gartania.share.base.utility.getPeerById
import de.gartania.share.base.websocket.WebSocketMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class AddCallWebSocketListenersPeerRemoval(private val viewModel: CallViewModel) : (WebSocketMessage) -> Unit {
    override fun invoke(it: WebSocketMessage) {
        val userId = it.userId()
        val peers = viewModel.peersList.value
        val peerById: PeerViewModel? = if (peers != null) {
            peers.getPeerById(userId!!)
        } else {
            null
        }

        // removePeer is queued on the main dispatcher while annotation removal runs right away on
        // the calling thread, so the annotations can be gone before the peer is.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            if (peerById != null) viewModel.removePeer(peerById)
        }
        if (userId != null) {
            viewModel.removeAnnotationsOfUser(userId)
        }
    }
}
