package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage
import kotlin.jvm.internal.Ref

class WebSocketViewModelSend3(
    private val viewModel: WebSocketViewModel,
    private val message: WebSocketMessage,
    val onSuccess: (WebSocketMessage) -> Unit,
    private val onError: (Exception) -> Unit
) {
    suspend operator fun invoke() {
        val receivedResponse = Ref.BooleanRef()
        receivedResponse.element = false
        // The send time in milliseconds becomes the id that replies are matched on.
        message.id = System.currentTimeMillis()
        // Any exception, including a null shareWebsocket at send time, goes to onError and is not
        // rethrown.
        try {
            val flow = viewModel.shareWebsocket?.listenForId(message.id!!)
            viewModel.shareWebsocket!!.service.send(message)
            flow?.collect(WebSocketViewModelSend3InvokeSuspendInlinedCollect1(this, receivedResponse))
            receivedResponse.element = true
        } catch (e: Exception) {
            onError.invoke(e)
        }
    }
}
