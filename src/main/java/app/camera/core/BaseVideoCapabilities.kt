package app.camera.core

import app.camera.model.CameraProperty
import app.camera.model.CameraSize

/** Preview and picture sizes a camera supports, read from its parameters [T]. */
abstract class BaseVideoCapabilities<T : Any>(
    val cameraInfo: CameraInfo,
    val videoConfig: VideoConfig,
    protected val onUpdateCallback: (CameraProperty) -> Unit
) {
    lateinit var parameters: T

    abstract val previewSizes: List<CameraSize>
    abstract val pictureSizes: List<CameraSize>
}
