/*
 * Maps one notification's JSON fields by their SerializedName keys. id is the only non-nullable
 * and mutable field, and objectId and relatedObjectId are held as strings.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

data class NotificationEntity(
    @SerializedName("id")
    var id: Int,

    @SerializedName("isViewed")
    val isViewed: Boolean?,

    @SerializedName("createdOn")
    val createdOn: String?,

    @SerializedName("createdByUserId")
    val createdByUserId: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("objectId")
    val objectId: String?,

    @SerializedName("relatedObjectId")
    val relatedObjectId: String?
)
