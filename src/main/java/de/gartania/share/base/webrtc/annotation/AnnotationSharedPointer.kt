/*
 * Shows a shared pointer marker on an AnnotationLayout at the 2D point given by a
 * WSCallSharedPointerAnnotation, drawn as a fill image plus an outline image. The class is itself
 * an Animation. removeLocal starts it on the fill view, applyTransformation fades both views, and
 * the end listener removes the annotation. Icons come in three sets, chosen first by whether the
 * device is smart glass and then by whether the pointer came from a local touch.
 */
package de.gartania.share.base.webrtc.annotation

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import androidx.core.content.ContextCompat
import de.gartania.share.base.R
import de.gartania.share.base.data.room.entity.WSCallSharedPointerAnnotation
import de.gartania.share.base.webrtc.AnnotationLayout
import de.gartania.share.base.webrtc.WebRTCUtil

class AnnotationSharedPointer(wsCallSharedPointerAnnotation: WSCallSharedPointerAnnotation, animationContainer: AnnotationLayout, private val fromLocalTouch: Boolean): Annotation(animationContainer) {

    /**
     * Maps animation progress to opacity: progress 0 gives full alpha, 0.5 gives half, and 1 makes
     * the views invisible. The outline copies the fill's value.
     */
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        imageView.alpha = 1 - interpolatedTime
        outlineImageView.alpha = imageView.alpha
    }

    /**
     * The smart glass check takes precedence over fromLocalTouch. The chosen fill drawable is also
     * what setPosition measures when centring.
     */
    private fun loadDrawables() {
        if (WebRTCUtil.isSmartGlass()) {
            fillDrawable = ContextCompat.getDrawable(animationContainer.context, R.drawable.ic_shared_pointer_glasses_fill)
            outlineDrawable = ContextCompat.getDrawable(animationContainer.context, R.drawable.ic_shared_pointer_glasses_outline)
        }
        else {
            if (fromLocalTouch) {
                fillDrawable = ContextCompat.getDrawable(animationContainer.context, R.drawable.ic_shared_pointer_local_fill)
                outlineDrawable = ContextCompat.getDrawable(animationContainer.context, R.drawable.ic_shared_pointer_local_outline)
            }
            else {
                fillDrawable = ContextCompat.getDrawable(animationContainer.context, R.drawable.ic_shared_pointer_fill)
                outlineDrawable = ContextCompat.getDrawable(animationContainer.context, R.drawable.ic_shared_pointer_outline)
            }
        }
        imageView.setImageDrawable(fillDrawable)
        outlineImageView.setImageDrawable(outlineDrawable)
    }

    /**
     * For local-touch pointers, returns a quarter of the outline's intrinsic height, so a height
     * of 64 gives 16f. Otherwise, or when no outline is loaded, returns 0f.
     */
    fun calculateYDrawOffset() : Float {
        outlineDrawable?.let {
            if (fromLocalTouch) {
                return (it.intrinsicHeight / 2f) * 0.5f
            }
        }
        return 0f
    }

    /**
     * Only local-touch pointers fade out, once, over 400 ms and then call remove(). For any other
     * pointer this call does nothing.
     */
    fun removeLocal() {
        if (fromLocalTouch) {
            interpolator = LinearInterpolator()
            duration = 400 // in ms
            repeatCount = 0
            setAnimationListener(object: Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    remove()
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            imageView.startAnimation(this)
        }
    }

    override fun setPosition(
        x: Float,
        y: Float
    ) {
        // Centres the views on (x, y) using half the fill drawable's intrinsic size, found by
        // integer division. Skipped while no drawable is loaded.
        fillDrawable?.let { drawable ->
            imageView.x = x - (drawable.intrinsicWidth / 2)
            imageView.y = y - (drawable.intrinsicHeight / 2)
            outlineImageView.x = imageView.x
            outlineImageView.y = imageView.y
        }
    }

    /**
     * Unless both x2d and y2d are present, nothing is loaded or positioned.
     */
    init {
        if (wsCallSharedPointerAnnotation.x2d != null && wsCallSharedPointerAnnotation.y2d != null) {
            loadDrawables()
            baseX = wsCallSharedPointerAnnotation.x2d
            baseY = wsCallSharedPointerAnnotation.y2d
            setColor(wsCallSharedPointerAnnotation.color)
            if (WebRTCUtil.isSmartGlass()) {
                setImageScale(DEFAULT_SMARTGLASS_SCALE, DEFAULT_SMARTGLASS_SCALE)
            } else {
                setImageScale(DEFAULT_SCALE, DEFAULT_SCALE)
            }
            setRelativePosition(baseX, baseY)
        }
    }
}
