/*
 * Payload of an animation annotation, wrapped by WSCallAnnotation under the animation tag: an
 * action with an optional 2D position, a color string and one of six named textures.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

class WSCall2DAnnotation(
    @SerializedName("action") val action: WSCallAnnotationAction,
    @SerializedName("x2d") val x2d: Float?,
    @SerializedName("y2d") val y2d: Float?,
    @SerializedName("color") val color: String?,
    @SerializedName("texture") val texture: Texture?
) {
    enum class Texture {
        blink, rotateLeft, rotateRight, thumbUp, thumbDown, none;
    }
}
