/*
 * Describes one ICE candidate, annotated for both Moshi and Gson so that either library maps the
 * same three JSON keys.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Only label is a var, so it can change after the object is built.
 */
data class WSIceCandidate(
    @Json(name = "id")
    @SerializedName("id")
    val id: String,
    @Json(name = "label")
    @SerializedName("label")
    var label: Int,
    @Json(name = "candidate")
    @SerializedName("candidate")
    val candidate: String
)
