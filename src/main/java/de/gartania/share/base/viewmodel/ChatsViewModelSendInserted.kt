/*
 * Runs after the server's copy of a sent message is saved locally, and starts the file upload that
 * non-text messages still need.
 */
package de.gartania.share.base.viewmodel

import android.net.Uri

import de.gartania.share.base.data.room.entity.ContentType
import de.gartania.share.base.data.room.entity.MessageEntity

class ChatsViewModelSendInserted(private val outer:ChatsViewModelSendRequest) : (MessageEntity) -> Unit {
    override fun invoke(insertedMessage : MessageEntity) {
        if(insertedMessage.contentType != ContentType.TEXT){
            // The upload reads the file URI from the original outgoing entity.
            outer.model.onStartUploadFile(insertedMessage, Uri.parse(outer.messageEntity.fileUri)!!)
        }
    }
}
