/*
 * Passes each websocket message whose type is in types and that also passes filter to callback.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage
import kotlinx.coroutines.flow.collect

suspend fun WebSocketViewModel.collectFilteredMessages(types: Array<String>, filter: (WebSocketMessage) -> Boolean, callback: (WebSocketMessage) -> Unit) {
    // With no socket, this returns at once without collecting anything.
    shareWebsocket?.listenForFiltered {
        types.contains(it.type) && filter(it)
    }?.collect {
        callback(it)
    }
}
