/*
 * Asks NotificationsRepository to mark a single notification as viewed. The outcome is wrapped in
 * Either, either Success(Unit) or Error with the caught exception.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.NotificationsRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MarkNotificationAsReadAPIUseCase : KoinComponent {

    val notificationsRepository: NotificationsRepository by inject()

    val page: Int = 1
    val pagesize: Int = 9999


    /**
     * Koin's inject() resolves lazily on first access. A lookup failure is therefore thrown here,
     * inside the try, and is returned as Either.Error together with any repository failure.
     */
    suspend operator fun invoke(notificationId: Int): Either<Unit> = try {
        notificationsRepository.markNotificationAsViewed(
            notificationId
        )
        Either.Success(Unit)
    } catch (e: Exception) {
        Either.Error(e)
    }
}
