/*
 * Success callback that ignores the WebSocketMessage it receives and records a constant string
 * through Timber.e, the error-level log call.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage

import timber.log.Timber

internal object StreamsEstablishedSuccess : (WebSocketMessage) -> Unit {
    override fun invoke(message: WebSocketMessage) {
        Timber.e("sent allstreamsestablished")

    }
}
