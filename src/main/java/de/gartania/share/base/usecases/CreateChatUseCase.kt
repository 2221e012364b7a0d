/*
 * Creates a chat group through the injected ChatRepository and reports the outcome as an Either.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.ChatRepository
import de.gartania.share.base.data.room.entity.ChatGroupEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CreateChatUseCase : KoinComponent {
    private val chatRepository: ChatRepository by inject()
    suspend operator fun invoke(chatGroupEntity: ChatGroupEntity): Either<ChatGroupEntity> {
        return try {
            // The Success result is whatever createChat returns, which may differ from
            // chatGroupEntity.
            val result = chatRepository.createChat(chatGroupEntity)
            Either.Success(result)
        } catch (ex: Exception) {
            // Exceptions from the repository call are wrapped here instead of reaching the caller.
            Either.Error(ex)
        }
    }
}
