/*
 * Pauses the user's video by announcing the media state change in the background, then capturing
 * the next camera frame once. That frame goes through JPEG conversion into a bitmap, which is
 * handed to the view model as the frozen picture.
 */
package de.gartania.share.base.viewmodel

import android.graphics.BitmapFactory
import androidx.lifecycle.viewModelScope
import de.gartania.share.base.utility.getByteArrayOutputJpegStream
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

internal class PauseVideoAction(private val viewModel: CallViewModel) {
    fun run() {
        // Runs on the IO dispatcher and does nothing when there is no own peer view model.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.ownPeerViewModel?.sendChangeMediaState()
        }
        viewModel.cameraFrameCallback = { nv21 ->
            synchronized(nv21) {
                // Cleared before conversion so later frames no longer reach this callback once it
                // runs.
                viewModel.cameraFrameCallback = null
                val jpegStream =
                    nv21.getByteArrayOutputJpegStream(
                        viewModel.application.baseContext,
                        viewModel.videoResolutionWidth,
                        viewModel.videoResolutionHeight
                    )
                val jpegByteArray = jpegStream!!.toByteArray()
                val frozenPicture =
                    BitmapFactory.decodeByteArray(jpegByteArray, 0, jpegByteArray.size)
                viewModel.onFrozenPictureReady(frozenPicture)
            }
        }
    }
}
