package app.camera

import android.graphics.Bitmap

/** Told of a picture taken or failed, then that taking it is done. */
abstract class PictureCallback {
    abstract fun onPictureTaken(picture: Bitmap)

    abstract fun onError(t: Throwable)

    open fun onDone() {}
}
