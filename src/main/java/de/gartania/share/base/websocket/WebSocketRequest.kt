package de.gartania.share.base.websocket

abstract class WebSocketRequest {

    abstract val message: MutableMap<String, Any?>?

    abstract val type: String?

    abstract val id: Long?

    var timeout: Int = 15 * 1000
}
