/*
 * Builds an inbox-style notification. It shows one row per entry in lines, uses
 * titleForExtendedMode as the expanded title, and shows the line count as sub text.
 */
package de.gartania.share.base.notification.builder

import android.app.Notification
import android.content.Context

import androidx.core.app.NotificationCompat

import de.gartania.share.base.notification.channel.ShareNotificationChannel

class InboxNotificationBuilder(context: Context,
                               shareNotificationChannel: ShareNotificationChannel
): BaseNotificationBuilder(context, shareNotificationChannel) {

    /**
     * Read by both build and notificationStyle. When null, no rows and no sub text are shown.
     */
    var lines: ArrayList<String>? = null

    /**
     * Only the expanded view uses this. The collapsed view still shows title.
     */
    var titleForExtendedMode: String? = null

    override fun build(): Notification {
        val notificationBuilder = getDefaultNotificationBuilder()
        if (lines != null) {
            // Three lines give the sub text "3". An empty list gives "0".
            notificationBuilder.setSubText(lines!!.size.toString())
        }

        return notificationBuilder.build()
    }

    override fun notificationStyle(): NotificationCompat.Style {
        // Build inbox style
        val inboxNotificationStyle = NotificationCompat.InboxStyle()

        // Set optional title
        inboxNotificationStyle.setBigContentTitle(titleForExtendedMode)

        // Set optional summary
        inboxNotificationStyle.setSummaryText(summary)

        // Set optional lines
        if (lines != null) {
            // Rows are added in list order.
            lines!!.forEach { line ->
                inboxNotificationStyle.addLine(line)
            }
        }

        return inboxNotificationStyle
    }
}
