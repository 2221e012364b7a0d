package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.p2
import kotlinx.coroutines.r2.d

class WebSocketViewModelSend3InvokeSuspendInlinedCollect1(
    private val parent: de.gartania.share.base.viewmodel.WebSocketViewModelSend3,
    private val receivedResponse: Ref.BooleanRef
) : d<WebSocketMessage> {
    override suspend fun emit(value: WebSocketMessage) {
        parent.onSuccess(value)
        // Set only after onSuccess returns, so a throwing onSuccess leaves the flag false.
        receivedResponse.element = true
        p2.b()
    }
}
