/*
 * Builds the app's notification channel groups and channels from string resources and fixed ids,
 * vibration values and one ringtone, ready for the notification classes to use. Three groups are
 * created first and each channel is handed one of them by object: chats, videos and workflows.
 * Every property is built eagerly in declaration order when the manager is constructed, so each
 * new instance reads the resources again and creates fresh channel objects. The companion object
 * holds the ids and vibration numbers, which other classes also read directly.
 */
package de.gartania.share.mobile.notification

import android.content.Context
import de.gartania.share.base.notification.channel.ShareNotificationChannel
import de.gartania.share.base.notification.channel.ShareNotificationChannelGroup
import de.gartania.share.mobile.R

/**
 * The context is used only during construction, to read the resource strings and to pass into
 * every group and channel.
 */
class ShareNotificationChannelManager(val context: Context) {


    /**
     * Groups must stay declared above the channels, because Kotlin runs property initializers top
     * to bottom and a channel declared earlier would receive a group that is still null.
     */
    val chatChannelGroup = ShareNotificationChannelGroup(context, NOTIFICATION_CHANNEL_GROUP_CHATS_ID, context.getString(R.string.chats))
    val videoChannelGroup = ShareNotificationChannelGroup(context, NOTIFICATION_CHANNEL_GROUP_VIDEOS_ID, context.getString(R.string.videos))
    val workflowChannelGroup = ShareNotificationChannelGroup(context, NOTIFICATION_CHANNEL_GROUP_WORKFLOWS_ID, context.getString(R.string.workflows))


    /**
     * Chat channel at MAX importance, with a vibrate pattern built from the new-message constants
     * (250 and 2).
     */
    val newMessageChannel = ShareNotificationChannel(
        context,
        NOTIFICATION_CHANNEL_NEW_MESSAGE_ID,
        context.getString(R.string.notification_channel_new_message_name),
        context.getString(R.string.notification_channel_new_message_description),
        chatChannelGroup,
        ShareNotificationChannel.Importance.MAX,
        ShareNotificationChannel.LockVisibility.PUBLIC,
        ShareNotificationChannel.VibratePattern(
            NOTIFICATION_CHANNEL_NEW_MESSAGE_VIBRATE_MILLI_SECS,
            NOTIFICATION_CHANNEL_NEW_MESSAGE_VIBRATE_COUNT
        )
    )


    /**
     * The only channel at LOW importance; it passes no vibrate pattern, sound or stream, so those
     * come from the constructor's defaults.
     */
    val silentMessagesChannel = ShareNotificationChannel(
        context,
        NOTIFICATION_CHANNEL_SILENT_MESSAGE_ID,
        context.getString(R.string.notification_channel_silent_messages_name),
        context.getString(R.string.notification_channel_silent_messages_description),
        chatChannelGroup,
        ShareNotificationChannel.Importance.LOW,
        ShareNotificationChannel.LockVisibility.PUBLIC
    )

    /**
     * VideoCallNotification posts its incoming-call notifications on this channel. It is the only
     * channel here given a sound resource (R.raw.ring) and an audio stream type.
     */
    val videoCallChannel = ShareNotificationChannel(
        context,
        NOTIFICATION_CHANNEL_VIDEO_CALL_ID,
        context.getString(R.string.notification_channel_video_call_name),
        context.getString(R.string.notification_channel_video_call_description),
        videoChannelGroup,
        ShareNotificationChannel.Importance.MAX,
        ShareNotificationChannel.LockVisibility.PUBLIC,
        ShareNotificationChannel.VibratePattern(
            NOTIFICATION_CHANNEL_VIDEO_CALL_VIBRATE_MILLI_SECS,
            NOTIFICATION_CHANNEL_VIDEO_CALL_VIBRATE_COUNT
        ),
        R.raw.ring,
        ShareNotificationChannel.AudioStreamType.RING
    )

    /**
     * The workflow channels share one group. New-workflow, new-version and removed-workflow
     * channels use separate constants that currently hold the same values, 250 and 2.
     */
    val newWorkflowChannel = ShareNotificationChannel(
        context,
        NOTIFICATION_CHANNEL_NEW_WORKFLOW_ID,
        context.getString(R.string.notification_channel_new_workflow_name),
        context.getString(R.string.notification_channel_new_workflow_description),
        workflowChannelGroup,
        ShareNotificationChannel.Importance.MAX,
        ShareNotificationChannel.LockVisibility.PUBLIC,
        ShareNotificationChannel.VibratePattern(
            NOTIFICATION_CHANNEL_NEW_WORKFLOW_VIBRATE_MILLI_SECS,
            NOTIFICATION_CHANNEL_NEW_WORKFLOW_VIBRATE_COUNT
        )
    )

    /**
     * Sits in the video group beside the call channel but has no sound, and its count constant is
     * 1 rather than 2.
     */
    val plannedVideoCallChannel = ShareNotificationChannel(
        context,
        NOTIFICATION_CHANNEL_PLANNED_VIDEO_CALL_ID,
        context.getString(R.string.notification_channel_planned_video_call_name),
        context.getString(R.string.notification_channel_planned_video_call_description),
        videoChannelGroup,
        ShareNotificationChannel.Importance.MAX,
        ShareNotificationChannel.LockVisibility.PUBLIC,
        ShareNotificationChannel.VibratePattern(
            NOTIFICATION_CHANNEL_PLANNED_VIDEO_CALL_VIBRATE_MILLI_SECS,
            NOTIFICATION_CHANNEL_PLANNED_VIDEO_CALL_VIBRATE_COUNT
        )
    )

    val newWorkflowVersionChannel = ShareNotificationChannel(
        context,
        NOTIFICATION_CHANNEL_NEW_WORKFLOW_VERSION_ID,
        context.getString(R.string.notification_channel_new_workflow_version_name),
        context.getString(R.string.notification_channel_new_workflow_version_description),
        workflowChannelGroup,
        ShareNotificationChannel.Importance.MAX,
        ShareNotificationChannel.LockVisibility.PUBLIC,
        ShareNotificationChannel.VibratePattern(
            NOTIFICATION_CHANNEL_NEW_WORKFLOW_VERSION_VIBRATE_MILLI_SECS,
            NOTIFICATION_CHANNEL_NEW_WORKFLOW_VERSION_VIBRATE_COUNT
        )
    )

    val removedWorkflowChannel = ShareNotificationChannel(
        context,
        NOTIFICATION_CHANNEL_REMOVED_WORKFLOW_ID,
        context.getString(R.string.notification_channel_removed_workflow_name),
        context.getString(R.string.notification_channel_removed_workflow_description),
        workflowChannelGroup,
        ShareNotificationChannel.Importance.MAX,
        ShareNotificationChannel.LockVisibility.PUBLIC,
        ShareNotificationChannel.VibratePattern(
            NOTIFICATION_CHANNEL_REMOVED_WORKFLOW_VIBRATE_MILLI_SECS,
            NOTIFICATION_CHANNEL_REMOVED_WORKFLOW_VIBRATE_COUNT
        )
    )




    /**
     * All seven channels here pass LockVisibility.PUBLIC, and every channel except the silent one
     * passes Importance.MAX.
     */
    companion object {

        // The id strings equal their constant names, and the group ids are distinct from the
        // channel ids.
        const val NOTIFICATION_CHANNEL_GROUP_CHATS_ID = "NOTIFICATION_CHANNEL_GROUP_CHATS_ID"
        const val NOTIFICATION_CHANNEL_GROUP_VIDEOS_ID = "NOTIFICATION_CHANNEL_GROUP_VIDEOS_ID"
        const val NOTIFICATION_CHANNEL_GROUP_WORKFLOWS_ID = "NOTIFICATION_CHANNEL_GROUP_WORKFLOWS_ID"

        const val NOTIFICATION_CHANNEL_NEW_MESSAGE_ID = "NOTIFICATION_CHANNEL_NEW_MESSAGE_ID"
        const val NOTIFICATION_CHANNEL_NEW_MESSAGE_VIBRATE_MILLI_SECS: Long = 250
        const val NOTIFICATION_CHANNEL_NEW_MESSAGE_VIBRATE_COUNT: Int = 2

        const val NOTIFICATION_CHANNEL_SILENT_MESSAGE_ID = "NOTIFICATION_CHANNEL_SILENT_MESSAGE_ID"

        const val NOTIFICATION_CHANNEL_VIDEO_CALL_ID = "NOTIFICATION_CHANNEL_VIDEO_CALL_ID"
        const val NOTIFICATION_CHANNEL_VIDEO_CALL_VIBRATE_MILLI_SECS: Long = 500
        const val NOTIFICATION_CHANNEL_VIDEO_CALL_VIBRATE_COUNT: Int = 30
        // No channel reads this value; VideoCallNotification uses it as the delay in milliseconds
        // before it cancels a call notification, so 30000 means 30 seconds.
        const val NOTIFICATION_CHANNEL_VIDEO_CALL_VIBRATE_DURATION: Long = 30000

        const val NOTIFICATION_CHANNEL_NEW_WORKFLOW_ID = "NOTIFICATION_CHANNEL_NEW_WORKFLOW_ID"
        const val NOTIFICATION_CHANNEL_NEW_WORKFLOW_VIBRATE_MILLI_SECS: Long = 250
        const val NOTIFICATION_CHANNEL_NEW_WORKFLOW_VIBRATE_COUNT: Int = 2

        const val NOTIFICATION_CHANNEL_PLANNED_VIDEO_CALL_ID = "NOTIFICATION_CHANNEL_PLANNED_VIDEO_CALL_ID"
        const val NOTIFICATION_CHANNEL_PLANNED_VIDEO_CALL_VIBRATE_MILLI_SECS: Long = 250
        const val NOTIFICATION_CHANNEL_PLANNED_VIDEO_CALL_VIBRATE_COUNT: Int = 1

        const val NOTIFICATION_CHANNEL_NEW_WORKFLOW_VERSION_ID = "NOTIFICATION_CHANNEL_NEW_WORKFLOW_VERSION_ID"
        const val NOTIFICATION_CHANNEL_NEW_WORKFLOW_VERSION_VIBRATE_MILLI_SECS: Long = 250
        const val NOTIFICATION_CHANNEL_NEW_WORKFLOW_VERSION_VIBRATE_COUNT: Int = 2

        const val NOTIFICATION_CHANNEL_REMOVED_WORKFLOW_ID = "NOTIFICATION_CHANNEL_REMOVED_WORKFLOW_ID"
        const val NOTIFICATION_CHANNEL_REMOVED_WORKFLOW_VIBRATE_MILLI_SECS: Long = 250
        const val NOTIFICATION_CHANNEL_REMOVED_WORKFLOW_VIBRATE_COUNT: Int = 2

        // Tag of the workflow notifications, whose ids are workflow ids, so that they replace and
        // cancel only one another and not a call or chat notification with the same number.
        const val NOTIFICATION_TAG_WORKFLOW = "NOTIFICATION_TAG_WORKFLOW"



    }


}
