/*
 * Fetches message notifications from the chat repository, converts their string keys and values to
 * nullable Ints, and wraps the result in Either.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.ChatRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.LinkedHashMap

class GetMessageNotificationsFromAPIUseCase() : KoinComponent {

    suspend operator fun invoke(): Either<Map<Int?, Int?>> {
        return try {
            val notifications = chatRepository.getMessageNotifications()
            // Keys and values that are not numbers become null
            val converted = LinkedHashMap<Int?, Int?>()
            // Distinct strings can yield the same key, such as "1" and "01", or "a" and "b" both
            // giving null; the later entry then replaces the earlier one's value.
            for ((key, value) in notifications) {
                converted[key.toIntOrNull()] = value.toIntOrNull()
            }
            Either.Success(converted.toMap())
        } catch (t: Exception) {
            Either.Error(t)
        }
    }

    private val chatRepository: ChatRepository by inject()
}
