/*
 * Removes unread chat message rows from the local Room database, either by entity or by id, and
 * reports each outcome as an Either instead of throwing.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.UnreadChatMessageEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DeleteUnreadChatMessageFromDBUseCase : KoinComponent {
    val shareDatabase: ShareDatabase by inject()

    /**
     * Not suspending, so the DAO call runs synchronously on the caller's thread.
     */
    operator fun invoke(unreadChatMessageEntity: UnreadChatMessageEntity): Either<Unit> {
        return try {
            shareDatabase.unreadChatMessageDao().delete(unreadChatMessageEntity)
            Either.Success(Unit)
        } catch (e: Exception) {
            Either.Error(e)
        }
    }

    /**
     * Same error handling, but the DAO deletes by id without needing the entity.
     */
    operator fun invoke(id: Int): Either<Unit> {
        return try {
            shareDatabase.unreadChatMessageDao().delete(id)
            Either.Success(Unit)
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
