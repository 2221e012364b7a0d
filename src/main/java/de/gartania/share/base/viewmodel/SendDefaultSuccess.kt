/*
 * Discards the given WebSocketMessage; calling it has no effect at all.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage

class SendDefaultSuccess {
    operator fun invoke(it: WebSocketMessage) {
    }
}
