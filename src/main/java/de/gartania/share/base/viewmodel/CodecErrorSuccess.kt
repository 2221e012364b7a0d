/*
 * Success callback for codec errors; ignores the reply and logs fixed text.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage
import timber.log.Timber

private val codecErrorMessageSuccess = { _: WebSocketMessage ->
    Timber.e("success")
}
