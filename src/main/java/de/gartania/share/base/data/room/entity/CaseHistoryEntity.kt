/*
 * Holds one case history entry; Gson maps each field to its annotated JSON key, and id to its own
 * name.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

data class CaseHistoryEntity(
    val id: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("date")
    var date: String?,
    @SerializedName("caseID")
    var caseId: Int,
    @SerializedName("createdByUser")
    var createdByUser: UserEntity,
    @SerializedName("content")
    var content: String
)
