/*
 * Forwards each local ICE candidate over the web socket with the call id and user id.
 */
package de.gartania.share.base.viewmodel

import org.webrtc.IceCandidate

internal fun de.gartania.share.base.viewmodel.PeerViewModel.PeerConnectionObserver.handleIceCandidate(
    p0: IceCandidate
) {
    peerViewModel.webSocketViewModel.sendLocalIceCandidate(connectedCall.callId, peerViewModel.userId, p0)
}
