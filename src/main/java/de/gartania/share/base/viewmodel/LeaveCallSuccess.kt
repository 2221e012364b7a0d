/*
 * Function object for a success callback that ignores the received WebSocketMessage and logs fixed
 * text at Timber error level.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage

import timber.log.Timber

internal object LeaveCallSuccess : (WebSocketMessage) -> Unit {
    override fun invoke(message: WebSocketMessage) {
        Timber.e("leavecall success")

    }
}
