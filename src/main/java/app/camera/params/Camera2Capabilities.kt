/*
 * Turns the camera's reported white-balance, color-effect and antibanding mode codes into the
 * app's enum lists, read from the inherited characteristics. Each list is computed on first access
 * and then cached by lazy, so later reads don't query the characteristics again.
 */
package app.camera.params

import android.hardware.camera2.CameraCharacteristics
import app.camera.AntibandingMode
import app.camera.CameraProperty
import app.camera.ColorEffect
import app.camera.WhiteBalanceMode
import app.camera.capabilities.BaseCapabilities

/**
 * Camera2-specific implementation of BaseCapabilities.
 * Queries camera capabilities using Camera2 CameraCharacteristics API.
 */
class Camera2Capabilities(
    isFrontFacing: Boolean,
    onUpdateCallback: (CameraProperty) -> Unit
) : BaseCapabilities<CameraCharacteristics>(isFrontFacing, onUpdateCallback) {

    override val awbModes: List<WhiteBalanceMode> by lazy {
        // Codes that map to UNKNOWN are dropped, and a missing key gives an empty list instead of
        // null.
        characteristics[CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES]
            ?.map { WhiteBalanceMode.fromValue(it) }
            ?.filter { it != WhiteBalanceMode.UNKNOWN }
            ?: emptyList()
    }

    override val effectModes: List<ColorEffect> by lazy {
        // Same pattern: unrecognised effect codes are filtered out and an absent key yields an
        // empty list.
        characteristics[CameraCharacteristics.CONTROL_AVAILABLE_EFFECTS]
            ?.map { ColorEffect.fromValue(it) }
            ?.filter { it != ColorEffect.UNKNOWN }
            ?: emptyList()
    }

    override val antibandingModes: List<AntibandingMode> by lazy {
        // Antibanding codes follow the same path, so callers never see UNKNOWN here.
        characteristics[CameraCharacteristics.CONTROL_AE_AVAILABLE_ANTIBANDING_MODES]
            ?.map { AntibandingMode.fromValue(it) }
            ?.filter { it != AntibandingMode.UNKNOWN }
            ?: emptyList()
    }
}
