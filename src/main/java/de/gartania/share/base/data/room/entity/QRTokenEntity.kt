package de.gartania.share.base.data.room.entity

import h.b.c.x.c

/**
 * expireTime stays the raw String; nothing here parses or checks it.
 */
data class QRTokenEntity (
    @c("userId")
    val userId: Int,

    @c("token")
    val token: String,

    @c("expireTime")
    val expireTime: String
)
