/*
 * Data binding sets the field's text here; null becomes an empty string.
 */
package de.gartania.share.mobile.utils

import androidx.databinding.BindingAdapter

@BindingAdapter("text")
fun setText(view : ShareTextView, text:String?) {
    view.viewBinding.etText.setText(text?:"")
}
