/*
 * Maps each color effect between its Camera1 parameter string and its Camera2 effect mode
 * constant. Both fromValue overloads scan entries in declaration order, return the first match,
 * and fall back to UNKNOWN, so a null or unlisted string, or an unlisted Int, yields UNKNOWN.
 */
package app.camera.model

import android.hardware.camera2.CaptureRequest

/** Color effects: [value] is the Camera1 parameter, the Int the Camera2 effect mode. */
enum class ColorEffect(val value: String, private val captureValue: Int) {
    /**
     * NONE carries the Camera2 effect-off constant, so fromValue(CONTROL_EFFECT_MODE_OFF) gives
     * NONE, whose Camera1 name is "none".
     */
    NONE("none", CaptureRequest.CONTROL_EFFECT_MODE_OFF),
    MONO("mono", CaptureRequest.CONTROL_EFFECT_MODE_MONO),
    NEGATIVE("negative", CaptureRequest.CONTROL_EFFECT_MODE_NEGATIVE),
    SOLARIZE("solarize", CaptureRequest.CONTROL_EFFECT_MODE_SOLARIZE),
    SEPIA("sepia", CaptureRequest.CONTROL_EFFECT_MODE_SEPIA),
    POSTERIZE("posterize", CaptureRequest.CONTROL_EFFECT_MODE_POSTERIZE),
    WHITEBOARD("whiteboard", CaptureRequest.CONTROL_EFFECT_MODE_WHITEBOARD),
    BLACKBOARD("blackboard", CaptureRequest.CONTROL_EFFECT_MODE_BLACKBOARD),
    AQUA("aqua", CaptureRequest.CONTROL_EFFECT_MODE_AQUA),
    UNKNOWN("unknown", -1);

    fun toCaptureValue(): Int = captureValue

    companion object {
        fun fromValue(value: String?): ColorEffect = values().firstOrNull { it.value == value } ?: UNKNOWN

        fun fromValue(effectMode: Int): ColorEffect =
            values().firstOrNull { it.captureValue == effectMode } ?: UNKNOWN
    }
}
