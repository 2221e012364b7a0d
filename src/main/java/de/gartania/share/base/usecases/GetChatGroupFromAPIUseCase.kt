/*
 * Fetches one chat group through the Koin-injected chat repository. It returns the entity as
 * Either.Success, or any thrown exception as Either.Error, so callers never have to catch
 * anything.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.ChatRepository
import de.gartania.share.base.data.room.entity.ChatGroupEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetChatGroupFromAPIUseCase : IAPIDataLoader<ChatGroupEntity>, KoinComponent {

    private val chatRepository: ChatRepository by inject()

    private var chatGroupId: Int = -1

    override suspend operator fun invoke(): Either<ChatGroupEntity> {
        return try {
            Either.Success(chatRepository.getChatGroup(chatGroupId))
        } catch (e: Exception) {
            Either.Error(e)
        }
    }

    /**
     * Stores the id that every later invoke passes to getChatGroup, so call this before invoke.
     */
    fun setParam(chatGroupId: Int) {
        this.chatGroupId = chatGroupId
    }

}
