package de.gartania.share.base.data.room.entity

import h.b.c.x.c

/**
 * Navigation-gaze payload, where action and id are required and position and color default to
 * null.
 */
class WSCallNavigationGazeAnnotation(
    @c("action") val action: WSCallAnnotationAction,
    @c("id") val id: Int,
    @c("x2d") val x2d: Float? = null,
    @c("y2d") val y2d: Float? = null,
    @c("color") val color: String? = null
)
