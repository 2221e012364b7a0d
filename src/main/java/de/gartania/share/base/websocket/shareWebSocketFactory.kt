package de.gartania.share.base.websocket

import java.util.concurrent.TimeUnit
import l.c0

object shareWebSocketFactory {
    var builder: c0.a
    val instance: c0

    /**
     * Runs once, on first access to the object. Reassigning builder later leaves instance
     * unchanged.
     */
    init {
        builder = c0.a()
        builder.e(30, TimeUnit.SECONDS)
        instance = builder.c()
    }
}
