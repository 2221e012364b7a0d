/*
 * Turns call-signalling events into WebSocketMessage objects by chaining WebSocketMessage.Builder
 * calls. Every method passes the sender id and access token to fromCurrentUser and sets a type
 * string from WebsocketVariables. It then adds whatever call id, recipient or parameters that type
 * carries before build(). A JSONException thrown anywhere in a chain is printed and swallowed,
 * which leaves the local result null. Methods with a nullable return type hand that null back,
 * while the others apply !! and so throw a NullPointerException at the caller.
 */
package de.gartania.share.base.websocket

import de.gartania.share.base.data.room.entity.TurnServer
import de.gartania.share.base.data.room.entity.WSZoomData
import de.gartania.share.base.viewmodel.PeerViewModel
import de.gartania.share.base.websocket.WebsocketVariables.Companion.AUDIO_ON_PARAMETER
import de.gartania.share.base.websocket.WebsocketVariables.Companion.HEARTBEAT_MESSAGE
import de.gartania.share.base.websocket.WebsocketVariables.Companion.HEARTBEAT_TIMEOUT_IN_MS
import de.gartania.share.base.websocket.WebsocketVariables.Companion.VIDEO_ON_PARAMETER
import de.gartania.share.base.websocket.WebsocketVariables.Companion.WEBRTC_CALL_ANSWER_MESSAGE
import de.gartania.share.base.websocket.WebsocketVariables.Companion.WEBRTC_CALL_CANDIDATE_MESSAGE
import de.gartania.share.base.websocket.WebsocketVariables.Companion.WEBRTC_CALL_OFFER_MESSAGE
import de.gartania.share.base.websocket.WebsocketVariables.Companion.WEBRTC_CALL_REMOVE_CANDIDATES_MESSAGE
import de.gartania.share.base.websocket.WebsocketVariables.Companion.WEBRTC_CHANGE_MAIN_PEER_MESSAGE
import de.gartania.share.base.websocket.WebsocketVariables.Companion.WEBRTC_CHANGE_MEDIA_STATE_MESSAGE
import de.gartania.share.base.websocket.WebsocketVariables.Companion.WEBRTC_ERROR_INCOMPATIBLE_DEVICE
import de.gartania.share.base.websocket.WebsocketVariables.Companion.WEBRTC_FREEZE_SCREEN_MESSAGE
import de.gartania.share.base.websocket.WebsocketVariables.Companion.WEBRTC_LEAVE_CALL_MESSAGE
import de.gartania.share.base.websocket.WebsocketVariables.Companion.WEBRTC_RESUME_SCREEN_MESSAGE
import de.gartania.share.base.websocket.WebsocketVariables.Companion.WEBSOCKET_STREAM_ESTABLISHED_OK
import de.gartania.share.base.websocket.WebsocketVariables.Companion.WEBSOCKET_ZOOM_DATA
import de.gartania.share.base.websocket.WebsocketVariables.Companion.WEBSOCKET_ZOOM_STARTED
import org.json.JSONArray
import org.json.JSONException
import org.webrtc.SessionDescription

/**
 * Every method builds a new message per call and returns it without keeping a reference, so
 * nothing here has to be reset between calls.
 */
object WebSocketRequestFactory {
    /**
     * This is the only factory here that touches timeout. It replaces the value the builder
     * produced with HEARTBEAT_TIMEOUT_IN_MS, which is 2000 ms against the 15000 ms
     * DEFAULT_TIMEOUT_IN_MS declared beside it.
     */
    fun createCallHeartbeatRequest(callId: Int, userId: Int, accessToken: String): WebSocketRequest? {
        var request: WebSocketRequest? = null
        try {
            request = WebSocketMessage.Builder()
                .fromCurrentUser(userId, accessToken)
                .setType(HEARTBEAT_MESSAGE)
                .setCallId(callId)
                .build()
            // Reached only after build() succeeded, since a JSONException jumps straight to the
            // catch. The smart cast from WebSocketRequest? to non-null works because request was
            // just assigned in this block.
            request.timeout = HEARTBEAT_TIMEOUT_IN_MS
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return request
    }

    /**
     * Audio goes out as a Boolean under AUDIO_ON_PARAMETER, but video goes out as the text of
     * videoState.toString() under VIDEO_ON_PARAMETER. A receiver therefore gets a string for
     * video, not true or false.
     */
    fun createChangeMediaStateMessage(callId: Int, userId: Int, audio: Boolean, videoState: PeerViewModel.VideoState, accessToken: String): WebSocketMessage {
        var message: WebSocketMessage? = null
        try {
            message = WebSocketMessage.Builder()
                .fromCurrentUser(userId, accessToken)
                .setType(WEBRTC_CHANGE_MEDIA_STATE_MESSAGE)
                .addMessageParameter(AUDIO_ON_PARAMETER, audio)
                .addMessageParameter(VIDEO_ON_PARAMETER, videoState.toString())
                .setCallId(callId)
                .build()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return message!!
    }

    /**
     * Carries only sender, type and call id, with no recipient set; createResumeVideo builds the
     * same shape with WEBRTC_RESUME_SCREEN_MESSAGE.
     */
    fun createFreezeVideo(callId: Int, userId: Int, accessToken: String): WebSocketMessage {
        var msg: WebSocketMessage? = null
        try {
            msg = WebSocketMessage.Builder()
                .fromCurrentUser(userId, accessToken)
                .setType(WEBRTC_FREEZE_SCREEN_MESSAGE)
                .setCallId(callId)
                .build()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return msg!!
    }

    /**
     * from is the sender handed to fromCurrentUser, and to becomes the single recipient via setTo.
     * For example, from 3 and to 8 addresses the message to user 8 only, unlike createFreezeVideo,
     * which sets no recipient.
     */
    fun createIncompatibleCodecMessage(callId: Int, from: Int, to: Int, accessToken: String): WebSocketMessage {
        var message: WebSocketMessage? = null
        try {
            message = WebSocketMessage.Builder()
                .fromCurrentUser(from, accessToken)
                .setType(WEBRTC_ERROR_INCOMPATIBLE_DEVICE)
                .setCallId(callId)
                .setTo(to)
                .build()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return message!!
    }

    /**
     * shouldCloseCall is added under a literal key that WebsocketVariables does not define, and it
     * is sent whether true or false, never left out.
     */
    fun createLeaveCall(callId: Int, userId: Int, shouldCloseCall: Boolean, accessToken: String): WebSocketMessage {
        var message: WebSocketMessage? = null
        try {
            message = WebSocketMessage.Builder()
                .fromCurrentUser(userId, accessToken)
                .setType(WEBRTC_LEAVE_CALL_MESSAGE)
                .setCallId(callId)
                .addMessageParameter("shouldCloseCall", shouldCloseCall)
                .build()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return message!!
    }

    /**
     * from is the sender and mainPeer is the user being named, so the two can differ: user 3 may
     * send mainPeer 7. The id goes out as an Int under the literal key "mainPeer".
     */
    fun createMainPeerChange(callId: Int, from: Int, mainPeer: Int, accessToken: String): WebSocketMessage {
        var message: WebSocketMessage? = null
        try {
            message = WebSocketMessage.Builder()
                .fromCurrentUser(from, accessToken)
                .setType(WEBRTC_CHANGE_MAIN_PEER_MESSAGE)
                .addMessageParameter("mainPeer", mainPeer)
                .setCallId(callId)
                .build()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return message!!
    }

    /**
     * There is no setCallId here, so the message names a sender and a recipient but no call. The
     * candidates array is sent as its JSON text: two entries become one string "[{...},{...}]"
     * rather than a nested array.
     */
    fun createRemoveLocalIceCandidate(remoteUserId: Int, candidates: JSONArray, userId: Int, accessToken: String): WebSocketRequest? {
        var message: WebSocketMessage? = null
        try {
            message = WebSocketMessage.Builder()
                .fromCurrentUser(userId, accessToken)
                .setTo(remoteUserId)
                .setType(WEBRTC_CALL_REMOVE_CANDIDATES_MESSAGE)
                .addMessageParameter("candidates", candidates.toString())
                .build()
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }
        return message
    }

    /**
     * Counterpart of createFreezeVideo, with the same three fields and the resume type.
     */
    fun createResumeVideo(callId: Int, userId: Int, accessToken: String): WebSocketMessage {
        var msg: WebSocketMessage? = null
        try {
            msg = WebSocketMessage.Builder()
                .fromCurrentUser(userId, accessToken)
                .setType(WEBRTC_RESUME_SCREEN_MESSAGE)
                .setCallId(callId)
                .build()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return msg!!
    }

    /**
     * Sends only sdp.description, because the SDP type is implied by WEBRTC_CALL_ANSWER_MESSAGE,
     * and the TURN server list goes along through addIceServers. Unlike createSendOfferSDP, a
     * build failure yields null here rather than a NullPointerException.
     */
    fun createSendAnswerSDP(
        callId: Int,
        remoteUserId: Int,
        sdp: SessionDescription,
        turnServers: List<TurnServer>,
        userId: Int,
        accessToken: String
    ): WebSocketMessage? {
        var message: WebSocketMessage? = null
        try {
            message = WebSocketMessage.Builder()
                .fromCurrentUser(userId, accessToken)
                .setTo(remoteUserId)
                .setType(WEBRTC_CALL_ANSWER_MESSAGE)
                .setCallId(callId)
                .addMessageParameter("sdp", sdp.description)
                .addIceServers(turnServers)
                .build()

        } catch (exception: JSONException) {
            exception.printStackTrace()
        }
        return message
    }

    /**
     * label goes in through setLabel, while sdpMid is sent under the key "id" and the candidate
     * line under "candidate". The two strings are told apart only by those keys.
     */
    fun createSendLocalIceCandidate(
        callId: Int,
        remoteUserId: Int,
        label: Int,
        sdpMid: String,
        sdp: String,
        userId: Int,
        accessToken: String
    ): WebSocketMessage {
        var message: WebSocketMessage? = null
        try {
            message = WebSocketMessage.Builder()
                .fromCurrentUser(userId, accessToken)
                .setTo(remoteUserId)
                .setType(WEBRTC_CALL_CANDIDATE_MESSAGE)
                .setCallId(callId)
                .setLabel(label)
                .addMessageParameter("id", sdpMid)
                .addMessageParameter("candidate", sdp)
                .build()
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }

        return message!!
    }

    /**
     * Mirror of createSendAnswerSDP with WEBRTC_CALL_OFFER_MESSAGE, sending the description text
     * plus the TURN servers, so both SDP messages carry a server list.
     */
    fun createSendOfferSDP(callId: Int, remoteUserId: Int, sdp: SessionDescription, turnServers: List<TurnServer>, userId: Int, accessToken: String): WebSocketMessage {
        var message: WebSocketMessage? = null
        try {
            message = WebSocketMessage.Builder()
                .fromCurrentUser(userId, accessToken)
                .setTo(remoteUserId)
                .setCallId(callId)
                .setType(WEBRTC_CALL_OFFER_MESSAGE)
                .addMessageParameter("sdp", sdp.description)
                .addIceServers(turnServers)
                .build()
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }

        return message!!
    }

    /**
     * Announces WEBSOCKET_STREAM_ESTABLISHED_OK for the call, with no recipient and no extra
     * parameters.
     */
    fun createStreamsEstablishedSuccess(callId: Int, userId: Int, accessToken: String): WebSocketMessage {
        var msg: WebSocketMessage? = null
        try {
            msg = WebSocketMessage.Builder()
                .fromCurrentUser(userId, accessToken)
                .setType(WEBSOCKET_STREAM_ESTABLISHED_OK)
                .setCallId(callId)
                .build()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return msg!!
    }

    /**
     * The WSZoomData object is passed as is under "zoomData", which is the same text as the
     * WEBSOCKET_ZOOM_DATA type. How it is turned into JSON is up to addMessageParameter.
     */
    fun createZoomData(callId: Int, userId: Int, zoomData: WSZoomData, accessToken: String): WebSocketMessage {
        var msg: WebSocketMessage? = null
        try {
            msg = WebSocketMessage.Builder()
                .fromCurrentUser(userId, accessToken)
                .setType(WEBSOCKET_ZOOM_DATA)
                .addMessageParameter("zoomData", zoomData)
                .setCallId(callId)
                .build()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return msg!!
    }

    /**
     * Carries no zoom values; those travel in createZoomData messages.
     */
    fun createZoomStart(callId: Int, userId: Int, accessToken: String): WebSocketMessage {
        var msg: WebSocketMessage? = null
        try {
            msg = WebSocketMessage.Builder()
                .fromCurrentUser(userId, accessToken)
                .setType(WEBSOCKET_ZOOM_STARTED)
                .setCallId(callId)
                .build()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return msg!!
    }
}
