/*
 * Holds a chat group as mapped by Gson from JSON keys of the same names, and derives display text
 * from its fields. The update time is reformatted for display, participant names are joined into
 * one capped list, and the chat name is chosen according to whether the group is direct. None of
 * these helpers changes state, but the formatted update time and the chat name throw when their
 * source field is null or malformed.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

data class ChatGroupEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String? = null,
    @SerializedName("createdOn") val createdOn: String? = null,
    @SerializedName("updatedOn") val updatedOn: String? = null,
    @SerializedName("createdByUser") val createdByUser: UserEntity? = null,
    @SerializedName("isDirect") val isDirect: Boolean? = null,
    @SerializedName("directChatName") val directChatName: String? = null,
    @SerializedName("isParticipant") val isParticipant: Boolean? = null,
    @SerializedName("hasCall") val hasCall: Boolean? = null,
    @SerializedName("lastMessage") val lastMessage: String? = null,
    @SerializedName("lastMessageSender") val lastMessageSender: String? = null,
    @SerializedName("participants") var participants: Array<ParticipantEntity>? = null
) {

    /**
     * Shows the update time as two lines, date over time, e.g. "05/03/21" then "14:30", after
     * shifting it by the default zone's offset.
     */
    val formatedUpdateOn: String
        get() {
            val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val targetFormat = SimpleDateFormat("dd/MM/yy\nHH:mm")
            val offset: Int
            // Adds the daylight saving amount only when the update date falls in daylight time.
            offset = if (TimeZone.getDefault().inDaylightTime(originalFormat.parse(updatedOn))) {
                TimeZone.getDefault().rawOffset + TimeZone.getDefault().dstSavings
            } else {
                TimeZone.getDefault().rawOffset
            }

            // Throws unless updatedOn is non-null and begins with originalFormat.
            val date = originalFormat.parse(updatedOn)
            // Shifts the parsed instant by the offset in milliseconds before formatting.
            val millis = date.time + offset

            val dateStr = targetFormat.format(Date(millis))

            return dateStr
        }

    fun getFormattedParticipantNames(excludedUserId: Int? = null): String? {
        // Returns null when participants is null; with no excludedUserId every participant is
        // kept. At most ten names are joined, so twelve participants give ten names followed by ",
        // ...".
        return participants?.filter { p -> excludedUserId == null || p.userId != excludedUserId }
            ?.joinToString(", ",
                "", "", 10, "..."
            ) { p -> p.user.getFormattedName() }
    }

    fun getFormattedChatName(): String {
        // True selects directChatName; false or null selects name, and the !! below throws if the
        // selected field is null.
        val groupName = if (isDirect == true) {
            directChatName
        } else {
            name
        }

        return groupName!!
    }
}
