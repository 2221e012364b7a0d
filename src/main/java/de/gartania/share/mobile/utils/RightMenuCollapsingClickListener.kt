/*
 * Toggles a side menu sheet between its closed and open widths on each click by animating the
 * sheet's layout width. Both widths come from MenuViewModelRight in dp, the open width is widened
 * to fit the longest option label, and both are converted to pixels. The opened flag in the view
 * model is cleared before a closing animation but set only after an opening animation ends. The
 * clicked button stays hidden while the sheet moves, and its label is updated once the animation
 * ends.
 */
package de.gartania.share.mobile.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentContainerView
import de.gartania.share.base.viewmodel.MenuViewModelRight
import kotlin.math.max

class RightMenuCollapsingClickListener @JvmOverloads constructor(
    private val context: Context,
    private val menuViewModelRight: MenuViewModelRight,
    private val sheet: View,

    private val interpolator: Interpolator? = null
): View.OnClickListener {

    private var menu: View

    private val animatorSet = AnimatorSet()

    /**
     * Starts collapsed, so the first click opens the menu.
     */
    private var collapsed = true

    /**
     * Uses the system display density and truncates the result, e.g. 100 dp at density 2.0 gives
     * 200 px.
     */
    private fun getPx(dp: Int): Int {
        val r = Resources.getSystem()
        val px = dp * r.displayMetrics.density
        return px.toInt()
    }

    private fun updateButtonName(button : View) {
        // The label change applies only to TextView buttons; it reflects the state reached after
        // the toggle.
        if (button is TextView) {
            if (!collapsed) {
                menuViewModelRight.rightcurrentMenuButtonText.postValue(
                    menuViewModelRight.rightMenuButtonTextClose.value)
            } else {
                menuViewModelRight.rightcurrentMenuButtonText.postValue(
                    menuViewModelRight.rightMenuButtonTextOpen.value
                )
            }
        }
    }

    init {
        this.menu = sheet
    }
    override fun onClick(button: View) {
        // Flips the state first, so every later branch refers to the target state.
        collapsed = !collapsed
        animatorSet.removeAllListeners()
        animatorSet.end()
        animatorSet.cancel()

        if (collapsed) {
            menuViewModelRight.setOpenedRightMenu(!collapsed)
            menu.requestLayout()
        }
        button.visibility = View.GONE


        // Walks a fixed nesting of the sheet down to the ShareMenuOptionButton children and
        // estimates 13 per label character; any missing level or failed cast yields 0.
        val buttonLength: Int = try {
            // Find the longest button text to determine the required width of the entire menu on open
            (sheet as ViewGroup).children.toList().first()
                .let { el -> el as ViewGroup }.children
                .filter { el -> el is FragmentContainerView }.firstOrNull()!!
                .let { el -> el as ViewGroup }.children
                .filter { el -> el is FragmentContainerView }.firstOrNull()!!
                .let { el -> el as ViewGroup }.children
                .filter { el -> el is LinearLayout }.firstOrNull()!!
                .let { el -> el as ViewGroup }.children
                .filter { el -> el is ShareMenuOptionButton }.map { el -> el as ShareMenuOptionButton }
                .map { it.textView.text.toString().length * 13}.maxOrNull() ?: 0
        } catch (e: Exception) {
            0
        }
        val startWitdth = menuViewModelRight.menuClosedSize.value!!
        // Example: open size 200 gives 218; a 20-character label gives 260, so 260 is used.
        val endWidth = max(menuViewModelRight.menuOpenSize.value!! + 18,
        buttonLength)

        val slideAnimator = ValueAnimator.ofInt(
            if (collapsed) getPx(endWidth) else getPx(startWitdth) ,
            if (collapsed) getPx(startWitdth) else getPx(endWidth))

        // The duration in milliseconds equals the open width, e.g. 260 ms.
        val duration = max(endWidth,endWidth)
        slideAnimator.duration = duration.toLong()
        interpolator?.let { slideAnimator.interpolator = it }

        // Each frame writes the pixel width and requests layout so the sheet resizes.
        slideAnimator.addUpdateListener { animation ->
            menu.layoutParams.width = animation.animatedValue as Int
            menu.requestLayout()
        }
        slideAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                updateButtonName(button)
                button.visibility = View.VISIBLE
                if (!collapsed) {
                    menuViewModelRight.setOpenedRightMenu(!collapsed)
                    menu.requestLayout()
                }
            }
        })

        slideAnimator.start()
    }
}
