/*
 * Forwards paged notification queries and the viewed mark to the injected NotificationsService,
 * keeping the argument order and returning results unchanged.
 */
package de.gartania.share.base.data.repository

import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.room.entity.NotificationEntity
import de.gartania.share.base.data.service.NotificationsService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NotificationsRepository : KoinComponent {
    val notificationService: NotificationsService by inject()

    suspend fun getWorkflowNotifications(page: Int, size: Int): Page<NotificationEntity> =
        notificationService.getWorkflowNotifications(page, size)

    suspend fun getNotifications(page: Int, size: Int): Page<NotificationEntity> =
        notificationService.getNotifications(page, size)

    /**
     * Any value the service returns is discarded, so the caller gets Unit.
     */
    suspend fun markNotificationAsViewed(id: Int) {
        notificationService.markNotificationAsViewed(id)
    }

}
