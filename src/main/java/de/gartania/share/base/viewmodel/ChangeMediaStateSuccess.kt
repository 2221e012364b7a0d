package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage
import p.a.a

/**
 * Handles a media state change success; the response itself goes unused.
 */
private val changeMediaStateMessageSuccess = { _: WebSocketMessage ->
    a.c("videostate success")
}
