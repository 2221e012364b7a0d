package de.gartania.share.base.webrtc.capturer

/**
 * Lists the cameras of the device and makes a capturer for one of them.
 */
interface CameraEnumerator {
    val deviceNames: Array<String>

    fun isFrontFacing(deviceName: String): Boolean

    fun isBackFacing(deviceName: String): Boolean

    fun createCapturer(
        deviceName: String,
        eventsHandler: CameraVideoCapturer.CameraEventsHandler
    ): CameraVideoCapturer
}
