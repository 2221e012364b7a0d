/*
 * Reply callback of type (WebSocketMessage) -> Unit whose only effect is writing a fixed string to
 * Timber's error log, whatever message arrives.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage

import timber.log.Timber

internal object ResumeVideoSuccess : (WebSocketMessage) -> Unit {
    override fun invoke(message: WebSocketMessage) {
        Timber.e("freezevideomessage success")
    }
}
