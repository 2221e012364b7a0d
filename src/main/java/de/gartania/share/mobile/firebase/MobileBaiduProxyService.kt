/*
 * Turns incoming broadcast intents into local notifications. The JSON string in the "message"
 * extra is parsed, and its "custom_content" object is flattened into a string map wrapped in a
 * ShareRemoteMessage. A background coroutine then loads the signed-in user and routes the message
 * by its type to the video-call, planned-call or chat notification helpers. Video-call and chat
 * notifications are also gated by the user's push settings from PushNotificationViewModel. All
 * collaborators are resolved through Koin.
 */
package de.gartania.share.mobile.firebase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import de.gartania.share.base.core.Either
import de.gartania.share.base.firebase.ShareRemoteMessage
import de.gartania.share.base.firebase.ShareRemoteMessage.ShareFireBaseMessageType.*
import de.gartania.share.base.usecases.DeleteUnreadChatMessageFromDBUseCase
import de.gartania.share.base.usecases.GetSelfFromDBUseCase
import de.gartania.share.base.usecases.GetUnreadChatMessageFromDBUseCase
import de.gartania.share.base.usecases.GetUnreadChatMessagesFromDBUseCase
import de.gartania.share.base.usecases.InsertUnreadChatMessageToDBUseCase
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.PushNotificationViewModel
import de.gartania.share.mobile.notification.ChatMessagesNotification
import de.gartania.share.mobile.notification.PlannedVideoCallNotification
import de.gartania.share.mobile.notification.VideoCallNotification
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Each property delegated to inject() is resolved from Koin lazily, on first access, so the
 * receiver needs no constructor arguments.
 */
class MobileBaiduProxyService : BroadcastReceiver(), KoinComponent {
    val authViewModel: AuthViewModel by inject()
    val pushNotificationViewModel: PushNotificationViewModel by inject()
    private val getSelfFromDBUseCase: GetSelfFromDBUseCase by inject()
    val insertUnreadChatMessageToDBUseCase: InsertUnreadChatMessageToDBUseCase by inject()
    val getUnreadChatMessagesFromDBUseCase: GetUnreadChatMessagesFromDBUseCase by inject()
    val getUnreadChatMessageFromDBUseCase: GetUnreadChatMessageFromDBUseCase by inject()
    val deleteUnreadChatMessageFromDBUseCase: DeleteUnreadChatMessageFromDBUseCase by inject()

    /**
     * A single Gson instance serves both the untyped parse and the re-serialisation of the nested
     * object.
     */
    var gson = Gson()

    override fun onReceive(context: Context?, intent: Intent?) {
        // Baidu messages are transfered as intents
        Timber.d("baidu inc message")

        try {
            // If the extra or the context is missing, the intent is dropped: nothing is parsed and
            // goAsync is never called.
            val extras = intent?.getStringExtra("message")
            if (extras != null && context != null) {
                // Gson maps a JSON object parsed as Any to a LinkedTreeMap. A top-level array, or
                // a missing or non-object "custom_content", makes one of these casts throw, and
                // the catch at the end logs it.
                val messageVO = gson.fromJson(extras, Any::class.java) as LinkedTreeMap<*, *>
                val customContent = messageVO["custom_content"] as LinkedTreeMap<*, *>
                // The untyped tree is written back to JSON and read again with a Map<String,
                // String> TypeToken, so ShareRemoteMessage receives a typed string map instead of
                // raw Gson nodes.
                val customContentJson = gson.toJson(customContent)
                val map: Map<String, String> = gson.fromJson(
                    customContentJson,
                    object : TypeToken<Map<String, String>>() {}.type
                )
                val message = ShareRemoteMessage(baiduData = map)

                // The try block covers only the parsing above; exceptions thrown inside this
                // coroutine are logged by its handler. onReceive returns before this work
                // finishes, so the broadcast is kept pending (goAsync) until the work ends.
                val pendingResult = goAsync()
                GlobalScope.launch(Dispatchers.Default + CoroutineExceptionHandler { _, e -> Timber.e(e) }) {
                    // When loading the user fails with Either.Error, the message is dropped
                    // without logging. invokeOnCompletion still finishes the pending broadcast.
                    when (val resultSelf = getSelfFromDBUseCase.invoke()) {
                        is Either.Success -> {
                            // A Success carrying null data throws here. The coroutine's handler
                            // logs the exception, and completion still finishes the broadcast.
                            val self = resultSelf.data!!

                            val videoCallNotification =
                                VideoCallNotification(
                                    context
                                )

                            // The chat helper receives the unread-message use cases, so it can
                            // store, read and delete unread chat messages when it builds or clears
                            // a notification.
                            val chatMessagesNotification: ChatMessagesNotification =
                                ChatMessagesNotification(
                                    context,
                                    insertUnreadChatMessageToDBUseCase,
                                    getUnreadChatMessagesFromDBUseCase,
                                    getUnreadChatMessageFromDBUseCase,
                                    deleteUnreadChatMessageFromDBUseCase
                                )

                            when (message.type) {
                                EXPERT_CALL_INVITATION, ACTIVE_CALL_ADDED -> {
                                    // Incoming or active calls show a notification only while the
                                    // user has video-call notifications enabled.
                                    if (pushNotificationViewModel.isVideoCallNotificationEnabled) {
                                        videoCallNotification.show(message)
                                    }
                                }
                                CALL_ADDED -> {
                                    PlannedVideoCallNotification(context).show(message)
                                }
                                // Any of these call-ending events removes the call notification
                                // that show() may have posted earlier.
                                EXPERT_CALL_ENDED, WEBSOCKET_CURRENT_LOGGED_IN_USER_JOINED_CALL, CALL_ENDED -> {
                                    videoCallNotification.dismiss(message)
                                }
                                CHAT_MESSAGE -> {
                                    // A chat notification needs three things: chat notifications
                                    // enabled, a chatGroupId on the message, and that group
                                    // allowed to notify. A message without a group id raises
                                    // nothing.
                                    if (pushNotificationViewModel.isChatNotificationEnabled) {
                                        message.chatGroupId?.let { chatGroupId ->
                                            if (pushNotificationViewModel.isChatGroupIdEnabledToShowPushNotification(
                                                    chatGroupId.toInt()
                                                )
                                            ) {
                                                chatMessagesNotification.show(self, message)
                                            }
                                        }
                                    }
                                }
                                CHAT_MESSAGE_DELETED -> {
                                    // Unlike CHAT_MESSAGE, a deletion skips the global chat
                                    // setting and checks only the group permission before
                                    // refreshing the existing notification.
                                    message.chatGroupId?.let { chatGroupId ->
                                        if (pushNotificationViewModel.isChatGroupIdEnabledToShowPushNotification(
                                                chatGroupId.toInt()
                                            )
                                        ) {
                                            chatMessagesNotification.refresh(self, message)
                                        }
                                    }
                                }
                                CHAT_GROUP_DELETED, CHAT_VIEWED_ALL -> {
                                    // Removing a group or viewing all its messages clears its chat
                                    // notification without any settings check.
                                    chatMessagesNotification.dismiss(message)
                                }
                                MY_USER_ADDED_TO_PLANNED_CALL -> {
                                    // Being added to a planned call uses the same planned-call
                                    // notification as CALL_ADDED.
                                    PlannedVideoCallNotification(context).show(message)
                                }
                                // Other message types raise no notification here.
                                else -> {}
                            }
                        }
                        is Either.Error -> {

                        }
                    }
                }.invokeOnCompletion { pendingResult.finish() }

            }
        } catch (e: Exception) {
            // Only failures thrown before the coroutine starts reach this catch. For those,
            // goAsync has not been called, so the broadcast ends normally.
            Timber.e(e)
        }

    }
}
