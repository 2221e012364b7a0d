/*
 * Describes zoom settings: a maximum zoom, two timers and optional zoomData; WSConnectedCall holds
 * one of these in its zoom field.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

class WSZoom (
    @SerializedName("maxZoom")
    val maxZoom: Int,
    @SerializedName("zoomGlobalTimer")
    val zoomGlobalTimer: Int,
    @SerializedName("zoomLocalTimer")
    val zoomLocalTimer: Int,
    @SerializedName("zoomData")
    val zoomData: WSZoomData?
)
