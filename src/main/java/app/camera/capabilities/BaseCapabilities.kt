package app.camera.capabilities

import app.camera.AntibandingMode
import app.camera.CameraProperty
import app.camera.ColorEffect
import app.camera.WhiteBalanceMode

/** Image settings a Camera2 camera supports, read from its characteristics [T]. */
abstract class BaseCapabilities<T : Any>(
    val isFrontFacing: Boolean,
    protected val onUpdateCallback: (CameraProperty) -> Unit
) {
    lateinit var characteristics: T

    abstract val awbModes: List<WhiteBalanceMode>
    abstract val effectModes: List<ColorEffect>
    abstract val antibandingModes: List<AntibandingMode>
}
