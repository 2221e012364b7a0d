/*
 * Animates a side sheet's width between a closed and an open size each time the attached view is
 * clicked, and keeps the left menu view model in step. Each click flips the collapsed flag, hides
 * the clicked view and runs a ValueAnimator that writes the new width into the sheet's layout
 * params on every frame. The open width is the larger of the view model's open size plus 18 and an
 * estimate from the longest option button label. Closing updates the view model at once, while
 * opening does so only when the animation ends.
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
import de.gartania.share.base.viewmodel.MenuViewModelLeft
import kotlin.math.max

class LeftMenuCollapsingClickListener(
    private val context: Context,
    private val menuViewModelLeft: MenuViewModelLeft,
    private val sheet: View,
    private val interpolator: Interpolator? = null
) : View.OnClickListener {

    private val animatorSet = AnimatorSet()
    /**
     * Starts true, so the first click opens the sheet.
     */
    private var collapsed = true
    private var menu: View = sheet

    /**
     * Uses the system display density and truncates, e.g. 100 dp at density 2.0 gives 200 px.
     */
    private fun getPx(dp: Int): Int {
        val r = Resources.getSystem()
        return (dp * r.displayMetrics.density).toInt()
    }

    /**
     * Only a TextView changes the label: the close text while open, the open text while collapsed.
     */
    private fun updateButtonName(v: View) {
        if (v is TextView) {
            if(!collapsed)
                menuViewModelLeft.leftcurrentMenuButtonText.value = menuViewModelLeft.leftMenuButtonTextClose.value
            else
                menuViewModelLeft.leftcurrentMenuButtonText.value = menuViewModelLeft.leftMenuButtonTextOpen.value
        }
    }

    override fun onClick(view: View) {
        collapsed = !collapsed
        animatorSet.removeAllListeners()
        animatorSet.end()
        animatorSet.cancel()

        // Collapsing tells the view model before animating; opening waits for onAnimationEnd
        // below.
        if (collapsed) {
            menuViewModelLeft.setOpenedLeftMenu(!collapsed)
            menu.requestLayout()
        }

        view.visibility = View.GONE


        // Width estimate from the longest menu button label; 0 if the layout is not as expected
        val longestStringSize = try {
            ((sheet as ViewGroup).children.firstOrNull() as ViewGroup)
                .children
                .filterIsInstance<FragmentContainerView>()
                .firstOrNull()
                ?.children
                ?.filterIsInstance<FragmentContainerView>()
                ?.firstOrNull()
                ?.children
                ?.filterIsInstance<LinearLayout>()
                ?.firstOrNull()
                ?.children
                ?.filterIsInstance<ShareMenuOptionButton>()
                ?.map { it as ShareMenuOptionButton }
                ?.map { it.textView.text.toString().length * 14 }
                ?.maxOrNull()
                ?: 0
        }catch (e: Exception){
            0
        }
        // Both sizes must be set before the first click, or the non-null assertion throws.
        val menuCloseSizeInt: Int  = menuViewModelLeft.menuClosedSize.value!!.toInt()
        val menuOpenSizeInt: Int  = menuViewModelLeft.menuOpenSize.value!!.toInt()

        // Example: open size 200 and a 15-character longest label (15 × 14 = 210) gives max(218,
        // 210) = 218.
        val size = max(menuOpenSizeInt + 18, longestStringSize);

        val anim = ValueAnimator.ofInt(
            if (collapsed) getPx(size) else getPx(menuCloseSizeInt),
            if (collapsed) getPx(menuCloseSizeInt) else getPx(size)
        )
        // The duration in milliseconds equals the dp width, e.g. 218 dp animates for 218 ms.
        anim.duration = size.toLong()
        interpolator?.let { anim.interpolator = it }
        anim.addUpdateListener { valueAnimator ->
            menu.layoutParams.width = valueAnimator.animatedValue as Int
            menu.requestLayout()
        }

        anim.addListener(object: AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                updateButtonName(view)
                // The view stays GONE for the whole animation, so it cannot be clicked again until
                // this runs.
                view.visibility = View.VISIBLE

                if (!collapsed) {
                    menuViewModelLeft.setOpenedLeftMenu(!collapsed)
                    menu.requestLayout()
                }


            }
        })
        anim.start()
    }
}
