/*
 * Holds the status string returned from a new-password request.
 */
package de.gartania.share.base.data.model

import com.squareup.moshi.Json

data class RequestNewPasswordResponse(
    @field:Json(name = "status") val status: String
)
