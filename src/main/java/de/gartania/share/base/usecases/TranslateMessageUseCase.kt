/*
 * Translates a chat message through the repository and wraps the returned entity in
 * Either.Success.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.ChatRepository
import de.gartania.share.base.data.room.entity.TranslatedMessageEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TranslateMessageUseCase : KoinComponent {
    private val chatRepository: ChatRepository by inject()

    /**
     * Any Exception from the repository call is caught and returned as Either.Error, so callers
     * never see it thrown.
     */
    suspend operator fun invoke(translatedMessageEntity: TranslatedMessageEntity): Either<TranslatedMessageEntity> = try {
        Either.Success(chatRepository.translateMessage(translatedMessageEntity))
    } catch (e: Exception) {
        Either.Error(e)
    }
}
