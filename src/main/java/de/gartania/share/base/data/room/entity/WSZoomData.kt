/*
 * Describes one zoom region: the zooming user, the image size and a rectangle running from
 * upperLeft to lowerRight, each point stored as an Android PointF.
 */
package de.gartania.share.base.data.room.entity

import android.graphics.PointF
import com.google.gson.annotations.SerializedName

class WSZoomData(
    @SerializedName("zoomingUserId")
    val zoomingUserId: Int,
    @SerializedName("imageSize")
    val imageSize: PointF,
    @SerializedName("zoomType")
    val zoomType: String,
    @SerializedName("upperLeft")
    val upperLeft: PointF,
    @SerializedName("lowerRight")
    val lowerRight: PointF
)
