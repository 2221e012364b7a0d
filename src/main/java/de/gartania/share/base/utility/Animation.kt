package de.gartania.share.base.utility

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.BounceInterpolator
import kotlin.math.hypot

/**
 * Sets a blinking alpha-animation on this View
 * @param repeatCount times to play   -1 means infinity
 * @param duration duration of one swing
 * @param startOffset time until start
 * @param fromAlpha start alpha-value
 * @param toAlpha end alpha-value
 * @param repeatMode swingback or restart
 */
fun View.blink(
    repeatCount: Int = -1,
    duration: Long = 1000,
    startOffset: Long = 20,
    fromAlpha: Float = 0.2f,
    toAlpha: Float = 1.0f,
    repeatMode: Int = Animation.REVERSE
) {
    // AlphaAnimation changes only the drawn alpha, not the View's alpha property. With REVERSE and
    // the defaults, one fade up and back takes 2000 ms, and -1 repeats forever.
    startAnimation(AlphaAnimation(fromAlpha, toAlpha).apply {
        this.duration = duration
        this.startOffset = startOffset
        this.repeatMode = repeatMode
        this.repeatCount = repeatCount
    })
}

/**
 * Let the View fade in.
 * @param duration time of the change in alpha
 * @param startDelay defines a delay before starting the change of alpha.
 */
fun View.fadeIn(duration: Long, startDelay: Long = 0L) {
    // Cancelling first runs the cancel handler of any earlier fade, which sets alpha to 1, so
    // alpha must be reset to 0 after the cancel, not before.
    animate().cancel()

    alpha = 0f
    this.animate().alpha(1.0F).setDuration(duration).setStartDelay(startDelay)
        .setListener(object : AnimatorListenerAdapter() {

            override fun onAnimationStart(animation: Animator) {
                // Visibility changes only when the animation starts, so during startDelay the view
                // keeps its old visibility.
                visibility = View.VISIBLE
            }

            // A cancelled fade-in leaves the view fully shown.
            override fun onAnimationCancel(animation: Animator) {
                visibility = View.VISIBLE
                alpha = 1f
            }
        })
}

/**
 * Let the View fade out.
 * @param duration time of the change in alpha
 * @param startDelay defines a delay before starting the change of alpha.
 * @param callback call this Code after finishing the fading out (instead of the visibility change to invisible)
 */
fun View.fadeOut(duration: Long, startDelay: Long = 0L, callback: () -> Unit = {}) {
    // Same order as fadeIn: cancel first so an earlier listener cannot overwrite the reset below.
    animate().cancel()

    alpha = 1f
    visibility = View.VISIBLE
    this.animate().alpha(0.0F).setDuration(duration).setStartDelay(startDelay)
        .setListener(object : AnimatorListenerAdapter() {

            // The callback runs before hiding. Alpha goes back to 1 so that making the view
            // VISIBLE later shows it opaque.
            override fun onAnimationEnd(animation: Animator) {
                callback.invoke()
                visibility = View.INVISIBLE
                alpha = 1f
            }

            // A cancelled fade-out leaves the view shown and never calls the callback.
            override fun onAnimationCancel(animation: Animator) {
                visibility = View.VISIBLE
                alpha = 1f
            }

        })
}

/**
 * @brief Shows bouncing animation on View
 */
fun View.showBounceAnimation() {
    // Hidden until the next animation frame, when the animator sets its start offset, so the view
    // does not flash at its final position first.
    this.visibility = View.INVISIBLE
    this.postOnAnimation(object : Runnable {
        override fun run() {
            // Drops from 100 px above its layout position and bounces into place within 500 ms.
            val bounceAnimator = ObjectAnimator.ofFloat(this@showBounceAnimation, "translationY", -100f, 0f)
            bounceAnimator.duration = 500
            bounceAnimator.interpolator = BounceInterpolator()
            bounceAnimator.repeatCount = 0
            this@showBounceAnimation.visibility = View.VISIBLE
            bounceAnimator.start()
        }
    })
}

/**
 * @brief Shows circularReveal Animation on View
 *
 * Circular reveal in classic material design is an animation which starts as a tiny circle and grows to expose the full window. Use this if you want to expose a new view by growing a circle out of a definition point which is most likely related to the interaction.
 * The circular reveal is built upon Android's ViewAnimationUtils circular reveal API and can reveal any view contents.
 */
fun View.showCircularRevealAnimation(startX: Int, startY: Int, duration: Long = 120) {
    this.visibility = View.INVISIBLE
    this.postOnAnimation(object : Runnable {
        override fun run() {

            // The view's diagonal covers the whole view from any start point; a 300 x 400 view
            // gives radius 500. The size is read on the next frame, not at call time.
            val finalRadius = hypot(this@showCircularRevealAnimation.width.toDouble(), this@showCircularRevealAnimation.height.toDouble()).toInt()
            // create the animator for this view (the start radius is zero)
            val circularReveal = ViewAnimationUtils.createCircularReveal(this@showCircularRevealAnimation, startX, startY, 0f, finalRadius.toFloat())
            // make the view visible and start the animation
            circularReveal.duration = duration
            this@showCircularRevealAnimation.visibility = View.VISIBLE
            circularReveal.start()
        }
    })
}

/**
 * @brief Shows slideDown Animation on View
 *
 * Moves this View down, starting Position is currentY + from, target is currentY + to
 */
fun View.showSlideDownAnimation(from: Float = -100f,to: Float = 0f, duration: Long = 500) {
    // from and to are pixel offsets from the layout position. The defaults slide from 100 px above
    // into place.
    this.visibility = View.INVISIBLE
    this.postOnAnimation(object : Runnable {
        override fun run() {

            // create the animator for this view
            val slideAnimation = ObjectAnimator.ofFloat(this@showSlideDownAnimation, "translationY", from, to)

            slideAnimation.duration = duration
            this@showSlideDownAnimation.visibility = View.VISIBLE
            slideAnimation.start()
        }
    })
}

/**
 * @brief Shows slideLeft Animation on View
 *
 * Moves this View left, starting Position is current position, target is currentX -100
 */
fun View.showSlideLeftAnimation() {
    this.visibility = View.INVISIBLE
    // The view stays shifted 100 px left after the animation ends.
    this.postOnAnimation(object : Runnable {
        override fun run() {

            // create the animator for this view
            val slideAnimation = ObjectAnimator.ofFloat(this@showSlideLeftAnimation, "translationX", 0f, -100f)

            slideAnimation.duration = 500
            this@showSlideLeftAnimation.visibility = View.VISIBLE
            slideAnimation.start()
        }
    })
}

/**
 * @brief Shows slideRight Animation on View
 *
 * Moves this View right, starting Position is currentX -100, target is currentX, currentY
 */
fun View.showSlideRightAnimation() {
    this.visibility = View.INVISIBLE
    // Starts 100 px left of its layout position and ends in place.
    this.postOnAnimation(object : Runnable {
        override fun run() {

            // create the animator for this view
            val slideAnimation = ObjectAnimator.ofFloat(this@showSlideRightAnimation, "translationX", -100f, 0f)

            slideAnimation.duration = 500
            this@showSlideRightAnimation.visibility = View.VISIBLE
            slideAnimation.start()
        }
    })
}

/**
 * @brief Shows slideUp Animation on View
 *
 * Moves this View up, starting Position is currentY + from, target is currentY + to
 */
fun View.showSlideUpAnimation(from: Float = 0f,to: Float = -100f, duration: Long = 500) {
    this.visibility = View.INVISIBLE
    // The defaults slide from the layout position to 100 px above, and the view stays there
    // afterwards.
    this.postOnAnimation(object : Runnable {
        override fun run() {

            // create the animator for this view
            val slideAnimation = ObjectAnimator.ofFloat(this@showSlideUpAnimation, "translationY", from, to)

            slideAnimation.duration = duration
            this@showSlideUpAnimation.visibility = View.VISIBLE
            slideAnimation.start()
        }
    })
}


/**
 * Shows this view and fades it  in (fadein duration), after the view is visible a fadeout is automatically invoked after (duration + fadeout duration).
 * @param duration duration of showing the Text without Fadein or Fadeout
 * @param fadeDuration duration of Fadein and Out
 */
fun View.showfor(duration: Long, fadeDuration: Long){
    fadeIn(fadeDuration)
    animate().withEndAction { fadeOut(fadeDuration, duration) }
}
