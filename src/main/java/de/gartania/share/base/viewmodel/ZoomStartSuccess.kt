/*
 * Success callback that logs the same fixed "offer success" text at error level for any
 * WebSocketMessage it receives.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage

import timber.log.Timber

internal object ZoomStartSuccess : (WebSocketMessage) -> Unit {
    override fun invoke(message: WebSocketMessage) {
        Timber.e("offer success")
    }
}
