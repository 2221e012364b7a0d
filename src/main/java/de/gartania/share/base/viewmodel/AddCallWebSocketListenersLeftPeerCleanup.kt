/*
 * Cleans up after a peer leaves: removes that user's annotations whenever the message carries a
 * user id, and drops the matching peer from the disconnected-peers list on the main thread if it
 * is listed there.
 */
package de.gartania.share.base.viewmodel

import androidx.lifecycle.viewModelScope
import de.gartania.share.base.utility.getPeerById
import de.gartania.share.base.utility.remove
import de.gartania.share.base.websocket.WebSocketMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class AddCallWebSocketListenersLeftPeerCleanup(private val viewModel: CallViewModel) : (WebSocketMessage) -> Unit {
    override fun invoke(it: WebSocketMessage) {
        val userId = it.userId()
        val peers = viewModel.peersList.value
        val peerById: PeerViewModel? = if (peers != null) {
            peers.getPeerById(userId!!)
        } else {
            null
        }

        // Annotation removal does not depend on finding the peer, so it also runs when the peers
        // list has no value.
        if (userId != null) {
            viewModel.removeAnnotationsOfUser(userId)
        }
        peerById?.let { peer ->
            if (viewModel.disconnectedPeersList.value!!.contains(peer)) {
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel._disconnectedPeersList.remove(peer)
                }
            }
        }
    }
}
