/*
 * Looks up one unread chat message by id in Room and wraps the outcome in Either: Success with the
 * row, and Error for a missing row or for any exception the lookup throws.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.UnreadChatMessageEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetUnreadChatMessageFromDBUseCase : KoinComponent {

    val shareDatabase: ShareDatabase by inject()

    /**
     * A missing row becomes Either.Error rather than Success with null, as in
     * GetSelfFromDBUseCase.
     */
    operator fun invoke(id: Int): Either<UnreadChatMessageEntity> {
        return try {
            val message = shareDatabase.unreadChatMessageDao().get(id)
            if (message != null) {
                Either.Success(message)
            } else {
                // The message names the id, for example "UnreadChatMessageEntity 5 is not in
                // RoomDB" for id 5.
                Either.Error(Exception("UnreadChatMessageEntity $id is not in RoomDB"))
            }
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
