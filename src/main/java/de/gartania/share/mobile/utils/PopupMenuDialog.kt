/*
 * Builds a popup menu with five fixed item slots taken from one inflated layout and shown in a
 * PopupWindow. Construction inflates the layout, hides every slot and configures the window.
 * setMenuItem then fills the first hidden slot, so the order of calls sets the order of items. The
 * show variants place the window either centred or at given coordinates, and the animated variants
 * also start a circular reveal on the content. However the window closes, dismissCallback runs.
 */
package de.gartania.share.mobile.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.DrawableRes
import de.gartania.share.base.utility.showCircularRevealAnimation
import de.gartania.share.mobile.databinding.DialogPopupMenuBinding

/**
 * context must not be null, because the binding initializer dereferences it with !! and would
 * throw during construction.
 */
class PopupMenuDialog(val context: Context?, private val dismissCallback: () -> Unit = {}) {

    private val popupWindow: PopupWindow = PopupWindow()

    private lateinit var menuDialogItem1: PopupMenuDialogItem
    private lateinit var menuDialogItem2: PopupMenuDialogItem
    private lateinit var menuDialogItem3: PopupMenuDialogItem
    private lateinit var menuDialogItem4: PopupMenuDialogItem
    private lateinit var menuDialogItem5: PopupMenuDialogItem

    // Pixel offset used only by showWithAnim(TouchView) to move the popup left of and below the
    // last touch.
    private val fingerRadius = 50

    // This stays declared above the init block because initializers run in textual order; below
    // it, setMenuItems would read binding before it is assigned.
    private val binding = DialogPopupMenuBinding.inflate(context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, null, false)


    init {
        // Slots must start GONE, since setMenuItem treats GONE as "free".
        setMenuItems()
        setPopupWindow()
    }

    private fun onShowAnimation(x: Int, y: Int) {
        this.binding.root.showCircularRevealAnimation(x, y)
    }

    // Making the slot VISIBLE is what marks it as taken for later setMenuItem calls.
    private fun setItem(item: PopupMenuDialogItem, @DrawableRes iconId: Int, text: String, onClick: () -> Unit = {}) {

        item.visibility = View.VISIBLE
        item.setIcon(iconId)
        item.setText(text)
        item.setOnClickListener {
            onClick()
        }
    }

    private fun setMenuItems() {
        this.menuDialogItem1 = binding.item1
        this.menuDialogItem1.visibility = View.GONE
        this.menuDialogItem2 = binding.item2
        this.menuDialogItem2.visibility = View.GONE
        this.menuDialogItem3 = binding.item3
        this.menuDialogItem3.visibility = View.GONE
        this.menuDialogItem4 = binding.item4
        this.menuDialogItem4.visibility = View.GONE
        this.menuDialogItem5 = binding.item5
        this.menuDialogItem5.visibility = View.GONE
    }

    private fun setPopupWindow() {
        popupWindow.contentView = binding.root
        popupWindow.isFocusable = true
        popupWindow.isTouchable = true
        popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
        // This fixed pixel width is subtracted in showWithAnim(TouchView), so changing it shifts
        // that placement.
        popupWindow.width = 500
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // This fires both for dismiss() and for any close the window does itself.
        popupWindow.setOnDismissListener { dismissCallback() }
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    /**
     * Adds a new Item to the popup menu
     * @param iconId Image resource ID to set the buttons icon to
     * @param btnName Text of the button
     * @param onClick LambdaFunction to be executed once the button is clicked.
     */
    fun setMenuItem(@DrawableRes iconId: Int, btnName: String, onClick: () -> Unit = {}) {

        // Slots fill in the order 1 to 5. A sixth call finds no GONE slot and is dropped, and
        // nothing here frees a slot again.
        if (this.menuDialogItem1.visibility == View.GONE) {
            setItem(this.menuDialogItem1, iconId, btnName, onClick)
        } else {
            if (this.menuDialogItem2.visibility == View.GONE) {
                setItem(this.menuDialogItem2, iconId, btnName, onClick)
            } else {
                if (this.menuDialogItem3.visibility == View.GONE) {
                    setItem(this.menuDialogItem3, iconId, btnName, onClick)
                } else {
                    if (this.menuDialogItem4.visibility == View.GONE) {
                        setItem(this.menuDialogItem4, iconId, btnName, onClick)
                    } else {
                        if (this.menuDialogItem5.visibility == View.GONE) {
                            setItem(this.menuDialogItem5, iconId, btnName, onClick)
                        }
                    }
                }
            }
        }
    }

    fun show(parentView: View) {
        this.popupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0)
    }

    fun showWithAnim(parentView: View) {
        this.show(parentView)
        // The reveal always gets 0,0, whatever position the window was shown at.
        this.onShowAnimation(0, 0)
    }

    fun show(parentView: View, x: Int, y: Int) {
        // With NO_GRAVITY, x and y are offsets from the top-left of the screen area.
        this.popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, x, y)
    }

    // Example: a touch at (800, 400) gives x = 800 − 500 − 50 = 250 and y = 450, so the window
    // spans 250..750 and its right edge sits 50 px left of the touch.
    fun showWithAnim(touchView: TouchView) {
        this.showWithAnim(
            touchView,
            touchView.lastTouchPos.x.toInt() - this.popupWindow.width - fingerRadius,
            touchView.lastTouchPos.y.toInt() + fingerRadius
        )
    }

    fun showWithAnim(parentView: View, x: Int, y: Int) {
        this.show(parentView, x, y)
        this.onShowAnimation(0, 0)
    }

}
