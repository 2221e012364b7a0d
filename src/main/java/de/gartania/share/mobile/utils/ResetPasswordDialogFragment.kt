/*
 * Shows an AlertDialog whose content is a data-bound reset password layout. The view model is not
 * created for the dialog but is fetched through Koin for the primary fragment of the main
 * navigation host. Events from that view model either close the dialog or show a toast. The lookup
 * is lazy and first runs in onCreateDialog, so that host fragment must exist by then.
 */
package de.gartania.share.mobile.utils

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.viewmodel.ResetPasswordViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.DialogResetPasswordBinding
import org.koin.android.ext.android.getKoin

/**
 * Asks for email and platform and requests a new password; shares the ResetPasswordViewModel of
 * the login screen that opened it.
 */
class ResetPasswordDialogFragment : DialogFragment() {

    private val resetPasswordViewModel: ResetPasswordViewModel by mainContentViewModel()

    private var viewDataBinding: DialogResetPasswordBinding? = null

    // View models are shared with the primary fragment of the main navigation host.
    private inline fun <reified VM : ViewModel> mainContentViewModel(): Lazy<VM> = lazy {
        // Each !! throws if the fragment with id navigation_fragment, or its primary navigation
        // fragment, is missing when the view model is first read.
        val owner = requireActivity().supportFragmentManager
                .findFragmentById(R.id.navigation_fragment)!!
                .childFragmentManager
                .primaryNavigationFragment!!
        getKoin().getViewModel(owner, VM::class, null, null)
    }

    private fun observeLiveData() {
        with(resetPasswordViewModel) {
            // The dialog fragment itself is the lifecycle owner, as onCreateDialog builds no
            // fragment view. A success shows its toast and then closes the dialog, while an error
            // only shows its toast and leaves the dialog open.
            dismissResetPasswordDialogEvent.observe(this@ResetPasswordDialogFragment, EventObserver { dismiss() })
            resetPasswordSuccessEvent.observe(this@ResetPasswordDialogFragment, EventObserver {
                Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
                dismiss()
            })
            resetPasswordErrorEvent.observe(this@ResetPasswordDialogFragment, EventObserver {
                Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            })
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        viewDataBinding = DialogResetPasswordBinding.inflate(LayoutInflater.from(requireContext())).apply {
            resetPasswordViewModel = this@ResetPasswordDialogFragment.resetPasswordViewModel
            lifecycleOwner = this@ResetPasswordDialogFragment
        }

        observeLiveData()

        return AlertDialog.Builder(requireContext())
                .setView(viewDataBinding!!.root)
                .create()
    }

    override fun onDestroyView() {
        // The binding is dropped when the view goes; the next onCreateDialog inflates a new one.
        viewDataBinding = null
        super.onDestroyView()
    }
}
