package app.camera.params

import android.hardware.camera2.CameraCharacteristics
import app.camera.AfMode
import app.camera.CameraProperty
import app.camera.FlashMode
import app.camera.capabilities.BaseFlashCapabilities

/**
 * Camera2-specific implementation of BaseFlashCapabilities.
 * Queries flash and AF capabilities using Camera2 CameraCharacteristics API.
 */
class AfFlashCapabilities(
    onUpdateCallback: (CameraProperty) -> Unit
) : BaseFlashCapabilities<CameraCharacteristics>(onUpdateCallback) {

    /**
     * Returns true if AF region is supported (max regions > 0).
     */
    private val afRegionSupported: Boolean by lazy {
        (characteristics[CameraCharacteristics.CONTROL_MAX_REGIONS_AF] ?: 0) > 0
    }

    override val isAfRegionSupported: Boolean
        get() = afRegionSupported

    override val aeModes: List<FlashMode> by lazy {
        // No flash modes when the camera reports no flash unit
        if (characteristics[CameraCharacteristics.FLASH_INFO_AVAILABLE] == false) {
            // Only an explicit false skips flash modes. A missing FLASH_INFO_AVAILABLE key (null)
            // still falls through to the AE mode query.
            return@lazy emptyList()
        }

        // TORCH is appended after UNKNOWN is filtered out, so it is added even when none of the
        // reported values maps to it.
        val modes = characteristics[CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES]
            ?.map { FlashMode.fromValue(it) }
            ?.filter { it != FlashMode.UNKNOWN }
            ?.toMutableList()

        // TORCH is offered whenever AE modes are reported
        modes?.add(FlashMode.TORCH)

        // If the AE mode key is absent, modes is null, TORCH is never added, and the result is
        // empty.
        modes ?: emptyList()
    }

    override val afModes: List<AfMode> by lazy {
        characteristics[CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES]
            ?.map { AfMode.fromValue(it) }
            ?.filter { it != AfMode.UNKNOWN }
            ?: emptyList()
    }
}
