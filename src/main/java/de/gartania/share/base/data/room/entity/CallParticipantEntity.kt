package de.gartania.share.base.data.room.entity

import h.b.c.x.c

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
data class CallParticipantEntity  (
    val id: Int? = null,

    @c("role")
    var role: Role? = null,
    @c("userId")
    var userId: Int? = null,
    @c("entered")
    var entered: Boolean? = null,

    @c("color")
    var color: String? = null,
    @c("user")
    var user: UserEntity? = null
    
)
