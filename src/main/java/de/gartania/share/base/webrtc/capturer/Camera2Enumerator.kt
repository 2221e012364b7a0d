/*
 * Lists camera2 devices and builds capturers that run asynchronously on the helper's handler.
 * startCapture prepares an ImageReader and opens the device, onOpened starts a session, and
 * onConfigured begins the repeating request and reports success to the observer. Each image then
 * passes through onFrame, which converts it once to NV21 for both the events handler and the
 * observer. setZoom and enableFlashLight share requestBuilder and session: they edit the builder
 * and resend it, so they do nothing before onConfigured. stopCapture tears everything down on the
 * handler's thread and blocks until it is done.
 */
package de.gartania.share.base.webrtc.capturer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.os.SystemClock
import org.webrtc.CapturerObserver
import org.webrtc.NV21Buffer
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoFrame
import java.util.concurrent.CountDownLatch
import kotlin.math.abs

/**
 * Cameras of the camera2 API; device names are the camera ids.
 */
class Camera2Enumerator(context: Context) : CameraEnumerator {

    private val cameraManager: CameraManager =
        context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    /**
     * Each read asks the camera service again; the ids are not cached.
     */
    override val deviceNames: Array<String>
        get() = cameraManager.cameraIdList

    override fun isFrontFacing(deviceName: String): Boolean =
        lensFacing(deviceName) == CameraCharacteristics.LENS_FACING_FRONT

    override fun isBackFacing(deviceName: String): Boolean =
        lensFacing(deviceName) == CameraCharacteristics.LENS_FACING_BACK

    override fun createCapturer(
        deviceName: String,
        eventsHandler: CameraVideoCapturer.CameraEventsHandler
    ): CameraVideoCapturer = Camera2Capturer(cameraManager, deviceName, eventsHandler)

    /**
     * Null when the characteristics lack the facing key, so neither facing check matches; an
     * unknown id makes getCameraCharacteristics throw.
     */
    private fun lensFacing(deviceName: String): Int? =
        cameraManager.getCameraCharacteristics(deviceName).get(CameraCharacteristics.LENS_FACING)

    companion object {
        /** Camera2 is used only when no camera of the device is of the LEGACY hardware level. */
        fun isSupported(context: Context): Boolean {
            val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            return try {
                // all over an empty id list is true, so a device without cameras counts as
                // supported.
                manager.cameraIdList.all { id ->
                    manager.getCameraCharacteristics(id)
                        .get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) !=
                            CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
                }
            } catch (e: Exception) {
                // Any failure while reading the camera list or characteristics is reported as no
                // support.
                false
            }
        }
    }

    /**
     * Runs a repeating YUV capture on the capture thread of the SurfaceTextureHelper; each frame is
     * turned into NV21 for the events handler and passed on as a VideoFrame to the observer.
     */
    private class Camera2Capturer(
        private val cameraManager: CameraManager,
        private val cameraId: String,
        private val eventsHandler: CameraVideoCapturer.CameraEventsHandler
    ) : CameraVideoCapturer {

        private var handler: Handler? = null
        private var observer: CapturerObserver? = null
        private var camera: CameraDevice? = null
        private var session: CameraCaptureSession? = null
        private var imageReader: ImageReader? = null
        private var requestBuilder: CaptureRequest.Builder? = null
        private var firstFrameSeen = false

        override fun initialize(
            surfaceTextureHelper: SurfaceTextureHelper?,
            applicationContext: Context?,
            capturerObserver: CapturerObserver?
        ) {
            handler = surfaceTextureHelper?.handler
            observer = capturerObserver
        }

        @SuppressLint("MissingPermission")
        override fun startCapture(width: Int, height: Int, framerate: Int) {
            // Reported before anything is checked, so an error callback can follow it.
            eventsHandler.onCameraOpening(cameraId)
            try {
                val size = cameraManager.getCameraCharacteristics(cameraId)
                    .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                    ?.getOutputSizes(ImageFormat.YUV_420_888)
                    ?.minByOrNull { abs(it.width - width) + abs(it.height - height) }
                // Holds two images; acquireLatestImage skips older pending frames when processing
                // falls behind.
                val reader = ImageReader.newInstance(
                    size?.width ?: width, size?.height ?: height, ImageFormat.YUV_420_888, 2
                )
                reader.setOnImageAvailableListener({ r ->
                    r.acquireLatestImage()?.use { onFrame(it) }
                }, handler)
                // Kept so that stopCapture closes the reader even if the camera never opens.
                imageReader = reader
                cameraManager.openCamera(cameraId, object : CameraDevice.StateCallback() {
                    override fun onOpened(device: CameraDevice) {
                        // camera is set on open, before any session exists; the observer hears of
                        // success only once the session is configured.
                        camera = device
                        startSession(device, reader)
                    }

                    override fun onDisconnected(device: CameraDevice) {
                        device.close()
                        camera = null
                        // Only the events handler hears of a disconnect; the observer gets no call
                        // here.
                        eventsHandler.onCameraDisconnected()
                    }

                    override fun onError(device: CameraDevice, error: Int) {
                        device.close()
                        camera = null
                        eventsHandler.onCameraError("Camera device error $error")
                        observer?.onCapturerStarted(false)
                    }
                }, handler)
            } catch (e: Exception) {
                eventsHandler.onCameraError(e.message ?: e.toString())
                observer?.onCapturerStarted(false)
            }
        }

        @Suppress("DEPRECATION")
        private fun startSession(device: CameraDevice, reader: ImageReader) {
            device.createCaptureSession(listOf(reader.surface), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(captureSession: CameraCaptureSession) {
                    session = captureSession
                    // The builder is kept so that setZoom and enableFlashLight can change it and
                    // resend the repeating request.
                    val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_RECORD)
                    builder.addTarget(reader.surface)
                    requestBuilder = builder
                    // No capture callback is set; frames arrive only through the ImageReader
                    // listener.
                    captureSession.setRepeatingRequest(builder.build(), null, handler)
                    // Reset so that each new session reports its first frame again.
                    firstFrameSeen = false
                    observer?.onCapturerStarted(true)
                }

                override fun onConfigureFailed(captureSession: CameraCaptureSession) {
                    captureSession.close()
                    eventsHandler.onCameraError("Capture session configuration failed")
                    observer?.onCapturerStarted(false)
                }
            }, handler)
        }

        private fun onFrame(image: Image) {
            if (!firstFrameSeen) {
                firstFrameSeen = true
                eventsHandler.onFirstFrameAvailable()
            }
            // Converted once; the same array goes to the events handler and backs the VideoFrame.
            val nv21 = toNv21(image)
            eventsHandler.onFrameCaptured(nv21)
            observer?.onFrameCaptured(
                VideoFrame(
                    NV21Buffer(nv21, image.width, image.height, null),
                    0,
                    SystemClock.elapsedRealtimeNanos()
                )
            )
        }

        /** Y plane, then V and U interleaved, as the NV21 layout wants. */
        private fun toNv21(image: Image): ByteArray {
            val width = image.width
            val height = image.height
            // For 640x480 that is 307200 luma bytes plus 153600 chroma bytes, 460800 in all.
            val nv21 = ByteArray(width * height * 3 / 2)
            val yPlane = image.planes[0]
            var pos = 0
            for (row in 0 until height) {
                for (col in 0 until width) {
                    // Indexing by rowStride and pixelStride copies only the visible pixels and
                    // skips any row padding the plane carries.
                    nv21[pos++] = yPlane.buffer.get(row * yPlane.rowStride + col * yPlane.pixelStride)
                }
            }
            val uPlane = image.planes[1]
            val vPlane = image.planes[2]
            // Chroma is subsampled by two in both directions, so a 640x480 image gives 320x240 V,U
            // pairs.
            for (row in 0 until height / 2) {
                for (col in 0 until width / 2) {
                    nv21[pos++] = vPlane.buffer.get(row * vPlane.rowStride + col * vPlane.pixelStride)
                    nv21[pos++] = uPlane.buffer.get(row * uPlane.rowStride + col * uPlane.pixelStride)
                }
            }
            return nv21
        }

        override fun stopCapture() {
            val done = CountDownLatch(1)
            // Teardown closes the session first, then the device, then the reader; the latch is
            // released even when nothing was open.
            val stop = {
                session?.close()
                session = null
                camera?.let {
                    it.close()
                    camera = null
                    // The stop callbacks fire only when a device had opened.
                    observer?.onCapturerStopped()
                    eventsHandler.onCameraClosed()
                }
                imageReader?.close()
                imageReader = null
                requestBuilder = null
                done.countDown()
            }
            val cameraHandler = handler
            if (cameraHandler == null || cameraHandler.looper.thread == Thread.currentThread()) {
                stop()
            } else {
                cameraHandler.post(stop)
            }
            // The caller waits until the handler's thread has run the teardown.
            done.await()
        }

        override fun dispose() {
            stopCapture()
            // Cleared after stopCapture so that onCapturerStopped still reaches the observer.
            observer = null
        }

        /** Zoom by cropping the sensor: level n (as the Camera1 zoom index) magnifies 1 + n/10 times. */
        override fun setZoom(zoom: Int) {
            // Does nothing until a session is configured, because the builder is set only in
            // onConfigured.
            val builder = requestBuilder ?: return
            val activeArray = cameraManager.getCameraCharacteristics(cameraId)
                .get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE) ?: return
            val maxZoom = cameraManager.getCameraCharacteristics(cameraId)
                .get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) ?: 1f
            // Zoom 20 gives factor 3, and with a maximum digital zoom of 4 it stays 3; a 4000x3000
            // array then crops to 1333x1000 at (1333, 1000), centred. Negative levels clamp to
            // factor 1, the full view.
            val factor = (1f + zoom / 10f).coerceIn(1f, maxZoom)
            val cropWidth = (activeArray.width() / factor).toInt()
            val cropHeight = (activeArray.height() / factor).toInt()
            val left = (activeArray.width() - cropWidth) / 2
            val top = (activeArray.height() - cropHeight) / 2
            builder.set(CaptureRequest.SCALER_CROP_REGION, Rect(left, top, left + cropWidth, top + cropHeight))
            // Applied by replacing the repeating request, so the crop lasts until the next change.
            session?.setRepeatingRequest(builder.build(), null, handler)
        }

        override fun enableFlashLight(enable: Boolean): Boolean {
            val builder = requestBuilder ?: return false
            val captureSession = session ?: return false
            // False when the camera reports no flash unit, and also before a session is configured
            // or after stop.
            if (cameraManager.getCameraCharacteristics(cameraId)
                    .get(CameraCharacteristics.FLASH_INFO_AVAILABLE) != true
            ) return false
            builder.set(
                CaptureRequest.FLASH_MODE,
                if (enable) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF
            )
            // Setting the torch resends the shared builder, so the crop from setZoom is kept, and
            // both settings last in every later frame.
            captureSession.setRepeatingRequest(builder.build(), null, handler)
            return true
        }
    }
}
