/*
 * Builds and shows a short-lived popup over a given parent view to report a QR scan outcome. The
 * setters store text, colors resolved from resource ids, an icon and a size in fields. show then
 * inflates a fresh data-bound layout from those fields, puts it in a PopupWindow and schedules its
 * dismissal. The three preset methods fill in title, colors and icon before calling show. Fields
 * persist between calls, so a later show reuses any value that is not set again.
 */
package de.gartania.share.mobile.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import de.gartania.share.base.utility.fadeIn
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.DialogQrCodeScanResultBinding

class QRCodeScanResultDialog(val context: Context, val lifecycleOwner: LifecycleOwner, private val parentView: View) {

    /**
     * Alias for the outer instance, used in the binding's apply block, where the binding's own
     * same-named properties would otherwise shadow these fields.
     */
    private val dialog = this
    private var title = ""
    private var titleColor = Color.WHITE
    private var message = ""
    private var color = Color.WHITE
    private var icon: Drawable? = null
    private var iconColor = Color.WHITE
    /**
     * Read once at construction, so the parent should already be laid out: a 900 px wide parent
     * gives 600, and an unmeasured one gives 0 unless setWidth is called.
     */
    private var width: Int = parentViewWidth * 2 / 3
    private var height = WindowManager.LayoutParams.WRAP_CONTENT

    private fun createPopupWindow() = PopupWindow().apply {
        contentView = dialogCreateCaseBinding.root
        width = this@QRCodeScanResultDialog.width
        height = this@QRCodeScanResultDialog.height
        // The popup takes no focus and receives no touches, so it does not capture input meant for
        // the screen beneath.
        isOutsideTouchable = false
        isFocusable = false
        isTouchable = false
        inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
    }

    private val parentViewHeight get() = parentView.height
    private val parentViewWidth get() = parentView.width

    /**
     * This is a getter, not a stored value: each access inflates a new layout and copies the
     * current field values into its binding variables.
     */
    private val dialogCreateCaseBinding: DialogQrCodeScanResultBinding
        get() = DialogQrCodeScanResultBinding.inflate(LayoutInflater.from(context), null, false).apply {
            lifecycleOwner = dialog.lifecycleOwner
            title = dialog.title
            titleColor = dialog.titleColor
            message = dialog.message
            color = dialog.color
            icon = dialog.icon
            iconColor = dialog.iconColor
        }

    /**
     * Takes a color resource id rather than a color int and stores the resolved int; each setter
     * returns this so calls can be chained.
     */
    fun setColor(id: Int): QRCodeScanResultDialog {
        this.color = ContextCompat.getColor(context, id)
        return this
    }

    fun setHeight(height: Int): QRCodeScanResultDialog {
        this.height = height
        return this
    }

    fun setIcon(id: Int): QRCodeScanResultDialog {
        this.icon = ContextCompat.getDrawable(context, id)
        return this
    }

    fun setIconColor(id: Int): QRCodeScanResultDialog {
        this.iconColor = ContextCompat.getColor(context, id)
        return this
    }

    fun setMessage(message: String): QRCodeScanResultDialog {
        this.message = message
        return this
    }

    fun setTitle(title: String): QRCodeScanResultDialog {
        this.title = title
        return this
    }

    fun setTitleColor(id: Int): QRCodeScanResultDialog {
        this.titleColor = ContextCompat.getColor(context, id)
        return this
    }

    fun setWidth(width: Int): QRCodeScanResultDialog {
        this.width = width
        return this
    }

    // Shows the popup below the parent's center and dismisses it after the given duration
    fun show(duration: Long = 2500, dismissCallback: () -> Unit = {}) {
        createPopupWindow().let {
            // The y offset moves the popup down from the center by a quarter of the parent's
            // height, for example 400 px for a 1600 px parent.
            it.showAtLocation(parentView, Gravity.CENTER, 0, parentViewHeight / 4)
            it.contentView.fadeIn(200L)
            // Dismissal is posted on the popup's own content view, and the callback runs after
            // dismiss.
            it.contentView.postDelayed({
                it.dismiss()
                dismissCallback()
            }, duration)
        }
    }

    /**
     * Overwrites title, colors and icon but keeps the message, width and height left by earlier
     * calls.
     */
    fun showErrorDialog(errorTitle: String, duration: Long = 2500, dismissCallback: () -> Unit = {}) {
        setTitle(errorTitle)
            .setTitleColor(R.color.share_white)
            .setColor(R.color.mandatory_step_orange)
            .setIcon(R.drawable.ic_info_white)
            .setIconColor(R.color.share_white)
            .show(duration = duration, dismissCallback = dismissCallback)
    }

    fun showScanFailDialog(
        failTitle: String = context.getString(R.string.wrong_qr_code_scanned),
        duration: Long = 2500,
        dismissCallback: () -> Unit = {}
    ) {
        setTitle(failTitle)
            .setTitleColor(R.color.share_white)
            .setColor(R.color.call_red)
            .setIcon(R.drawable.ic_info_white)
            .setIconColor(R.color.share_white)
            .show(duration = duration, dismissCallback = dismissCallback)
    }

    fun showScanSuccessDialog(
        successTitle: String = context.getString(R.string.qr_code_scanned_success),
        duration: Long = 2500,
        dismissCallback: () -> Unit = {}
    ) {
        setTitle(successTitle)
            .setTitleColor(R.color.share_white)
            .setColor(R.color.flashlight_green)
            .setIcon(R.drawable.ic_photo_feedback_checkbox)
            .setIconColor(R.color.share_white)
            .show(duration = duration, dismissCallback = dismissCallback)
    }
}
