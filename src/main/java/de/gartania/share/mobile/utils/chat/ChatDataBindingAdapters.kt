/*
 * Exposes a JVM-static adapter that forwards a nullable MessageEntity and a nullable
 * ChatsViewModel to the given ChatMessageContainerLayout's set method, adding no logic of its own.
 */
package de.gartania.share.mobile.utils.chat

import de.gartania.share.base.data.room.entity.MessageEntity
import de.gartania.share.base.viewmodel.ChatsViewModel

class ChatDataBindingAdapters {
    companion object {
        @JvmStatic
        fun setChatMessageContainerLayout(
            chatMessageContainerLayout: ChatMessageContainerLayout, 
            entity: MessageEntity?,
            model: ChatsViewModel?
            ) {
            chatMessageContainerLayout.set(entity, model)
        }
    }
}
