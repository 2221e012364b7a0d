// Stand-in for GoldenEye 1.1.2 (co.infinum:goldeneye, not served): the members the app calls, over the platform's
// android.hardware.Camera (the Camera1 API the app selects). No image processing of its own.
@file:Suppress("DEPRECATION")

package co.infinum.goldeneye

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.view.TextureView
import co.infinum.goldeneye.config.CameraConfig
import co.infinum.goldeneye.config.CameraInfo
import co.infinum.goldeneye.config.Camera1Config
import co.infinum.goldeneye.config.Camera1Info
import co.infinum.goldeneye.models.CameraApi
import co.infinum.goldeneye.models.Facing

interface GoldenEye {
    val availableCameras: List<CameraInfo>
    val config: CameraConfig?

    fun open(textureView: TextureView, cameraInfo: CameraInfo, callback: InitCallback)
    fun release()
    fun takePicture(onPictureTaken: (Bitmap) -> Unit, onError: (Throwable) -> Unit, onShutter: (() -> Unit)? = null)

    class Builder(private val activity: Activity) {
        private var logger: Logger? = null
        private var onZoomChanged: ((Int) -> Unit)? = null
        private var cameraApi: CameraApi? = null

        fun setCameraApi(cameraApi: CameraApi): Builder = apply { this.cameraApi = cameraApi }
        fun setLogger(logger: Logger): Builder = apply { this.logger = logger }
        fun setOnZoomChangedCallback(onZoomChanged: (Int) -> Unit): Builder = apply { this.onZoomChanged = onZoomChanged }

        /** Whatever API is asked for, the stand-in drives android.hardware.Camera. */
        fun build(): GoldenEye = Camera1GoldenEye(logger, onZoomChanged)
    }
}

interface InitCallback {
    fun onReady(config: CameraConfig) {}
    fun onActive() {}
    fun onError(t: Throwable)
}

interface Logger {
    fun log(message: String)
    fun log(t: Throwable)
}

private class Camera1GoldenEye(
    private val logger: Logger?,
    private val onZoomChanged: ((Int) -> Unit)?
) : GoldenEye {
    private var camera: Camera? = null
    override var config: CameraConfig? = null
        private set

    override val availableCameras: List<CameraInfo>
        get() = (0 until Camera.getNumberOfCameras()).map { id ->
            val info = Camera.CameraInfo().also { Camera.getCameraInfo(id, it) }
            Camera1Info(
                id.toString(), info.orientation,
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) Facing.FRONT else Facing.BACK
            )
        }

    /**
     * open() goes straight to Camera.open without checking the camera permission; GoldenEye checks
     * it first and reports a missing one as an error.
     */
    override fun open(textureView: TextureView, cameraInfo: CameraInfo, callback: InitCallback) {
        release()
        try {
            val opened = Camera.open(cameraInfo.id.toInt())
            camera = opened
            textureView.surfaceTexture?.let { opened.setPreviewTexture(it) }
            val ready = Camera1Config(opened, cameraInfo, onZoomChanged)
            config = ready
            logger?.log("camera ${cameraInfo.id} opened")
            callback.onReady(ready)
            opened.startPreview()
            callback.onActive()
        } catch (t: Throwable) {
            logger?.log(t)
            release()
            callback.onError(t)
        }
    }

    override fun release() {
        camera?.let {
            it.stopPreview()
            it.release()
            logger?.log("camera released")
        }
        camera = null
        config = null
    }

    override fun takePicture(onPictureTaken: (Bitmap) -> Unit, onError: (Throwable) -> Unit, onShutter: (() -> Unit)?) {
        val current = camera ?: return onError(IllegalStateException("Camera is not open"))
        try {
            current.takePicture({ onShutter?.invoke() }, null) { data, _ ->
                val bitmap = data?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                if (bitmap != null) onPictureTaken(bitmap) else onError(IllegalStateException("No picture data"))
            }
        } catch (t: Throwable) {
            logger?.log(t)
            onError(t)
        }
    }
}
