package de.gartania.share.base.webrtc

import de.gartania.share.base.viewmodel.PeerViewModel
import timber.log.Timber

/**
 * Takes the failures of a peer's WebRTC connection.
 */
fun interface AbstractBroker {
    fun handleConnectionFailed(error: RTCError)
}

/**
 * The broker of a peer's current connection (null while the peer has none): a failed connection
 * is closed, and the peer waits for the user's reconnection to build a new one.
 */
val PeerViewModel.abstractBroker: AbstractBroker?
    get() = peerConnection?.let { connection ->
        AbstractBroker { error ->
            Timber.w("Connection to user %d failed: %s", userId, error)
            connection.close()
        }
    }
