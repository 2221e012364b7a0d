/*
 * Returns the chat DAO's getAll query as the Paging source of ChatGroupEntity rows; Koin resolves
 * the ShareDatabase lazily on first use.
 */
package de.gartania.share.base.usecases

import androidx.paging.PagingSource
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.ChatGroupEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetDirectChatsFromDBUseCase : IPaginatedDBDataLoader<ChatGroupEntity>, KoinComponent {
  val shareDatabase by inject<ShareDatabase>()
  override fun invoke(): PagingSource<Int, ChatGroupEntity> = shareDatabase.chatDao().getAll()
}
