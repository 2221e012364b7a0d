/*
 * Deletes a chat group through the chat repository and wraps the outcome in an Either, so failures
 * come back as values.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.ChatRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DeleteChatGroupFromAPIUseCase : KoinComponent {
    private val chatRepository: ChatRepository by inject()

    suspend operator fun invoke(chatGroupId: Int): Either<Unit> {
        return try {
            chatRepository.deleteChatGroup(chatGroupId)
            // Reached only if the repository call did not throw.
            Either.Success(Unit)
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
