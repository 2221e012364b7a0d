/*
 * Passes each websocket message whose type appears in types to callback, and returns immediately
 * when shareWebsocket is null.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage
import kotlinx.coroutines.flow.collect

suspend fun WebSocketViewModel.collectMessagesByTypes(types: Array<String>, callback: (WebSocketMessage) -> Unit) {
    shareWebsocket?.listenForFiltered {
        // The type match is exact and case-sensitive.
        types.contains(it.type)
    }?.collect {
        callback(it)
    }
}
