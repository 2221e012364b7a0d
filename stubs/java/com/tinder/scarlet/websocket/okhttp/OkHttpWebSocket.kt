// Stand-in for Scarlet 0.2 (com.tinder.scarlet.websocket.okhttp.OkHttpWebSocket), which no
// registry serves: one OkHttp WebSocket at a time, opened from the request factory and closed with
// its shutdown reason; its callbacks become WebSocketEvents.
package com.tinder.scarlet.websocket.okhttp

import com.tinder.scarlet.websocket.ShutdownReason
import com.tinder.scarlet.websocket.WebSocketEvent
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Only one OkHttp socket is held at a time. Each open bumps a generation counter, so events from a
 * socket that a later open replaced are dropped. A close started by the server is answered with
 * the same code and reason.
 */
class OkHttpWebSocket(
    private val okHttpClient: OkHttpClient,
    private val requestFactory: RequestFactory
) {

    interface RequestFactory {
        fun createRequest(): Request
        fun createShutdownReason(): ShutdownReason
    }

    class SimpleRequestFactory(
        private val createRequestCallable: () -> Request,
        private val createShutdownReasonCallable: () -> ShutdownReason
    ) : RequestFactory {
        override fun createRequest(): Request = createRequestCallable()
        override fun createShutdownReason(): ShutdownReason = createShutdownReasonCallable()
    }

    @Volatile
    private var webSocket: WebSocket? = null

    /** Callbacks of a socket replaced by a later open are dropped. */
    @Volatile
    private var generation = 0

    internal fun open(onEvent: (WebSocketEvent) -> Unit) {
        val openedGeneration = ++generation
        val listener = object : WebSocketListener() {
            private fun emit(event: WebSocketEvent) {
                if (openedGeneration == generation) onEvent(event)
            }

            override fun onOpen(webSocket: WebSocket, response: Response) =
                emit(WebSocketEvent.OnConnectionOpened(webSocket))

            override fun onMessage(webSocket: WebSocket, text: String) =
                emit(WebSocketEvent.OnMessageReceived(text))

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                emit(WebSocketEvent.OnConnectionClosing(ShutdownReason(code, reason)))
                webSocket.close(code, reason)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) =
                emit(WebSocketEvent.OnConnectionClosed(ShutdownReason(code, reason)))

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) =
                emit(WebSocketEvent.OnConnectionFailed(t))
        }
        webSocket = okHttpClient.newWebSocket(requestFactory.createRequest(), listener)
    }

    internal fun send(text: String): Boolean = webSocket?.send(text) ?: false

    internal fun close() {
        val reason = requestFactory.createShutdownReason()
        webSocket?.close(reason.code, reason.reason)
        webSocket = null
    }
}
