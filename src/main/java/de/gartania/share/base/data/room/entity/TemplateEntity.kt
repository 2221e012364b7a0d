/*
 * Pairs a template body string with a type-name array, mapped by Moshi.
 */
package de.gartania.share.base.data.room.entity

import com.squareup.moshi.Json

data class TemplateEntity(
    @Json(name = "types")
    val types: Array<String>,
    @Json(name = "body")
    val body: String
)
