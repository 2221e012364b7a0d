/*
 * Payload carried under the freehand tag: an action plus an optional 2D position, image width and
 * height ratios, and image data as a string, all defaulting to null except action.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

class WSCallFreehandAnnotation(
    @SerializedName("action") val action: WSCallAnnotationAction,
    @SerializedName("x2d") val x2d: Float? = null,
    @SerializedName("y2d") val y2d: Float? = null,
    @SerializedName("imgWidthRatio") val imgWidthRatio: Float? = null,
    @SerializedName("imgHeightRatio") val imgHeightRatio: Float? = null,
    @SerializedName("imgData") val imgData: String? = null
)
