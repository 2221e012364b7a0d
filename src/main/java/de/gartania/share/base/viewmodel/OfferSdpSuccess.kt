/*
 * Success callback that takes the WebSocketMessage, reads none of it, and logs a constant string
 * at error level.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage

import timber.log.Timber

internal object OfferSdpSuccess : (WebSocketMessage) -> Unit {
    override fun invoke(message: WebSocketMessage) {
        Timber.e("offer success")
    }
}
