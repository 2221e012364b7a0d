/*
 * Forwards each message of the given type whose senderId equals from to the callback, suspending
 * while collection lasts.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter

class HandleMessageOfTypeFromUser(
    private val viewModel: WebSocketViewModel,
    private val type: String,
    private val from: Int,
    private val callback: (WebSocketMessage) -> Unit
) {
    suspend operator fun invoke() {
        // Returns at once if shareWebsocket is null.
        viewModel.shareWebsocket?.listenForType(type)?.filter { it.senderId == from }?.collect {
            callback.invoke(it)
        }
    }
}
