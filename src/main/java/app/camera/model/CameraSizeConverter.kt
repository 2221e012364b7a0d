package app.camera.model

import android.hardware.Camera

/** Turns the sizes of the old camera API into CameraSize. */
@Suppress("DEPRECATION")
object CameraSizeConverter {
    fun convert(size: Camera.Size): CameraSize = CameraSize(size.width, size.height)
}
