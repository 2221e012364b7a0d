package app.camera.capabilities

import app.camera.CameraProperty
import app.camera.CameraSize

/** Preview and photo sizes a Camera2 camera supports, read from its characteristics [T]. */
abstract class BaseVideoCapabilities<T : Any>(
    val cameraInfo: CameraInfo,
    val videoConfig: VideoConfig,
    protected val onUpdateCallback: (CameraProperty) -> Unit
) {
    lateinit var characteristics: T

    abstract val previewSizes: List<CameraSize>
    abstract val photoSizes: List<CameraSize>
}
