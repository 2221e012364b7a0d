/*
 * Holds a comment and its author as mapped by Gson, with helpers that build display text for the
 * submit date and the author's name by delegating to shared formatting functions.
 */
package de.gartania.share.base.data.room.entity

import de.gartania.share.base.utility.getFormattedDate
import de.gartania.share.base.utility.getFormattedName
import de.gartania.share.base.utility.getFormattedNameForParenthesisPart

import com.google.gson.annotations.SerializedName

data class CommentEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("comment") val comment: String? = null,
    @SerializedName("userId") val userId: Int? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("submitDate") val submitDate: String? = null
) {
    fun getSubmitDateStr(): String? {
        // Reads timestamps with six fractional digits and a literal Z, e.g.
        // "2021-03-05T14:30:00.000000Z", and writes them as "05/03/21, 14:30".
        return getFormattedDate(submitDate, "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", "dd/MM/yy, HH:mm")
    }

    fun getUsernameFront(): String {
        // Throws if the name formatter returns null.
        return getFormattedName(firstName, lastName, username)!!
    }

    fun getUsernameParenthesis(): String? {
        return getFormattedNameForParenthesisPart(firstName, lastName, username)
    }
}
