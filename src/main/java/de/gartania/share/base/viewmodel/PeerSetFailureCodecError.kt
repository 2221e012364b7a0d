/*
 * Sends a codec error naming this user, the current call and this peer.
 */
package de.gartania.share.base.viewmodel

internal fun PeerViewModel.sendSetFailureCodecError() {
    webSocketViewModel.sendCodecError(
        selfUserId,
        callViewModel.callId,
        userId
    )
}
