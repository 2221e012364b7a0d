package de.gartania.share.base.data.room.entity

import h.e.a.g_2

/**
 * Holds the template body as one string next to its type names.
 */
data class TemplateEntity(
    @g_2(name = "types")
    val types: Array<String>,
    @g_2(name = "body")
    val body: String
)
