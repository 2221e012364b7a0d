/*
 * Turns each message handed to onHandleMessage into showing, refreshing or dismissing a
 * notification, chosen by the message type. Call and chat notification helpers are built fresh for
 * every message and use the chat use cases and pushNotificationViewModel inherited from
 * ShareFireBaseService, whose settings gate only some branches. Message types without a branch are
 * dropped. The two other overrides add nothing to the base class.
 */
package de.gartania.share.mobile.firebase

import com.google.firebase.messaging.RemoteMessage

import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.firebase.ShareFireBaseService
import de.gartania.share.base.firebase.ShareRemoteMessage
import de.gartania.share.mobile.notification.ChatMessagesNotification
import de.gartania.share.mobile.notification.NewWorkflowNotification
import de.gartania.share.mobile.notification.NewWorkflowVersionNotification
import de.gartania.share.mobile.notification.PlannedVideoCallNotification
import de.gartania.share.mobile.notification.RemovedWorkflowNotification
import de.gartania.share.mobile.notification.VideoCallNotification

class MobileFireBaseProxyService : ShareFireBaseService() {

    /**
     * On message received from firebase cloud messaging service
     */
    override fun onHandleMessage(selfEntity: SelfEntity, shareRemoteMessage: ShareRemoteMessage) {
        // Both helpers are created even when the branch taken does not use them, and they live
        // only for this one message.
        val videoCallNotification = VideoCallNotification(this)
        val chatMessagesNotification = ChatMessagesNotification(this, insertUnreadChatMessageToDBUseCase, getUnreadChatMessagesFromDBUseCase, getUnreadChatMessageFromDBUseCase, deleteUnreadChatMessageFromDBUseCase)

        when (shareRemoteMessage.type) {
            // Show call notification
            ShareRemoteMessage.ShareFireBaseMessageType.EXPERT_CALL_INVITATION,
            ShareRemoteMessage.ShareFireBaseMessageType.ACTIVE_CALL_ADDED -> {
                // Incoming calls are shown only when video call notifications are switched on,
                // whereas planned calls below are shown regardless.
                if (pushNotificationViewModel.isVideoCallNotificationEnabled) {
                    videoCallNotification.show(shareRemoteMessage)
                }
            }
            // Show notification of a planned video call
            ShareRemoteMessage.ShareFireBaseMessageType.CALL_ADDED -> {
                PlannedVideoCallNotification(this).show(shareRemoteMessage)
            }
            // Hide call notification
            ShareRemoteMessage.ShareFireBaseMessageType.EXPERT_CALL_ENDED,
            ShareRemoteMessage.ShareFireBaseMessageType.WEBSOCKET_CURRENT_LOGGED_IN_USER_JOINED_CALL,
            ShareRemoteMessage.ShareFireBaseMessageType.CALL_ENDED -> {
                // Ending a call, or the logged-in user joining it, removes the call notification
                // with no setting check, so one shown before the setting changed still goes away.
                videoCallNotification.dismiss(shareRemoteMessage)
            }
            // Process chat messages
            ShareRemoteMessage.ShareFireBaseMessageType.CHAT_MESSAGE -> {
                if (pushNotificationViewModel.isChatNotificationEnabled) {
                    // A chat message passes two gates, the global chat switch and then the
                    // per-group switch; without a group id nothing is shown.
                    shareRemoteMessage.chatGroupId?.toInt()?.let { chatGroupId ->
                        if (pushNotificationViewModel.isChatGroupIdEnabledToShowPushNotification(chatGroupId)) {
                            chatMessagesNotification.show(selfEntity, shareRemoteMessage)
                        }
                    }
                }
            }
            // Refresh chat notification after a deleted chat message
            ShareRemoteMessage.ShareFireBaseMessageType.CHAT_MESSAGE_DELETED -> {
                // Unlike new messages, a deletion is checked only against the per-group switch,
                // not the global chat switch, before refresh runs.
                shareRemoteMessage.chatGroupId?.toInt()?.let { chatGroupId ->
                    if (pushNotificationViewModel.isChatGroupIdEnabledToShowPushNotification(chatGroupId)) {
                        chatMessagesNotification.refresh(selfEntity, shareRemoteMessage)
                    }
                }
            }
            // Dismiss chat group or viewed all chat message notification
            ShareRemoteMessage.ShareFireBaseMessageType.CHAT_GROUP_DELETED,
            ShareRemoteMessage.ShareFireBaseMessageType.CHAT_VIEWED_ALL -> {
                // Dismissal runs without any setting check, so a chat notification is cleared even
                // after chat notifications were turned off.
                chatMessagesNotification.dismiss(shareRemoteMessage)
            }
            // Show notification of a new workflow revision
            ShareRemoteMessage.ShareFireBaseMessageType.WORKFLOW_REVISION_RELEASED -> {
                // Workflow notifications are shown without consulting any push setting.
                NewWorkflowVersionNotification(this).show(shareRemoteMessage)
            }
            // Show notification of a new workflow
            ShareRemoteMessage.ShareFireBaseMessageType.WORKFLOW_ADDED -> {
                NewWorkflowNotification(this).show(shareRemoteMessage)
            }
            // Show notification of a removed workflow
            ShareRemoteMessage.ShareFireBaseMessageType.WORKFLOW_REMOVED -> {
                RemovedWorkflowNotification(this).show(shareRemoteMessage)
            }
            else -> {
                //nothing
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Only delegates to the base service, adding no behavior of its own.
        super.onMessageReceived(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }



}
