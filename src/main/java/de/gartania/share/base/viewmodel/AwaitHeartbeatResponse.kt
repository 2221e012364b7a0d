/*
 * Sends a WebSocket message and collects replies carrying the same id, calling onSuccess and
 * stamping lastSuccessFullHeartbeat for each reply. A cancellation that is not a timeout is
 * rethrown. Any other exception is logged. A timeout is reported through onError only when nothing
 * was received.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.collect
import timber.log.Timber

suspend fun WebSocketViewModel.awaitHeartbeatResponse(message: WebSocketMessage, onSuccess: (WebSocketMessage) -> Unit, onError: (Exception) -> Unit) {
    var receivedResponse = false
    // The send time becomes the id, which the timeout check compares against
    // lastSuccessFullHeartbeat. For example, id 1000 with a success at 1500 gives no error.
    message.id = System.currentTimeMillis()
    val responses = shareWebsocket?.listenForId(message.id!!)
    try {
        shareWebsocket!!.service.send(message)
        responses?.collect { response ->
            lastSuccessFullHeartbeat = System.currentTimeMillis()
            onSuccess(response)
            receivedResponse = true
        }
    }
    catch (exception: Exception) {
        // TimeoutCancellationException extends CancellationException, so it has to be excluded
        // here. A timeout then reaches the log and the onError check instead of being rethrown.
        if (exception is CancellationException && exception !is TimeoutCancellationException) {
            throw exception
        }
        Timber.e(exception)

    }
    try {
        // Only report a timeout if no newer heartbeat has succeeded meanwhile
        if(!receivedResponse && message.id!! > lastSuccessFullHeartbeat) {
            onError(Exception("Timeout for WS message with type -> ${message.type}"))
        }
    }
    catch (exception: Exception) {
        // Coroutine cancellation is expected here and is not passed to Timber.e.
        if (exception !is CancellationException) {
            Timber.e(exception)
        }
    }
}
