package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.MessageEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InsertChatMessageToDBUseCase : KoinComponent {

    val shareDatabase: ShareDatabase by inject()

    operator fun invoke(messageEntity: MessageEntity): Either<MessageEntity> {
        return try {
            // Deleting by createdOnDevice first replaces any stored copy of this message. A null
            // createdOnDevice throws here and is returned as Either.Error.
            shareDatabase.messageDao().delete(messageEntity.createdOnDevice!!)
            // A new message (id 0) takes the id Room gives it, so later lookups by id find it.
            messageEntity.id = shareDatabase.messageDao().insert(messageEntity).toInt()
            Either.Success(messageEntity)
        } catch (ex: java.lang.Exception) {
            Either.Error(ex)
        }
    }
}
