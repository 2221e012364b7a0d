package de.gartania.share.base.data.room.entity

import h.b.c.x.c

data class MessageEntity(

    @c("id")
    var id: Int = 0,

    @c("createdOn")
    val createdOn: String? = null,

    @c("chatGroupId")
    val chatGroupId: Int,

    @c("sender")
    val sender: UserEntity,

    @c("content")
    val content: String? = null,

    @c("createdOnDevice")
    var createdOnDevice: String?,

    @c("fileName")
    var fileName: String?,

    @c("contentType")
    val contentType: ContentType,

    @c("file")
    val file: String? = null,

    @c("thumbnail")
    val thumbnail: String? = null,

    @c("state")
    val state: String? = null,

    @c("fileSize")
    val fileSize: Long? = null,

    @c("sendingState")
    var sendingState: SendingState? = null,

    @c("isFileNotSupported")
    var isFileNotSupported: Boolean? = null,

    @c("fileUri")
    var fileUri: String? = null,

    @c("isContentTranslated")
    var isContentTranslated: Boolean = false
) {
    fun isDeleted(): Boolean {
        // Kotlin's equals on a nullable String is null-safe, so a null state gives false instead
        // of throwing.
        return state.equals("deleted")
    }

    /**
     * Each value equals its constant's name, so get accepts the same strings as valueOf.
     */
    enum class SendingState(val value: String) {
        FAIL_TO_SEND("FAIL_TO_SEND"),
        SENDING("SENDING"),
        SENT_TO_SERVER("SENT_TO_SERVER");

        companion object {
            /**
             * The match is exact and case-sensitive. An unknown string returns null, where valueOf
             * would throw.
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
