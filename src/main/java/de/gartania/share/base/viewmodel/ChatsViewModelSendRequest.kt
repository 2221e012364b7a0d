/*
 * Handles the server's reply to an outgoing message. It sets the returned entity's sending state
 * and copies the local file details onto it. It then stores the entity and chains
 * ChatsViewModelSendInserted as the next step.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.data.room.entity.ContentType
import de.gartania.share.base.data.room.entity.MessageEntity
import de.gartania.share.base.websocket.WebSocketMessage

class ChatsViewModelSendRequest(val model: ChatsViewModel, val messageEntity: MessageEntity) : (WebSocketMessage) -> Unit {
    override fun invoke(it : WebSocketMessage) {
        it.message.toString()
        // Throws if the reply carries no message entity.
        val entity = it.getMessageEntityValue()!!

        // text messages are complete once on the server; other content still has to be uploaded
        entity.sendingState = if(entity.contentType == ContentType.TEXT) MessageEntity.SendingState.SENT_TO_SERVER else MessageEntity.SendingState.SENDING
        // File name and URI come from the local outgoing entity, not from the server reply.
        entity.fileName = messageEntity.fileName
        entity.fileUri = messageEntity.fileUri
        model.insertChatMessageToDB(entity, ChatsViewModelSendInserted(this))
    }
}
