/*
 * Handles a web socket message by looking up the peer with the message's user id and, if that peer
 * is in the disconnected-peers list, removing it from that list on the main thread.
 */
package de.gartania.share.base.viewmodel

import androidx.lifecycle.viewModelScope
import de.gartania.share.base.utility.getPeerById
import de.gartania.share.base.utility.remove
import de.gartania.share.base.websocket.WebSocketMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class AddCallWebSocketListenersDisconnectedPeerRemoval(private val viewModel: CallViewModel) : (WebSocketMessage) -> Unit {
    override fun invoke(it: WebSocketMessage) {
        val userId = it.userId()
        val peers = viewModel.peersList.value
        // When the peers list has no value yet, peerById stays null and nothing is removed.
        val peerById: PeerViewModel? = if (peers != null) {
            peers.getPeerById(userId!!)
        } else {
            null
        }

        if (peerById != null && viewModel.disconnectedPeersList.value!!.contains(peerById)) {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel._disconnectedPeersList.remove(peerById)
            }
        }
    }
}
