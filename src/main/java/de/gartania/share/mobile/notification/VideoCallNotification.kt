/*
 * Posts an incoming-call notification built from a remote message and routes its answer and reject
 * buttons to a nested IntentService. The numeric call id ties everything together: it is the
 * notification id, the request code of both actions and the extra the service reads back to cancel
 * that same notification. Answering cancels the notification and opens MainActivity through a
 * navigation deep link carrying the id. Rejecting loads the local user, sends a reject over the
 * web socket view model and then cancels. A main-thread timer also cancels each posted
 * notification 30 seconds after it is shown.
 */
package de.gartania.share.mobile.notification

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import de.gartania.share.base.core.Either
import de.gartania.share.base.firebase.ShareRemoteMessage
import de.gartania.share.base.notification.builder.BaseNotificationBuilder
import de.gartania.share.base.notification.builder.BigTextNotificationBuilder
import de.gartania.share.base.usecases.GetSelfFromDBUseCase
import de.gartania.share.base.utility.getStringSafe
import de.gartania.share.base.viewmodel.WebSocketViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class VideoCallNotification(val context: Context) {

    /**
     * Each instance builds its own channel manager, which reads all the channel resources again.
     */
    private val channelManager = ShareNotificationChannelManager(context)
    private val notificationManager = NotificationManagerCompat.from(context)

    fun show(shareRemoteMessage: ShareRemoteMessage) {
        // A message without a call id posts nothing and schedules no timer.
        val callId = shareRemoteMessage.callId?.toInt() ?: return

        val answerIntent = Intent(context, VideoCallIntentService::class.java).apply {
            action = VideoCallIntentService.ACTION_ANSWER
            putExtra(VideoCallIntentService.VIDEO_CALL_ID, callId)
        }
        val rejectIntent = Intent(context, VideoCallIntentService::class.java).apply {
            action = VideoCallIntentService.ACTION_REJECT
            putExtra(VideoCallIntentService.VIDEO_CALL_ID, callId)
        }

        val notification = BigTextNotificationBuilder(context, channelManager.videoCallChannel).apply {
            title = context.getString(R.string.incoming_call)
            // A missing caller name is passed as an empty string to the format resource.
            message = context.getStringSafe(R.string.ongoing_call_dialog_message, shareRemoteMessage.callerName ?: "")
            largeIcon = (BitmapFactory.decodeResource(context.resources, R.drawable.icon_logo))
            ongoing = true
            category = BaseNotificationBuilder.Category.CALL

            // Both actions use callId as their request code; the two intents differ only in their
            // action string.
            actionRight = BaseNotificationBuilder.NotificationActionBuilder(
                context,
                R.drawable.ic_call_circle_green,
                R.string.answer,
                intent = answerIntent,
                requestCode = callId
            )

            actionLeft = BaseNotificationBuilder.NotificationActionBuilder(
                context,
                R.drawable.ic_cancel,
                R.string.reject,
                intent = rejectIntent,
                requestCode = callId
            )
        }.build()

        // Posted without a tag, so showing again with the same id replaces the notification, and
        // every cancel(callId) in this file removes it.
        notificationManager.notify(callId, notification)
        // Each call to show starts its own timer, and none of these timers is removed. If the same
        // id is shown twice 10 seconds apart, the first timer cancels the second notification 20
        // seconds after it appears.
        setAutoDismissNotification(callId)
    }

    fun dismiss(callId: Int) {
        notificationManager.cancel(callId)
    }

    /**
     * Returns null when the message has no call id; otherwise it cancels that id and returns Unit.
     */
    fun dismiss(shareRemoteMessage: ShareRemoteMessage): Unit? =
        shareRemoteMessage.callId?.let {
            notificationManager.cancel(it.toInt())
        }

    // Removes the call notification once the ringing period is over.
    private fun setAutoDismissNotification(id: Int) {
        // Posting to the main looper lets the delay run whichever thread calls show. Cancelling an
        // id that is no longer shown has no effect.
        Handler(Looper.getMainLooper()).postDelayed({
            notificationManager.cancel(id)
        }, ShareNotificationChannelManager.NOTIFICATION_CHANNEL_VIDEO_CALL_VIBRATE_DURATION)
    }


    /**
     * IntentService handles each intent on a worker thread, one at a time, so the synchronous
     * database call below does not block the UI. The dependencies come from Koin and are resolved
     * lazily, on first use.
     */
    class VideoCallIntentService : IntentService("VideoCallIntentService"), KoinComponent {


        private val webSocketViewModel by inject<WebSocketViewModel>()
        private val getSelfFromDBUseCase by inject<GetSelfFromDBUseCase>()


        override fun onHandleIntent(intent: Intent?) {
            if (intent != null) {
                val action = intent.action
                // An intent without the extra yields -1, and that value is still passed on.
                val callId = intent.getIntExtra(VIDEO_CALL_ID, -1)

                // Any other action is ignored.
                when (action) {
                    ACTION_ANSWER -> {
                        enterVideoCall(callId)
                    }
                    ACTION_REJECT -> {
                        rejectVideoCall(callId)
                    }
                }
            }
        }

        private fun enterVideoCall(callId: Int) {
            // The notification is cancelled before the app is opened.
            handleActionDismiss(callId)

            val bundle = Bundle()
            // The id travels to fragment_launch_screen as an Int argument under the key callId.
            bundle.putInt("callId", callId)

            val pendingIntent = NavDeepLinkBuilder(applicationContext).apply {
                setComponentName(MainActivity::class.java)
                setGraph(R.navigation.mobile_navigation)
                setDestination(R.id.fragment_launch_screen)
                setArguments(bundle)
            }.createPendingIntent()

            // Sending the pending intent from the service is what actually opens MainActivity.
            pendingIntent.send()
        }

        private fun rejectVideoCall(callId: Int) {
            // On an error result nothing is sent, and the notification stays until the timer set
            // in show removes it.
            when (val either = getSelfFromDBUseCase.invoke()) {
                is Either.Error -> {

                }
                is Either.Success -> {
                    with(either.data!!) {
                        // Without an auth token no reject is sent, yet the notification below is
                        // still cancelled.
                        authToken?.let {
                            webSocketViewModel.rejectVideoCall(id, it, callId)
                        }
                    }
                    handleActionDismiss(callId)
                }
            }
        }

        private fun handleActionDismiss(callId: Int) {
            with(NotificationManagerCompat.from(this)) {
                this.cancel(callId)
            }
        }

        companion object {
            /**
             * These strings are shared by the intents built in show and the matching in
             * onHandleIntent, so both sides must change together.
             */
            const val ACTION_ANSWER = "de.gartania.share.mobile.notification.action.ACTION_ANSWER"
            const val ACTION_REJECT = "de.gartania.share.mobile.notification.action.ACTION_REJECT"
            const val VIDEO_CALL_ID = "de.gartania.share.mobile.notification.VIDEO_CALL_ID"
        }
    }


}
