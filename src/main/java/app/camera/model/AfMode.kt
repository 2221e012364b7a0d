/*
 * Maps each focus mode between its Camera1 parameter string and its Camera2 AF mode constant. Both
 * fromValue lookups scan entries in declaration order, return the first match, and fall back to
 * UNKNOWN when nothing matches, a null string included.
 */
package app.camera.model

import android.hardware.camera2.CaptureRequest

/** Focus modes: [value] is the Camera1 parameter, the Int the Camera2 AF mode. */
enum class AfMode(val value: String, private val captureValue: Int) {
    AUTO("auto", CaptureRequest.CONTROL_AF_MODE_AUTO),
    MACRO("macro", CaptureRequest.CONTROL_AF_MODE_MACRO),
    CONTINUOUS_VIDEO("continuous-video", CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO),
    CONTINUOUS_PICTURE("continuous-picture", CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE),
    EDOF("edof", CaptureRequest.CONTROL_AF_MODE_EDOF),
    /**
     * FIXED carries the Camera2 AF off constant, so fromValue(CONTROL_AF_MODE_OFF) gives FIXED.
     */
    FIXED("fixed", CaptureRequest.CONTROL_AF_MODE_OFF),
    INFINITY("infinity", -2),
    UNKNOWN("unknown", -1);

    fun toCaptureValue(): Int = captureValue

    companion object {
        fun fromValue(value: String?): AfMode = values().firstOrNull { it.value == value } ?: UNKNOWN

        fun fromValue(afMode: Int): AfMode = values().firstOrNull { it.captureValue == afMode } ?: UNKNOWN
    }
}
