/*
 * Fetches a single chat group by id from ChatRepository in a suspend call and reports the outcome
 * as Either instead of throwing.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.ChatRepository
import de.gartania.share.base.data.room.entity.ChatGroupEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetChatGroupByIdFromAPIUseCase: KoinComponent {

    private val chatRepository: ChatRepository by inject()

    suspend operator fun invoke(chatGroupId: Int):  Either<ChatGroupEntity> {
        try {

            return Either.Success(
                chatRepository.getChatGroup(chatGroupID = chatGroupId)
            )
        } catch (e: java.lang.Exception) {
            // Only Exception subclasses are caught here; other Throwables still propagate to the
            // caller.
            return Either.Error(e)
        }
    }
}
