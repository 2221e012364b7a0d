package app.camera.core

import app.camera.model.AfMode
import app.camera.model.AntibandingMode
import app.camera.model.CameraSize
import app.camera.model.ColorEffect
import app.camera.model.FlashMode
import app.camera.model.PictureSizeMode
import app.camera.model.WhiteBalanceMode

/** The current settings of a Camera1 camera. */
class CameraConfig(
    var pictureSizeMode: PictureSizeMode = PictureSizeMode.AUTO_FIT,
    var focusMode: AfMode = AfMode.AUTO,
    var flashMode: FlashMode = FlashMode.OFF,
    var colorEffect: ColorEffect = ColorEffect.NONE,
    var antibanding: AntibandingMode = AntibandingMode.AUTO,
    var whiteBalance: WhiteBalanceMode = WhiteBalanceMode.AUTO,
    var pictureSize: CameraSize = CameraSize(0, 0),
    var previewSize: CameraSize = CameraSize(0, 0),
    /** One of the camera's zoom ratios, in percent (100 = no zoom). */
    var zoom: Int = 100,
    var videoStabilization: Boolean = false
)
