package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage

import p.a.a

/**
 * Stateless singleton, so it can be passed directly as a (WebSocketMessage) -> Unit callback.
 */
internal object LeaveCallSuccess : (WebSocketMessage) -> Unit {
    override fun invoke(message: WebSocketMessage) {
        a.c("leavecall success")

    }
}
