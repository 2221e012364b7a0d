/*
 * Builds a walking-navigation hint on an AnnotationLayout from a WSCallNavigationWalkAnnotation.
 * The hint is a direction or stop icon, drawn as a fill image and a white outline image, plus a
 * matching circle pair. Construction goes ahead only when the annotation has a texture. It then
 * adds the circle views, colours them, picks icons for the texture, and scales and positions
 * everything at a fixed relative point. Each colour, scale and position change made to the base
 * image views is repeated on the circle views, so all four views move together.
 */
package de.gartania.share.base.webrtc.annotation

import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import de.gartania.share.base.R
import de.gartania.share.base.data.room.entity.WSCallNavigationWalkAnnotation
import de.gartania.share.base.webrtc.AnnotationLayout
import de.gartania.share.base.webrtc.WebRTCUtil

class AnnotationNavigationWalk(wsCallNavigationWalkAnnotation: WSCallNavigationWalkAnnotation, animationContainer: AnnotationLayout) : Annotation(animationContainer) {

    private val circleImageView = ImageView(animationContainer.context)
    private val circleOutlineImageView = ImageView(animationContainer.context)

    /**
     * Adds the circle views to the layout. Here fillDrawable only supplies the intrinsic size that
     * setPosition centres by; the visible images come from setNavigationWalkTexture.
     */
    private fun loadDrawables() {
        fillDrawable = ContextCompat.getDrawable(animationContainer.context, R.drawable.ic_navi_slow_outline)
        outlineDrawable = ContextCompat.getDrawable(animationContainer.context, R.drawable.ic_navi_gaze_arrow_outline)
        animationContainer.addView(circleImageView)
        animationContainer.addView(circleOutlineImageView)
        circleImageView.scaleType = ImageView.ScaleType.CENTER
        circleOutlineImageView.scaleType = ImageView.ScaleType.CENTER
    }

    /**
     * After the base class teardown, detaches the two circle views that this class added itself.
     */
    override fun remove() {
        super.remove()
        animationContainer.removeView(circleImageView)
        animationContainer.removeView(circleOutlineImageView)
    }

    /**
     * A non-null colour is parsed with Color.parseColor, which throws IllegalArgumentException for
     * a string it does not recognise. A null colour falls back to black. Fills take the colour,
     * and outlines stay white in both cases.
     */
    override fun setColor(color: String?) {
        if (color != null) {
            val colorInt = Color.parseColor(color)
            imageView.setColorFilter(colorInt)
            circleImageView.setColorFilter(colorInt)
        } else {
            imageView.setColorFilter(Color.BLACK)
            circleImageView.setColorFilter(Color.BLACK)
        }
        outlineImageView.setColorFilter(Color.WHITE)
        circleOutlineImageView.setColorFilter(Color.WHITE)
    }

    /**
     * Gives the circles the same scale as the icon views so they stay in proportion with them.
     */
    override fun setImageScale(scaleX: Float, scaleY: Float) {
        super.setImageScale(scaleX, scaleY)
        circleImageView.scaleX = scaleX
        circleOutlineImageView.scaleX = scaleX
        circleImageView.scaleY = scaleY
        circleOutlineImageView.scaleY = scaleY
    }

    /**
     * Each texture picks a fill and outline icon pair. The stop branch also sets the stop circle
     * and returns early; every other branch falls through to the walk circle set at the end.
     */
    fun setNavigationWalkTexture(texture: WSCallNavigationWalkAnnotation.Texture) {
        when (texture) {
            WSCallNavigationWalkAnnotation.Texture.slow -> {
                imageView.setImageResource(R.drawable.ic_navi_slow_fill)
                outlineImageView.setImageResource(R.drawable.ic_navi_slow_outline)
            }

            WSCallNavigationWalkAnnotation.Texture.north -> {
                imageView.setImageResource(R.drawable.ic_navi_walk_forward_fill)
                outlineImageView.setImageResource(R.drawable.ic_navi_walk_forward_outline)
            }

            WSCallNavigationWalkAnnotation.Texture.northEast -> {
                imageView.setImageResource(R.drawable.ic_navi_walk_right_fill)
                outlineImageView.setImageResource(R.drawable.ic_navi_walk_right_outline)
            }

            WSCallNavigationWalkAnnotation.Texture.northWest -> {
                imageView.setImageResource(R.drawable.ic_navi_walk_left_fill)
                outlineImageView.setImageResource(R.drawable.ic_navi_walk_left_outline)
            }

            WSCallNavigationWalkAnnotation.Texture.east -> {
                imageView.setImageResource(R.drawable.ic_navi_turn_right_fill)
                outlineImageView.setImageResource(R.drawable.ic_navi_turn_right_outline)
            }

            WSCallNavigationWalkAnnotation.Texture.west -> {
                imageView.setImageResource(R.drawable.ic_navi_turn_left_fill)
                outlineImageView.setImageResource(R.drawable.ic_navi_turn_left_outline)
            }

            WSCallNavigationWalkAnnotation.Texture.stop -> {
                imageView.setImageResource(R.drawable.ic_navi_stop_fill)
                outlineImageView.setImageResource(R.drawable.ic_navi_stop_outline)

                circleImageView.setImageResource(R.drawable.ic_navi_stop_circle_fill)
                circleOutlineImageView.setImageResource(R.drawable.ic_navi_stop_circle_outline)
                return
            }
        }
        circleImageView.setImageResource(R.drawable.ic_navi_walk_circle_fill)
        circleOutlineImageView.setImageResource(R.drawable.ic_navi_walk_circle_outline)
    }

    override fun setPosition(
        x: Float,
        y: Float
    ) {
        // Does nothing until fillDrawable is loaded. Half the drawable's intrinsic size, found by
        // integer division, is subtracted to centre the icon on (x, y): a width of 48 at x = 100
        // gives 76. All four views share that top-left corner.
        fillDrawable?.let { drawable ->
            imageView.x = x - (drawable.intrinsicWidth / 2)
            imageView.y = y - (drawable.intrinsicHeight / 2)
            outlineImageView.x = imageView.x
            outlineImageView.y = imageView.y
            circleImageView.x = imageView.x
            circleImageView.y = imageView.y
            circleOutlineImageView.x = imageView.x
            circleOutlineImageView.y = imageView.y
        }
    }

    /**
     * Without a texture, no views are added and nothing is positioned. Smart glass uses (0.5, 0.5)
     * with its own scale, while other devices use a y fraction of 0.625. loadDrawables must run
     * before setRelativePosition so that setPosition has a drawable to measure.
     */
    init {
        wsCallNavigationWalkAnnotation.texture?.let { texture ->
            loadDrawables()
            setColor(wsCallNavigationWalkAnnotation.color)
            setNavigationWalkTexture(texture)
            if (WebRTCUtil.isSmartGlass()) {
                baseX = 0.5f
                baseY = 0.5f
                setImageScale(DEFAULT_SMARTGLASS_WALK_ANNOTATION_SCALE, DEFAULT_SMARTGLASS_WALK_ANNOTATION_SCALE)
            } else {
                baseX = 0.5f
                baseY = 0.625f
                setImageScale(DEFAULT_SCALE, DEFAULT_SCALE)
            }
            setRelativePosition(baseX, baseY)
        }
    }
}
