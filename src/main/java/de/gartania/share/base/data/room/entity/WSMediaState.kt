/*
 * Describes a media-state update for a call and its connected participants.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

/**
 * caseId is read from the JSON key from, not from a key named caseId.
 */
class WSMediaState(
    @SerializedName("callId")
    val callId: Int,
    @SerializedName("connectedParticipants")
    val connectedParticipants: Map<String, WSConnectedParticipant>,
    @SerializedName("from")
    val caseId: Int?
)
