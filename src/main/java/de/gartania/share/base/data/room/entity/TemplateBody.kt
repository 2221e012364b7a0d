package de.gartania.share.base.data.room.entity

import h.e.a.g_2

/**
 * Only the fields one provider fills are set; the others stay null.
 */
data class TemplateBody(
    @g_2(name = "data")
    var data: Map<String, Any>? = null,
    @g_2(name = "custom_content")
    var custom_content: Map<String, Any>? = null,
    @g_2(name = "android")
    var android: Map<String, Any>? = null,
    @g_2(name = "priority")
    var priority: String? = null
)
