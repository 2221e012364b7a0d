package de.gartania.share.mobile.fragments.content

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import de.gartania.share.base.utility.isEmailAddress
import de.gartania.share.base.viewmodel.DialogViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.AddGuestDialogBinding
import org.koin.android.ext.android.getKoin

/**
 * Asks for a guest's e-mail address and hands it to the DialogViewModel of the scope named by the
 * "scope_id" argument, where the calling screen observes guestEmail.
 */
class AddGuestDialog : DialogFragment() {

    lateinit var viewBinding: AddGuestDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing "scope_id" throws at `!!`.
        val viewModel: DialogViewModel = getKoin().getScope(
            arguments?.getString("scope_id")!!).get()

        viewBinding = AddGuestDialogBinding.inflate(requireActivity().layoutInflater)

        val dialog = AlertDialog.Builder(requireActivity())
            .setView(viewBinding.root)
            .setPositiveButton(getString(R.string.add), null)
            .setNegativeButton(getString(R.string.cancel)) { _, _ -> dialog?.cancel() }
            .create()

        // Set after show, so an invalid address keeps the dialog open with the error shown.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val email = viewBinding.etEmail.text?.toString()?.trim() ?: ""
                if (isEmailAddress(email)) {
                    viewModel.setGuestEmail(email)
                    dialog.dismiss()
                } else {
                    viewBinding.tvEmail.error = getString(R.string.request_new_password_dialog_email_error_msg)
                }
            }
        }
        return dialog
    }
}
