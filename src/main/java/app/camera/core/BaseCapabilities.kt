/*
 * Base for readers that list the supported white balance, color effect and antibanding modes from
 * parameters; reading parameters before it is set throws UninitializedPropertyAccessException.
 */
package app.camera.core

import app.camera.model.AntibandingMode
import app.camera.model.CameraProperty
import app.camera.model.ColorEffect
import app.camera.model.WhiteBalanceMode

/** Image settings a camera supports, read from its parameters [T]. */
abstract class BaseCapabilities<T : Any>(
    val enabled: Boolean,
    protected val onUpdateCallback: (CameraProperty) -> Unit
) {
    lateinit var parameters: T

    abstract val whiteBalanceModes: List<WhiteBalanceMode>
    abstract val colorEffects: List<ColorEffect>
    abstract val antibandingModes: List<AntibandingMode>
}
