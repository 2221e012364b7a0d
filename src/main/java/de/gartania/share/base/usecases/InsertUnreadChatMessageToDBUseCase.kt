/*
 * Stores an unread-chat-message row through its DAO and returns the given entity on success, or
 * the exception wrapped in Either.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.UnreadChatMessageEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InsertUnreadChatMessageToDBUseCase : KoinComponent {

    val shareDatabase: ShareDatabase by inject()

    operator fun invoke(unreadChatMessageEntity: UnreadChatMessageEntity): Either<UnreadChatMessageEntity> {
        return try {
            // Nothing from the insert is copied onto the entity, so its id keeps whatever value
            // the caller set.
            shareDatabase.unreadChatMessageDao().insert(unreadChatMessageEntity)
            Either.Success(unreadChatMessageEntity)
        } catch (ex: java.lang.Exception) {
            Either.Error(ex)
        }
    }
}
