/*
 * Carries the size of an HD picture being sent, as an Int.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

class WSSendingHDPictureMessage(
    @SerializedName("filesize")
    val filesize: Int
)
