/*
 * Shows a short animated marker (blink, turn left, turn right, thumb up or down) at a video
 * position for one 2000 ms pass, then detaches it and hands itself to the container's
 * onAnnotationRemoved. The constructor picks drawables by texture, sets tint, scale and timing,
 * and starts itself on imageView. On each frame applyTransformation rotates or pulses the views
 * according to the texture, then re-places them, following the zoom rect when one is set.
 */
package de.gartania.share.base.webrtc.annotation

import android.graphics.RectF
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import de.gartania.share.base.R
import de.gartania.share.base.data.room.entity.WSCall2DAnnotation
import de.gartania.share.base.webrtc.AnnotationLayout

class AnnotationAnimation(wsCall2DAnnotation: WSCall2DAnnotation, animationContainer: AnnotationLayout) : Annotation(animationContainer) {
    /**
     * Assigned only when texture, x2d and y2d are all present, which is also the only path here
     * that starts the animation.
     */
    private lateinit var texture: WSCall2DAnnotation.Texture

    init {
        if (wsCall2DAnnotation.texture != null && wsCall2DAnnotation.x2d != null && wsCall2DAnnotation.y2d != null) {
            texture = wsCall2DAnnotation.texture
            set2DAnnotationTexture(texture)
            baseX = wsCall2DAnnotation.x2d
            baseY = wsCall2DAnnotation.y2d
            setColor(wsCall2DAnnotation.color)
            setImageScale(DEFAULT_SCALE, DEFAULT_SCALE)
            interpolator = LinearInterpolator()
            duration = 2000
            repeatCount = 0
            setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                // repeatCount 0 means a single pass, so this runs once per marker.
                override fun onAnimationEnd(animation: Animation) {
                    remove()
                    animationContainer.onAnnotationRemoved(this@AnnotationAnimation)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            imageView.startAnimation(this)
        }
    }

    // pulses the scale between 8/8 and 10/8 of the default scale
    private fun blink(angle: Float) {
        // sin(4·angle) runs through four full cycles per pass; at a quarter of the pass angle is
        // π/2, sin(2π) = 0 and the scale is 9·0.125·0.5 = 0.5625.
        val scale = (Math.sin(4.0 * angle).toFloat() + 9.0f) * 0.125f * DEFAULT_SCALE
        setImageScale(scale, scale)
    }

    private fun handleZoomRect() {
        // With a zoom rect, baseX and baseY map linearly into its pixel bounds, e.g. left 100 and
        // width 800 put baseX 0.5 at 500 px; without one the base class's full-video mapping
        // applies.
        rect?.let {
            setPosition(baseX * it.width() + it.left, baseY * it.height() + it.top)
        } ?: run {
            setRelativePosition(baseX, baseY)
        }
    }

    private fun rotateLeft(angle: Float) {
        // angle reaches 2π at the end, so the views turn about 377 degrees counterclockwise over
        // the pass, a little more than one full turn; rotateRight mirrors this clockwise.
        imageView.rotation = -angle * 60
        outlineImageView.rotation = imageView.rotation
    }

    private fun rotateRight(angle: Float) {
        imageView.rotation = angle * 60
        outlineImageView.rotation = imageView.rotation
    }

    private fun set2DAnnotationTexture(texture: WSCall2DAnnotation.Texture) {
        when (texture) {
            WSCall2DAnnotation.Texture.blink -> {
                imageView.setImageResource(R.drawable.ic_anno_blinker_fill)
                outlineImageView.setImageResource(R.drawable.ic_anno_blinker_outline)
            }
            WSCall2DAnnotation.Texture.rotateLeft -> {
                imageView.setImageResource(R.drawable.ic_anno_turn_left_fill)
                outlineImageView.setImageResource(R.drawable.ic_anno_turn_left_outline)
            }
            WSCall2DAnnotation.Texture.rotateRight -> {
                imageView.setImageResource(R.drawable.ic_anno_turn_right_fill)
                outlineImageView.setImageResource(R.drawable.ic_anno_turn_right_outline)
            }
            WSCall2DAnnotation.Texture.thumbDown -> {
                imageView.setImageResource(R.drawable.ic_anno_thumbs_down_fill)
                outlineImageView.setImageResource(R.drawable.ic_anno_thumbs_down_outline)
            }
            WSCall2DAnnotation.Texture.thumbUp -> {
                imageView.setImageResource(R.drawable.ic_anno_thumbs_up_fill)
                outlineImageView.setImageResource(R.drawable.ic_anno_thumbs_up_outline)
            }
            else -> {}
        }
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // The linear interpolator takes interpolatedTime from 0 to 1, so angle spans one full
        // circle; the Transformation is left untouched and every change goes straight to the
        // views.
        val angle = (2 * Math.PI).toFloat() * interpolatedTime
        when (texture) {
            WSCall2DAnnotation.Texture.rotateLeft -> rotateLeft(angle)
            WSCall2DAnnotation.Texture.rotateRight -> rotateRight(angle)
            WSCall2DAnnotation.Texture.thumbDown, WSCall2DAnnotation.Texture.thumbUp, WSCall2DAnnotation.Texture.blink -> blink(angle)
            else -> {}
        }
        handleZoomRect()

    }

    override fun remove() {
        // The animation is cleared before the views are detached, so frame callbacks stop for a
        // marker that is gone.
        imageView.clearAnimation()
        super.remove()
    }
}
