package de.gartania.share.base.webrtc.capturer

import org.webrtc.VideoCapturer

/**
 * A camera capturer: besides the frames it hands to WebRTC, it reports each raw NV21 frame to its
 * events handler and can switch the torch and the zoom of the running camera.
 */
interface CameraVideoCapturer : VideoCapturer {

    interface CameraEventsHandler {
        fun onCameraError(s: String)
        fun onCameraDisconnected()
        fun onCameraFreezed(s: String)
        fun onCameraOpening(s: String)
        fun onFirstFrameAvailable()
        fun onCameraClosed()
        fun onFrameCaptured(data: ByteArray)
    }

    /** Zoom level of the running camera, 0 = no zoom; clamped to what the camera offers. */
    fun setZoom(zoom: Int)

    /** Switches the torch; false when the camera is not running or has no torch. */
    fun enableFlashLight(enable: Boolean): Boolean
}
