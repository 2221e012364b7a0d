package app.camera.util

import android.hardware.Camera

/** Changes the parameters of a Camera1 camera: reads them, applies [update], writes them back. */
@Suppress("DEPRECATION")
object CameraParameterUtils {
    fun updateParameters(camera: Camera, update: Camera.Parameters.() -> Unit) {
        val parameters = camera.parameters
        parameters.update()
        camera.parameters = parameters
    }
}
