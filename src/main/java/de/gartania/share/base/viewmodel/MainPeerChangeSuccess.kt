package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage

import timber.log.Timber

internal object MainPeerChangeSuccess : (WebSocketMessage) -> Unit {
    /**
     * The reply message is ignored; only fixed text goes to Timber.e.
     */
    override fun invoke(message: WebSocketMessage) {
        Timber.e("mp success")
    }
}
