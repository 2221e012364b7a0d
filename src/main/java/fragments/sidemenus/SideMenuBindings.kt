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
        // Only direct children are checked; option buttons nested deeper get no listener.
        parent.children.forEach {
            if (it is ShareMenuOptionButton) {
                it.setVisibilityChangedListener(object : VisibilityListener {
                    override fun onVisibilityChanged(visibility: Int) {
                        super.onVisibilityChanged(visibility)
                        // Any change to INVISIBLE or GONE decrements, as long as the count is
                        // above -1. A null count stays null in both branches.
                        if (visibility == View.VISIBLE) {
                            viewmodel.childrenNumber.value =
                                viewmodel.childrenNumber.value?.plus(1)
                        } else if ((viewmodel.childrenNumber.value ?: -1) > -1) {
                            viewmodel.childrenNumber.value =
                                viewmodel.childrenNumber.value?.minus(1)
                        }
                    }
                })
            }
        }
    }

}
