package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage

import p.a.a

internal object ZoomStartSuccess : (WebSocketMessage) -> Unit {
    /**
     * The message argument is unused; any reply yields the same text.
     */
    override fun invoke(message: WebSocketMessage) {
        a.c("offer success")
    }
}
