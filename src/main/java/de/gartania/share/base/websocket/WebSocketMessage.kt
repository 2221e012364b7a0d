/*
 * Models one WebSocket frame as a token, type, id and a loosely typed message map, for both
 * incoming and outgoing frames. For incoming frames, the getters turn that map into typed values
 * and entities. JSON numbers held as Any arrive as Double, so ids are parsed through their text
 * and then truncated. For outgoing frames, Builder fills a map and a token, and the companion
 * factories chain Builder calls for call and chat requests.
 */
package de.gartania.share.base.websocket

import android.graphics.PointF
import android.os.Build

import de.gartania.share.base.data.room.entity.CommentEntity
import de.gartania.share.base.data.room.entity.ContentType
import de.gartania.share.base.data.room.entity.MessageEntity
import de.gartania.share.base.data.room.entity.TurnServer
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.data.room.entity.WSZoomData
import de.gartania.share.base.utility.getDateTimeStampString
import de.gartania.share.base.viewmodel.PeerViewModel

import com.squareup.moshi.Json

import org.webrtc.IceCandidate

/**
 * Only token, type and id are top-level keys of the frame; every other field travels inside
 * message.
 */
class WebSocketMessage(
    @field:Json(name = "token")
    val token: String?,
    @field:Json(name = "type")
    override val type: String?,
    @field:Json(name = "id")
    override var id: Long?,
    @Json(name = "message")
    override val message: MutableMap<String, Any?>?
) : WebSocketRequest() {

    /**
     * Reply fields read from the message map: a result frame names the request it answers by its
     * id under "callbackId" and carries "resultStatus"; peer and call messages name their sender
     * under "from" and their call under "callId", "callIdAbsolut" or "entityId". Absent or
     * non-numeric ids give null.
     */
    val callbackId: Long?
        get() = numberValue("callbackId")?.toLong()

    val resultStatus: String?
        get() = message?.get("resultStatus")?.toString()

    val senderId: Int?
        get() = numberValue("from")?.toInt()

    val callId: Int?
        get() = numberValue("callId")?.toInt()

    val callIdAbsolut: Int?
        get() = numberValue("callIdAbsolut")?.toInt()

    val entityId: Int?
        get() = numberValue("entityId")?.toInt()

    /**
     * Parses via text, so both 42.0 and "42" give 42.0; a missing key, a null value or non-numeric
     * text gives null instead of throwing.
     */
    private fun numberValue(key: String): Double? = message?.get(key)?.toString()?.toDoubleOrNull()

    /**
     * Needs "id", "label" and "candidate" in the map, or getValue throws NoSuchElementException. A
     * label sent as 0.0 becomes the text "0.0", which is parsed as a double and then truncated to
     * 0.
     */
    fun iceCandidate() : IceCandidate {
        val id = message!!.getValue("id").toString()
        val label = message.getValue("label").toString().toDouble().toInt()
        val candidate = message.getValue("candidate").toString()
        return IceCandidate(id, label, candidate)
    }

    /**
     * A missing key throws NoSuchElementException, and a key holding null gives null. Any other
     * value must already be a Double, such as 7.0, which becomes 7.
     */
    fun caseId() : Int? {
        return if (message!!.getValue("caseId") as Double? == null) {
            null
        } else {
            (message.getValue("caseId") as Double).toInt()
        }
    }

    /**
     * Same rules as caseId: the key must exist, null maps to null, and a Double is truncated to an
     * Int.
     */
    fun userId() : Int? {
        return if (message!!.getValue("userId") as Double? == null) {
            null
        } else {
            (message.getValue("userId") as Double).toInt()
        }
    }

    /**
     * Uses the map's get rather than getValue, so a missing or null username yields the text
     * "null" instead of throwing.
     */
    fun username() : String {
        return message!!["username"].toString()
    }

    /**
     * These id getters read "objectId" or "relatedObjectId" through getDoubleValue. When the key
     * is absent, the -1.0 default gives -1.
     */
    fun getProductId(webSocketMessage: MutableMap<String, Any?> = this.message!!) = getDoubleValue(webSocketMessage, "objectId").toInt()

    fun getCommentCaseId(webSocketMessage: MutableMap<String, Any?> = this.message!!) = getDoubleValue(webSocketMessage, "relatedObjectId").toInt()

    fun getParticipantsCaseId(webSocketMessage: MutableMap<String, Any?> = this.message!!) = getDoubleValue(webSocketMessage, "objectId").toInt()

    fun getDocumentsCaseId(webSocketMessage: MutableMap<String, Any?> = this.message!!) = getDoubleValue(webSocketMessage, "relatedObjectId").toInt()

    fun getDocumentsProductId(webSocketMessage: MutableMap<String, Any?> = this.message!!) = getDoubleValue(webSocketMessage, "relatedObjectId").toInt()

    fun getChatGroupId(webSocketMessage: MutableMap<String, Any?> = this.message!!) = getDoubleValue(webSocketMessage, "objectId").toInt()

    fun getCaseId(webSocketMessage: MutableMap<String, Any?> = this.message!!) = getDoubleValue(webSocketMessage, "objectId").toInt()

    /**
     * A missing key or a key present with a null value falls back to the default.
     */
    fun getStringValue(webSocketMessage: MutableMap<String, Any?> = this.message!!, key: String, default: String?) : String? {
        var value = default
        try {
            value = webSocketMessage.getValue(key)?.toString() ?: default
        } catch (ignored: NoSuchElementException) { }
        return value
    }

    /**
     * Parses case-insensitively, so only "true" in any case gives true and any other text gives
     * false. The default applies only when the key is missing.
     */
    fun getBooleanValue(webSocketMessage: MutableMap<String, Any?> = this.message!!, key: String, default: Boolean?) : Boolean? {
        var value = default
        try {
            value = webSocketMessage.getValue(key).toString().toBoolean()
        } catch (ignored: NoSuchElementException) { }
        return value
    }

    /**
     * A missing key gives the default. A null value becomes "null" and, like other non-numeric
     * text, throws NumberFormatException.
     */
    fun getDoubleValue(webSocketMessage: MutableMap<String, Any?> = this.message!!, key: String, default: Double = -1.0) : Double {
        var value = default
        try {
            value = webSocketMessage.getValue(key).toString().toDouble()
        } catch (ignored: NoSuchElementException) { }
        return value
    }

    /**
     * The text must be a plain integer such as "12": decimal text like "12.0" or a null value
     * throws NumberFormatException. The default applies only to a missing key.
     */
    fun getIntValue(webSocketMessage: MutableMap<String, Any?> = this.message!!, key: String, default: Int) : Int {
        var value = default
        try {
            value = webSocketMessage.getValue(key).toString().toInt()
        } catch (ignored: NoSuchElementException) { }
        return value
    }

    /**
     * Unlike the other getters, unparsable text also falls back to the default. Decimals such as
     * "12.0" are truncated.
     */
    fun getLongValue(webSocketMessage: MutableMap<String, Any?> = this.message!!, key: String, default: Long) : Long {
        var value = default
        try {
            value = webSocketMessage.getValue(key).toString().toDouble().toLong()
        } catch (ignored: NoSuchElementException) { } catch (ignored: NumberFormatException)  { }
        return value
    }

    /**
     * The username default is empty text, so the let block runs even when no username was sent,
     * and the method then returns a user. A missing id gives -1 and a missing status gives
     * USERONLINE. A status name unknown to OnlineState makes valueOf throw
     * IllegalArgumentException, which this catch does not handle.
     */
    fun getUserEntityValue(webSocketMessage: MutableMap<String, Any?> = this.message!!, default: UserEntity?) : UserEntity? {
        return try {
            getStringValue(webSocketMessage, "username", "")?.let {
                val id: Int = getDoubleValue(webSocketMessage, "id").toInt()
                val username: String = it
                val firstname: String? = getStringValue(webSocketMessage, "firstName", null)
                val lastname: String? = getStringValue(webSocketMessage, "lastName", null)
                val email: String? = getStringValue(webSocketMessage, "email", null)
                val phone: String? = getStringValue(webSocketMessage, "phone", null)
                val department: String? = getStringValue(webSocketMessage, "department", null)
                val company: String? = getStringValue(webSocketMessage, "company", null)
                val status: UserEntity.OnlineState = UserEntity.OnlineState.valueOf(
                    getStringValue(webSocketMessage, "status", UserEntity.OnlineState.USERONLINE.name)!!
                )
                val avatarUrl: String? = getStringValue(webSocketMessage, "profileImgUrl", null)
                val userType: UserEntity.UserType? = getStringValue(webSocketMessage, "userType", null)?.let { UserEntity.UserType.get(it) }
                return UserEntity(
                        id = id,
                        username = username,
                        firstName = firstname,
                        lastName = lastname,
                        email = email,
                        phone = phone,
                        department = department,
                        company = company,
                        status = status,
                        profileImgUrl = avatarUrl,
                        userType = userType
                )
            }
        } catch (ignored: NoSuchElementException ) {
            default
        }
    }

    /**
     * Builds a chat message from the frame, with the author taken from the nested "sender" map. A
     * missing "sender" key returns the default. A sender that is not a map fails the cast.
     */
    fun getMessageEntityValue(webSocketMessage: MutableMap<String, Any?> = this.message!!, default: MessageEntity? = null) : MessageEntity? {
        try {
            var sender = webSocketMessage.getValue("sender") as MutableMap<String, Any?>
            val userEntity: UserEntity? = getUserEntityValue(sender, null)
            userEntity?.let {
                return MessageEntity(
                        id = getDoubleValue(webSocketMessage, "id").toInt(),
                        createdOn = getStringValue(webSocketMessage, "createdOn", null),
                        chatGroupId = getDoubleValue(webSocketMessage, "receiver").toInt(),
                        sender = it,
                        content = getStringValue(webSocketMessage, "content", null),
                        createdOnDevice = getStringValue(webSocketMessage, "createdOnDevice",
                                getDateTimeStampString(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'") )!!,
                        fileName = getStringValue(webSocketMessage, "fileName", null),
                        contentType = getStringValue(webSocketMessage, "contentType", null)?.let { type -> ContentType.get(type) }!!,
                        file = getStringValue(webSocketMessage, "file", null),
                        thumbnail = getStringValue(webSocketMessage, "thumbnail", null),
                        state = getStringValue(webSocketMessage, "state", null),
                        fileSize = getLongValue(webSocketMessage, "fileSize", 0))
            }
        } catch (ignored: NoSuchElementException ) {
            return default
        }
        // Reached only when getUserEntityValue returned null for the sender.
        return null
    }

    /**
     * Combines two levels of the frame: id, text and date come from the nested "comment" map,
     * while the author's id and names come from the top-level message. A missing "comment" key
     * returns null.
     */
    fun getCommentEntityValue() : CommentEntity? {
        try {
            val message = this.message!!.getValue("comment") as MutableMap<String, Any?>
            return CommentEntity(
                    id = getDoubleValue(message,"id").toInt(),
                    comment = getStringValue(message,"comment", null),
                    userId = getDoubleValue(this.message,"from").toInt(),
                    username = getStringValue(this.message,"username", null),
                    firstName = getStringValue(this.message,"firstName", null),
                    lastName = getStringValue(this.message,"lastName", null),
                    submitDate = getStringValue(message,"date", null)
            )
        } catch (ignored: NoSuchElementException ) {
            return null
        }
    }

    /**
     * The builder's map starts empty and is the same map handed to the built message, so builder
     * calls made after build still change that message.
     */
    class Builder constructor(
        var token: String? = null,
        var type: String? = null,
        var id: Long? = null,
        var message: MutableMap<String, Any?>? = mutableMapOf()) {

        fun setType(type: String): Builder {
            this.type = type
            return this
        }

        fun setToken(token: String): Builder {
            this.token = token
            return this
        }

        /**
         * Marks a request as coming from the logged-in user by setting "from" in the map and the
         * access token at the top level.
         */
        fun fromCurrentUser(userId: Int, accessToken: String): Builder {
            this.message?.put("from", userId)
            this.setToken(accessToken)
            return this
        }

        fun addParameter(name: String, value: Any) : Builder{
            this.message?.put(name, value)
            return this
        }

        fun setCallId(callId: Int) : Builder {
            addParameter("callId", callId)
            return this
        }

        fun setId(id: Long) :Builder {
            this.id = id
            return this
        }

        fun setTo(to: Int) :Builder {
            this.message!!.put("to", to)
            return this
        }

        fun setLabel(label: Int) : Builder {
            this.message!!.put("label", label)
            return this
        }

        /**
         * The list must really be an ArrayList, or the cast throws ClassCastException. It is
         * stored as an array under "iceServers".
         */
        fun addIceServers(iceServers: List<TurnServer>) : Builder {
            val list = iceServers as ArrayList<TurnServer>
            this.message!!.put("iceServers", list.toArray())
            return this
        }

        fun addMessageParameter(key: String, value: String) : Builder {
            this.message!!.put(key, value)
            return this
        }

        fun addMessageParameter(key: String, value: Int) : Builder {
            this.message!!.put(key, value)
            return this
        }

        fun addMessageParameter(key: String, value: Boolean) : Builder {
            if (value) {
                this.message!!.put(key, true)
            } else {
                this.message!!.put(key, false)
            }
            return this
        }

        /**
         * PointF and WSZoomData values are stored as objects, so how they appear on the wire
         * depends on the JSON adapter used for the map.
         */
        fun addMessageParameter(key: String, value: PointF) : Builder {
            this.message!!.put(key, value)
            return this
        }

        fun addMessageParameter(key: String, value: WSZoomData) : Builder {
            this.message!!.put(key, value)
            return this
        }

        fun build(): WebSocketMessage =
            WebSocketMessage(
                token,
                type,
                id,
                message
            )


    }

    companion object {

        /** Type of the frame the server answers every request with. */
        const val TYPE_RESULT = "result"

        /** Type of the server's answer to a callHeartbeat. */
        const val TYPE_CALLHEARTBEATRESPONSE = "callHeartbeatResponse"

        /**
         * Both call-control requests below carry the sender id and the access token. The heartbeat
         * is answered with a frame of type TYPE_CALLHEARTBEATRESPONSE.
         */
        fun createRejectCall(userId: Int, accessToken: String, callId: Int) =
            Builder().fromCurrentUser(userId, accessToken)
                .setType("rejectCall")
                .addParameter("callId", callId)
                .build()

        fun createCallHeartbeatRequest(callId: Int, userId: Int, accessToken: String) = Builder()
            .fromCurrentUser(userId, accessToken)
            .setType("callHeartbeat")
            .setCallId(callId)
            .build()

        /**
         * Unlike the requests above, this one carries no token, and its sender id is passed as
         * text.
         */
        fun createKickUserMessage(from: String, callId: Int) = Builder()
                .setType("kickMe")
                .addParameter("from", from)
                .addParameter("callId", callId)
                .build()

        /**
         * Audio, video and canFreeze are sent as text, such as "true" or the VideoState name. The
         * device name joins the manufacturer and the model with a space.
         */
        fun createEnterCallMessage(
                from: String,
                callId: Int,
                videoState: PeerViewModel.VideoState,
                audio: Boolean,
                orientation: String
        ) =
                Builder()
                        .setType("enterCall")
                        .addParameter("from", from)
                        .addParameter("callId", callId)
                        .addParameter("audio", audio.toString())
                        .addParameter("video", videoState.toString())
                        .addParameter("canFreeze", true.toString())
                        .addParameter("orientation", orientation)
                        .addParameter("deviceName", Build.MANUFACTURER + " " + Build.MODEL)
                        .build()

        /**
         * Same payload as createEnterCallMessage, except that orientation is always sent as "90".
         */
        fun createReEnterCallMessage(
                from: String,
                callId: Int,
                videoState: PeerViewModel.VideoState,
                audio: Boolean
        ) =
                Builder()
                        .setType("reenterCall")
                        .addParameter("from", from)
                        .addParameter("callId", callId)
                        .addParameter("audio", audio.toString())
                        .addParameter("video", videoState.toString())
                        .addParameter("canFreeze", true.toString())
                        .addParameter("orientation", "90")
                        .addParameter("deviceName", Build.MANUFACTURER + " " + Build.MODEL)
                        .build()

        fun createChatMessage(
                userId: Int,
                accessToken: String,
                chatGroupId: Int,
                content: String,
                contentType: String,
                fileName: String?,
                createdOnDevice: String
        ) = Builder()
                .fromCurrentUser(userId, accessToken)
                .setType("chatMessage")
                .addParameter("chatGroupId", chatGroupId)
                .addParameter("content", content)
                .addParameter("contentType", contentType)
                .addParameter("createdOnDevice", createdOnDevice)
                .run {
                    // A null or empty file name is left out of the frame, so only file messages
                    // carry "fileName".
                    if(fileName.isNullOrEmpty()) {
                        this
                    } else {
                        this.addParameter("fileName", fileName)
                    }
                }.build()

    }
}
