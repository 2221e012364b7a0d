// Stand-in for Scarlet 0.2 (com.tinder.scarlet.websocket.ShutdownReason), which no registry
// serves: the close code and reason sent when the connection is stopped.
package com.tinder.scarlet.websocket

data class ShutdownReason(val code: Int, val reason: String) {
    companion object {
        @JvmField
        val GRACEFUL = ShutdownReason(1000, "Normal closure")
    }
}
