/*
 * Base for notification builders. A caller sets the public properties and then calls a subclass's
 * build. Each subclass starts from getDefaultNotificationBuilder, which applies those properties
 * plus the channel's vibration, sound, lock-screen visibility and priority, and inserts the
 * subclass's notificationStyle. Properties are read only when build runs, so they must be set
 * before it. NotificationActionBuilder turns a service Intent into a tappable action, and Category
 * maps to Android category strings.
 */
package de.gartania.share.base.notification.builder

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import de.gartania.share.base.R
import de.gartania.share.base.notification.channel.ShareNotificationChannel

abstract class BaseNotificationBuilder(
    var context: Context,
    private val shareNotificationChannel: ShareNotificationChannel
) {
    /**
     * Open so a subclass can give a default, as the messaging builder does with MESSAGE.
     */
    open var category: Category? = null

    /**
     * When true, the notification cannot be swiped away by the user.
     */
    var ongoing: Boolean = false

    // LargeIcon
    var largeIcon: Bitmap? = null

    // Small icon
    var smallIcon: Int? = R.drawable.ic_notification_small_logo

    // ContentIntent for default Action
    var contentIntent: PendingIntent? = null

    // Notification title
    var title: String? = null

    // Notification message
    var message: String? = null

    // Notification summary text
    var summary: String? = null

    // Notification Group-Key/ Summary notification building
    var groupKey: String? = null

    abstract fun build(): Notification

    abstract fun notificationStyle(): NotificationCompat.Style

    /**
     * Maps channel importance to the per-notification priority used by Android versions without
     * channels. Any importance not listed falls back to PRIORITY_DEFAULT.
     */
    private val priority: Int
        get() {
            return when (shareNotificationChannel.importance) {
                ShareNotificationChannel.Importance.MAX -> NotificationCompat.PRIORITY_MAX
                ShareNotificationChannel.Importance.HIGH -> NotificationCompat.PRIORITY_HIGH
                ShareNotificationChannel.Importance.LOW -> NotificationCompat.PRIORITY_LOW
                ShareNotificationChannel.Importance.MIN -> NotificationCompat.PRIORITY_MIN
                else -> NotificationCompat.PRIORITY_DEFAULT
            }
        }

    fun getDefaultNotificationBuilder(): NotificationCompat.Builder {

        // A null channel id falls back to the channel-less constructor.
        val notificationBuilder = if (shareNotificationChannel.getChannelId() != null) {
            NotificationCompat.Builder(this.context, shareNotificationChannel.getChannelId()!!)
        } else {
            NotificationCompat.Builder(this.context)
        }

        // Build default notification
        with(notificationBuilder) {
            // The subclass style is built here, so any style fields it reads must already be set.
            setStyle(notificationStyle())
            setContentTitle(title)
            setContentText(message)
            setVibrate(shareNotificationChannel.vibratePattern?.pattern)
            setContentIntent(contentIntent)
            setOngoing(ongoing)
            color = ContextCompat.getColor(this@BaseNotificationBuilder.context, R.color.shareColorPrimary)
            priority = this@BaseNotificationBuilder.priority
            setVisibility(shareNotificationChannel.lockVisibility.value)

            // Sound is only applied when a sound resource exists, and it then uses the channel's
            // URI and audio stream type.
            shareNotificationChannel.soundRes?.let {
                setSound(
                    shareNotificationChannel.soundUri,
                    shareNotificationChannel.audioStreamType.value
                )
            }

            // Set small icon
            smallIcon?.let { setSmallIcon(it) }

            // Set large icon
            largeIcon?.let { setLargeIcon(it) }

            // Set optional group
            groupKey?.let {
                // Any non-null groupKey marks this notification as the group summary, not just as
                // a member of the group.
                setGroupSummary(true)
                setGroup(it)
            }

            // Set optional category
            this@BaseNotificationBuilder.category?.let {
                // The category's string value is passed to the system, for example "msg" for
                // MESSAGE.
                setCategory(it.value)
            }
        }

        return notificationBuilder
    }

    class NotificationActionBuilder(
        val context: Context,
        val icon: Int,
        val title: Int,
        val intent: Intent,
        val requestCode: Int
    ) {
        /**
         * FLAG_CANCEL_CURRENT replaces an existing PendingIntent that has the same requestCode and
         * an equal intent. Two actions therefore need different requestCodes or different intents,
         * or the first stops working.
         */
        fun build(): NotificationCompat.Action {
            val pendingIntent =
                PendingIntent.getService(
                    context, requestCode,
                    intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

            // The title is a string resource id and is resolved only here.
            return NotificationCompat.Action.Builder(icon, context.getString(title), pendingIntent).build()
        }
    }

    enum class Category(val value: String) {
        ALARM("alarm"),
        CALL("call"),
        MESSAGE("msg");

        companion object {
            /**
             * Returns null for any string that is not exactly "alarm", "call" or "msg".
             */
            fun get(s: String): Category? = values().find { it.value == s }
        }
    }
}
