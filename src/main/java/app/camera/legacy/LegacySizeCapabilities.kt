/*
 * Exposes the preview and picture sizes a legacy camera supports as CameraSize lists. Each list is
 * converted from Camera.Parameters by CameraSizeConverter on first access and then cached. The
 * lists keep the order the camera reports them in. A null list from the camera becomes an empty
 * list, so callers never receive null.
 */
package app.camera.legacy

import android.hardware.Camera
import app.camera.model.CameraProperty
import app.camera.model.CameraSize
import app.camera.model.CameraSizeConverter
import app.camera.core.BaseVideoCapabilities
import app.camera.core.CameraInfo
import app.camera.core.VideoConfig

internal class LegacySizeCapabilities(
    cameraInfo: CameraInfo,
    videoConfig: VideoConfig,
    onUpdateCallback: (CameraProperty) -> Unit
) : BaseVideoCapabilities<Camera.Parameters>(
    cameraInfo,
    videoConfig,
    onUpdateCallback
) {

    override val previewSizes: List<CameraSize> by lazy {
        val sizes = parameters.supportedPreviewSizes
            ?.map { CameraSizeConverter.convert(it) }?.toList() ?: emptyList<CameraSize>()

        sizes
    }

    override val pictureSizes: List<CameraSize> by lazy {
        val sizes = parameters.supportedPictureSizes
            ?.map { CameraSizeConverter.convert(it) }?.toList() ?: emptyList<CameraSize>()

        sizes
    }

}
