/*
 * Holds one detail as a key name, a key id and a value of any JSON type.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

data class DetailEntity(
    val id: Int,
    @SerializedName("keyName") val keyName: String?,
    @SerializedName("keyId") val keyId: Int?,
    @SerializedName("value") val value: Any?

    )
