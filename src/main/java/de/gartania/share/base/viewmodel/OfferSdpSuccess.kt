package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage

import p.a.a

internal object OfferSdpSuccess : (WebSocketMessage) -> Unit {
    /**
     * The message argument is unused; every reply produces the same text.
     */
    override fun invoke(message: WebSocketMessage) {
        a.c("offer success")
    }
}
