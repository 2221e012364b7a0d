/*
 * Holds a user id and username that Moshi reads from a JSON payload.
 */
package de.gartania.share.base.data.model

import com.squareup.moshi.Json

data class WebsocketMessageContent(
    @field:Json(name = "userId") val userId: Int,
    @field:Json(name = "username") val username: String
)
