package de.gartania.share.base.viewmodel

import com.tinder.scarlet.websocket.ShutdownReason

class WebSocketLoginShutdownReason {
    /**
     * Always returns ShutdownReason.GRACEFUL; no input or state changes the result.
     */
    operator fun invoke(): ShutdownReason {
        return ShutdownReason.GRACEFUL
    }
}
