package app.camera.params

import android.graphics.Rect
import app.camera.AfMode
import app.camera.AntibandingMode
import app.camera.ColorEffect
import app.camera.FlashMode
import app.camera.WhiteBalanceMode

/** The current settings of a Camera2 camera. */
class CameraConfig(
    private var afMode: AfMode = AfMode.CONTINUOUS_PICTURE,
    private var flashMode: FlashMode = FlashMode.OFF,
    private var colorEffect: ColorEffect = ColorEffect.NONE,
    private var antibandingMode: AntibandingMode = AntibandingMode.AUTO,
    private var whiteBalanceMode: WhiteBalanceMode = WhiteBalanceMode.AUTO,
    var isVideoStabilizationEnabled: Boolean = false,
    /** Zoom in percent, 100 = no zoom. */
    var zoom: Int = 100,
    /** The sensor's active array (SENSOR_INFO_ACTIVE_ARRAY_SIZE), the area zoom crops from. */
    var activeArraySize: Rect? = null
) {
    fun afMode(): AfMode = afMode
    fun flashMode(): FlashMode = flashMode
    fun colorEffect(): ColorEffect = colorEffect
    fun antibandingMode(): AntibandingMode = antibandingMode
    fun whiteBalanceMode(): WhiteBalanceMode = whiteBalanceMode
}
