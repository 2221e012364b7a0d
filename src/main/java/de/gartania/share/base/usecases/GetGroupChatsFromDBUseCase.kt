/*
 * Returns the chat DAO's PagingSource over the stored group chats, taken from the Koin-injected
 * ShareDatabase, so that Paging can load them page by page from the local database.
 */
package de.gartania.share.base.usecases

import androidx.paging.PagingSource
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.ChatGroupEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetGroupChatsFromDBUseCase : IPaginatedDBDataLoader<ChatGroupEntity>, KoinComponent {

    private val shareDatabase: ShareDatabase by inject()

    override operator fun invoke(): PagingSource<Int, ChatGroupEntity> {
        return shareDatabase.chatDao().getAll()
    }
}
