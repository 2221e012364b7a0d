package de.gartania.share.mobile.notification

import android.app.IntentService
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
import de.gartania.share.base.utility.getFormattedDate
import de.gartania.share.base.utility.getString
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R
import org.koin.core.component.KoinComponent

/**
 * Business logic which manages notifications for `planned video calls`
 */
class PlannedVideoCallNotification(val context: Context) {
    private val channelManager = ShareNotificationChannelManager(context)

    private val notificationManager = NotificationManagerCompat.from(context)

    /**
     * Cancels a notification for the given message.
     *
     * @param shareRemoteMessage The **firebase notification** which holds information about the item.
     */
    fun dismiss(shareRemoteMessage: ShareRemoteMessage) {
        // Nothing is cancelled when the message has no call id.
        shareRemoteMessage.callId?.let {
            dismiss(it)
        }
    }

    /**
     * Creates and shows a new notification which can be clicked. Clicking the notification redirects the user
     * to the planned video calls timeline.
     *
     * @param shareRemoteMessage The **firebase notification** which holds information about the planned video call.
     */
    fun show(shareRemoteMessage: ShareRemoteMessage) {
        // Nothing is shown without a call id; it serves as extra, request code and notification id
        // alike.
        shareRemoteMessage.callId?.let { plannedCallId ->
            val intent = Intent(context, PlannedVideoCallIntentService::class.java)
            intent.putExtra(PlannedVideoCallIntentService.CALL_ID, plannedCallId)

            val builder = BigTextNotificationBuilder(context, channelManager.plannedVideoCallChannel)
            builder.title = builder.context.getString(R.string.notification_channel_planned_video_call_name)
            // Falls back to the generic label when the name is null or empty. The !! is needed
            // because a property of another object is not smart-cast after the check.
            val callName = if (shareRemoteMessage.callName.isNullOrEmpty())
                getString(R.string.video_call) else shareRemoteMessage.callName!!
            // Parses a timestamp with a numeric zone offset such as +0100 and rewrites it as
            // day.month.year hours:minutes for the message.
            val startTime = getFormattedDate(
                shareRemoteMessage.scheduledStart,
                "yyyy-MM-dd'T'HH:mm:ssZ",
                "dd.MM.yyyy HH:mm"
            )
            // Arguments in order call name, start time, adding user's name; they must match the
            // placeholders of planned_video_call_message.
            builder.message = (
                builder.context.getString(
                    R.string.planned_video_call_message,
                    callName,
                    startTime,
                    shareRemoteMessage.addedByUserUsername
                )
            )
            builder.largeIcon = (
                BitmapFactory.decodeResource(
                    builder.context.resources,
                    R.drawable.icon_logo
                )
            )
            builder.category = BaseNotificationBuilder.Category.ALARM
            // FLAG_CANCEL_CURRENT with the call id as request code: posting the same call again
            // replaces the PendingIntent and its extras.
            builder.contentIntent = (
                PendingIntent.getService(builder.context, plannedCallId, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            )

            val notification = builder.build()
            // Same id that dismiss and the service cancel, so a repeat for one call replaces the
            // shown notification.
            notificationManager.notify(plannedCallId, notification)
        }
    }

    /**
     * Cancels a notification by its **id**.
     *
     * @param id Id of the notification which can be cancelled.
     */
    fun dismiss(id: Int) {
        notificationManager.cancel(id)
    }

    /**
     * Intent redirects the user to the planned video calls timeline.
     */
    class PlannedVideoCallIntentService : IntentService("PlannedVideoCallIntentService"), KoinComponent {
        companion object {
            const val CALL_ID = "de.gartania.share.mobile.notification.PlannedVideoCallIntentService.CALL_ID"
        }

        private fun dismissPlannedCallNotification(callId: Int) {
            NotificationManagerCompat.from(this).cancel(callId)
        }

        private fun navigateToTimeLine(callId: Int) {
            val args = Bundle()
            args.putInt("plannedCallId", callId)

            // Opens MainActivity on the calls timeline with the call id as argument; send() fires
            // it from the service.
            val pendingIntent = NavDeepLinkBuilder(applicationContext)
                .setComponentName(MainActivity::class.java)
                .setGraph(R.navigation.mobile_navigation)
                .setDestination(R.id.callsTimelineFragment)
                .setArguments(args)
                .createPendingIntent()
            pendingIntent.send()
        }

        override fun onHandleIntent(intent: Intent?) {
            if (intent != null) {
                // A missing extra becomes -1, which is then cancelled and passed on as the call
                // id.
                val callId = intent.getIntExtra(CALL_ID, -1)
                // Cancelled first, so the notification is gone before the timeline opens.
                dismissPlannedCallNotification(callId)
                navigateToTimeLine(callId)
            }
        }
    }
}
