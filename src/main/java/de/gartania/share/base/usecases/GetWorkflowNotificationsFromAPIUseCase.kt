/*
 * Fetches workflow notifications through the Koin-injected NotificationsRepository in one request
 * for page 1 with page size 9999. It returns the page in Either.Success, or any thrown Exception
 * in Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.NotificationsRepository
import de.gartania.share.base.data.room.entity.NotificationEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetWorkflowNotificationsFromAPIUseCase : KoinComponent {

    val notificationsRepository by inject<NotificationsRepository>()

    val page = 1
    /**
     * Only page 1 is requested, so notifications past these 9999 entries are not returned by this
     * call.
     */
    val pagesize = 9999

    /**
     * The return type is nullable, but this body always returns either Success or Error, never
     * null.
     */
    suspend operator fun invoke() : Either<Page<NotificationEntity>>? {
        return try {
            val data = notificationsRepository.getWorkflowNotifications(page,pagesize)
            Either.Success(data)
        } catch (e: Exception) {
            Either.Error(e)
        }
    }

}
