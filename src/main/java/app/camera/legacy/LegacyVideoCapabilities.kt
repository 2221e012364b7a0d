package app.camera.legacy

import android.hardware.Camera
import android.media.CamcorderProfile
import android.os.Build
import app.camera.model.CameraProperty
import app.camera.model.VideoQuality
import app.camera.core.BaseProfileCapabilities

internal class LegacyVideoCapabilities(
    private val cameraId: String,
    onUpdateCallback: (CameraProperty) -> Unit
) : BaseProfileCapabilities<Camera.Parameters>(
    onUpdateCallback
) {

    override val videoQualities: List<VideoQuality> by lazy {
        // A cameraId that does not parse as an integer yields no qualities at all. Otherwise, each
        // non-hidden quality other than UNKNOWN is kept only if CamcorderProfile.hasProfile
        // confirms it for this id.
        cameraId.toIntOrNull()?.let { id ->
            VideoQuality.values()
                .filter { !it.isHidden }
                .filter { CamcorderProfile.hasProfile(id, it.value) && it != VideoQuality.UNKNOWN }
        } ?: emptyList()
    }

    override val isVideoStabilizationSupported: Boolean by lazy {
        // The && operator checks the API level first, so the parameters flag is read only on API
        // level 15 and above.
        Build.VERSION.SDK_INT >= 15 && parameters.isVideoStabilizationSupported
    }

}
