/*
 * App configuration read by Moshi. `companyName` must be present, while both feature flags and
 * both contact fields may be null.
 */
package de.gartania.share.base.data.room.entity

import com.squareup.moshi.Json

data class ConfigEntity(
    @Json(name = "translation") val translation: Boolean?,
    @Json(name = "recording") val recording: Boolean?,
    @Json(name = "contactEmail") val contactEmail: String?,
    @Json(name = "contactPhone") val contactPhone: String?,
    @Json(name = "companyName") val companyName: String,
)
