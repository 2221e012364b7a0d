/*
 * Maps each white balance mode between its Camera1 parameter string and its Camera2 AWB constant;
 * lookups by string or Int return the first matching entry in declaration order, and UNKNOWN for
 * null or anything unlisted.
 */
package app.camera.model

import android.hardware.camera2.CaptureRequest

/** White balance modes: [value] is the Camera1 parameter, the Int the Camera2 AWB mode. */
enum class WhiteBalanceMode(val value: String, private val captureValue: Int) {
    AUTO("auto", CaptureRequest.CONTROL_AWB_MODE_AUTO),
    INCANDESCENT("incandescent", CaptureRequest.CONTROL_AWB_MODE_INCANDESCENT),
    FLUORESCENT("fluorescent", CaptureRequest.CONTROL_AWB_MODE_FLUORESCENT),
    WARM_FLUORESCENT("warm-fluorescent", CaptureRequest.CONTROL_AWB_MODE_WARM_FLUORESCENT),
    DAYLIGHT("daylight", CaptureRequest.CONTROL_AWB_MODE_DAYLIGHT),
    CLOUDY_DAYLIGHT("cloudy-daylight", CaptureRequest.CONTROL_AWB_MODE_CLOUDY_DAYLIGHT),
    TWILIGHT("twilight", CaptureRequest.CONTROL_AWB_MODE_TWILIGHT),
    SHADE("shade", CaptureRequest.CONTROL_AWB_MODE_SHADE),
    UNKNOWN("unknown", -1);

    fun toCaptureValue(): Int = captureValue

    companion object {
        fun fromValue(value: String?): WhiteBalanceMode = values().firstOrNull { it.value == value } ?: UNKNOWN

        /**
         * Example: fromValue(CONTROL_AWB_MODE_DAYLIGHT) returns DAYLIGHT, while the AWB off mode
         * has no entry and reads as UNKNOWN.
         */
        fun fromValue(awbMode: Int): WhiteBalanceMode =
            values().firstOrNull { it.captureValue == awbMode } ?: UNKNOWN
    }
}
