/*
 * Holds one TURN server's URLs and optional login as read from JSON through Moshi or Gson, and its
 * companion turns a list of them into WebRTC ICE server entries for a peer connection.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

import org.webrtc.PeerConnection

data class TurnServer(
    @Json(name = "id") val id: Int,
    @Json(name = "urls") @SerializedName("urls") val urls: List<String>,
    @Json(name = "username") @SerializedName("username") var username: String?,
    @Json(name = "credential") @SerializedName("credential") val credential: String?
) {

    companion object {
        /**
         * Builds one IceServer per entry, in input order, so an empty list gives an empty result.
         */
        fun getIceServers(turnServers: List<TurnServer>): List<PeerConnection.IceServer> {
            val iceServers = mutableListOf<PeerConnection.IceServer>()
            for (turnServer in turnServers) {

                val iceServerBuilder = PeerConnection.IceServer.builder(turnServer.urls);

                // Username and password are set independently, and an empty string counts as
                // absent; the secure TLS certificate policy is applied only when a username is
                // present.
                if (!turnServer.username.isNullOrEmpty()) {
                    iceServerBuilder?.setTlsCertPolicy(PeerConnection.TlsCertPolicy.TLS_CERT_POLICY_SECURE);
                    iceServerBuilder?.setUsername(turnServer.username);
                }

                if (!turnServer.credential.isNullOrEmpty()) {
                    iceServerBuilder.setPassword(turnServer.credential)
                }

                val iceServer = iceServerBuilder.createIceServer();
                iceServers.add(iceServer);
            }
            return iceServers;
        }
    }
}
