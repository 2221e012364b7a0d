/*
 * Data binding adapters for a "visible" attribute that switch views between VISIBLE and GONE, so a
 * hidden view takes no layout space.
 */
package de.gartania.share.mobile.utils

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * On a ShareMenuOptionButton only its inner textView is toggled, not the button itself.
 */
@BindingAdapter("visible")
public fun setVisible(view: ShareMenuOptionButton, value: Boolean) {
    when (value) {
        true -> view.textView.visibility = View.VISIBLE
        else -> view.textView.visibility = View.GONE
    }
}

@BindingAdapter("visible")
public fun setVisible(view: TextView, value: Boolean) {
    when (value) {
        true -> view.visibility = View.VISIBLE
        else -> view.visibility = View.GONE
    }
}
