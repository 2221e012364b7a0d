package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage
import p.a.a

/**
 * Freeze video success callback; the response message is not used.
 */
private val freezeVideoMessageSuccess = { _: WebSocketMessage ->
    a.c("freezevideomessage success")
}
