/*
 * Success callback for freezing video; ignores the reply and logs fixed text.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage
import timber.log.Timber

private val freezeVideoMessageSuccess = { _: WebSocketMessage ->
    Timber.e("freezevideomessage success")
}
