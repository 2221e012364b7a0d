/*
 * Describes one call participant as Gson reads it; the JSON video value maps onto the VideoState
 * type from PeerViewModel.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName
import de.gartania.share.base.viewmodel.PeerViewModel

/**
 * isInternal, deviceName and orientation may be null, and state and orientation are kept as raw
 * strings.
 */
class WSConnectedParticipant(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("video")
    val video: PeerViewModel.VideoState,
    @SerializedName("audio")
    val audio: Boolean,
    @SerializedName("isInternal")
    val isInternal: Boolean?,
    @SerializedName("deviceName")
    val deviceName: String?,
    @SerializedName("orientation")
    val orientation: String?,
    @SerializedName("state")
    val state: String
)
