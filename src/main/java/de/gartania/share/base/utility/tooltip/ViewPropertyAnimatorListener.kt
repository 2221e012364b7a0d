/*
 * Lets callers attach a Kotlin lambda to each animation event instead of implementing all four
 * Animator.AnimatorListener callbacks. Each setter stores its lambda in a private nullable field,
 * and the matching override runs it when the animator reports that event.
 */
package de.gartania.share.base.utility.tooltip

import android.animation.Animator

class ViewPropertyAnimatorListener : Animator.AnimatorListener {

    /**
     * Each stays null until set, making its callback a no-op; registering again replaces the
     * earlier lambda.
     */
    private var _onAnimationCancel: ((animator: Animator) -> Unit)? = null
    private var _onAnimationEnd: ((animator: Animator) -> Unit)? = null
    private var _onAnimationRepeat: ((animator: Animator) -> Unit)? = null
    private var _onAnimationStart: ((animator: Animator) -> Unit)? = null

    override fun onAnimationCancel(animation: Animator) {
        _onAnimationCancel?.invoke(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        _onAnimationEnd?.invoke(animation)
    }

    override fun onAnimationRepeat(animation: Animator) {
        _onAnimationRepeat?.invoke(animation)
    }

    override fun onAnimationStart(animation: Animator) {
        _onAnimationStart?.invoke(animation)
    }

    /**
     * These overloads share the callback names: passing a lambda registers it, while the animator
     * calls the Animator-taking overrides.
     */
    fun onAnimationCancel(func: (animator: Animator) -> Unit) {
        _onAnimationCancel = func
    }

    fun onAnimationEnd(func: (animator: Animator) -> Unit) {
        _onAnimationEnd = func
    }

    fun onAnimationRepeat(func: (animator: Animator) -> Unit) {
        _onAnimationRepeat = func
    }

    fun onAnimationStart(func: (animator: Animator) -> Unit) {
        _onAnimationStart = func
    }
}
