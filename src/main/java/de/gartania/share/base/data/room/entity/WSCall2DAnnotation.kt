package de.gartania.share.base.data.room.entity

import h.b.c.x.c

/**
 * Payload of an animation annotation, where only action is required.
 */
class WSCall2DAnnotation(
    @c("action") val action: WSCallAnnotationAction,
    @c("x2d") val x2d: Float?,
    @c("y2d") val y2d: Float?,
    @c("color") val color: String?,
    @c("texture") val texture: Texture?
) {
    enum class Texture {
        blink, rotateLeft, rotateRight, thumbUp, thumbDown, none;
    }
}
