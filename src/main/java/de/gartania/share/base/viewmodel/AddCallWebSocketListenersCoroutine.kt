/*
 * Watches the call's websocket connection events and mirrors them in the lacking-connection flag;
 * when the connection opens, it re-enters the running call with this client's current video and
 * audio state. Replies to the re-entry become call states, and a successful entry is followed by a
 * streams-established message.
 */
package de.gartania.share.base.viewmodel

import androidx.lifecycle.viewModelScope
import de.gartania.share.base.core.Event
import com.tinder.scarlet.websocket.WebSocketEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

internal suspend fun CallViewModel.addCallWebSocketListenersCoroutine() {
    // collect suspends for as long as the event channel keeps delivering, so the calling coroutine
    // stays occupied by this loop.
    webSocketViewModel.shareWebsocket?.service?.observeWebSocketEvent()?.consumeAsFlow()!!.collect { event ->
        when (event) {
            is WebSocketEvent.OnConnectionFailed -> {
                // postValue hands the value to the main thread, so these updates work from
                // whichever thread the collector runs on.
                _isLackingWebSocketConnection.postValue(true)
            }

            is WebSocketEvent.OnConnectionOpened -> {
                _isLackingWebSocketConnection.postValue(false)
                // Reconnected: re-enter the running call with the current own media state
                viewModelScope.launch(Dispatchers.Main) {
                    // The first lambda handles replies by their type; the trailing lambda handles
                    // errors thrown while re-entering.
                    webSocketViewModel.reenterCall(
                        callId,
                        ownPeerViewModel?.videoState?.value!!,
                        ownPeerViewModel?.audioState?.value!!,
                        { receivedWSMessage ->
                            when (receivedWSMessage.type) {
                                "reenterCallFailed" -> if (receivedWSMessage.message?.get("error") != null) {
                                    // Only these two error codes change the call state; any other
                                    // error text leaves it as it is.
                                    when (receivedWSMessage.message!!["error"]) {
                                        "userAlreadyConnectedToCall" -> {
                                            _callState.postValue(Event(CallViewModel.CallState.TIMEOUT))
                                        }

                                        "userNotConnectedToCall" -> {
                                            _callState.postValue(Event(CallViewModel.CallState.FAILED_ENTERING))
                                        }
                                    }
                                }

                                "enterCallSuccess" -> {
                                    webSocketViewModel.sendStreamsEstablished(callId)
                                }
                            }
                        }
                    ) {
                        it.printStackTrace()
                        Timber.e("callerror %s", it)
                        _callState.postValue(Event(CallViewModel.CallState.FAILED_ENTERING))
                    }
                }
            }

            is WebSocketEvent.OnConnectionClosing, is WebSocketEvent.OnConnectionClosed -> {
                _isLackingWebSocketConnection.postValue(true)
            }

            else -> {
                // Any other event, such as a received message, counts as a working connection.
                _isLackingWebSocketConnection.postValue(false)
            }
        }
    }
}
