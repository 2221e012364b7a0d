/*
 * Asks ChatRepository to mark every message of the given chat as viewed. The call returns
 * Either.Success(Unit) when the repository call completes, or Either.Error carrying the caught
 * exception.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.ChatRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MarkAllChatMessagesAsViewedAPIUseCase : KoinComponent {

    private val chatRepository: ChatRepository by inject()

    suspend operator fun invoke(chatId: Int): Either<Unit> = try {
        chatRepository.markAllAsViewed(
            chatId
        )
        Either.Success(Unit)
    } catch (e: Exception) {
        Either.Error(e)
    }
}
