/*
 * Heartbeat success callback that discards the received reply message.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage

private val forHeartbeatSuccess: (WebSocketMessage) -> Unit = {
    // ignore
}
