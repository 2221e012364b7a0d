/*
 * Maps device names back to camera indices by their position in the current name list, and builds
 * one capturer per index. The capturer needs initialize before startCapture. The helper's handler
 * fixes the thread that opens the camera, sets up the preview and later stops it; without a helper
 * those steps run on the caller's thread. Preview bytes come back through the preview callback
 * into onFrame. onFrame passes them unchanged to the events handler and, wrapped as a VideoFrame,
 * to the observer. stopCapture waits for the release to finish, and dispose also drops the
 * observer.
 */
package de.gartania.share.base.webrtc.capturer

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Handler
import android.os.SystemClock
import org.webrtc.CapturerObserver
import org.webrtc.NV21Buffer
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoFrame
import java.util.concurrent.CountDownLatch
import kotlin.math.abs

/**
 * Cameras of the old android.hardware.Camera API; device names are "Camera <index>".
 */
@Suppress("DEPRECATION")
class Camera1Enumerator(private val captureToTexture: Boolean) : CameraEnumerator {

    override val deviceNames: Array<String>
        get() = Array(Camera.getNumberOfCameras()) { "Camera $it" }

    override fun isFrontFacing(deviceName: String): Boolean =
        cameraInfo(deviceName)?.facing == Camera.CameraInfo.CAMERA_FACING_FRONT

    override fun isBackFacing(deviceName: String): Boolean =
        cameraInfo(deviceName)?.facing == Camera.CameraInfo.CAMERA_FACING_BACK

    override fun createCapturer(
        deviceName: String,
        eventsHandler: CameraVideoCapturer.CameraEventsHandler
    ): CameraVideoCapturer = Camera1Capturer(cameraIndex(deviceName), eventsHandler)

    /**
     * Rebuilds the name list and finds the name's position; an unknown name gives -1, which
     * cameraInfo turns into null, so both facing checks return false.
     */
    private fun cameraIndex(deviceName: String): Int =
        deviceNames.indexOf(deviceName)

    private fun cameraInfo(deviceName: String): Camera.CameraInfo? {
        val index = cameraIndex(deviceName)
        if (index < 0) return null
        return Camera.CameraInfo().also { Camera.getCameraInfo(index, it) }
    }

    /**
     * Runs the camera on the capture thread of the SurfaceTextureHelper; every NV21 preview frame
     * goes to the events handler and, as a VideoFrame, to the capturer observer.
     */
    private class Camera1Capturer(
        private val cameraIndex: Int,
        private val eventsHandler: CameraVideoCapturer.CameraEventsHandler
    ) : CameraVideoCapturer {

        private var handler: Handler? = null
        private var observer: CapturerObserver? = null
        private var camera: Camera? = null
        private var firstFrameSeen = false

        override fun initialize(
            surfaceTextureHelper: SurfaceTextureHelper?,
            applicationContext: Context?,
            capturerObserver: CapturerObserver?
        ) {
            // With no helper the handler stays null and every camera task runs on the calling
            // thread.
            handler = surfaceTextureHelper?.handler
            observer = capturerObserver
        }

        override fun startCapture(width: Int, height: Int, framerate: Int) {
            runOnCameraThread {
                eventsHandler.onCameraOpening("Camera $cameraIndex")
                var openedCamera: Camera? = null
                try {
                    val opened = Camera.open(cameraIndex)
                    openedCamera = opened
                    val parameters = opened.parameters
                    val size = parameters.supportedPreviewSizes
                        ?.minByOrNull { abs(it.width - width) + abs(it.height - height) }
                    if (size != null) parameters.setPreviewSize(size.width, size.height)
                    parameters.previewFrameRate = framerate
                    opened.parameters = parameters
                    // The preview needs a target; the frames themselves are read from the preview
                    // callback below, not from this texture.
                    opened.setPreviewTexture(SurfaceTexture(0))
                    // These sizes are captured once and used for every frame; if no size list came
                    // back, the requested size is assumed.
                    val previewWidth = size?.width ?: width
                    val previewHeight = size?.height ?: height
                    opened.setPreviewCallback { data, _ -> onFrame(data, previewWidth, previewHeight) }
                    opened.startPreview()
                    // camera is set only after the preview has started, so a failure before this
                    // point leaves it at its earlier value.
                    camera = opened
                    // Reset so that each new start reports its first frame again.
                    firstFrameSeen = false
                    observer?.onCapturerStarted(true)
                } catch (e: Exception) {
                    // Releases the newly opened camera; the identity check skips the release only
                    // when camera already holds this same object.
                    openedCamera?.takeIf { it !== camera }?.release()
                    eventsHandler.onCameraError(e.message ?: e.toString())
                    observer?.onCapturerStarted(false)
                }
            }
        }

        private fun onFrame(data: ByteArray?, width: Int, height: Int) {
            // A null buffer is dropped without any callback.
            data ?: return
            if (!firstFrameSeen) {
                firstFrameSeen = true
                eventsHandler.onFirstFrameAvailable()
            }
            eventsHandler.onFrameCaptured(data)
            // Rotation is always 0, and the timestamp is read on arrival from the monotonic
            // elapsed-realtime clock.
            observer?.onFrameCaptured(
                VideoFrame(NV21Buffer(data, width, height, null), 0, SystemClock.elapsedRealtimeNanos())
            )
        }

        override fun stopCapture() {
            // The latch makes stopCapture wait until the camera thread has run the block; it is
            // counted down even when no camera is open, so an idle stop still returns.
            val done = CountDownLatch(1)
            runOnCameraThread {
                camera?.let {
                    it.setPreviewCallback(null)
                    it.stopPreview()
                    it.release()
                    camera = null
                    // The stop callbacks fire only when a camera was actually open.
                    observer?.onCapturerStopped()
                    eventsHandler.onCameraClosed()
                }
                done.countDown()
            }
            done.await()
        }

        override fun dispose() {
            stopCapture()
            // Cleared after stopCapture so that onCapturerStopped can still reach the observer.
            observer = null
        }

        override fun setZoom(zoom: Int) {
            runOnCameraThread {
                camera?.let {
                    val parameters = it.parameters
                    if (parameters.isZoomSupported) {
                        // Clamped to the camera's range: with maxZoom 30, a request of 45 becomes
                        // 30 and -2 becomes 0.
                        parameters.zoom = zoom.coerceIn(0, parameters.maxZoom)
                        it.parameters = parameters
                    }
                }
            }
        }

        override fun enableFlashLight(enable: Boolean): Boolean {
            // Unlike the other controls, this runs on the calling thread; it returns false when no
            // camera is open or the mode is unsupported.
            val opened = camera ?: return false
            val parameters = opened.parameters
            val mode = if (enable) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
            if (parameters.supportedFlashModes?.contains(mode) != true) return false
            parameters.flashMode = mode
            opened.parameters = parameters
            return true
        }

        private fun runOnCameraThread(block: () -> Unit) {
            val cameraHandler = handler
            // Runs inline when there is no handler or the caller is already on its thread;
            // otherwise it posts the block and returns at once.
            if (cameraHandler == null || cameraHandler.looper.thread == Thread.currentThread()) {
                block()
            } else {
                cameraHandler.post(block)
            }
        }
    }
}
