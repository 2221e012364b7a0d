package de.gartania.share.base.webrtc

/**
 * Failures of a peer's WebRTC connection, as reported to its AbstractBroker.
 */
enum class RTCError {
    CONNECTION_FAILED
}
