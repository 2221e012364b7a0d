/*
 * Lists the white balance modes, color effects and antibanding modes a legacy camera supports, all
 * read from the base class's Camera.Parameters. Each list is built lazily on first access and then
 * kept. The reported strings are mapped to enums and UNKNOWN entries are removed. When the camera
 * returns null for a list, the result is an empty list.
 */
package app.camera.legacy

import android.hardware.Camera
import app.camera.model.AntibandingMode
import app.camera.model.CameraProperty
import app.camera.model.ColorEffect
import app.camera.model.WhiteBalanceMode
import app.camera.core.BaseCapabilities

internal class LegacyImageCapabilities(
    enabled: Boolean,
    onUpdateCallback: (CameraProperty) -> Unit
) : BaseCapabilities<Camera.Parameters>(
    enabled,
    onUpdateCallback
) {

    override val whiteBalanceModes: List<WhiteBalanceMode> by lazy {
        parameters.supportedWhiteBalance?.map { WhiteBalanceMode.fromValue(it) }
            ?.filter { it != WhiteBalanceMode.UNKNOWN } ?: emptyList()
    }

    override val colorEffects: List<ColorEffect> by lazy {
        parameters.supportedColorEffects?.map { ColorEffect.fromValue(it) }
            ?.filter { it != ColorEffect.UNKNOWN } ?: emptyList()
    }

    override val antibandingModes: List<AntibandingMode> by lazy {
        parameters.supportedAntibanding?.map { AntibandingMode.fromValue(it) }
            ?.filter { it != AntibandingMode.UNKNOWN } ?: emptyList()
    }

}
