/*
 * Mirrors Scarlet connection events into the view model the observer holds: each event is logged
 * at debug level and posted to webSocketState, and failed, open, closing and closed events also
 * post webSocketReady with an error-level log line.
 */
package de.gartania.share.base.viewmodel

import com.tinder.scarlet.websocket.WebSocketEvent
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class WebSocketEventCollector(
    private val parent: de.gartania.share.base.viewmodel.WebSocketEventObserver
) : FlowCollector<WebSocketEvent> {
    /**
     * Called once per event by WebSocketEventObserver's collection, in the order the channel
     * delivers them.
     */
    override suspend fun emit(value: WebSocketEvent) {
        Timber.d(value.toString())
        // Posted for every event kind, ahead of any webSocketReady update for the same event.
        parent.viewModel.webSocketState.postValue(value)
        // Only OnConnectionOpened sets webSocketReady true; OnConnectionFailed, OnConnectionClosed and
        // OnConnectionClosing set it false, and other kinds leave it unchanged.
        when (value) {
            is WebSocketEvent.OnConnectionFailed -> {
                Timber.e("SCARLET FAILED")
                parent.viewModel.webSocketReady.postValue(false)
            }
            is WebSocketEvent.OnConnectionOpened -> {
                Timber.e("SCARLET OPEN")
                parent.viewModel.webSocketReady.postValue(true)
            }
            is WebSocketEvent.OnConnectionClosed -> {
                Timber.e("SCARLET CLOSED")
                parent.viewModel.webSocketReady.postValue(false)
            }
            is WebSocketEvent.OnConnectionClosing -> {
                Timber.e("SCARLET CLOSING")
                parent.viewModel.webSocketReady.postValue(false)
            }
            else -> {}
        }
    }
}
