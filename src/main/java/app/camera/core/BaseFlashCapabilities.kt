package app.camera.core

import app.camera.model.AfMode
import app.camera.model.CameraProperty
import app.camera.model.FlashMode

/** Flash and focus settings a camera supports, read from its parameters [T]. */
abstract class BaseFlashCapabilities<T : Any>(
    protected val onUpdateCallback: (CameraProperty) -> Unit
) {
    lateinit var parameters: T

    abstract val flashModes: List<FlashMode>
    abstract val focusModes: List<AfMode>
    abstract val isFocusAreasSupported: Boolean
}
