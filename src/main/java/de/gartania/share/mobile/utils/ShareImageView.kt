/*
 * Custom RelativeLayout that shows one image file and links it to a ShareImageViewModel. The host
 * calls set() with the view model, a lifecycle owner and the file. set() binds both to the layout,
 * reports every scale change to the view model and starts an asynchronous Picasso load. On success
 * the callback enables the view model's functions and starts observing zoom events; on failure it
 * passes the error message to the view model instead.
 */
package de.gartania.share.mobile.utils

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import com.squareup.picasso.Callback
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.viewmodel.ShareImageViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.ShareImageViewBinding
import java.io.File

/**
 * The shareImageView is the central element of an image visualization page
 * */
class ShareImageView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(mContext, attrs, defStyle, defStyleRes) {
    private val shareImageViewBinding: ShareImageViewBinding
    /**
     * Assigned only in set(); the load callback reads it safely because that callback is created
     * in set() after the assignment.
     */
    private lateinit var shareImageViewModel: ShareImageViewModel

    init {
        shareImageViewBinding =
            ShareImageViewBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    /**
     * Callback which gets invoked when the image was loaded
     *
     * @return callback
     */
    private fun getCallBack(): Callback {
        return object : Callback {
            override fun onSuccess() {
                shareImageViewModel.enableAllFunctions(true)
                setScreenSize()
                observeImageZoomLevel()
            }

            override fun onError(e: Exception?) {
                // A null exception is dropped without reporting, and a null message is reported as
                // an empty string.
                e?.let {
                    shareImageViewModel.setError(it.message.orEmpty())
                }
            }
        }
    }


    /**
     *  Observing the zoom level of the image and setting the new scale
     */
    private fun observeImageZoomLevel() {
        // The scale limits are copied only after a successful load, not in set().
        shareImageViewModel.maxZoomLevel = shareImageViewBinding.imageView.maximumScale
        shareImageViewModel.minZoomLevel = shareImageViewBinding.imageView.minimumScale

        // Zoom events are observed only when the binding has a lifecycle owner; set() assigns one
        // before starting the load.
        shareImageViewBinding.lifecycleOwner?.let { owner ->

            shareImageViewModel.zoomInEvent.observe(owner, EventObserver {
                // Each event carries the target scale, which is applied with animation; the
                // resulting change comes back to the view model through the listener registered in
                // set().
                shareImageViewBinding.imageView.setScale(it, true)
            })
            shareImageViewModel.zoomOutEvent.observe(owner, EventObserver {
                shareImageViewBinding.imageView.setScale(it, true)
            })
        }
    }

    private fun removeObservers() {
        shareImageViewBinding.lifecycleOwner?.let { owner ->
            shareImageViewModel.enableAllFunctions.removeObservers(owner)
            shareImageViewModel.zoomInEvent.removeObservers(owner)
            shareImageViewModel.zoomOutEvent.removeObservers(owner)
        }
    }

    /**
     *  Gets the screen size of the hosting activity
     */
    private fun setScreenSize() {
        // This cast requires the view's context to be an Activity; any other context makes it
        // throw.
        val windowManager =
            (context as Activity).windowManager
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
    }

    /**
     * Set Image View
     *
     * @param shareImageViewModel View Model of the parent layout
     * @param lifecycleOwner      Lifecycle owner of the parent layout
     * @param file                file of the image to be visualized
     */
    fun set(
        shareImageViewModel: ShareImageViewModel,
        lifecycleOwner: LifecycleOwner,
        file: File,
    ) {
        this.shareImageViewModel = shareImageViewModel
        shareImageViewBinding.lifecycleOwner = lifecycleOwner
        shareImageViewBinding.shareImageViewModel = shareImageViewModel
        // Reports the current scale after every change, whether it comes from the user or from
        // setScale in a zoom event.
        shareImageViewBinding.imageView.setOnScaleChangeListener { _, _, _ ->
            shareImageViewModel.setZoomLevel(shareImageViewBinding.imageView.scale)
        }

        // fit() delays decoding until the image view has its size, and centerInside() scales the
        // picture to lie fully within it; on failure the document icon is shown and onError runs.
        shareImageViewModel.picasso
            .load(file)
            .error(R.drawable.ic_document_image)
            .fit()
            .centerInside()
            .into(shareImageViewBinding.imageView, getCallBack())
    }

    private fun printLog(msg: String) {
    }
}
