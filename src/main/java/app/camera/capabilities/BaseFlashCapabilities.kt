package app.camera.capabilities

import app.camera.AfMode
import app.camera.CameraProperty
import app.camera.FlashMode

/** Flash (AE) and focus settings a Camera2 camera supports, read from its characteristics [T]. */
abstract class BaseFlashCapabilities<T : Any>(
    protected val onUpdateCallback: (CameraProperty) -> Unit
) {
    lateinit var characteristics: T

    abstract val isAfRegionSupported: Boolean
    abstract val aeModes: List<FlashMode>
    abstract val afModes: List<AfMode>
}
