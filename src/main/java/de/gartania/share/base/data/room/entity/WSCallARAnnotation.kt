package de.gartania.share.base.data.room.entity

import h.b.c.x.c

/**
 * Payload of an AR annotation, where action and id are required and the rest are optional.
 */
class WSCallARAnnotation(
    @c("action") val action: WSCallAnnotationAction,
    @c("id") val id: Int,
    @c("x2d") val x2d: Float?,
    @c("y2d") val y2d: Float?,
    @c("color") val color: String?,
    @c("texture") val texture: Texture?,
    @c("duration") val duration: Int?,
    @c("text") val text: String?
) {
    enum class Texture {
        arrow, circle;
    }
}
