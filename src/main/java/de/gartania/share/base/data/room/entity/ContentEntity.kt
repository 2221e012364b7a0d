/*
 * Holds a title and content entries parsed from JSON.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

data class ContentEntity(
    // cannot be null
    @SerializedName("title") val title: String,
    @SerializedName("data") val data: Array<ListContentEntity>
) {

    /**
     * Puts each entry's text on its own line and leaves out the title, so empty data gives an
     * empty string.
     */
    override fun toString(): String {

        var descString = ""
        data.forEach {
            descString += it.toString() + "\n"
        }

        return descString
    }
}
