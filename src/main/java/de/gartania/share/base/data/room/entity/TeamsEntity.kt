/*
 * Gson-mapped team with its ParticipantEntity members; pid has no annotation, so Gson matches it
 * by its field name.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

data class TeamsEntity(
    val pid: Int,
    @SerializedName("url") val url: String,
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("members") val members: Array<ParticipantEntity>
)
