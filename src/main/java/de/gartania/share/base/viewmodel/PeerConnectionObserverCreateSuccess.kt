/*
 * Reacts to a newly created session description. If no local description exists yet, it sets this
 * one as the local description. It sends an offer or an answer over the web socket at most once
 * each. It then feeds the ICE candidates queued so far to the connection.
 */
package de.gartania.share.base.viewmodel

import org.webrtc.SessionDescription

internal fun de.gartania.share.base.viewmodel.PeerViewModel.PeerConnectionObserver.handleCreateSuccess(
    p0: SessionDescription
) {
    if (peerViewModel.peerConnection?.localDescription == null) {
        // Passing this observer means it also receives the callbacks for setting the description.
        peerViewModel.peerConnection?.setLocalDescription(this, p0)
    }
    // The sentOffer flag keeps a repeated OFFER from being sent again, and answers follow the same
    // rule below.
    if (p0.type == SessionDescription.Type.OFFER && !peerViewModel.sentOffer) {
        peerViewModel.sentOffer = true
        peerViewModel.offer = p0
        peerViewModel.webSocketViewModel.sendOfferSdp(
            peerViewModel.userId,
            connectedCall.callId,
            p0,
            peerViewModel.callViewModel.turnServers!!
        )
    }
    if (p0.type == SessionDescription.Type.ANSWER && !peerViewModel.sentAnswer) {
        peerViewModel.sentAnswer = true
        peerViewModel.answer = p0
        peerViewModel.webSocketViewModel.sendAnswerSdp(
            peerViewModel.userId,
            connectedCall.callId,
            p0,
            peerViewModel.callViewModel.turnServers!!
        )
    }
    // Hand over the candidates queued before the description was set
    while (peerViewModel.queuedCandidates.isNotEmpty()) {
        // Taking candidates from the front adds them in the order they were queued.
        val candidate = peerViewModel.queuedCandidates.removeAt(0)
        peerViewModel.peerConnection?.addIceCandidate(candidate)
    }
}
