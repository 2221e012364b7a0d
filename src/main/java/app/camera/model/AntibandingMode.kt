/*
 * Maps antibanding modes between Camera1 parameter strings and Camera2 antibanding constants; each
 * fromValue returns the first matching entry and UNKNOWN otherwise, so fromValue(null) and
 * fromValue("100hz") both give UNKNOWN.
 */
package app.camera.model

import android.hardware.camera2.CaptureRequest

/** Antibanding modes: [value] is the Camera1 parameter, the Int the Camera2 antibanding mode. */
enum class AntibandingMode(val value: String, private val captureValue: Int) {
    AUTO("auto", CaptureRequest.CONTROL_AE_ANTIBANDING_MODE_AUTO),
    HZ_50("50hz", CaptureRequest.CONTROL_AE_ANTIBANDING_MODE_50HZ),
    HZ_60("60hz", CaptureRequest.CONTROL_AE_ANTIBANDING_MODE_60HZ),
    OFF("off", CaptureRequest.CONTROL_AE_ANTIBANDING_MODE_OFF),
    /**
     * UNKNOWN's -1 also matches, so fromValue(-1) returns UNKNOWN itself.
     */
    UNKNOWN("unknown", -1);

    fun toCaptureValue(): Int = captureValue

    companion object {
        fun fromValue(value: String?): AntibandingMode = values().firstOrNull { it.value == value } ?: UNKNOWN

        fun fromValue(antibandingMode: Int): AntibandingMode =
            values().firstOrNull { it.captureValue == antibandingMode } ?: UNKNOWN
    }
}
