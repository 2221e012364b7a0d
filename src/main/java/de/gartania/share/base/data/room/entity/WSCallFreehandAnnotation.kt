package de.gartania.share.base.data.room.entity

import h.b.c.x.c

/**
 * Freehand payload, where only action is required and every other field defaults to null.
 */
class WSCallFreehandAnnotation(
    @c("action") val action: WSCallAnnotationAction,
    @c("x2d") val x2d: Float? = null,
    @c("y2d") val y2d: Float? = null,
    @c("imgWidthRatio") val imgWidthRatio: Float? = null,
    @c("imgHeightRatio") val imgHeightRatio: Float? = null,
    @c("imgData") val imgData: String? = null
)
