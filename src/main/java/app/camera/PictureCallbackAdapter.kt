/*
 * Turns three lambdas into a PictureCallback, with each override calling its matching lambda.
 */
package app.camera

import android.graphics.Bitmap

class PictureCallbackAdapter(
    private val onPictureTakenCallback: (Bitmap) -> Unit,
    private val onErrorCallback: (Throwable) -> Unit,
    private val onDoneCallback: (() -> Unit)?
) : PictureCallback() {

    override fun onError(t: Throwable) {
        onErrorCallback.invoke(t)
    }

    override fun onPictureTaken(picture: Bitmap) {
        onPictureTakenCallback.invoke(picture)
    }

    /**
     * The done lambda is optional; when it is null, onDone does nothing.
     */
    override fun onDone() {
        onDoneCallback?.invoke()
    }
}
