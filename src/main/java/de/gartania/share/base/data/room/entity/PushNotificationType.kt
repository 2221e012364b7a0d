/*
 * Names thirteen push notification kinds for calls, chat, workflows and scheduled executions; the
 * names are lower camel case, so lookups by name are case-sensitive.
 */
package de.gartania.share.base.data.room.entity

enum class PushNotificationType {
    callAdded,
    callEnded,
    myUserAddedToPlannedCall,
    activeCallAdded,
    chatMessage,
    addedToWorkflow,
    removedFromWorkflow,
    workflowRevisionReleased,
    scheduledExecutionAdded,
    myInstanceJoinedCall,
    viewedAll,
    chatGroupDeleted,
    chatMessageDeleted
}
