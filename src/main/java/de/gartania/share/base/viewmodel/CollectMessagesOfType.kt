/*
 * Forwards each message that listenForType yields for the given type to callback, and returns at
 * once without a socket.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage
import kotlinx.coroutines.flow.collect

suspend fun WebSocketViewModel.collectMessagesOfType(type: String, callback: (WebSocketMessage) -> Unit) {
    shareWebsocket?.listenForType(type)?.collect {
        callback(it)
    }
}
