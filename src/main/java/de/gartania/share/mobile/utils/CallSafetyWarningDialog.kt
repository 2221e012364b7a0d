/*
 * Shows a non-cancelable alert dialog built from an inflated data-binding layout, with a title, a
 * description and an OK button. The caller sets the texts and the OK listener, then calls show.
 * When OK is tapped, the optional callback receives the state of the don't-show-again checkbox
 * first, then the caller's listener runs, then the dialog closes.
 */
package de.gartania.share.mobile.utils

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import de.gartania.share.base.utility.CustomDialog
import de.gartania.share.mobile.databinding.CallSafetyWarningDialogBinding

class CallSafetyWarningDialog(
    val context: Context,
    private val enableDontShowAgain: Boolean,
    private val dontShowAgainCallback: ((Boolean) -> Unit)? = null) : CustomDialog {
    private lateinit var viewDataBinding: CallSafetyWarningDialogBinding
    private var dialog: AlertDialog
    init {
        // The constructor flag is written into the layout's binding variable, so the layout
        // decides from it how the don't-show-again option is presented.
        viewDataBinding = CallSafetyWarningDialogBinding.inflate(LayoutInflater.from(context)).apply {
            this.enableDontShowAgainButton = enableDontShowAgain
        }
        dialog = AlertDialog.Builder(context).create()
    }

    override fun setDescription(description: String) {
        viewDataBinding.tvDialogDescription.text = description
    }

    override fun setPosListener(listener: () -> Unit) {
        // Order on tap is fixed: the checkbox state is reported, then the caller's action runs,
        // then the dialog is cancelled. Until this is called, the OK button has no action.
        viewDataBinding.bOk.setOnClickListener {
            //only invoke callback, if it's not null
            dontShowAgainCallback?.invoke(viewDataBinding.cbDontshow.isChecked)
            listener.invoke()
            dialog.cancel()
        }
    }

    override fun setTitel(title: String) {
        viewDataBinding.tvDialogTitle.text = title
    }

    override fun show() {
        // Being non-cancelable, the dialog ignores back presses and outside taps, so the OK button
        // is the way to close it.
        dialog.setView(viewDataBinding.root)
        dialog.setCancelable(false)
        dialog.show()
    }
}
