/*
 * Shows the soft keyboard when a view gains focus and hides it from the view's window when the
 * view loses focus.
 */
package de.gartania.share.mobile.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class TextFieldFocusChangeListener: View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        val imm = view?.context?.getSystemService ( Context.INPUT_METHOD_SERVICE ) as InputMethodManager

        if( !hasFocus ) {
            imm.hideSoftInputFromWindow(view!!.windowToken, 0)
        } else {
            imm.showSoftInput ( view, InputMethodManager.SHOW_FORCED )
        }
    }
}
