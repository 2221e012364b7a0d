// Stand-in for Scarlet 0.2 (com.tinder.scarlet.websocket.WebSocketEvent), which no registry
// serves: what happens on the connection, as a @Receive stream delivers it.
package com.tinder.scarlet.websocket

sealed class WebSocketEvent {
    data class OnConnectionOpened(val webSocket: Any) : WebSocketEvent()
    data class OnMessageReceived(val message: String) : WebSocketEvent()
    data class OnConnectionClosing(val shutdownReason: ShutdownReason) : WebSocketEvent()
    data class OnConnectionClosed(val shutdownReason: ShutdownReason) : WebSocketEvent()
    data class OnConnectionFailed(val throwable: Throwable) : WebSocketEvent()
}
