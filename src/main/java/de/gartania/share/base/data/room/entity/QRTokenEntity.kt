/*
 * Gson-mapped record pairing a user id with a token and its expiry time, kept as unparsed text.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

data class QRTokenEntity (
    @SerializedName("userId")
    val userId: Int,

    @SerializedName("token")
    val token: String,

    @SerializedName("expireTime")
    val expireTime: String
)
