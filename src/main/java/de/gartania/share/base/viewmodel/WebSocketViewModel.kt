package de.gartania.share.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.gartania.share.base.websocket.ShareWebsocket
import de.gartania.share.base.websocket.WebSocketMessage
import h.e.a.v
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import l.c0
import l.y
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Abstract class providing functionality to establish websocket connections and collect messages over flow.
 */
abstract class WebSocketViewModel : ViewModel(), KoinComponent {

    private val apiService: c0 by inject()

    private val socketService: y by inject()

    private val preferences: v by inject()

    protected var shareWebsocket: ShareWebsocket? = null

    /**
     * Builder class used to create the WebSocketViewModel class.
     */
    class Builder() {

        var ws: ShareWebsocket? = null

        /**
         * A callback function that will be called for every websocket message. Use this function e.g. to process payloads.
         */
        var messageCallback: (WebSocketMessage) -> Unit = { }

        /**
         * A callback function that will be called for every websocket message. Use this filter to filter out unwanted messages.
         */
        var messageFilter: (WebSocketMessage) -> Boolean = { true }

        /**
         * Starts collecting all websocket messages, passing those accepted by [messageFilter] to [messageCallback].
         */
        fun build(): Builder {
            // Collection is not tied to any ViewModel lifecycle and runs until the flow ends.
            GlobalScope.launch {
                // ws must be set before build(). If it is null, nothing is collected.
                ws?.listenForAllStates()?.filter { messageFilter(it) }?.collect { messageCallback(it) }
            }
            return this
        }
    }

    /**
     * Collects messages of the given types that pass [filter] and hands them to [callback].
     */
    fun handleMessageFiltered(
        vararg types: String,
        filter: (WebSocketMessage) -> Boolean = { true },
        callback: (WebSocketMessage) -> Unit
    ) {
        // Collection stops when the ViewModel is cleared.
        viewModelScope.launch {
            // With no types given, no message passes. A null shareWebsocket means nothing is
            // collected.
            val flow = shareWebsocket?.listenForAllStates()?.filter { types.contains(it.type) && filter(it) }
            flow?.collect { callback(it) }
        }
    }

    /**
     * Collects messages of the given type whose "callId" matches [callId] and hands them to [callback].
     */
    fun handleCallMessageOfType(type: String, callId: Int, callback: (WebSocketMessage) -> Unit) {
        viewModelScope.launch {
            shareWebsocket?.listenForType(type)?.collect {
                // The id is read via its string form as a Double, so a value of 7.0 matches callId
                // 7. A missing callId gives null, which never matches. A value that isn't numeric
                // throws and ends this collection.
                val value = it.message?.get("callId")?.toString()?.toDouble()?.toInt()
                if(value == callId) {
                    callback(it)
                }
            }
        }
    }

}
