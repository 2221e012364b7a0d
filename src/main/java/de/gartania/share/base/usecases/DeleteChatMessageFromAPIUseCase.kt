/*
 * Deletes one message in a chat group through the chat repository and maps the result to an Either
 * success or error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.ChatRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DeleteChatMessageFromAPIUseCase : KoinComponent {
    private val chatRepository: ChatRepository by inject()

    /**
     * Suspends during the repository call, which also triggers the lazy Koin lookup on first use.
     */
    suspend operator fun invoke(chatGroupId: Int, chatMessageId: Int): Either<Unit> {
        return try {
            chatRepository.deleteChatMessage(chatGroupId, chatMessageId)
            Either.Success(Unit)
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
