package de.gartania.share.base.notification.builder

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

import androidx.core.app.NotificationCompat

import de.gartania.share.base.notification.channel.ShareNotificationChannel

class BigTextNotificationBuilder(context: Context,
                                 shareNotificationChannel: ShareNotificationChannel
): BaseNotificationBuilder(context, shareNotificationChannel) {

    // Action left
    var actionLeft: NotificationActionBuilder? = null

    // Action right
    var actionRight: NotificationActionBuilder? = null

    // Notification
    var notifyPendingIntent: PendingIntent? = null

    /**
     * Actions are added left first, then right. The order of addAction calls is the order in which
     * the buttons appear.
     */
    override fun build(): Notification {
        val notificationBuilder = getDefaultNotificationBuilder()

        // Build optional left notification action
        if (actionLeft != null) {
            notificationBuilder.addAction(actionLeft!!.build())
        }

        // Build optional right notification action
        if (actionRight != null) {
            notificationBuilder.addAction(actionRight!!.build())
        }

        // Build optional notification action
        if (notifyPendingIntent != null) {
            // When set, this replaces the contentIntent that the base builder applied.
            notificationBuilder.setContentIntent(notifyPendingIntent)
        }

        return notificationBuilder.build()
    }

    /**
     * Shown when the notification is expanded. Null title, message or summary are passed through
     * as they are.
     */
    override fun notificationStyle(): NotificationCompat.Style {
        // Build big text style
        val bigTextStyle = NotificationCompat.BigTextStyle()

        // Set optional title
        bigTextStyle.setBigContentTitle(title)

        // Set optional message
        bigTextStyle.bigText(message)

        // Set optional summary
        bigTextStyle.setSummaryText(summary)

        return bigTextStyle
    }
}
