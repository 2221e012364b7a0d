/*
 * Moshi reads a Login credential from key token and a SelfEntity from key user.
 */
package de.gartania.share.base.data.model

import com.squareup.moshi.Json
import de.gartania.share.base.data.room.entity.SelfEntity

data class GuestAuthResponse(
    @field:Json(name = "token") val token: Login,
    @field:Json(name = "user") val user: SelfEntity
)
