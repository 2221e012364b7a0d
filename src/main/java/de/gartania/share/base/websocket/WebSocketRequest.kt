/*
 * Common shape of requests: type, id, payload map and a per-request timeout in milliseconds.
 */
package de.gartania.share.base.websocket

abstract class WebSocketRequest {

    abstract val message: MutableMap<String, Any?>?

    abstract val type: String?

    abstract val id: Long?

    var timeout: Int = WebsocketVariables.DEFAULT_TIMEOUT_IN_MS
}
