/*
 * Declares Retrofit endpoints that page through general and workflow notifications and mark a
 * workflow notification as viewed.
 */
package de.gartania.share.base.data.service

import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.room.entity.NotificationEntity

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationsService {

    @GET("notifications/")
    suspend fun getNotifications(@Query("page") page: Int, @Query("pagesize") pageSize: Int): Page<NotificationEntity>

    @GET("workflows/notifications/")
    suspend fun getWorkflowNotifications(@Query("page") page: Int, @Query("pagesize") pageSize: Int): Page<NotificationEntity>

    /**
     * Marking as viewed is a DELETE on the notification; Unit means only a failure status
     * surfaces, as an exception.
     */
    @DELETE("workflows/notifications/{notificationId}/")
    suspend fun markNotificationAsViewed(@Path("notificationId") notificationId: Int): Unit
}
