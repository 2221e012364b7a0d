/*
 * Builds a conversation notification. The self entity becomes the MessagingStyle user, messages
 * are added in list order, participants are attached as people, and the category defaults to
 * MESSAGE. Everything is read when build runs, through the base default builder and
 * notificationStyle.
 */
package de.gartania.share.base.notification.builder

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat

import de.gartania.share.base.R
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.notification.channel.ShareNotificationChannel

/**
 * self must be set, because notificationStyle reads its username and id each time it builds.
 */
class MessagingNotificationBuilder(context: Context,
                                   shareNotificationChannel: ShareNotificationChannel,
                                   var self: SelfEntity
): BaseNotificationBuilder(context, shareNotificationChannel) {

    override var category: Category? = Category.MESSAGE

    var messages: ArrayList<NotificationCompat.MessagingStyle.Message>? = null

    var participants: ArrayList<Person>? = null

    var notifyPendingIntent: PendingIntent? = null

    override fun build(): Notification {
        val notificationBuilder = getDefaultNotificationBuilder()

        // Show number of messages as sub text
        if (messages != null) {
            // Shows the message count, for example "4" for four messages, whether or not they come
            // from different senders.
            notificationBuilder.setSubText(messages!!.size.toString())
        }

        // Add sender(s) / participant(s)
        participants?.let {
            for (participant in it) {
                // Only each participant's key is passed on, so participants without a key add
                // nothing useful here.
                notificationBuilder.addPerson(participant.key)
            }
        }

        // Replaces the contentIntent that the default builder already set, when one is given.
        if (notifyPendingIntent != null) {
            notificationBuilder.setContentIntent(notifyPendingIntent)
        }

        return notificationBuilder.build()
    }

    override fun notificationStyle(): NotificationCompat.Style {
        // Build self person
        val user = Person.Builder()
            .setName(self.username)
            .setKey(self.id.toString())
            .setIcon(IconCompat.createWithResource(this.context, R.drawable.ic_person_gray))
            .build()

        // Build messaging style
        val messagingStyle = NotificationCompat.MessagingStyle(user)
        // The conversation title comes from the shared title property.
        messagingStyle.conversationTitle = title

        // Add messages to conversation
        if (messages != null) {
            messages!!.forEach {
                messagingStyle.addMessage(it)
            }
        }

        if (participants != null) {
            // Two or more participants give a group conversation. A null list leaves the style's
            // default.
            messagingStyle.isGroupConversation = participants!!.size > 1
        }

        return messagingStyle
    }
}
