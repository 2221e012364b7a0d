/*
 * Pairs a file extension with its MIME types; the Gson and Moshi annotations name the same JSON
 * keys.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class ExtensionEntity(
    @SerializedName("extension")@Json(name = "extension")val extension: String,
    @SerializedName("mimeTypes")@Json(name = "mimeTypes")val mimeTypes: Array<String>
)
