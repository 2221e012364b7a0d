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
 * Business logic which manages notifications for `new workflows`
 */
class NewWorkflowNotification(val context: Context) {
    /**
     * Each instance builds its own channel manager; the channel for a notification is read from it
     * in show().
     */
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
     * Creates and shows a new notification which can be clicked.
     * Clicking the notification redirects the user to the linked workflow.
     *
     * @param shareRemoteMessage The **firebase notification** which holds information about the item.
     */
    fun show(shareRemoteMessage: ShareRemoteMessage) {
        val shareInviteId = shareRemoteMessage.workflowId
        if (shareInviteId != null) {
            val builder = BigTextNotificationBuilder(context, channelManager.newWorkflowChannel)
            builder.title = getString(R.string.notification_channel_new_workflow_name)
            builder.message = shareRemoteMessage.workflowMessage
            builder.largeIcon = (
                BitmapFactory.decodeResource(
                    builder.context.resources,
                    R.drawable.icon_logo
                )
            )
            builder.category = BaseNotificationBuilder.Category.ALARM
            // The click opens MainActivity directly on the launch screen destination with the
            // workflow id as argument.
            val args = Bundle()
            args.putInt("workflowId", shareInviteId)
            builder.contentIntent = (
                NavDeepLinkBuilder(builder.context)
                    .setComponentName(MainActivity::class.java)
                    .setGraph(R.navigation.mobile_navigation)
                    .setDestination(R.id.fragment_launch_screen)
                    .setArguments(args)
                    .createPendingIntent()
            )
            val notification = builder.build()
            // A tap also removes the notification.
            notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
            // The workflow id is the notification id (with the workflow tag), so a later workflow
            // notify with the same id replaces this one, and dismiss and the service cancel it by
            // that number.
            notificationManager.notify(ShareNotificationChannelManager.NOTIFICATION_TAG_WORKFLOW, shareInviteId, notification)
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

    class NewWorkflowVersionIntentService : IntentService("NewWorkflowVersionIntentService"), KoinComponent {
        companion object {
            /**
             * Fully qualified keys keep these extras apart from others; each service reads only
             * its own constants.
             */
            const val WORKFLOW_ID = "de.gartania.share.mobile.notification.NewWorkflowVersionIntentService.WORKFLOW_ID"
            const val WORKFLOW_VERSION_ID =
                "de.gartania.share.mobile.notification.NewWorkflowVersionIntentService.WORKFLOW_VERSION_ID"
        }

        private fun dismissNewWorkflowNotification(invitationId: Int) {
            NotificationManagerCompat.from(this).cancel(ShareNotificationChannelManager.NOTIFICATION_TAG_WORKFLOW, invitationId)
        }

        private fun navigateToWorkflow(invitationId: Int) {
            val args = Bundle()
            args.putInt("workflowId", invitationId)

            // Starts MainActivity on the launch screen destination with the arguments; send()
            // fires it from the service.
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
                // With the extra missing, -1 is both cancelled and passed on as the workflow id.
                val invitationId = intent.getIntExtra(WORKFLOW_ID, -1)
                // Cancelled first, so the notification is gone before the activity opens.
                dismissNewWorkflowNotification(invitationId)
                navigateToWorkflow(invitationId)
            }
        }
    }
}
