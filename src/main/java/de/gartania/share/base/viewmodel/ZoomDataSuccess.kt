/*
 * Function object for a success callback that discards its WebSocketMessage argument and logs the
 * fixed text "offer success" at error level.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage

import timber.log.Timber

internal object ZoomDataSuccess : (WebSocketMessage) -> Unit {
    override fun invoke(message: WebSocketMessage) {
        Timber.e("offer success")
    }
}
