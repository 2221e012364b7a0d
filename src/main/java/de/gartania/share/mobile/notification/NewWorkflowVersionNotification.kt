package de.gartania.share.mobile.notification

import android.app.IntentService
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import de.gartania.share.base.firebase.ShareRemoteMessage
import de.gartania.share.base.notification.builder.BaseNotificationBuilder
import de.gartania.share.base.notification.builder.BigTextNotificationBuilder
import de.gartania.share.base.utility.getString
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R
import org.koin.core.component.KoinComponent

/**
 * Business logic which manages notifications for `new workflow versions`
 */
class NewWorkflowVersionNotification(val context: Context) {
    private val channelManager = ShareNotificationChannelManager(context)
    private val notificationManager = NotificationManagerCompat.from(context)

    /**
     * Cancels a notification for the given message.
     *
     * @param shareRemoteMessage The **firebase notification** which holds information about the item.
     */
    fun dismiss(shareRemoteMessage: ShareRemoteMessage): Unit? =
        shareRemoteMessage.workflowId?.let {
            // Returns null and cancels nothing when the message carries no workflow id.
            dismiss(it)
        }

    /**
     * Creates and shows a new notification which can be clicked.
     * Clicking the notification redirects the user to the linked workflow.
     *
     * @param shareRemoteMessage The **firebase notification** which holds information about the item.
     */
    fun show(shareRemoteMessage: ShareRemoteMessage) {
        val shareWorkflowId = shareRemoteMessage.workflowId
        if (shareWorkflowId != null) {
            val builder =
                BigTextNotificationBuilder(context, channelManager.newWorkflowVersionChannel)
            builder.title = getString(R.string.notification_channel_new_workflow_version_name)
            builder.message = shareRemoteMessage.workflowMessage
            builder.largeIcon = (
                BitmapFactory.decodeResource(
                    builder.context.resources,
                    R.drawable.icon_logo
                )
            )
            builder.category = BaseNotificationBuilder.Category.ALARM
            // The click opens MainActivity directly on the launch screen destination with both ids
            // as arguments. Request code unique per workflow and version
            val args = Bundle()
            args.putInt("workflowId", shareWorkflowId)
            args.putInt("workflowVersionId", shareRemoteMessage.workflowVersionId ?: -1)
            builder.contentIntent = (
                NavDeepLinkBuilder(builder.context)
                    .setComponentName(MainActivity::class.java)
                    .setGraph(R.navigation.mobile_navigation)
                    .setDestination(R.id.fragment_launch_screen)
                    .setArguments(args)
                    .createTaskStackBuilder()
                    .getPendingIntent("$shareWorkflowId:${shareRemoteMessage.workflowVersionId}".hashCode(), PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            )


            // The notification id is only the workflow id (with the workflow tag), so a newer
            // version of the same workflow replaces the shown notification, while the request code
            // above differs per version, e.g. workflow 12 and version 3 give "12:3".hashCode().
            val notification = builder.build()
            // A tap also removes the notification.
            notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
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


    class NewWorkflowIntentService : IntentService("NewWorkflowIntentService"), KoinComponent {
        companion object {
            /**
             * Fully qualified keys keep these extras apart from others; each service reads only
             * its own constants.
             */
            const val WORKFLOW_ID = "de.gartania.share.mobile.notification.NewWorkflowIntentService.WORKFLOW_ID"
            const val WORKFLOW_VERSION_ID =
                "de.gartania.share.mobile.notification.NewWorkflowIntentService.WORKFLOW_VERSION_ID"
        }

        private fun dismissNewWorkflowNotification(invitationId: Int) {
            NotificationManagerCompat.from(this).cancel(ShareNotificationChannelManager.NOTIFICATION_TAG_WORKFLOW, invitationId)
        }

        private fun navigateToWorkflow(invitationId: Int, versionId: Int) {
            val args = Bundle()
            args.putInt("workflowId", invitationId)
            args.putInt("workflowVersionId", versionId)
            // Starts MainActivity on the launch screen destination with both ids as arguments;
            // send() fires it from the service.
            val pendingIntent = NavDeepLinkBuilder(applicationContext)
                .setComponentName(MainActivity::class.java)
                .setGraph(R.navigation.mobile_navigation)
                .setDestination(R.id.fragment_launch_screen)
                .setArguments(args)
                .createPendingIntent()
            pendingIntent.send()
        }

        override fun onHandleIntent(intent: Intent?) {
            if (intent != null) {
                // A missing extra becomes -1, which is then cancelled and passed on as is; the
                // same holds for the version id.
                val invitationId = intent.getIntExtra(WORKFLOW_ID, -1)
                val versionId = intent.getIntExtra(WORKFLOW_VERSION_ID, -1)
                // Cancelled first, so the notification is gone before the activity opens.
                dismissNewWorkflowNotification(invitationId)
                navigateToWorkflow(invitationId, versionId)
            }
        }
    }
}
