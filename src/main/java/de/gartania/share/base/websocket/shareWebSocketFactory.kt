/*
 * Builds one shared OkHttpClient on first use of the object, set to ping open WebSocket
 * connections every 30 seconds.
 */
package de.gartania.share.base.websocket

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object shareWebSocketFactory {
    var builder: OkHttpClient.Builder
    val instance: OkHttpClient

    init {
        builder = OkHttpClient.Builder()
        builder.pingInterval(30, TimeUnit.SECONDS)
        instance = builder.build()
    }
}
