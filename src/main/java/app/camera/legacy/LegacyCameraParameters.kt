/*
 * Applies settings from CameraConfig to a legacy android.hardware.Camera, one CameraProperty at a
 * time. applyProperty chooses the branch for the property, and most branches write a single
 * parameter through CameraParameterUtils.updateParameters. The size branches also call the owner's
 * restartPreview callback after writing. A picture size change also updates the preview size, but
 * only in the auto fill or fit modes and only while no video is recording.
 */
package app.camera.legacy

import android.hardware.Camera
import android.os.Build
import app.camera.CameraBase
import app.camera.model.CameraProperty
import app.camera.model.CameraSize
import app.camera.model.CameraState
import app.camera.model.PictureSizeMode
import app.camera.core.CameraConfig
import app.camera.util.CameraParameterUtils

/**
 * restartPreview is supplied by the owner and is called only after a preview size write or for
 * PREVIEW_SCALE.
 */
internal class LegacyCameraParameters(
    private val camera: Camera,
    private val config: CameraConfig,
    private val restartPreview: () -> Unit
) {

    private fun applyPictureAndPreviewSize(pictureSize: CameraSize, previewSize: CameraSize) {
        CameraParameterUtils.updateParameters(camera) {
            setPictureSize(pictureSize.width, pictureSize.height)
        }
        // The preview size follows the picture size only in AUTO_FILL or AUTO_FIT mode. It is also
        // skipped while CameraBase.state is RECORDING_VIDEO, so a recording never reaches
        // restartPreview through this path.
        val sizeMode = config.pictureSizeMode
        if ((sizeMode == PictureSizeMode.AUTO_FILL || sizeMode == PictureSizeMode.AUTO_FIT) && CameraBase.state != CameraState.RECORDING_VIDEO) {
            applyPreviewSize(previewSize)
        }
    }

    private fun applyPreviewSize(previewSize: CameraSize) {
        CameraParameterUtils.updateParameters(camera) {
            setPreviewSize(previewSize.width, previewSize.height)
        }
        // This runs after the size write, so the restarted preview uses the new preview size.
        restartPreview()
    }

    fun applyProperty(property: CameraProperty) {
        when (property) {
            CameraProperty.FOCUS -> {
                CameraParameterUtils.updateParameters(camera) {
                    setFocusMode(config.focusMode.value)
                }
            }
            CameraProperty.FLASH -> {
                CameraParameterUtils.updateParameters(camera) {
                    setFlashMode(config.flashMode.value)
                }
            }
            CameraProperty.COLOR_EFFECT -> {
                CameraParameterUtils.updateParameters(camera) {
                    setColorEffect(config.colorEffect.value)
                }
            }
            CameraProperty.ANTIBANDING -> {
                CameraParameterUtils.updateParameters(camera) {
                    setAntibanding(config.antibanding.value)
                }
            }
            CameraProperty.WHITE_BALANCE -> {
                CameraParameterUtils.updateParameters(camera) {
                    setWhiteBalance(config.whiteBalance.value)
                }
            }
            CameraProperty.PICTURE_SIZE -> applyPictureAndPreviewSize(
                config.pictureSize,
                config.previewSize
            )
            CameraProperty.PREVIEW_SIZE -> applyPreviewSize(config.previewSize)
            CameraProperty.ZOOM -> {
                CameraParameterUtils.updateParameters(camera) {
                    // The camera takes a zoom index, not a ratio, so config.zoom must equal an
                    // entry of zoomRatios exactly. For example, ratios [100, 150, 200] with zoom
                    // 150 give index 1.
                    setZoom(zoomRatios.indexOf(config.zoom))
                }
            }
            CameraProperty.VIDEO_STABILIZATION -> {
                CameraParameterUtils.updateParameters(camera) {
                    // setVideoStabilization exists from API level 15, so on older devices this
                    // update block writes nothing.
                    if (Build.VERSION.SDK_INT >= 15) {
                        setVideoStabilization(config.videoStabilization)
                    }
                }
            }
            CameraProperty.PREVIEW_SCALE -> {
                restartPreview()
            }
            else -> {
            }
        }
    }

}
