/*
 * Credential holding a token string and the numeric id of its user.
 */
package de.gartania.share.base.data.model

import com.squareup.moshi.Json

data class Login(
    @field:Json(name = "token") val token: String,
    @field:Json(name = "userId") val userId: Int
)
