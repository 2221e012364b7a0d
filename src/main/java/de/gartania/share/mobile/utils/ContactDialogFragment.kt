/*
 * Shows a non-cancelable contact dialog for one user and a description, data-bound to auth, chat,
 * call, calls-timeline and contact view models. The auth view model is injected; the other four
 * are resolved lazily from the primary fragment of the main navigation host. Three view-model
 * events each dismiss the dialog and then navigate the main navigation controller to a chat, call
 * or create-call screen. The "user" and "description" arguments must be present before
 * onCreateDialog runs.
 */
package de.gartania.share.mobile.utils

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.navigation.findNavController
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.CallViewModel
import de.gartania.share.base.viewmodel.CallsTimelineViewModel
import de.gartania.share.base.viewmodel.ChatsViewModel
import de.gartania.share.base.viewmodel.ContactViewModel
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.DialogContactBinding
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import de.gartania.share.mobile.utils.getViewModel

class ContactDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "ContactDialogFragment"
    }

    private val authViewModel: AuthViewModel by inject()
    /**
     * Lazy, so resolution happens on first access inside onCreateDialog, when the host fragment
     * must already have a primary navigation fragment.
     */
    private val chatsViewModel: ChatsViewModel by mainContentViewModel()
    private val callViewModel: CallViewModel by mainContentViewModel()
    private val callsTimelineViewModel: CallsTimelineViewModel by mainContentViewModel()
    private val contactViewModel: ContactViewModel by mainContentViewModel()

    /**
     * Nullable so it can be released in onDestroyView; set in onCreateDialog.
     */
    private var viewDataBinding: DialogContactBinding? = null

    /**
     * Filled from arguments in onCreateDialog; reading earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var user: UserEntity
    private lateinit var description: String

    // View models are shared with the primary fragment of the main navigation host.
    private inline fun <reified VM : ViewModel> mainContentViewModel(): Lazy<VM> = lazy {
        val koin = getKoin()
        // Either non-null assertion throws if the navigation host or its primary fragment is
        // absent.
        val owner = requireActivity().supportFragmentManager
                .findFragmentById(R.id.navigation_fragment)!!
                .childFragmentManager
                .primaryNavigationFragment!!
        koin.getViewModel(owner, VM::class, null, null)
    }

    /**
     * Observers use this fragment as lifecycle owner; each handler dismisses before navigating.
     */
    private fun observeLiveData() {
        chatsViewModel.navigateToChatGroupEvent.observe(this, EventObserver { chatGroup ->
            dismiss()
            // A null chat group in the event throws here.
            val directions = MobileNavigationDirections.actionGlobalChatFragment(chatGroup!!.id)
            requireActivity().findNavController(R.id.navigation_fragment).navigate(directions)
        })
        callViewModel.callCreatedEvent.observe(this, EventObserver { call ->
            dismiss()
            val directions = MobileNavigationDirections.actionGlobalCallFragment(call.id!!)
            requireActivity().findNavController(R.id.navigation_fragment).navigate(directions)
        })
        callsTimelineViewModel.navigateToCreateCallEvent.observe(this, EventObserver { call ->
            dismiss()
            // Hands over the whole call object rather than an id.
            val directions = MobileNavigationDirections.actionGlobalCreateCallFragment(call)
            requireActivity().findNavController(R.id.navigation_fragment).navigate(directions)
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // A missing or wrongly typed argument makes these casts throw.
        user = arguments?.get("user") as UserEntity
        description = arguments?.get("description") as String

        viewDataBinding = DialogContactBinding.inflate(LayoutInflater.from(requireContext())).apply {
            authViewModel = this@ContactDialogFragment.authViewModel
            chatsViewModel = this@ContactDialogFragment.chatsViewModel
            callViewModel = this@ContactDialogFragment.callViewModel
            callsTimelineViewModel = this@ContactDialogFragment.callsTimelineViewModel
            contactViewModel = this@ContactDialogFragment.contactViewModel
            this.user = this@ContactDialogFragment.user
            this.description = this@ContactDialogFragment.description
            // Lets LiveData used in the layout's binding expressions refresh the views.
            lifecycleOwner = this@ContactDialogFragment
            btnCancel.setOnClickListener {
                dismiss()
            }
        }

        observeLiveData()

        return AlertDialog.Builder(requireContext())
                .setView(viewDataBinding!!.root)
                .setCancelable(false)
                .create()
    }

    override fun onDestroyView() {
        viewDataBinding = null
        super.onDestroyView()
    }
}
