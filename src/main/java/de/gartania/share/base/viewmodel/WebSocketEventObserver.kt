/*
 * Streams socket connection events into WebSocketEventCollector until the channel ends; returns at
 * once without a socket.
 */
package de.gartania.share.base.viewmodel

import kotlinx.coroutines.flow.consumeAsFlow

class WebSocketEventObserver(
    val viewModel: WebSocketViewModel
) {
    suspend operator fun invoke() {
        viewModel.shareWebsocket?.service?.observeWebSocketEvent()?.let { it.consumeAsFlow() }
            ?.collect(WebSocketEventCollector(this))
    }
}
