/*
 * Reports whether video stabilization can be toggled and which VideoQuality levels have a
 * CamcorderProfile for this camera. Both values are computed lazily on first access. Stabilization
 * modes come from the inherited characteristics, while qualities are checked through
 * CamcorderProfile using the numeric camera id.
 */
package app.camera.params

import android.hardware.camera2.CameraCharacteristics
import android.media.CamcorderProfile
import app.camera.CameraProperty
import app.camera.VideoQuality
import app.camera.capabilities.BaseProfileCapabilities

/**
 * Camera2-specific implementation of BaseProfileCapabilities.
 * Uses CamcorderProfile API to query available video qualities.
 */
class VideoProfileCapabilities(
    private val id: String,
    onUpdateCallback: (CameraProperty) -> Unit
) : BaseProfileCapabilities<CameraCharacteristics>(onUpdateCallback) {

    /**
     * Available video stabilization modes from camera characteristics.
     */
    private val stabilizationModes: List<Int> by lazy {
        characteristics[CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES]
            ?.toList() ?: emptyList()
    }

    /**
     * Returns true if video stabilization is supported.
     */
    private val videoStabilizationSupported: Boolean by lazy {
        // A single listed mode leaves nothing to switch to: for example, [OFF] gives false and
        // [OFF, ON] gives true.
        stabilizationModes.size > 1
    }

    override val isVideoStabilizationSupported: Boolean
        get() = videoStabilizationSupported

    override val videoQualities: List<VideoQuality> by lazy {
        // CamcorderProfile takes an int id, so an id that doesn't parse as a number yields an
        // empty list.
        val cameraId = id.toIntOrNull()
        if (cameraId != null) {
            // Each enum value is probed with hasProfile, and UNKNOWN is excluded whatever its
            // camcorderQuality reports.
            VideoQuality.values()
                .filter { quality ->
                    CamcorderProfile.hasProfile(cameraId, quality.camcorderQuality) && 
                    quality != VideoQuality.UNKNOWN
                }
        } else {
            emptyList()
        }
    }
}
