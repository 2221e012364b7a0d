package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter

suspend fun WebSocketViewModel.collectMessagesOfTypeFromUser(type: String, from: Int, callback: (WebSocketMessage) -> Unit) {
    shareWebsocket?.listenForType(type)?.filter { message ->
        // the sender id is stored as a Double in the message map
        message.message?.let {
            // Messages with no map or no "from" key are dropped. toInt truncates, so a sender of
            // 7.0 matches from = 7.
            it.containsKey("from") && (it["from"] as Double).toInt() == from
        } ?: false
    }?.collect {
        callback(it)
    }
}
