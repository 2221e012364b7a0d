package de.gartania.share.base.data.room.entity

import h.b.c.x.c

/**
 * Every field except id is nullable and may be absent. A null isViewed is neither true nor false.
 */
data class NotificationEntity(
    @c("id")
    var id: Int,

    @c("isViewed")
    val isViewed: Boolean?,

    @c("createdOn")
    val createdOn: String?,

    @c("createdByUserId")
    val createdByUserId: String?,

    @c("type")
    val type: String?,

    @c("message")
    val message: String?,

    @c("objectId")
    val objectId: String?,

    @c("relatedObjectId")
    val relatedObjectId: String?
)
