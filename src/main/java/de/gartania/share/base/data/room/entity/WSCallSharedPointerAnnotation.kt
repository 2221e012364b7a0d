/*
 * Describes one shared-pointer annotation as Gson reads it: an action and an id, plus a 2D
 * position and color that may be null.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

class WSCallSharedPointerAnnotation(
    @SerializedName("action")
    val action: WSCallAnnotationAction,
    @SerializedName("id")
    val id: Int,
    @SerializedName("x2d")
    val x2d: Float? = null,
    @SerializedName("y2d")
    val y2d: Float? = null,
    @SerializedName("color")
    val color: String? = null
)
