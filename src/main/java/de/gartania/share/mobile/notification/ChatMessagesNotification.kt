package de.gartania.share.mobile.notification

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.navigation.NavDeepLinkBuilder
import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.data.room.entity.UnreadChatMessageEntity
import de.gartania.share.base.firebase.ShareRemoteMessage
import de.gartania.share.base.notification.builder.MessagingNotificationBuilder
import de.gartania.share.base.usecases.DeleteUnreadChatMessageFromDBUseCase
import de.gartania.share.base.usecases.GetUnreadChatMessageFromDBUseCase
import de.gartania.share.base.usecases.GetUnreadChatMessagesFromDBUseCase
import de.gartania.share.base.usecases.InsertUnreadChatMessageToDBUseCase
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R

/**
 * Business logic which manages notifications for `chat messages`: one conversation notification per
 * chat group, listing the group's unread messages kept in Room.
 */
class ChatMessagesNotification(
    val context: Context,
    private val insertUnreadChatMessageToDBUseCase: InsertUnreadChatMessageToDBUseCase,
    private val getUnreadChatMessagesFromDBUseCase: GetUnreadChatMessagesFromDBUseCase,
    private val getUnreadChatMessageFromDBUseCase: GetUnreadChatMessageFromDBUseCase,
    private val deleteUnreadChatMessageFromDBUseCase: DeleteUnreadChatMessageFromDBUseCase
) {
    private val channelManager = ShareNotificationChannelManager(context)
    private val notificationManager = NotificationManagerCompat.from(context)

    /**
     * Stores the message as unread and shows its chat group's notification.
     *
     * @param shareRemoteMessage The **firebase notification** which holds the chat message.
     */
    fun show(self: SelfEntity, shareRemoteMessage: ShareRemoteMessage) = synchronized(lock) {
        val chatGroupId = shareRemoteMessage.chatGroupId ?: return@synchronized
        val chatMessageId = shareRemoteMessage.chatMessageId ?: return@synchronized
        insertUnreadChatMessageToDBUseCase.invoke(
            UnreadChatMessageEntity(
                chatMessageId,
                shareRemoteMessage.createdOn ?: "",
                chatGroupId,
                shareRemoteMessage.chatGroupName,
                shareRemoteMessage.sender,
                shareRemoteMessage.senderName,
                shareRemoteMessage.isDirect,
                shareRemoteMessage.content,
                shareRemoteMessage.fileName,
                shareRemoteMessage.contentType,
                shareRemoteMessage.state ?: ""
            )
        )
        showChatGroup(self, chatGroupId)
    }

    /**
     * A message was deleted: it leaves the unread messages and the group's notification is shown
     * again without it.
     */
    fun refresh(self: SelfEntity, shareRemoteMessage: ShareRemoteMessage) = synchronized(lock) {
        val chatGroupId = shareRemoteMessage.chatGroupId ?: return@synchronized
        shareRemoteMessage.chatMessageId?.let { chatMessageId ->
            if (getUnreadChatMessageFromDBUseCase.invoke(chatMessageId) is Either.Success) {
                deleteUnreadChatMessageFromDBUseCase.invoke(chatMessageId)
            }
        }
        showChatGroup(self, chatGroupId)
    }

    /**
     * The chat group was deleted or read: its notification and unread messages go.
     */
    fun dismiss(shareRemoteMessage: ShareRemoteMessage) = synchronized(lock) {
        val chatGroupId = shareRemoteMessage.chatGroupId ?: return@synchronized
        notificationManager.cancel(chatGroupId)
        unreadMessagesOf(chatGroupId).forEach {
            deleteUnreadChatMessageFromDBUseCase.invoke(it)
        }
    }

    private fun unreadMessagesOf(chatGroupId: Int): List<UnreadChatMessageEntity> =
        when (val either = getUnreadChatMessagesFromDBUseCase.invoke()) {
            is Either.Success -> either.data.filter { it.chatGroupId == chatGroupId }
            is Either.Error -> emptyList()
        }

    private fun showChatGroup(self: SelfEntity, chatGroupId: Int) {
        val unreadMessages = unreadMessagesOf(chatGroupId)
        // Nothing left to show: the group's notification is removed.
        if (unreadMessages.isEmpty()) {
            notificationManager.cancel(chatGroupId)
            return
        }

        val senders = HashMap<String, Person>()
        val messages = ArrayList<NotificationCompat.MessagingStyle.Message>()
        unreadMessages.forEach { unread ->
            val senderKey = unread.senderId ?: unread.senderName ?: ""
            val sender = senders.getOrPut(senderKey) {
                Person.Builder().setName(unread.senderName ?: "").setKey(senderKey).build()
            }
            messages.add(
                NotificationCompat.MessagingStyle.Message(
                    unread.getContentWithFileInformation(),
                    unread.getCreatedOnLongFormatOrNow(),
                    sender
                )
            )
        }

        // Tapping opens the app on the launch screen, which goes on to the chat group.
        val bundle = Bundle()
        bundle.putInt("chatGroupId", chatGroupId)
        val pendingIntent: PendingIntent = NavDeepLinkBuilder(context).apply {
            setComponentName(MainActivity::class.java)
            setGraph(R.navigation.mobile_navigation)
            setDestination(R.id.fragment_launch_screen)
            setArguments(bundle)
        }.createPendingIntent()

        val builder = MessagingNotificationBuilder(context, channelManager.newMessageChannel, self)
        val lastMessage = unreadMessages.last()
        builder.title = if (lastMessage.isDirect) lastMessage.senderName else lastMessage.chatGroupName
        builder.message = lastMessage.getContentWithFileInformation()
        builder.messages = messages
        builder.participants = ArrayList(senders.values)
        builder.notifyPendingIntent = pendingIntent
        // The chat group id is the notification id, so each group has one notification that the
        // next message replaces.
        notificationManager.notify(chatGroupId, builder.build())
    }

    /**
     * The message time for the notification; a createdOn the entity cannot parse counts as now.
     */
    private fun UnreadChatMessageEntity.getCreatedOnLongFormatOrNow(): Long =
        try {
            getCreatedOnLongFormat()
        } catch (e: Exception) {
            System.currentTimeMillis()
        }

    // One lock for all instances (each push builds its own): a push's store, read and post are not mixed
    // with another's, whose notification, read earlier but posted later, would leave this message out.
    private companion object { val lock = Any() }
}
