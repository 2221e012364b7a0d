// Stand-in for GoldenEye 1.1.2 co.infinum.goldeneye.config.CameraConfig (not served): the flash mode and zoom
// of the open camera, applied through android.hardware.Camera.Parameters.
@file:Suppress("DEPRECATION")

package co.infinum.goldeneye.config

import android.hardware.Camera
import co.infinum.goldeneye.models.FlashMode

interface CameraConfig : CameraInfo {
    var flashMode: FlashMode
    var zoom: Int
    val maxZoom: Int
}

internal class Camera1Info(override val id: String, override val orientation: Int,
    override val facing: co.infinum.goldeneye.models.Facing) : CameraInfo

internal class Camera1Config(
    private val camera: Camera,
    info: CameraInfo,
    private val onZoomChanged: ((Int) -> Unit)?
) : CameraConfig, CameraInfo by info {
    override var flashMode: FlashMode = FlashMode.OFF
        set(value) {
            val parameters = camera.parameters
            parameters.flashMode = when (value) {
                FlashMode.ON -> Camera.Parameters.FLASH_MODE_ON
                FlashMode.AUTO -> Camera.Parameters.FLASH_MODE_AUTO
                FlashMode.TORCH -> Camera.Parameters.FLASH_MODE_TORCH
                FlashMode.RED_EYE -> Camera.Parameters.FLASH_MODE_RED_EYE
                else -> Camera.Parameters.FLASH_MODE_OFF
            }
            camera.parameters = parameters
            field = value
        }

    override val maxZoom: Int
        get() = camera.parameters.let { if (it.isZoomSupported) it.maxZoom else 0 }

    override var zoom: Int
        get() = camera.parameters.zoom
        set(value) {
            val parameters = camera.parameters
            if (!parameters.isZoomSupported) return
            val clamped = value.coerceIn(0, parameters.maxZoom)
            parameters.zoom = clamped
            camera.parameters = parameters
            onZoomChanged?.invoke(clamped)
        }
}
