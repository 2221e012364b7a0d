/*
 * Base for video overlay markers: it adds a fill ImageView and an outline ImageView to the
 * AnnotationLayout and keeps both in step for tint, scale and position. Points arrive as fractions
 * of the video frame (baseX, baseY), and setRelativePosition turns them into container pixels
 * through uniformScale, so setVideoResolution must run first; refreshLayout runs both in that
 * order. Because it extends Animation, a subclass can start itself on imageView and be driven
 * frame by frame.
 */
package de.gartania.share.base.webrtc.annotation

import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.animation.Animation
import android.widget.ImageView
import de.gartania.share.base.webrtc.AnnotationLayout

open class Annotation(protected val animationContainer: AnnotationLayout) : Animation() {
    protected var baseX = 0f
    protected var baseY = 0f
    private var videoWidth = 0
    private var videoHeight = 0

    protected val imageView = ImageView(animationContainer.context)
    protected val outlineImageView = ImageView(animationContainer.context)
    protected var fillDrawable: Drawable? = null
    protected var outlineDrawable: Drawable? = null
    protected var rect: RectF? = null

    protected var uniformScale = 1.0f
    protected var xScale = 1.0f
    protected var yScale = 1.0f

    init {
        animationContainer.addView(imageView)
        animationContainer.addView(outlineImageView)
        imageView.scaleType = ImageView.ScaleType.CENTER
        outlineImageView.scaleType = ImageView.ScaleType.CENTER
        setVideoResolution()
    }

    fun bringToFront() {
        imageView.bringToFront()
        outlineImageView.bringToFront()
    }

    fun refreshLayout() {
        setVideoResolution()
        setRelativePosition(baseX, baseY)
    }

    open fun remove() {
        animationContainer.removeView(imageView)
        animationContainer.removeView(outlineImageView)
    }

    /**
     * The fill takes the parsed color, or black when it is null, and the outline is always white;
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    open fun setColor(color: String?) {
        if (color != null) {
            val c = Color.parseColor(color)
            imageView.setColorFilter(c)
        } else {
            imageView.setColorFilter(Color.BLACK)
        }
        outlineImageView.setColorFilter(Color.WHITE)
    }

    open fun setImageScale(xScale: Float, yScale: Float) {
        this.xScale = xScale
        imageView.scaleX = xScale
        outlineImageView.scaleX = xScale
        this.yScale = yScale
        imageView.scaleY = yScale
        outlineImageView.scaleY = yScale
    }

    /**
     * Centers both views on the point using imageView's current width and height.
     */
    open fun setPosition(x: Float, y: Float) {
        imageView.x = x - imageView.width / 2
        imageView.y = y - imageView.height / 2
        outlineImageView.x = imageView.x
        outlineImageView.y = imageView.y
    }

    fun setRelativePosition(x: Float, y: Float) {
        // Example: 640x480 video in a 1920x1080 container gives uniformScale 2.25 and a scaled
        // width of 1440, so the result is x·1440 + 240: x 0 lands at 240 px and x 1 at 1680 px.
        val videoWidth = uniformScale * videoWidth
        val videoHeight = uniformScale * videoHeight
        setPosition(
            x * videoWidth - (videoWidth - animationContainer.width) / 2,
            y * videoHeight - (videoHeight - animationContainer.height) / 2
        )
    }

    fun setVideoResolution() {
        videoWidth = animationContainer.videoWidth
        videoHeight = animationContainer.videoHeight
        rect = animationContainer.zoomRect
        // Fits the whole video inside the container: a video narrower in aspect than the container
        // is matched on height, otherwise on width, e.g. 640/480 = 1.33 < 1.78 gives 1080/480 =
        // 2.25. The zoom rect is captured here too, so it changes only on the next call.
        uniformScale = if (videoWidth.toFloat() / videoHeight < animationContainer.width.toFloat() / animationContainer.height) animationContainer.height.toFloat() / videoHeight else animationContainer.width.toFloat() / videoWidth
    }

    companion object {
        const val DEFAULT_SCALE = 0.5f
        const val DEFAULT_SMARTGLASS_SCALE = 1.5f
        const val DEFAULT_SMARTGLASS_WALK_ANNOTATION_SCALE = 2f
    }
}
