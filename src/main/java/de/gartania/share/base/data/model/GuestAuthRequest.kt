package de.gartania.share.base.data.model

import com.squareup.moshi.Json

/**
 * Both fields are nullable, so either key may be null.
 */
data class GuestAuthRequest(
    @field:Json(name = "name") val token: String?,
    @field:Json(name = "company") val user: String?
)
