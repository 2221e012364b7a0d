/*
 * Keeps MenuViewModelLeft.childrenNumber in step with how many ShareMenuOptionButton children of a
 * layout are visible, through the "childrenCounter" data binding attribute. It attaches a
 * visibility listener to each such direct child. Each listener adds or removes one as its button
 * moves to or from VISIBLE. The count is not set here, so it relies on the starting value held by
 * the view model.
 */
package fragments.sidemenus

import android.view.View
import android.view.ViewGroup

import androidx.core.view.children
import androidx.databinding.BindingAdapter

import de.gartania.share.base.viewmodel.MenuViewModelLeft
import de.gartania.share.mobile.utils.ShareMenuOptionButton
import de.gartania.share.mobile.utils.VisibilityListener

object SideMenuBindings {

    @BindingAdapter("childrenCounter")
    @JvmStatic
    fun bindChildrenCounter(parent: ViewGroup, viewmodel: MenuViewModelLeft) {
        // Only direct children are checked; buttons nested inside child groups are not counted.
        parent.children.forEach {
            if (it is ShareMenuOptionButton) {
                it.setVisibilityChangedListener(object : VisibilityListener {
                    // Starts from the button's visibility at bind time, so a button already
                    // visible then adds nothing until it is hidden and shown again.
                    private var lastVisibility = it.visibility
                    override fun onVisibilityChanged(visibility: Int) {
                        super.onVisibilityChanged(visibility)
                        // Only a change to or from VISIBLE counts; a decrement needs a count above 0.
                        // A null count stays null in both branches.
                        val wasVisible = lastVisibility == View.VISIBLE
                        lastVisibility = visibility
                        // A move between INVISIBLE and GONE returns here without changing the
                        // count.
                        if (wasVisible == (visibility == View.VISIBLE)) return
                        if (visibility == View.VISIBLE) {
                            viewmodel.childrenNumber.value =
                                viewmodel.childrenNumber.value?.plus(1)
                        } else if ((viewmodel.childrenNumber.value ?: -1) > 0) {
                            viewmodel.childrenNumber.value =
                                viewmodel.childrenNumber.value?.minus(1)
                        }
                    }
                })
            }
        }
    }

}
