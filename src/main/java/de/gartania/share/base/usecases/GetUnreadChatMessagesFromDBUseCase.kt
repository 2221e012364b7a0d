package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.UnreadChatMessageEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetUnreadChatMessagesFromDBUseCase : KoinComponent {

    val shareDatabase: ShareDatabase by inject()

    /**
     * Every stored unread message, oldest first, the lines of the grouped chat notification. Any
     * exception from the DAO is returned as Either.Error.
     */
    operator fun invoke(): Either<List<UnreadChatMessageEntity>> {
        return try {
            Either.Success(shareDatabase.unreadChatMessageDao().getAll())
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
