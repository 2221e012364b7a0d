package app.camera.session

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest

/**
 * Holds the running Camera2 capture session and its repeating request. Setting changes are made on
 * the request builder and take effect by issuing the repeating request again.
 */
class SessionsManager(private val onRecreateSession: () -> Unit) {
    var session: CameraCaptureSession? = null
    var requestBuilder: CaptureRequest.Builder? = null

    fun applyToBuilder(update: (CaptureRequest.Builder) -> Unit) {
        val builder = requestBuilder ?: return
        update(builder)
        session?.setRepeatingRequest(builder.build(), null, null)
    }

    /** Stops the repeating request, so a changed flash starts from a fresh request. */
    fun refreshFlashSession() {
        session?.stopRepeating()
    }

    /** Output sizes are fixed per session, so a size change needs a new one. */
    fun recreateSession() {
        session?.close()
        session = null
        onRecreateSession()
    }
}
