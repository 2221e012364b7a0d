/*
 * Lists the sizes this camera can stream to a SurfaceTexture for preview and its JPEG sizes for
 * photos. Both lists are read lazily from the inherited stream configuration map. A missing map or
 * unsupported format gives an empty list.
 */
package app.camera.params

import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import app.camera.CameraProperty
import app.camera.CameraSize
import app.camera.toCameraSize
import app.camera.capabilities.BaseVideoCapabilities
import app.camera.capabilities.CameraInfo
import app.camera.capabilities.VideoConfig

/**
 * Camera2-specific implementation of BaseVideoCapabilities.
 * Queries supported video/preview sizes using Camera2 CameraCharacteristics API.
 */
class VideoSizeCapabilities(
    cameraInfo: CameraInfo,
    videoConfig: VideoConfig,
    onUpdateCallback: (CameraProperty) -> Unit
) : BaseVideoCapabilities<CameraCharacteristics>(cameraInfo, videoConfig, onUpdateCallback) {

    override val previewSizes: List<CameraSize> by lazy {
        // Preview sizes flagged isBlacklisted are removed; photo sizes get no such filter.
        characteristics[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP]
            ?.getOutputSizes(SurfaceTexture::class.java)
            ?.map { it.toCameraSize() }
            ?.filter { !it.isBlacklisted }
            ?.toList() ?: emptyList()
    }

    override val photoSizes: List<CameraSize> by lazy {
        // JPEG output sizes are converted to CameraSize as reported, keeping the map's order.
        characteristics[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP]
            ?.getOutputSizes(ImageFormat.JPEG)
            ?.map { it.toCameraSize() }
            ?.toList() ?: emptyList()
    }
}
