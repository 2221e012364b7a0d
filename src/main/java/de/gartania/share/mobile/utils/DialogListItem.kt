/*
 * Displays a text row with a selection state, copying the constructor's text and select into the
 * inflated binding; toggleSelection later changes that state.
 */
package de.gartania.share.mobile.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import de.gartania.share.mobile.databinding.DialogListItemBinding

class DialogListItem constructor(
    context : Context, var text : String, var select : Boolean, set : AttributeSet? = null, callBack : (String) -> Unit = {}) : RelativeLayout(context, set) {

    val viewBinding = DialogListItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        viewBinding.text = text
        viewBinding.selected =select
        viewBinding.root.requestLayout()
    }

    // With no argument the state flips, e.g. false becomes true; a given value is set as is.
    fun toggleSelection(b: Boolean? = null) {
        select = b ?: !select
        viewBinding.selected = select
        viewBinding.root.requestLayout()
    }
}
