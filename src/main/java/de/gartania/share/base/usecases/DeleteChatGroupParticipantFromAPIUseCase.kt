/*
 * Removes one participant from a chat group via the chat repository, reporting success or the
 * caught Exception as an Either.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.ChatRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DeleteChatGroupParticipantFromAPIUseCase : KoinComponent {
    private val chatRepository: ChatRepository by inject()

    suspend operator fun invoke(chatGroupId: Int, participantId: Int): Either<Unit> {
        return try {
            chatRepository.deleteChatGroupParticipant(chatGroupId, participantId)
            Either.Success(Unit)
        } catch (e: Exception) {
            // Exceptions from the repository are returned rather than rethrown.
            Either.Error(e)
        }
    }
}
