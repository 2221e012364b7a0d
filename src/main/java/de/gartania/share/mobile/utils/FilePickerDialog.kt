/*
 * Shows a bottom-anchored popup whose card holds six IconButton slots, all hidden at construction,
 * for subclasses to fill. A subclass calls setIconButton once per action. Each call takes the next
 * hidden slot in the order ib1 to ib6, styles it, and wires its click to run the action and close
 * the popup. The subclass then calls show with a position and size, which also plays a circular
 * reveal from that point. Taps on the container can be switched on or off as a way to dismiss, and
 * dismiss closes the popup directly.
 */
package de.gartania.share.mobile.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import androidx.core.content.ContextCompat

import de.gartania.share.base.utility.showCircularRevealAnimation
import de.gartania.share.mobile.databinding.DialogFilePickerBinding

open class FilePickerDialog(val context: Context) {
    /**
     * Built with no size, so show must set the width and height before each display.
     */
    private val popupWindow = PopupWindow()
    private val filePickerDialogBinding = DialogFilePickerBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, null, false)

    init {
        setPopupWindow()
        resetIconButton()
    }

    // Picks the first hidden button (falling back to the last one) and makes it visible.
    private fun getIconButton(): IconButton {
        // Each call fills one more slot, so the third call returns ib3; once all six are visible,
        // ib6 is returned again and its look and click listener are overwritten.
        return (if (isAbleToUserIconButton(filePickerDialogBinding.ib1)) filePickerDialogBinding.ib1
        else if (isAbleToUserIconButton(filePickerDialogBinding.ib2)) filePickerDialogBinding.ib2
        else if (isAbleToUserIconButton(filePickerDialogBinding.ib3)) filePickerDialogBinding.ib3
        else if (isAbleToUserIconButton(filePickerDialogBinding.ib4)) filePickerDialogBinding.ib4
        else if (isAbleToUserIconButton(filePickerDialogBinding.ib5)) filePickerDialogBinding.ib5
        else filePickerDialogBinding.ib6).apply {
            visibility = View.VISIBLE
        }
    }

    private fun isAbleToUserIconButton(button: IconButton): Boolean {
        return button.visibility == View.GONE
    }

    private fun resetIconButton() {
        filePickerDialogBinding.ib1.visibility = View.GONE
        filePickerDialogBinding.ib2.visibility = View.GONE
        filePickerDialogBinding.ib3.visibility = View.GONE
        filePickerDialogBinding.ib4.visibility = View.GONE
        filePickerDialogBinding.ib5.visibility = View.GONE
        filePickerDialogBinding.ib6.visibility = View.GONE
    }

    private fun setPopupWindow() {
        popupWindow.contentView = filePickerDialogBinding.root

        // Focusable so the popup receives key input such as Back; it is laid out without regard to
        // the soft keyboard.
        popupWindow.isFocusable = true
        popupWindow.isTouchable = true
        popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
    }

    protected fun disableOutlineClickListener() {
        filePickerDialogBinding.llContainer.setOnClickListener(null)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    protected fun enableOutlineClickListener() {
        filePickerDialogBinding.llContainer.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dismiss()
            }
        });
    }

    protected fun setBackGroundColor(colorRes: Int) {
        filePickerDialogBinding.llContainer.setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    protected fun setCardViewElevation(elevation: Float) {
        filePickerDialogBinding.cvContainer.elevation = elevation
    }

    protected fun setIconButton(backgroundColor: Int, iconColor: Int, icon: Int, message: Int, function: () -> Unit): IconButton {
        return getIconButton().apply {
            setIconBackgroundColor(backgroundColor)
            setColor(iconColor)
            setIcon(icon)
            setName(message)
            onShowIconShadow()
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    function.invoke()
                    // The action runs before the popup closes, so the callback still sees it open.
                    popupWindow.dismiss()
                }
            })
        }
    }

    protected fun show(parent: View, x: Float, y: Float, width: Int, height: Int) {
        popupWindow.width = width
        popupWindow.height = height
        // The floats are truncated, so 12.9 becomes 12; the same integers offset the popup from
        // its bottom gravity and centre the reveal animation.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, x.toInt(), y.toInt())
        filePickerDialogBinding.root.showCircularRevealAnimation(x.toInt(), y.toInt())
    }
}
