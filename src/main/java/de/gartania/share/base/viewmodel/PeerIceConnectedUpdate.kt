/*
 * Marks the peer connected, then informs the owning call view model.
 */
package de.gartania.share.base.viewmodel

internal fun PeerViewModel.onIceConnectionConnected() {
    peerConnectionState.value = PeerViewModel.PeerConnectionState.CONNECTED
    callViewModel.onPeerIceConnectionConnected()
}
