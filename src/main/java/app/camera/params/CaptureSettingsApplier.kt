/*
 * Turns a changed CameraProperty into Camera2 request settings, taking the values from the shared
 * CameraConfig. Most properties are written into capture builders through the sessions manager's
 * applyToBuilder. Picture size, preview size and preview scale instead make the manager recreate
 * the session. Flash first refreshes its session and then sets both flash and AE mode through
 * setFlashMode.
 */
package app.camera.params

import android.hardware.camera2.CaptureRequest
import app.camera.CameraProperty
import app.camera.FlashMode
import app.camera.session.SessionsManager
import app.camera.util.CropRegionCalculator

/**
 * Applies camera settings to capture sessions.
 */
class CaptureSettingsApplier(
    private val sessionsManager: SessionsManager,
    private val config: CameraConfig
) {

    /**
     * Sets flash mode on capture builder.
     */
    private fun setFlashMode(builder: CaptureRequest.Builder, mode: FlashMode) {
        // Camera2 honours FLASH_MODE only when the AE mode is ON or OFF, so torch forces AE ON
        // before it sets the torch flash value.
        if (mode == FlashMode.TORCH) {
            builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
            builder.set(CaptureRequest.FLASH_MODE, FlashMode.TORCH.toCaptureValue())
        } else {
            // Manual flash is switched off and firing is left to the AE mode, so an auto-flash
            // choice maps directly onto CONTROL_AE_MODE.
            builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
            builder.set(CaptureRequest.CONTROL_AE_MODE, mode.toCaptureValue())
        }
    }

    /**
     * Applies video stabilization setting.
     */
    private fun applyVideoStabilization() {
        // The enabled flag picks ON or OFF, so every applied builder gets an explicit value rather
        // than keeping a stale one.
        sessionsManager.applyToBuilder { builder ->
            builder.set(
                CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
                if (config.isVideoStabilizationEnabled) {
                    CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON
                } else {
                    CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_OFF
                }
            )
        }
    }

    /**
     * Applies crop region (zoom) setting.
     */
    private fun applyCropRegion(builder: CaptureRequest.Builder) {
        // When the calculator returns null, the builder's existing crop region is left untouched
        // rather than reset.
        CropRegionCalculator.calculate(config)?.let { cropRegion ->
            builder.set(CaptureRequest.SCALER_CROP_REGION, cropRegion)
        }
    }

    /**
     * Applies a property change to capture builders.
     */
    fun applyProperty(property: CameraProperty) {
        // Properties without a branch fall through to else and change no request.
        when (property) {
            CameraProperty.FOCUS -> {
                sessionsManager.applyToBuilder { builder ->
                    builder.set(CaptureRequest.CONTROL_AF_MODE, config.afMode().toCaptureValue())
                }
            }
            
            CameraProperty.FLASH -> {
                // The flash session is refreshed before the modes are written, and this call order
                // is kept here.
                sessionsManager.refreshFlashSession()
                sessionsManager.applyToBuilder { builder ->
                    setFlashMode(builder, config.flashMode())
                }
            }
            
            CameraProperty.COLOR_EFFECT -> {
                sessionsManager.applyToBuilder { builder ->
                    builder.set(CaptureRequest.CONTROL_EFFECT_MODE, config.colorEffect().toCaptureValue())
                }
            }
            
            CameraProperty.ANTIBANDING -> {
                sessionsManager.applyToBuilder { builder ->
                    builder.set(CaptureRequest.CONTROL_AE_ANTIBANDING_MODE, config.antibandingMode().toCaptureValue())
                }
            }
            
            CameraProperty.WHITE_BALANCE -> {
                sessionsManager.applyToBuilder { builder ->
                    builder.set(CaptureRequest.CONTROL_AWB_MODE, config.whiteBalanceMode().toCaptureValue())
                }
            }
            
            CameraProperty.PICTURE_SIZE -> {
                // Output sizes are part of the session's configuration, so a builder update cannot
                // apply them and the session is rebuilt.
                sessionsManager.recreateSession()
            }
            
            CameraProperty.PREVIEW_SIZE -> {
                sessionsManager.recreateSession()
            }
            
            // Zoom is expressed as a sensor crop region computed from the config.
            CameraProperty.ZOOM -> {
                sessionsManager.applyToBuilder { builder ->
                    applyCropRegion(builder)
                }
            }
            
            CameraProperty.VIDEO_STABILIZATION -> {
                applyVideoStabilization()
            }
            
            CameraProperty.PREVIEW_SCALE -> {
                sessionsManager.recreateSession()
            }
            
            else -> {
                // Other properties need no capture request update
            }
        }
    }
}
