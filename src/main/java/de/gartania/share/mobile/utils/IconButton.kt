/*
 * Compound button that inflates an icon card and a name label into itself. Its setters, which all
 * take resource ids, change the colour, icon, label and shadow.
 */
package de.gartania.share.mobile.utils

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import de.gartania.share.mobile.databinding.ButtonIconBinding

class IconButton : LinearLayout {
    private val binding: ButtonIconBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : super(context, attrs, defStyleAttr, defStyleRes) {
        binding = ButtonIconBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
    }

    fun hideName() {
        binding.tvName.visibility = View.GONE
    }

    fun onHideIconShadow() {
        binding.cvIcon.elevation = 0F
    }

    fun onShowIconShadow() {
        // Elevation is given in pixels, so this is 2 px on any screen density.
        binding.cvIcon.elevation = 2F
    }

    fun setColor(colorRes: Int) {
        // SRC_IN keeps the icon's shape but paints it in the given colour, and the label gets the
        // same colour.
        binding.ivIcon.setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN)
        binding.tvName.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun setIcon(icon: Int) {
        binding.ivIcon.setImageResource(icon)
    }

    fun setIconBackgroundColor(colorRes: Int) {
        binding.cvIcon.setCardBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    fun setName(nameRes: Int) {
        // getText keeps any styling from the string resource.
        binding.tvName.text = context.getText(nameRes)
    }

    fun showName() {
        binding.tvName.visibility = View.VISIBLE
    }
}
