package de.gartania.share.mobile.fragments.content

/**
 * Which camera the photo feedback step shows; the switch button toggles between the two.
 */
enum class CameraState {
    FRONTCAMERA,
    BACKCAMERA
}
