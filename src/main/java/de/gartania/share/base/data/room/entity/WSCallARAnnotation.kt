/*
 * Payload carried by WSCallAnnotation under the ARAnnotation tag: an action and integer id, plus
 * an optional 2D position, color, arrow or circle texture, duration and text, each mapped to its
 * JSON key by Gson.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

class WSCallARAnnotation(
    @SerializedName("action") val action: WSCallAnnotationAction,
    @SerializedName("id") val id: Int,
    @SerializedName("x2d") val x2d: Float?,
    @SerializedName("y2d") val y2d: Float?,
    @SerializedName("color") val color: String?,
    @SerializedName("texture") val texture: Texture?,
    @SerializedName("duration") val duration: Int?,
    @SerializedName("text") val text: String?
) {
    enum class Texture {
        arrow, circle;
    }
}
