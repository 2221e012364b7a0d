/*
 * Describes one chat message as Gson maps it from JSON, each property bound to the key in its
 * SerializedName annotation. Only chatGroupId, sender, createdOnDevice, fileName and contentType
 * have no default, so the constructor needs them. SendingState tracks delivery progress, and its
 * companion turns the stored string back into a constant.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

data class MessageEntity(

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("createdOn")
    val createdOn: String? = null,

    @SerializedName("chatGroupId")
    val chatGroupId: Int,

    @SerializedName("sender")
    val sender: UserEntity,

    @SerializedName("content")
    val content: String? = null,

    @SerializedName("createdOnDevice")
    var createdOnDevice: String?,

    @SerializedName("fileName")
    var fileName: String?,

    @SerializedName("contentType")
    val contentType: ContentType,

    @SerializedName("file")
    val file: String? = null,

    @SerializedName("thumbnail")
    val thumbnail: String? = null,

    @SerializedName("state")
    val state: String? = null,

    @SerializedName("fileSize")
    val fileSize: Long? = null,

    @SerializedName("sendingState")
    var sendingState: SendingState? = null,

    @SerializedName("isFileNotSupported")
    var isFileNotSupported: Boolean? = null,

    @SerializedName("fileUri")
    var fileUri: String? = null,

    @SerializedName("isContentTranslated")
    var isContentTranslated: Boolean = false
) {
    // The stored file and the case of a message, read by FileViewModel's file lookup; not columns.
    var fileId: Int? = null
    var caseId: Int? = null

    fun isDeleted(): Boolean {
        // A null state gives false, because Kotlin's nullable equals only matches null to null.
        // The match is case-sensitive, so "Deleted" does not count.
        return state.equals("deleted")
    }

    enum class SendingState(val value: String) {
        FAIL_TO_SEND("FAIL_TO_SEND"),
        SENDING("SENDING"),
        SENT_TO_SERVER("SENT_TO_SERVER");

        companion object {
            /**
             * Scans the constants in order and returns the first one whose value equals s exactly,
             * so get("SENDING") gives SENDING. An unknown or differently cased string, such as
             * "sending", gives null rather than throwing.
             */
            fun get(s: String): SendingState? {
                SendingState.values().forEach {
                    if (it.value == s) {
                        return it
                    }
                }
                return null
            }
        }
    }

}
