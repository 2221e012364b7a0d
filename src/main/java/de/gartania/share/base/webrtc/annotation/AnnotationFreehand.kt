/*
 * Shows a sketched image, sent as Base64 bitmap data, at a video position and sized relative to
 * the video frame. An endless animation keeps it on screen, and on every frame it is re-placed and
 * rescaled for the current zoom rect. It stays until remove clears the animation and detaches the
 * views.
 */
package de.gartania.share.base.webrtc.annotation

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.util.Base64
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import de.gartania.share.base.data.room.entity.WSCallFreehandAnnotation
import de.gartania.share.base.webrtc.AnnotationLayout

class AnnotationFreehand(wsCallFreehandAnnotation: WSCallFreehandAnnotation, animationContainer: AnnotationLayout) : Annotation(animationContainer) {
    init {
        if (wsCallFreehandAnnotation.x2d != null && wsCallFreehandAnnotation.y2d != null && wsCallFreehandAnnotation.imgWidthRatio != null && wsCallFreehandAnnotation.imgHeightRatio != null && wsCallFreehandAnnotation.imgData != null) {
            baseX = wsCallFreehandAnnotation.x2d
            baseY = wsCallFreehandAnnotation.y2d
            interpolator = LinearInterpolator()
            duration = 2000
            // -1 is Animation.INFINITE, so frames keep arriving until remove clears the animation.
            repeatCount = -1
            val decodedString = Base64.decode(wsCallFreehandAnnotation.imgData.toByteArray(charset("utf-8")), Base64.DEFAULT)
            val bmp: Bitmap? = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            bmp?.let {
                // uniformScale is already set by the base constructor; ratio 0.25, video width 640
                // and scale 2.25 give 360 px.
                val width = (wsCallFreehandAnnotation.imgWidthRatio * animationContainer.videoWidth * uniformScale).toInt()
                val height = (wsCallFreehandAnnotation.imgHeightRatio * animationContainer.videoHeight * uniformScale).toInt()
                // Bitmap.createScaledBitmap rejects sizes of zero or below, so very small ratios
                // leave imageView empty.
                if (width > 0 && height > 0) {
                    imageView.setImageBitmap(Bitmap.createScaledBitmap(it, width, height, true))
                }
                setImageScale(1f, 1f)
            }
            imageView.startAnimation(this)
        }
    }

    private fun handleZoomRect() {
        rect?.let {
            // The zoom factor is the rect width over the container width, e.g. 2160/1080 = 2. It
            // is written straight to the view scale without changing xScale and yScale, so
            // repeated frames do not compound it.
            val scale = it.width() / animationContainer.width
            imageView.scaleX = xScale * scale
            imageView.scaleY = yScale * scale
            outlineImageView.scaleX = imageView.scaleX
            outlineImageView.scaleY = imageView.scaleY
            setPosition(baseX * it.width() + it.left, baseY * it.height() + it.top)
        } ?: run {
            setRelativePosition(baseX, baseY)
        }
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        handleZoomRect()
    }

    override fun remove() {
        imageView.clearAnimation()
        super.remove()
    }
}
