/*
 * Runs a rear-camera preview through GoldenEye on the Camera1 API, saves a capture as a JPEG in
 * the app cache, and publishes the result and shutter state as Event-wrapped LiveData. Because
 * context and goldenEye are lateinit, context must be assigned and initGoldenEye called before
 * openCamera, takePicture, zoom or flash calls. takePicture posts CLOSE, then on success writes
 * the file, posts its uri, posts OPEN and releases the camera. A failed capture only posts OPEN.
 * retakePhoto signals observers and deletes the cached file, which clears the uri.
 */
package de.gartania.share.base.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.TextureView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.infinum.goldeneye.GoldenEye
import de.gartania.share.base.core.Event
import de.gartania.share.base.utility.getISODateTime
import co.infinum.goldeneye.InitCallback
import co.infinum.goldeneye.Logger
import co.infinum.goldeneye.models.CameraApi
import co.infinum.goldeneye.models.Facing
import co.infinum.goldeneye.models.FlashMode
import co.infinum.goldeneye.config.CameraConfig
import java.io.File
import java.io.FileOutputStream
import org.koin.core.component.KoinComponent

class PhotoFeedbackViewModel : ViewModel(), KoinComponent {

    /**
     * CLOSE is posted just before a capture. OPEN is posted when the capture succeeds or fails.
     */
    enum class ShutterEvent {
        CLOSE, OPEN
    }

    /**
     * Read inside the capture success callback to find the cache directory, so it must be set
     * before takePicture.
     */
    lateinit var context:Context
    // CAMERA1
    lateinit var goldenEye: GoldenEye
    /**
     * Starts false and is flipped only by toggleFlashlight, so it records the mode last requested
     * rather than reading it back from the camera.
     */
    var flashstate = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Starts as Event(null), so deleteCache on a fresh model finds no path and does nothing.
     */
    var photoUri = MutableLiveData<Event<Uri?>>().apply { value = Event(null) }

    var shutterEvent = MutableLiveData<Event<ShutterEvent>>()

    var retakeEvent = MutableLiveData<Event<Unit>>()


    /**
     * Number of increments that maxZoom is split into for zoomIn and zoomOut.
     */
    private var zoomSteps = 8

    /**
     * Discards every message and throwable handed to it by GoldenEye.
     */
    private val logger =  object : Logger {
        override fun log(message: String) {}
        override fun log(t: Throwable) {}
    }

    private val initCallback = object : InitCallback {
        override fun onReady(config: CameraConfig) {
            // not needed
        }

        // An initialisation failure releases the camera straight away.
        override fun onError(t: Throwable) {
            releaseCamera()
        }
    }

    fun deleteCache() {
        // Acts only when a uri with a path is present. If the file no longer exists, photoUri is
        // left as it is.
        photoUri.value?.peekContent()?.path?.let {
            val file = File(it)
            if (file.exists()) {
                file.delete()
                // postValue is asynchronous, so photoUri.value still holds the old uri until the
                // main thread applies this update.
                photoUri.postValue(Event(null))
            }
        }
    }

    fun initGoldenEye(activity: Activity) {
        // Builds only once per ViewModel. Later calls keep the first instance even if another
        // activity is passed.
        if (!::goldenEye.isInitialized) {
            goldenEye = GoldenEye.Builder(activity)
                .run {
                    setCameraApi(CameraApi.CAMERA1)
                    setLogger(logger)
                    setOnZoomChangedCallback { }
                    build()
                }
        }
    }

    @SuppressLint("MissingPermission")
    fun openCamera(textureView: TextureView) {
        // get rear facing camera
        goldenEye.availableCameras.firstOrNull { it.facing == Facing.BACK }?.let {
            // With no back-facing camera, nothing is opened and initCallback is never called.
            goldenEye.open(textureView, it, initCallback)
        }
    }

    fun releaseCamera() {
        goldenEye.release()
    }

    fun retakePhoto() {
        retakeEvent.postValue(Event(Unit))
        deleteCache()
    }

    fun takePicture() {
        triggerShutter(ShutterEvent.CLOSE)
        goldenEye.takePicture(
            {
                val outputDir: File = context.cacheDir
                // Captures that produce the same timestamp get the same name, which is why any
                // existing file is deleted first.
                val fileName = "${getISODateTime()}.JPEG"
                // create destination file
                val output = File(outputDir, fileName)
                // delete existing file with same name
                if (output.exists()) {
                    output.delete()
                }
                // save taken photo to destination file
                val outputStream = FileOutputStream(output)
                // The bitmap is encoded as JPEG at quality 85 straight into the cache file.
                it.compress(Bitmap.CompressFormat.JPEG, 85, outputStream)
                outputStream.flush()
                outputStream.close()
                // set photo uri
                val uri = Uri.fromFile(output)
                photoUri.postValue(Event(uri))
                // open shutter screen
                triggerShutter(ShutterEvent.OPEN)
                // Releasing after a successful capture stops the preview, so openCamera has to be
                // called again before another shot.
                goldenEye.release()
            },
            { throwable ->
                throwable.printStackTrace()
                // The failure path leaves the camera open and photoUri unchanged.
                triggerShutter(ShutterEvent.OPEN)
            }
        )
    }

    fun toggleFlashlight() {
            if (flashstate.value!!) {
                goldenEye.config?.flashMode = FlashMode.OFF
            }
            else {
                goldenEye.config?.flashMode = FlashMode.TORCH
            }
            flashstate.value = !flashstate.value!!
    }

    fun triggerShutter(event: ShutterEvent) {
        shutterEvent.postValue(Event(event))
    }

    fun zoomIn() {
        goldenEye.config?.let {
            // Step is maxZoom divided by zoomSteps (8); for example, 400 gives steps of 50.
            val zoomStep = it.maxZoom / zoomSteps
            // Adds one step, for example from 100 to 150 when the step is 50.
            it.zoom = it.zoom + zoomStep
        }
    }

    fun zoomOut() {
        goldenEye.config?.let {
            val zoomStep = it.maxZoom / zoomSteps
            // Subtracts one step, for example from 150 back to 100 when maxZoom is 400.
            it.zoom = it.zoom - zoomStep
        }
    }
}
