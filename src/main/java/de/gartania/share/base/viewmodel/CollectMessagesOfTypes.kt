/*
 * Forwards each message that listenForTypes yields for the listed types to callback, and suspends
 * while the flow is collected.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage
import kotlinx.coroutines.flow.collect

suspend fun WebSocketViewModel.collectMessagesOfTypes(types: List<String>, callback: (WebSocketMessage) -> Unit) {
    shareWebsocket?.listenForTypes(types)?.collect {
        callback(it)
    }
}
