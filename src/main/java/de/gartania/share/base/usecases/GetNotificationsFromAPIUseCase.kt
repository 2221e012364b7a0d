/*
 * Fetches notifications from the repository in a single request and wraps the outcome in Either,
 * so callers branch on Success or Error rather than catching exceptions.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.NotificationsRepository
import de.gartania.share.base.data.room.entity.NotificationEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetNotificationsFromAPIUseCase : KoinComponent {
    val notificationsRepository: NotificationsRepository by inject()

    /**
     * Page 1 with a page size of 9999 is meant to return all notifications in one page.
     */
    val page = 1
    val pagesize = 9999

    suspend operator fun invoke(): Either<Page<NotificationEntity>> {
        return try {
            Either.Success(notificationsRepository.getNotifications(page, pagesize))
        } catch (ex: Exception) {
            Either.Error(ex)
        }
    }
}
