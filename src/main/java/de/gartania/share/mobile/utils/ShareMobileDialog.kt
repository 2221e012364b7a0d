/*
 * Builds and shows a custom Android dialog from settings stored by chained setters. Each setter
 * only records a value and returns the same builder. No views are touched until create() inflates
 * the layout, fills or hides the title, message and the two buttons, sizes the window and stores
 * the result in dialogHolder. show() runs create() and then shows that stored dialog, and
 * dismiss() closes whatever dialogHolder points at. Values are read only during create(), so
 * setters called later affect the next dialog built, not one already on screen.
 */
package de.gartania.share.mobile.utils

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import de.gartania.share.mobile.R

open class ShareMobileDialog(private val context: Context) {
    private var cancelAble = true
    private var message: String? = null
    private var title: String? = null

    private var posBtnName: String? = null
    private var posBtnContentDescription: String? = null
    private var posListener: View.OnClickListener? = null

    private var negBtnName: String? = null
    private var negBtnContentDescription: String? = null
    private var negListener: View.OnClickListener? = null

    private var iconRes: Int = -1

    /**
     * -5 marks a dimension as not set. It cannot clash with MATCH_PARENT (-1) or WRAP_CONTENT
     * (-2), which are valid window sizes a caller may pass.
     */
    private var width: Int = -5
    private var height: Int = -5

    private var showProgressbar = false

    private var isContactListDialog: Boolean = false

    private var onDismissListener: DialogInterface.OnDismissListener? = null

    private var onShowListener: DialogInterface.OnShowListener? = null

    /**
     * Holds the dialog from the latest create() call. Each call replaces it, so dismiss() reaches
     * only the most recent dialog.
     */
    var dialogHolder: Dialog? = null

    /**
     * Only its visibility is changed here, and only if it was assigned before create() runs; a
     * null value is skipped.
     */
    var progressBar: ProgressBar? = null

    open fun create(): Dialog {
        // Every call builds a new Dialog bound to the context given at construction.
        val dialog = object : Dialog(context) {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                super.onWindowFocusChanged(hasFocus)
            }
        }

        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.share_glass_dialog)

        val titleTv = dialog.findViewById<TextView>(R.id.share_glass_dialog_title)
        val messageTv = dialog.findViewById<TextView>(R.id.share_glass_dialog_message)
        val posBtn = dialog.findViewById<Button>(R.id.share_glass_dialog_positive_btn)
        val negBtn = dialog.findViewById<Button>(R.id.share_glass_dialog_negative_btn)
        val btnLayout = dialog.findViewById<LinearLayout>(R.id.share_glass_dialog_btns)

        // Swaps the button row's layout params for wrap-content ones pinned to the bottom end
        // corner of its parent. Any params from the layout file are replaced, not merged.
        if (isContactListDialog) {
            val params = RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            params.addRule(RelativeLayout.ALIGN_PARENT_END)
            btnLayout.layoutParams = params
        }

        // An empty string hides the view the same way null does, so setTitle("") removes the title
        // view entirely.
        if (title.isNullOrEmpty()) {
            titleTv.visibility = View.GONE
        } else {
            titleTv.visibility = View.VISIBLE
            titleTv.text = title
        }

        if (message.isNullOrEmpty()) {
            messageTv.visibility = View.GONE
        } else {
            messageTv.visibility = View.VISIBLE
            messageTv.text = message
        }

        if (showProgressbar) {
            progressBar?.visibility = View.VISIBLE
        } else {
            progressBar?.visibility = View.GONE
        }

        if (posBtnName.isNullOrEmpty()) {
            posBtn.visibility = View.GONE
        } else {
            posBtn.visibility = View.VISIBLE
            posBtn.text = posBtnName
            // With no description set, screen readers announce the button's label. For example,
            // setPosBtnName("OK") alone gives a content description of "OK".
            if (posBtnContentDescription.isNullOrEmpty()) {
                posBtn.contentDescription = posBtnName
            } else {
                posBtn.contentDescription = posBtnContentDescription
            }
            // The caller's listener runs first, then cancel() closes the dialog. Cancel also
            // dismisses, so a registered dismiss listener fires after every button press.
            posBtn.setOnClickListener { v ->
                posListener?.onClick(v)
                dialog.cancel()
            }
            // Highlights the button while it holds focus and restores white when focus leaves,
            // giving visible feedback for non-touch navigation.
            posBtn.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    posBtn.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.lightest_gray)
                    )
                } else {
                    posBtn.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.share_white)
                    )
                }
            }
            posBtn.requestFocus()
        }

        // Uses the same null-or-empty test as the positive button, written out by hand.
        if (negBtnName == null || negBtnName!!.isEmpty()) {
            negBtn.visibility = View.GONE
        } else {
            negBtn.visibility = View.VISIBLE
            negBtn.text = negBtnName
            if (negBtnContentDescription.isNullOrEmpty()) {
                negBtn.contentDescription = negBtnName
            } else {
                negBtn.contentDescription = negBtnContentDescription
            }
            negBtn.setOnClickListener { v ->
                negListener?.onClick(v)
                dialog.cancel()
            }
            negBtn.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    negBtn.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.lightest_gray
                        )
                    )
                } else {
                    negBtn.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.share_white
                        )
                    )
                }
            }
            // Issued after the positive button's request, so when both buttons are shown this is
            // the last focus request made.
            negBtn.requestFocus()
        }

        // When false, back presses and outside touches no longer close the dialog. Button taps and
        // explicit calls still close it.
        dialog.setCancelable(cancelAble)

        // Only the dimensions actually set are overwritten. For example,
        // setWindowWidth(MATCH_PARENT) alone gives width -1, while height keeps the value copied
        // from the current window attributes.
        if (width != -5 || height != -5) {
            val lp = WindowManager.LayoutParams()
            // Copies the existing attributes first, so gravity, flags and any unset dimension
            // survive when the params are assigned back.
            lp.copyFrom(dialog.window!!.attributes)
            if (width != -5) {
                lp.width = width
            }
            if (height != -5) {
                lp.height = height
            }
            dialog.window!!.attributes = lp
        }

        // Always installed, but it forwards to onShowListener only when one was set; a null
        // listener does nothing.
        dialog.setOnShowListener { dialogInterface -> onShowListener?.onShow(dialogInterface) }

        // Set only when non-null; otherwise the dialog keeps having no dismiss listener.
        onDismissListener?.let {
            dialog.setOnDismissListener(onDismissListener)
        }

        // Replaces the window's default background so that only the layout's own drawing is
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogHolder = dialog
        return dialog
    }

    open fun dismiss() {
        dialogHolder?.dismiss()
    }

    fun setCancelAble(cancelAble: Boolean): ShareMobileDialog {
        this.cancelAble = cancelAble
        return this
    }

    fun setIconRes(iconRes: Int): ShareMobileDialog {
        this.iconRes = iconRes
        return this
    }

    fun setIsContactDialog(isContactListDialog: Boolean): ShareMobileDialog {
        this.isContactListDialog = isContactListDialog
        return this
    }

    fun setMessage(message: String): ShareMobileDialog {
        this.message = message
        return this
    }

    fun setNegBtnContentDescription(negBtnContentDescription: String): ShareMobileDialog {
        this.negBtnContentDescription = negBtnContentDescription
        return this
    }

    fun setNegBtnName(negBtnName: String): ShareMobileDialog {
        this.negBtnName = negBtnName
        return this
    }

    fun setNegListener(negListener: View.OnClickListener): ShareMobileDialog {
        this.negListener = negListener
        return this
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener): ShareMobileDialog {
        onDismissListener = listener
        return this
    }

    fun setOnShowListener(listener: DialogInterface.OnShowListener): ShareMobileDialog {
        onShowListener = listener
        return this
    }

    fun setPosBtnContentDescription(posBtnContentDescription: String): ShareMobileDialog {
        this.posBtnContentDescription = posBtnContentDescription
        return this
    }

    fun setPosBtnName(posBtnName: String): ShareMobileDialog {
        this.posBtnName = posBtnName
        return this
    }

    fun setPosListener(posListener: View.OnClickListener): ShareMobileDialog {
        this.posListener = posListener
        return this
    }

    fun setTitle(title: String): ShareMobileDialog {
        this.title = title
        return this
    }

    fun setWindowHeight(height: Int): ShareMobileDialog {
        this.height = height
        return this
    }

    fun setWindowWidth(width: Int): ShareMobileDialog {
        this.width = width
        return this
    }

    open fun show() {
        // Builds a fresh dialog on every call, so repeated show() calls create separate dialogs
        // and dialogHolder keeps only the newest.
        create()
        dialogHolder?.show()
    }

    fun showProgressbar(showProgressbar: Boolean): ShareMobileDialog {
        this.showProgressbar = showProgressbar
        return this
    }
}
