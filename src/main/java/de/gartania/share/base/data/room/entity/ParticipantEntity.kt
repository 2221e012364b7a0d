package de.gartania.share.base.data.room.entity

import h.b.c.x.c

/**
 * Only userId and user lack defaults, so every construction must supply them; the other fields
 * default to null.
 */
data class ParticipantEntity(
    val id: Int? = null,
    @c("userId") val userId: Int,
    @c("user") val user: UserEntity,
    @c("productId") val productId: Int? = null,
    @c("groupsCase") var groupsCase: Array<Role>? = null,
    @c("groupsProduct") var groupsProduct: Array<Role>? = null,
    @c("expert") var expert: Boolean? = null,
    @c("role") var role: Role? = null
)
