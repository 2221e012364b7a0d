/*
 * Registers a notification channel group with the system when constructed on API 26 or later;
 * ShareNotificationChannel sets this id as its channel's group.
 */
package de.gartania.share.base.notification.channel

import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.os.Build

class ShareNotificationChannelGroup(
    val context: Context,
    val id: String,
    val name: String
) {

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannelGroup(NotificationChannelGroup(id, name))
        }
    }
}
