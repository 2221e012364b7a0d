/*
 * Request body in which Moshi writes token under key name and user under key company.
 */
package de.gartania.share.base.data.model

import com.squareup.moshi.Json

data class GuestAuthRequest(
    @Json(name = "name") val token: String?,
    @Json(name = "company") val user: String?
)
