/*
 * Holds one user's participation in a product, read by Gson under the serialized names; only
 * userId and user must be given, while product id, role groups, expert flag and role default to
 * null.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

data class ParticipantEntity(
    val id: Int? = null,
    @SerializedName("userId") val userId: Int,
    @SerializedName("user") val user: UserEntity,
    @SerializedName("productId") val productId: Int? = null,
    @SerializedName("groupsCase") var groupsCase: Array<Role>? = null,
    @SerializedName("groupsProduct") var groupsProduct: Array<Role>? = null,
    @SerializedName("expert") var expert: Boolean? = null,
    @SerializedName("role") var role: Role? = null
)
