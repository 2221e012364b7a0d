/*
 * Pairs a CallEntity read from key call with the string Moshi reads from key invitationLink.
 */
package de.gartania.share.base.data.model

import com.squareup.moshi.Json
import de.gartania.share.base.data.room.entity.CallEntity

class InvitationCallInfo(
    @field:Json(name = "call") val call: CallEntity,
    @Json(name = "invitationLink") val token: String
)
