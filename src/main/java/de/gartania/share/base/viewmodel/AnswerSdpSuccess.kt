/*
 * Logs a fixed success line at error level; the message goes unused.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage
import timber.log.Timber

class AnswerSdpSuccess {
    operator fun invoke(it: WebSocketMessage) {
        Timber.e("answer success")
    }
}
