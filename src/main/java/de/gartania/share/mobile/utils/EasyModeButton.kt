/*
 * Builds a ConstraintLayout from XML attributes, filling its icon, title and message from the
 * EasyModeButton styleable during construction.
 */
package de.gartania.share.mobile.utils

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.EasyModeButtonBinding

@Suppress("LeakingThis")
class EasyModeButton(context: Context, attr: AttributeSet) : ConstraintLayout(context, attr) {
    val viewBinding = EasyModeButtonBinding.inflate(LayoutInflater.from(context), this, true)
    var attributes: TypedArray

    init {
        attributes = context.obtainStyledAttributes(attr, R.styleable.EasyModeButton)

        // Index 0 holds the icon; when it is unset, the cross drawable is shown.
        viewBinding.ivIcon.setImageResource(attributes.getResourceId(
            0, R.drawable.ic_cross))
        viewBinding.tvTitle.text = attributes.getString(2)
        viewBinding.tvMessage.text = attributes.getString(1)
        // Every read must happen before recycle; afterwards the attributes field still refers to
        // an array that must not be read.
        attributes.recycle()
    }
}
