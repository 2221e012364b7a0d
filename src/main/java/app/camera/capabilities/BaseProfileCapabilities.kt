package app.camera.capabilities

import app.camera.CameraProperty
import app.camera.VideoQuality

/** Video recording settings a Camera2 camera supports, read from its characteristics [T]. */
abstract class BaseProfileCapabilities<T : Any>(
    protected val onUpdateCallback: (CameraProperty) -> Unit
) {
    lateinit var characteristics: T

    abstract val isVideoStabilizationSupported: Boolean
    abstract val videoQualities: List<VideoQuality>
}
