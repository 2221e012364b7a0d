/*
 * Wraps a push payload, given either as a Firebase RemoteMessage or as a plain string map, and
 * exposes its fields as typed, nullable properties. Each property is filled once, at construction,
 * through getData. Numeric fields use toIntOrNull, so a missing or non-numeric value becomes null
 * instead of throwing. The type and contentType strings are mapped to enums, and an unknown string
 * gives null.
 */
package de.gartania.share.base.firebase

import com.google.firebase.messaging.RemoteMessage

import de.gartania.share.base.data.room.entity.ContentType

/**
 * If both sources are passed, the RemoteMessage wins and baiduData is never read. With neither,
 * every property is null, except isDirect, which is false.
 */
class ShareRemoteMessage(private val remoteMessage: RemoteMessage? = null,
                         private val baiduData: Map<String, String>?= null) {

    val platform = ""

    val caseId = getData("caseId")?.toIntOrNull()
    val callId = getData("callId")?.toIntOrNull()
    val callerName = getData("callerName")
    /**
     * Keys are tried in this order. A payload holding only objectId "42" yields chatGroupId 42,
     * and also workflowId 42, because both read that key.
     */
    val chatGroupId = getData("chatGroupId")?.toIntOrNull() ?:
            getData("chat_group_id")?.toIntOrNull() ?:
            getData("objectId")?.toIntOrNull()
    val chatGroupName = getData("chatGroupName")
    val chatMessageId = getData("chatMessageId")?.toIntOrNull()
    val fileName = getData("fileName")
    val state = getData("state")
    val createdOn = getData("createdOn")
    val contentType = getData("contentType")?.let {
        ContentType.get(it)
    }
    val content = getData("content")
    val senderName = getData("senderName")
    val sender = getData("sender")
    /**
     * toBoolean is true only for "true" in any letter case, so "1", "yes" or a missing key all
     * give false.
     */
    val isDirect = getData("isDirect")?.toBoolean() ?: false

    val type = getData("type")?.let { ShareFireBaseMessageType.get(it) }
    val productId = getData("productId")?.toIntOrNull()
    val callName = getData("callName")
    val scheduledStart = getData("scheduledStart")
    val addedByUserUsername = getData("addedByUser_username")

    // Specific to workflows
    val workflowId = getData("objectId")?.toIntOrNull()
    /**
     * Shares the relatedObjectId key with no other property, so it is null for payloads that lack
     * it.
     */
    val workflowVersionId = getData("relatedObjectId")?.toIntOrNull()
    val workflowMessage= getData("message")

    /**
     * Looks the key up in whichever source was supplied. A missing key returns null rather than
     * failing.
     */
    private fun getData(key: String): String? {
        return when {
            remoteMessage != null -> {
                remoteMessage.data[key]
            }
            baiduData != null -> {
                baiduData[key]
            }
            else -> {
                null
            }
        }
    }

    /**
     * Each constant's value is the exact string expected in the payload's "type" field.
     */
    enum class ShareFireBaseMessageType(val value: String) {
        ACTIVE_CALL_ADDED("activeCallAdded"),
        CALL_ADDED("callAdded"),
        EXPERT_CALL_INVITATION("expertInvitation"),
        WEBSOCKET_CURRENT_LOGGED_IN_USER_JOINED_CALL("myInstanceJoinedCall"),
        CHAT_MESSAGE("chatMessage"),
        CHAT_MESSAGE_DELETED("chatMessageDeleted"),
        CHAT_VIEWED_ALL("viewedAll"),
        EXPERT_CALL_ENDED("expertCallEnded"),
        CALL_ENDED("callEnded"),
        CHAT_GROUP_DELETED("chatGroupDeleted"),
        WORKFLOW_REVISION_RELEASED("workflowRevisionReleased"),
        WORKFLOW_ADDED("addedToWorkflow"),
        WORKFLOW_REMOVED("removedFromWorkflow"),
        MY_USER_ADDED_TO_PLANNED_CALL("myUserAddedToPlannedCall");

        companion object {
            /**
             * Linear, case-sensitive match on value. Any unlisted type string returns null, so
             * callers must handle a null type.
             */
            fun get(s: String): ShareFireBaseMessageType? = values().find { it.value == s }
        }
    }
}
