package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage

import p.a.a

internal object StreamsEstablishedSuccess : (WebSocketMessage) -> Unit {
    /**
     * The message parameter is ignored; the call depends only on being invoked.
     */
    override fun invoke(message: WebSocketMessage) {
        a.c("sent allstreamsestablished")

    }
}
