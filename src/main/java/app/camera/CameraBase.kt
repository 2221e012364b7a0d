/*
 * Base class for camera implementations. The lambda form of takePicture wraps its three callbacks
 * in a PictureCallbackAdapter and passes it to the other takePicture overload. The companion
 * object holds state shared by every instance.
 */
package app.camera

import android.graphics.Bitmap
import app.camera.model.CameraState
import app.camera.model.CameraVersion

abstract class CameraBase(cameraVersion: CameraVersion) : CameraApi {

    init {
        // Every new instance overwrites the shared version, so it reflects only the latest one
        // created.
        Companion.cameraVersion = cameraVersion
    }

    override fun takePicture(
        onPictureTaken: (Bitmap) -> Unit,
        onError: (Throwable) -> Unit,
        onDone: (() -> Unit)?
    ) {
        takePicture(PictureCallbackAdapter(onPictureTaken, onError, onDone))
    }

    /**
     * True for every state except CLOSED and INITIALIZING; with no else branch, the when must
     * cover each CameraState value.
     */
    protected fun isOpen(): Boolean =
        when (state) {
            CameraState.READY,
            CameraState.ACTIVE,
            CameraState.TAKING_PICTURE,
            CameraState.RECORDING_VIDEO -> true

            CameraState.CLOSED,
            CameraState.INITIALIZING -> false
        }

    companion object {
        /** Version of the camera API passed to the most recently created camera. */
        lateinit var cameraVersion: CameraVersion
            private set

        /** Current state of the camera. */
        var state: CameraState = CameraState.CLOSED
    }
}
