/*
 * Supplies the payload map for each push notification type. getTemplateBody switches on the
 * PushNotificationType and returns a new map. Its type key repeats the constant's name, and each
 * other key maps to placeholder text of the form $(key). TemplateGenerator places that map into a
 * TemplateBody for serialization. Kotlin reads a $ followed by ( as a literal dollar sign, so
 * these strings are never interpolated here and reach the JSON unchanged.
 */
package de.gartania.share.base.data.room.entity

open class TemplateBodyData {
    companion object {
        /**
         * Every branch returns and nothing follows the when, so the function compiles only while
         * each PushNotificationType constant has a branch; adding a constant means adding a map
         * here. mapOf keeps insertion order, so keys serialize as listed, e.g. activeCallAdded
         * gives type, callId, caller, callerName, notificationId.
         */
        fun getTemplateBody(notificationType: PushNotificationType): Map<String, Any> {
            when (notificationType) {
                // Carries the same keys as callAdded below except callName.
                PushNotificationType.activeCallAdded -> {
                    return mapOf(
                        "type" to "activeCallAdded",
                        "callId" to "$(callId)",
                        "caller" to "$(caller)",
                        "callerName" to "$(callerName)",
                        "notificationId" to "$(notificationId)",
                    )
                }

                PushNotificationType.callAdded -> {
                    return mapOf(
                        "type" to "callAdded",
                        "callName" to "$(callName)",
                        "callId" to "$(callId)",
                        "caller" to "$(caller)",
                        "callerName" to "$(callerName)",
                        "notificationId" to "$(notificationId)",
                    )
                }

                // Own instance joined a call
                PushNotificationType.myInstanceJoinedCall -> {
                    // Unlike the two call branches above, this payload has no notificationId key.
                    return mapOf(
                        "type" to "myInstanceJoinedCall",
                        "callId" to "$(callId)",
                        "caller" to "$(caller)",
                        "callerName" to "$(callerName)",
                    )
                }

                // chatMessageDeleted below repeats exactly these eleven payload keys; only the
                // type value tells the two apart.
                PushNotificationType.chatMessage -> {
                    return mapOf(
                        "type" to "chatMessage",
                        "chatGroupId" to "$(chatGroupId)",
                        "chatGroupName" to "$(chatGroupName)",
                        "chatMessageId" to "$(chatMessageId)",
                        "content" to "$(content)",
                        "contentType" to "$(contentType)",
                        "createdOn" to "$(createdOn)",
                        "createdOnDevice" to "$(createdOnDevice)",
                        "fileName" to "$(fileName)",
                        "isDirect" to "$(isDirect)",
                        "senderName" to "$(senderName)",
                        "state" to "$(state)",
                    )
                }

                // Call ended
                PushNotificationType.callEnded -> {
                    // Only callId and userId are sent here, with no caller details.
                    return mapOf(
                        "type" to "callEnded",
                        "callId" to "$(callId)",
                        "userId" to "$(userId)",
                    )
                }

                PushNotificationType.chatMessageDeleted -> {
                    return mapOf(
                        "type" to "chatMessageDeleted",
                        "chatGroupId" to "$(chatGroupId)",
                        "chatGroupName" to "$(chatGroupName)",
                        "chatMessageId" to "$(chatMessageId)",
                        "content" to "$(content)",
                        "contentType" to "$(contentType)",
                        "createdOn" to "$(createdOn)",
                        "createdOnDevice" to "$(createdOnDevice)",
                        "fileName" to "$(fileName)",
                        "isDirect" to "$(isDirect)",
                        "senderName" to "$(senderName)",
                        "state" to "$(state)",
                    )
                }

                // Chat group deleted
                PushNotificationType.chatGroupDeleted -> {
                    // Carries user name fields, fromUserId and objectId rather than any chatGroup
                    // key.
                    return mapOf(
                        "type" to "chatGroupDeleted",
                        "firstName" to "$(firstName)",
                        "fromUserId" to "$(fromUserId)",
                        "lastName" to "$(lastName)",
                        "username" to "$(username)",
                        "objectId" to "$(objectId)"
                    )
                }

                PushNotificationType.viewedAll -> {
                    // Although the map type allows Any, every value here is a String, so
                    // viewedNotificationCount serializes as the quoted text
                    // $(viewedNotificationCount), not as a number.
                    return mapOf(
                        "type" to "viewedAll",
                        "chatGroupId" to "$(chatGroupId)",
                        "sender" to "$(sender)",
                        "senderName" to "$(senderName)",
                        "viewedNotificationCount" to "$(viewedNotificationCount)",
                        "viewedOn" to "$(viewedOn)",
                    )
                }

                PushNotificationType.addedToWorkflow -> {
                    return mapOf(
                        "type" to "addedToWorkflow",
                        "firstName" to "$(firstName)",
                        "fromUserId" to "$(fromUserId)",
                        "lastName" to "$(lastName)",
                        "message" to "$(message)",
                        "objectId" to "$(objectId)",
                        "username" to "$(username)",
                    )
                }
                // Same seven keys as addedToWorkflow; only the type value differs.
                PushNotificationType.removedFromWorkflow -> {
                    return mapOf(
                        "type" to "removedFromWorkflow",
                        "firstName" to "$(firstName)",
                        "fromUserId" to "$(fromUserId)",
                        "lastName" to "$(lastName)",
                        "message" to "$(message)",
                        "objectId" to "$(objectId)",
                        "username" to "$(username)",
                    )
                }
                // Adds relatedObjectId to the seven keys used by the two workflow branches above.
                PushNotificationType.workflowRevisionReleased -> {
                    return mapOf(
                        "type" to "workflowRevisionReleased",
                        "firstName" to "$(firstName)",
                        "fromUserId" to "$(fromUserId)",
                        "lastName" to "$(lastName)",
                        "message" to "$(message)",
                        "objectId" to "$(objectId)",
                        "username" to "$(username)",
                        "relatedObjectId" to "$(relatedObjectId)",
                    )
                }
                PushNotificationType.scheduledExecutionAdded -> {
                    // Uses its own key set of id, workflowId, name and dueDate, sharing none with
                    // the user-notification branches.
                    return mapOf(
                        "type" to "scheduledExecutionAdded",
                        "id" to "$(id)",
                        "workflowId" to "$(workflowId)",
                        "name" to "$(name)",
                        "dueDate" to "$(dueDate)",
                    )
                }
                PushNotificationType.myUserAddedToPlannedCall -> {
                    // Reuses callId and callName from the call branches and adds scheduledStart,
                    // addedByUser, message and caseId.
                    return mapOf(
                        "type" to "myUserAddedToPlannedCall",
                        "callId" to "$(callId)",
                        "callName" to "$(callName)",
                        "scheduledStart" to "$(scheduledStart)",
                        "addedByUser" to "$(addedByUser)",
                        "message" to "$(message)",
                        "caseId" to "$(caseId)",
                    )
                }
            }
        }
    }
}
