/*
 * Stores a single flag on whether to show a call safety warning; id defaults to 1.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

data class ShowCallSafetyWarningEntity(
    @SerializedName("id") val id: Int = 1,
    @SerializedName("showWarning") val showWarning: Boolean
)
