package de.gartania.share.base.data.room.entity

import android.annotation.SuppressLint

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat

data class UnreadChatMessageEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("createdOn") val createdOn: String,
    @SerializedName("chatGroupId") val chatGroupId: Int,
    @SerializedName("chatGroupName") val chatGroupName: String?,
    @SerializedName("senderId") val senderId: String?,
    @SerializedName("senderName") val senderName: String?,
    @SerializedName("isDirect") val isDirect: Boolean,
    @SerializedName("content") val content: String?,
    @SerializedName("fileName") var fileName: String?,
    @SerializedName("contentType") val contentType: ContentType?,
    @SerializedName("state") val state: String) {

    @SuppressLint("SimpleDateFormat")
    fun getCreatedOnLongFormat(): Long {
        // Parses createdOn to epoch milliseconds; a string that does not match this pattern throws
        // ParseException.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

        return sdf.parse(createdOn)!!.time
    }

    /**
     * Image, video, PDF and raw messages get an emoji and the file name in parentheses before the
     * content. PDF and RAW share one icon. A null fileName or content is concatenated as the text
     * "null".
     */
    fun getContentWithFileInformation(): String? {
        return when (contentType) {
            ContentType.IMAGE -> {
                "\uD83D\uDCF7" + " (" + this.fileName + ") " + this.content
            }
            ContentType.VIDEO -> {
                "\uD83C\uDFA5" + " (" + this.fileName + ") " + this.content
            }
            ContentType.PDF -> {
                "\uD83D\uDCC4" + " (" + this.fileName + ") " + this.content
            }
            ContentType.RAW -> {
                "\uD83D\uDCC4" + " (" + this.fileName + ") " + this.content
            }
            else -> {
                // Any other content type, including null, returns the content unchanged, which may
                // be null.
                this.content
            }
        }
    }
}
