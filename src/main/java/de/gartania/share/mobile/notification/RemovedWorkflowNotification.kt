package de.gartania.share.mobile.notification

import android.content.Context
import android.graphics.BitmapFactory
import androidx.core.app.NotificationManagerCompat
import de.gartania.share.base.firebase.ShareRemoteMessage
import de.gartania.share.base.notification.builder.BaseNotificationBuilder
import de.gartania.share.base.notification.builder.BigTextNotificationBuilder
import de.gartania.share.base.utility.getString
import de.gartania.share.mobile.R

/**
 * Business logic which manages notifications for `removed workflows`
 */
class RemovedWorkflowNotification(val context: Context) {
    private val channelManager = ShareNotificationChannelManager(context)


    private val notificationManager = NotificationManagerCompat.from(context)

    /**
     * Cancels a notification for the given message.
     *
     * @param shareRemoteMessage The **firebase notification** which holds information about the item.
     */
    fun dismiss(shareRemoteMessage: ShareRemoteMessage): Unit? =
        shareRemoteMessage.workflowId?.let {
            dismiss(it)
        }

    /**
     * Creates and shows a new notification.
     *
     * @param shareRemoteMessage The **firebase notification** which holds information about the item.
     */
    fun show(shareRemoteMessage: ShareRemoteMessage) {
        val shareWorkflowId = shareRemoteMessage.workflowId
        if (shareWorkflowId != null) {

            // No PendingIntent is attached here, so unlike the other workflow notifications no
            // click action is set.
            val builder = BigTextNotificationBuilder(context, channelManager.removedWorkflowChannel)
            builder.title = getString(R.string.notification_channel_removed_workflow_name)
            builder.message = shareRemoteMessage.workflowMessage
            builder.largeIcon = (
                BitmapFactory.decodeResource(
                    builder.context.resources,
                    R.drawable.icon_logo
                )
            )
            builder.category = BaseNotificationBuilder.Category.ALARM

            val notification = builder.build()
            // The workflow id is the notification id, the same number and tag the new workflow and
            // new version notifications use, so this replaces one of those still shown for that
            // workflow.
            notificationManager.notify(ShareNotificationChannelManager.NOTIFICATION_TAG_WORKFLOW, shareWorkflowId, notification)
        }
    }

    /**
     * Cancels a notification by its **id**.
     *
     * @param id Id of the notification which can be cancelled.
     */
    fun dismiss(id: Int) {
        notificationManager.cancel(ShareNotificationChannelManager.NOTIFICATION_TAG_WORKFLOW, id)
    }
}
