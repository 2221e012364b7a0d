/*
 * Exposes all chat groups stored in Room as a PagingSource, the database side of chat list paging.
 */
package de.gartania.share.base.usecases

import androidx.paging.PagingSource
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.ChatGroupEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetAllChatsFromDBUseCase :
    IPaginatedDBDataLoader<ChatGroupEntity>,
    KoinComponent {
    private val shareDatabase: ShareDatabase by inject()

    /**
     * No filter is applied here; which rows come back and their order depend on the DAO's getAll
     * query.
     */
    override operator fun invoke(): PagingSource<Int, ChatGroupEntity> = shareDatabase.chatDao().getAll()
}
