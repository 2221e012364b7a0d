/*
 * Describes one call participant: role, user id, entered flag, color and nested user. Gson keys,
 * all nullable and null by default.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

data class CallParticipantEntity  (
    val id: Int? = null,

    @SerializedName("role")
    var role: Role? = null,
    @SerializedName("userId")
    var userId: Int? = null,
    @SerializedName("entered")
    var entered: Boolean? = null,

    @SerializedName("color")
    var color: String? = null,
    @SerializedName("user")
    var user: UserEntity? = null
    
)
