/*
 * Reports which flash and focus modes a legacy camera supports and whether it accepts focus areas,
 * all read from the Camera.Parameters held by the base class. Each value is computed lazily on
 * first access and then kept. Mode strings become enums, UNKNOWN results are dropped, and a null
 * support list yields an empty list.
 */
package app.camera.legacy

import android.hardware.Camera
import app.camera.model.AfMode
import app.camera.model.CameraProperty
import app.camera.model.FlashMode
import app.camera.core.BaseFlashCapabilities

internal class LegacyFocusCapabilities(
    onUpdateCallback: (CameraProperty) -> Unit
) : BaseFlashCapabilities<Camera.Parameters>(
    onUpdateCallback
) {

    override val flashModes: List<FlashMode> by lazy {
        parameters.supportedFlashModes?.map { FlashMode.fromValue(it) }
            ?.filter { it != FlashMode.UNKNOWN } ?: emptyList()
    }

    override val focusModes: List<AfMode> by lazy {
        parameters.supportedFocusModes?.map { AfMode.fromValue(it) }
            ?.filter { it != AfMode.UNKNOWN } ?: emptyList()
    }

    // Focus areas can only be set when the camera reports at least one.
    override val isFocusAreasSupported: Boolean by lazy {
        parameters.maxNumFocusAreas > 0
    }

}
