/*
 * Gson-mapped team member that pairs a required user id with its required user entity.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

data class TeamMemberEntity(
    val id: Int,
    @SerializedName("userId") val userId: Int,
    @SerializedName("user") val user: UserEntity
)
