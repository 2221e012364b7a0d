package de.gartania.share.base.viewmodel

import androidx.lifecycle.viewModelScope
import de.gartania.share.base.utility.add
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the shared Ref rather than a peer, so the peer is read when run executes, not when
 * constructed.
 */
internal class AddCallWebSocketListenersPeerCheck(
    private val owner: CallViewModel,
    private val peer: Ref.ObjectRef<PeerViewModel?>,
) {
    // Adds a peer whose connection is not up to the disconnected list on the main thread, unless it is already listed.
    fun run() {
        val peerTemp = peer.element ?: return
        // Requires the list's value to be non-null; the !! throws otherwise.
        if (owner.disconnectedPeersList.value!!.contains(peerTemp)) return
        if (peerTemp.peerConnection == null) return
        // Only a peer with a connection not reporting CONNECTED is recorded.
        if (peerTemp.peerConnectionState.value == PeerViewModel.PeerConnectionState.CONNECTED) return
        owner.viewModelScope.launch(Dispatchers.Main) {
            // Reads peer.element again when the coroutine runs, so the Ref's value at that moment
            // is added.
            owner._disconnectedPeersList.add(peer.element!!)
        }
    }
}
