package app.camera.core

import app.camera.model.CameraProperty
import app.camera.model.VideoQuality

/** Video recording settings a camera supports, read from its parameters [T]. */
abstract class BaseProfileCapabilities<T : Any>(
    protected val onUpdateCallback: (CameraProperty) -> Unit
) {
    lateinit var parameters: T

    abstract val videoQualities: List<VideoQuality>
    abstract val isVideoStabilizationSupported: Boolean
}
