/*
 * Hands out a Room PagingSource of the messages stored for one chat group, using the message DAO's
 * getAll with the id given to setParam.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.MessageEntity
import androidx.paging.PagingSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetChatMessagesFromDBUseCase : IPaginatedDBDataLoader<MessageEntity>, KoinComponent {

    val database: ShareDatabase by inject()

    private var chatGroupId: Int = 1

    override operator fun invoke(): PagingSource<Int, MessageEntity> {

        return database.messageDao().getAll(chatGroupId)

    }

    /**
     * Set this before the pager calls invoke, because each new source reads the current id.
     */
    fun setParam(chatGroupId: Int) {
        this.chatGroupId = chatGroupId
    }

}
