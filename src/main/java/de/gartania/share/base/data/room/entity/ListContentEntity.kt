package de.gartania.share.base.data.room.entity

import h.b.c.x.c

data class ListContentEntity(

    @c("title")
    val title: String?,

    @c("entries")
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
