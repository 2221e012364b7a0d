package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage

import p.a.a

internal object MainPeerChangeSuccess : (WebSocketMessage) -> Unit {
    /**
     * The reply message is ignored; only fixed text goes to a.c.
     */
    override fun invoke(message: WebSocketMessage) {
        a.c("mp success")
    }
}
