/*
 * Describes a connected call as Gson reads it, with participants keyed by string, a list of ICE
 * servers and optional zoom settings.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

/**
 * mainPeer, caseId, chatGroupId and zoom are nullable, while mainPeerState stays a raw string
 * rather than an enum.
 */
class WSConnectedCall(
    @SerializedName("callId")
    val callId: Int,
    @SerializedName("connectedParticipants")
    val connectedParticipants: Map<String, WSConnectedParticipant>,
    @SerializedName("iceServers")
    val iceServers: List<TurnServer>,
    @SerializedName("mainPeer")
    val mainPeer: Int?,
    @SerializedName("mainPeerState")
    val mainPeerState: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("caseId")
    val caseId: Int?,
    @SerializedName("chatGroupId")
    val chatGroupId: Int?,
    @SerializedName("zoom")
    val zoom: WSZoom?
)
