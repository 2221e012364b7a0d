/*
 * Guest record mapped by Gson. Kotlin callers may omit firstName, email and company, which default
 * to null; username is nullable but must be passed.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

data class GuestEntity(
    val id: Int,
    @SerializedName("username") val username: String?,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("email") val email: String? = null,
    @SerializedName("company") val company: String? = null
)
