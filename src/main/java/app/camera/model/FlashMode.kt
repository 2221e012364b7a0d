package app.camera.model

import android.hardware.camera2.CaptureRequest

/**
 * Flash modes: [value] is the Camera1 parameter, [captureValue] the Camera2 AE mode (TORCH: the
 * Camera2 flash mode).
 */
enum class FlashMode(val value: String, private val captureValue: Int) {
    OFF("off", CaptureRequest.CONTROL_AE_MODE_ON),
    ON("on", CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH),
    AUTO("auto", CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH),
    RED_EYE("red-eye", CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE),
    TORCH("torch", CaptureRequest.FLASH_MODE_TORCH),
    UNKNOWN("unknown", -1);

    fun toCaptureValue(): Int = captureValue

    companion object {
        fun fromValue(value: String?): FlashMode = values().firstOrNull { it.value == value } ?: UNKNOWN

        fun fromValue(aeMode: Int): FlashMode =
            values().firstOrNull { it != TORCH && it.captureValue == aeMode } ?: UNKNOWN
    }
}
