package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

data class ListContentEntity(

    @SerializedName("title")
    val title: String?,

    @SerializedName("entries")
    val entries: Array<String>
) {

    // Title (if any) followed by each entry, one per line
    override fun toString(): String {
        var text = if (title != null) "${title}\n" else ""
        // Every entry, the last included, ends with a newline. No title and no entries give an
        // empty string.
        entries.forEach { entry -> text += "$entry\n" }

        return text
    }
}
