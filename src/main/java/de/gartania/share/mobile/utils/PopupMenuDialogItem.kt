/*
 * A LinearLayout menu entry that inflates its icon-and-label layout into itself and exposes
 * setters for both. PopupMenuDialog uses five of these as its slots and toggles their visibility.
 */
package de.gartania.share.mobile.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import de.gartania.share.mobile.databinding.DialogPopupMenuItemBinding

class PopupMenuDialogItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: DialogPopupMenuItemBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true for attachToRoot adds the inflated views straight into this layout, so no
        // addView is needed.
        this.binding =
            DialogPopupMenuItemBinding.inflate(inflater, this, true)
    }

    fun setIcon(@DrawableRes iconId: Int) {
        this.binding.ivChatmessageMenuPopupButtonIcon.setImageResource(iconId)
    }

    fun setText(btnName: String) {
        this.binding.tvChatmessageMenuPopupButtonText.text = btnName
    }

}
