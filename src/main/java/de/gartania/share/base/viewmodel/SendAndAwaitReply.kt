package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield

class SendAndAwaitReply(
    private val viewModel: WebSocketViewModel,
    private val message: WebSocketMessage,
    val onSuccess: (WebSocketMessage) -> Unit,
    private val onError: (Exception) -> Unit
) {
    suspend operator fun invoke() {
        val receivedResponse = Ref.BooleanRef()
        receivedResponse.element = false
        // The send time in milliseconds, raised past the last id given if needed, becomes the id that replies are matched on.
        message.id = nextId()
        // Any exception, including a null shareWebsocket at send time, goes to onError and is not
        // rethrown. A socket that is still opening or reconnecting takes no message (send returns
        // false): it is sent again at each connection event for up to TIMEOUT; then the replies are
        // collected on the main thread for up to TIMEOUT, and onError runs when neither wait brought one.
        try {
            val flow = viewModel.shareWebsocket?.listenForId(message.id!!)
            viewModel.shareWebsocket!!.service.observeWebSocketEvent().consume {
                withTimeout(viewModel.TIMEOUT) { while (!viewModel.shareWebsocket!!.service.send(message)) receive() }
            }
            yield() // on to the main thread: started undispatched, this runs on the caller's thread until it first suspends, where a reply already in would reach onSuccess
            withTimeoutOrNull(viewModel.TIMEOUT) { flow?.collect(SendReplyCollector(this@SendAndAwaitReply, receivedResponse)) }
            if (!receivedResponse.element) throw TimeoutException("no reply to ${message.type} ${message.id}")
        } catch (e: Exception) {
            onError.invoke(e)
        }
    }

    internal companion object {
        private val idLock = Any()
        private var lastId = 0L

        fun nextId(): Long = synchronized(idLock) {
            lastId = maxOf(System.currentTimeMillis(), lastId + 1)
            lastId
        }
    }
}
