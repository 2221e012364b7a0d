/*
 * Shows a text with a cancel button that passes the text to callBack when tapped, and hides that
 * button when cancable is false.
 */
package de.gartania.share.mobile.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import de.gartania.share.mobile.databinding.ExitTextviewBinding

import org.jetbrains.anko.sdk27.coroutines.onClick

class ExitTextview constructor(
    context : Context, var text : String, var cancable : Boolean = true, set : AttributeSet? = null, callBack : (String) -> Unit = {}) : LinearLayout(context, set) {

    val viewBinding = ExitTextviewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        viewBinding.text = text
        viewBinding.ibCancelButton.onClick {
            // The text property is read at click time, so a later reassignment is what callBack
            // receives.
            callBack(this@ExitTextview.text)
        }
        if(!cancable)
        viewBinding.ibCancelButton.visibility = View.GONE
    }
}
