/*
 * Success callback for media state changes that logs a fixed text.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage
import timber.log.Timber

private val changeMediaStateMessageSuccess = { _: WebSocketMessage ->
    Timber.e("videostate success")
}
