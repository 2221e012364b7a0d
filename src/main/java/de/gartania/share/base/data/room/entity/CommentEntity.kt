package de.gartania.share.base.data.room.entity

import de.gartania.share.base.utility.getFormattedDate
import de.gartania.share.base.utility.getFormattedName
import de.gartania.share.base.utility.getFormattedNameForParenthesisPart

import h.b.c.x.c

data class CommentEntity(
    @c("id") val id: Int,
    @c("comment") val comment: String? = null,
    @c("userId") val userId: Int? = null,
    @c("username") val username: String? = null,
    @c("firstName") val firstName: String? = null,
    @c("lastName") val lastName: String? = null,
    @c("submitDate") val submitDate: String? = null
) {
    fun getSubmitDateStr(): String? {
        // Reformats the stored timestamp into day/month/two-digit year, with the time after a
        // comma.
        return submitDate.getFormattedDate("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", "dd/MM/yy, HH:mm")
    }

    fun getUsernameFront(): String {
        return getFormattedName(firstName, lastName, username)
    }

    /**
     * Unlike getUsernameFront, the result here may be null.
     */
    fun getUsernameParenthesis(): String? {
        return getFormattedNameForParenthesisPart(firstName, lastName, username)
    }
}
