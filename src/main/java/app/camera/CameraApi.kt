package app.camera

import android.graphics.Bitmap

/** What every camera offers: taking a picture. */
interface CameraApi {
    fun takePicture(
        onPictureTaken: (Bitmap) -> Unit,
        onError: (Throwable) -> Unit,
        onDone: (() -> Unit)? = null
    )

    fun takePicture(callback: PictureCallback)
}
