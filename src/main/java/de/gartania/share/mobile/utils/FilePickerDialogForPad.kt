/*
 * Shows a bottom-anchored popup with five fixed CardView actions, b1 to b5, all hidden at
 * construction, for subclasses to configure. Each named setter binds one card. Its click closes
 * the popup and then runs the given action, and the setter returns the card to the caller. show
 * sizes the popup, places it with bottom gravity at the given offsets and plays a circular reveal
 * from the same point. Taps on the container can be set to dismiss, and dismiss closes the popup
 * directly.
 */
package de.gartania.share.mobile.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import de.gartania.share.base.utility.showCircularRevealAnimation
import de.gartania.share.mobile.databinding.DialogFilePickerPadBinding

open class FilePickerDialogForPad(val context: Context) {
    /**
     * Starts with zero size, so show sets the width and height each time before showing.
     */
    private val popupWindow = PopupWindow()
    private val binding = DialogFilePickerPadBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, null, false)

    init {
        setPopupWindow()
        resetIconButton()
    }

    private fun isAbleToUseButton(view: CardView): Boolean {
        return view.visibility == View.GONE
    }

    private fun resetIconButton() {
        // Every card starts hidden; the setters below only attach click listeners and leave
        // visibility as it is, so any change of visibility is made on the returned card.
        binding.b1.visibility = View.GONE
        binding.b2.visibility = View.GONE
        binding.b3.visibility = View.GONE
        binding.b4.visibility = View.GONE
        binding.b5.visibility = View.GONE
    }

    private fun setPopupWindow() {
        popupWindow.contentView = binding.root

        // Focusable so the popup receives key input such as Back; it is laid out without regard to
        // the soft keyboard.
        popupWindow.isFocusable = true
        popupWindow.isTouchable = true
        popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
    }

    protected fun disableOutlineClickListener() {
        binding.llContainer.setOnClickListener(null)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    protected fun enableOutlineClickListener() {
        binding.llContainer.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dismiss()
            }
        });
    }

    protected fun setBackGroundColor(colorRes: Int) {
        binding.llContainer.setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    protected fun setTakePhotoButton(onClick: () -> Unit): CardView {
        binding.b1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Dismisses first and then runs the action, the opposite order to
                // FilePickerDialog, so the callback runs with the popup already closed.
                dismiss()
                onClick.invoke()
            }
        })

        return binding.b1
    }

    protected fun setTakeVideoButton(onClick: () -> Unit): CardView {
        binding.b2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dismiss()
                onClick.invoke()
            }
        })

        return binding.b2
    }

    protected fun setUploadDocumentButton(onClick: () -> Unit): CardView {
        binding.b5.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dismiss()
                onClick.invoke()
            }
        })

        return binding.b5
    }

    protected fun setUploadImageButton(onClick: () -> Unit): CardView {
        binding.b3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dismiss()
                onClick.invoke()
            }
        })

        return binding.b3
    }

    protected fun setUploadVideoButton(onClick: () -> Unit): CardView {
        binding.b4.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dismiss()
                onClick.invoke()
            }
        })

        return binding.b4
    }

    protected fun show(parent: View, x: Float, y: Float, width: Int, height: Int) {
        popupWindow.width = width
        popupWindow.height = height
        // The float offsets are truncated toward zero and reused as the centre of the reveal.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, x.toInt(), y.toInt())
        binding.root.showCircularRevealAnimation(x.toInt(), y.toInt())
    }
}
