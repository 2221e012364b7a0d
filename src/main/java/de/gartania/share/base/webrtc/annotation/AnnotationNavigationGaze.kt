/*
 * Draws a static arrow with a separate eye marker at a video position, tinted and scaled as one.
 * The arrow pair comes from the base class and the eye pair is added here; tint, scale, position
 * and removal are overridden to carry the eye along. Placing the arrow turns it along the line
 * from the container center to the point, then sets the eye on that line. So loadDrawables must
 * run before any positioning, and the scale must be set before it too.
 */
package de.gartania.share.base.webrtc.annotation

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import de.gartania.share.base.R
import de.gartania.share.base.data.room.entity.WSCallNavigationGazeAnnotation
import de.gartania.share.base.webrtc.AnnotationLayout
import de.gartania.share.base.webrtc.WebRTCUtil

class AnnotationNavigationGaze(wsCallNavigationGazeAnnotation: WSCallNavigationGazeAnnotation, animationContainer: AnnotationLayout) : Annotation(animationContainer) {
    private val eyeImageView = ImageView(animationContainer.context)
    private val eyeOutlineImageView = ImageView(animationContainer.context)
    private var eyeFillDrawable: Drawable? = null
    private var eyeOutlineDrawable: Drawable? = null

    init {
        // When x2d or y2d is missing, nothing is loaded or added and the views stay empty.
        if (wsCallNavigationGazeAnnotation.x2d != null && wsCallNavigationGazeAnnotation.y2d != null) {
            loadDrawables()
            baseX = wsCallNavigationGazeAnnotation.x2d
            baseY = wsCallNavigationGazeAnnotation.y2d
            setColor(wsCallNavigationGazeAnnotation.color)
            // The scale is set before setRelativePosition because setEyeBallPosition reads
            // imageView's scale to size the eye's offset.
            if (WebRTCUtil.isSmartGlass()) {
                setImageScale(DEFAULT_SMARTGLASS_SCALE, DEFAULT_SMARTGLASS_SCALE)
            } else {
                setImageScale(DEFAULT_SCALE, DEFAULT_SCALE)
            }
            setRelativePosition(baseX, baseY)
        }
    }

    private fun loadDrawables() {
        fillDrawable = ContextCompat.getDrawable(animationContainer.context, R.drawable.ic_navi_gaze_arrow_fill)
        outlineDrawable = ContextCompat.getDrawable(animationContainer.context, R.drawable.ic_navi_gaze_arrow_outline)
        imageView.setImageDrawable(fillDrawable)
        outlineImageView.setImageDrawable(outlineDrawable)
        eyeFillDrawable = ContextCompat.getDrawable(animationContainer.context, R.drawable.ic_navi_gaze_eye_fill)
        eyeOutlineDrawable = ContextCompat.getDrawable(animationContainer.context, R.drawable.ic_navi_gaze_eye_outline)
        eyeImageView.setImageDrawable(eyeFillDrawable)
        eyeOutlineImageView.setImageDrawable(eyeOutlineDrawable)
        // These views are added after the base constructor added the arrow views, so the eye is
        // drawn above the arrow.
        animationContainer.addView(eyeImageView)
        animationContainer.addView(eyeOutlineImageView)
        eyeImageView.scaleType = ImageView.ScaleType.CENTER
        eyeOutlineImageView.scaleType = ImageView.ScaleType.CENTER
    }

    private fun setEyeBallPosition(x: Float, y: Float, rad: Float) {
        fillDrawable?.let { fill ->
            eyeFillDrawable?.let { eyeDrawable ->
                var angle = rad
                // rad comes from acos and so lies in 0..π; for points below the center it becomes
                // 2π − rad to cover the lower half of the circle.
                if (y > animationContainer.height / 2) {
                    angle = 2 * Math.PI.toFloat() - rad
                }
                // The eye moves half the arrow's intrinsic width, times the view scale, from the
                // point toward the container center. A point right of center gives cos 1 and
                // shifts it left; a point below gives sin(3π/2) = −1 and shifts it up. With width
                // 100 and scale 0.5 the shift is 25 px. Both axes use the arrow's width.
                val eyeX = x - eyeDrawable.intrinsicWidth / 2 - fill.intrinsicWidth / 2 * Math.cos(angle.toDouble()).toFloat() * imageView.scaleX
                val eyeY = y - eyeDrawable.intrinsicHeight / 2 + fill.intrinsicWidth / 2 * Math.sin(angle.toDouble()).toFloat() * imageView.scaleY
                eyeImageView.x = eyeX
                eyeImageView.y = eyeY
                eyeOutlineImageView.x = eyeX
                eyeOutlineImageView.y = eyeY
            }
        }
    }

    /**
     * The eye views are detached here because the base removes only its own pair.
     */
    override fun remove() {
        super.remove()
        animationContainer.removeView(eyeImageView)
        animationContainer.removeView(eyeOutlineImageView)
    }

    /**
     * Same rule as the base: the eye fill is tinted like the arrow and the eye outline is white.
     */
    override fun setColor(color: String?) {
        if (color != null) {
            val c = Color.parseColor(color)
            imageView.setColorFilter(c)
            eyeImageView.setColorFilter(c)
        } else {
            imageView.setColorFilter(Color.BLACK)
            eyeImageView.setColorFilter(Color.BLACK)
        }
        outlineImageView.setColorFilter(Color.WHITE)
        eyeOutlineImageView.setColorFilter(Color.WHITE)
    }

    /**
     * The eye views get the same scale as the arrow, while the stored xScale and yScale are set
     * only through super.
     */
    override fun setImageScale(xScale: Float, yScale: Float) {
        super.setImageScale(xScale, yScale)
        eyeImageView.scaleX = xScale
        eyeOutlineImageView.scaleX = xScale
        eyeImageView.scaleY = yScale
        eyeOutlineImageView.scaleY = yScale
    }

    override fun setPosition(x: Float, y: Float) {
        fillDrawable?.let {
            // Unlike the base, the offset comes from the fill drawable's intrinsic size, so it
            // does not depend on layout; nothing moves until loadDrawables has set fillDrawable.
            imageView.x = x - it.intrinsicWidth / 2
            imageView.y = y - it.intrinsicHeight / 2
            outlineImageView.x = imageView.x
            outlineImageView.y = imageView.y
            // u is the distance from the container center, and acos(dx/u) is the unsigned angle of
            // that vector. Negating it above the center gives −180..180 degrees: a point directly
            // below center has dx 0, angle π/2 and rotation 90, and one directly above gets −90.
            val u = Math.sqrt(((x - animationContainer.width / 2.0f) * (x - animationContainer.width / 2.0f) + (y - animationContainer.height / 2.0f) * (y - animationContainer.height / 2.0f)).toDouble()).toFloat()
            val angle = Math.acos(((x - animationContainer.width / 2.0f) / u).toDouble()).toFloat()
            var degree = 180.0f * angle / Math.PI.toFloat()
            if (y < animationContainer.height / 2.0f) {
                degree = -degree
            }
            imageView.rotation = degree
            outlineImageView.rotation = degree
            setEyeBallPosition(x, y, angle)
        }
    }

}
