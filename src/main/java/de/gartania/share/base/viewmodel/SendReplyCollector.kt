/*
 * Hands each reply to the parent's onSuccess and records in the shared flag that one arrived.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class SendReplyCollector(
    private val parent: de.gartania.share.base.viewmodel.SendAndAwaitReply,
    private val receivedResponse: Ref.BooleanRef
) : FlowCollector<WebSocketMessage> {
    override suspend fun emit(value: WebSocketMessage) {
        parent.onSuccess(value)
        // Set after onSuccess returns, so a throwing onSuccess leaves it false.
        receivedResponse.element = true
        yield()
    }
}
