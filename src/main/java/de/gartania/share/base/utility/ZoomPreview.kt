/*
 * Shows a bitmap with a stroked rectangle drawn on it that marks a region given by two corner
 * points relative to the image size. setZoomImage stores the base bitmap and shows it unmarked.
 * setPoints stores the corners and redraws. onZoomChanged draws nothing until both the bitmap and
 * the points are set. setUnzoomedBitmap replaces the base without redrawing, so the view changes
 * only on the next setPoints or onZoomChanged call.
 */
package de.gartania.share.base.utility

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import de.gartania.share.base.R
import de.gartania.share.base.core.ShareApp

/**
 * A custom [AppCompatImageView] that renders a bitmap and draws a rectangle above it corresponding to the
 * selected area on the underlying image.
 */

class ZoomPreview(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private var unzoomedBitmap: Bitmap? = null
    private var points: Pair<PointF, PointF>? = null

    /**
     * Uses the system display density, so 8dp at density 2.0 gives a 16px stroke.
     */
    private fun getPx(dp: Float): Float {
        val metrics = Resources.getSystem().displayMetrics
        val px = dp * metrics.density
        return px
    }

    var paint: Paint = Paint()

    fun onZoomChanged() {
        if (unzoomedBitmap != null && points != null) {
            // Draws onto a new copy of the same size, so the base bitmap stays unmarked and
            // repeated redraws never stack rectangles.
            val zoomedImage = Bitmap.createBitmap(
                unzoomedBitmap!!.width,
                unzoomedBitmap!!.height, Bitmap.Config.RGB_565
            )

            paint.color = ContextCompat.getColor(
                ShareApp.context,
                R.color.shareColorAccent
            )
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = getPx(8f)
            val canvas = Canvas(zoomedImage)

            canvas.drawBitmap(unzoomedBitmap!!, 0f, 0f, null)
            points?.let {
                // Points are relative coordinates; negative positions are clamped to 0.
                canvas.drawRect(
                    if (it.first.x * canvas.width > 0) {
                        // For example, x 0.25 on a 400px-wide canvas gives 100, and -0.1 gives 0.
                        // Values above 1 are not clamped.
                        it.first.x * canvas.width
                    } else {
                        0f
                    },
                    if (it.first.y * canvas.height > 0) {
                        it.first.y * canvas.height
                    } else {
                        0f
                    },
                    if (it.second.x * canvas.width > 0) {
                        it.second.x * canvas.width
                    } else {
                        0f
                    },
                    if (it.second.y * canvas.height > 0) {
                        it.second.y * canvas.height
                    } else {
                        0f
                    }, paint
                )

            }

            // The view shows the marked copy, while unzoomedBitmap keeps the clean original for
            // the next redraw.
            setImageBitmap(zoomedImage)


        }
    }

    fun setPoints(p: Pair<PointF, PointF>?) {
        // A null pair makes onZoomChanged skip drawing, so the last rectangle stays visible.
        points = p
        onZoomChanged()
    }


    fun setZoomImage(bitmap: Bitmap?) {
        setImageBitmap(bitmap)
        // The view is set before the base is stored, and no redraw happens here, so existing
        // points stay undrawn until onZoomChanged runs.
        unzoomedBitmap = bitmap
    }

    fun getUnzoomedBitmap(): Bitmap? {
        return unzoomedBitmap
    }

    fun setUnzoomedBitmap(bitmap: Bitmap?) {
        unzoomedBitmap = bitmap
    }

}
