package de.gartania.share.base.data.room.entity

import h.b.c.x.c

/**
 * id defaults to 1, so instances built without it share that id.
 */
data class ShowCallSafetyWarningEntity(
    @c("id") val id: Int = 1,
    @c("showWarning") val showWarning: Boolean
)
