/*
 * Runs the guest waiting room: it shows the guest's editable name and company, then sends the
 * guest onward when the host admits or rejects them or the call ends. onCreateView inflates and
 * binds the layout and sends field edits to the guest view model. onInitListViews registers the
 * event observers, then has the guest view model attach web socket listeners and load the
 * invitation call info. Admission shows a transition overlay for one second before joining the
 * call. Rejection shows a dialog, and call end returns to the landing page and logs out.
 */
package de.gartania.share.mobile.fragments.content

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.data.model.InvitationCallStatusResponse
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.utility.setPosition
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.GuestViewModel
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.FragmentGuestUserWaitingRoomBinding
import de.gartania.share.mobile.utils.mainActivityViewModelProvider
import de.gartania.share.mobile.utils.mainContentViewModelProvider
import de.gartania.share.mobile.utils.mainNavController
import de.gartania.share.mobile.utils.observeWhenResumed
import org.koin.android.ext.android.inject

class GuestUserWaitingRoomFragment : BaseFragment() {
    val authViewModel by inject<AuthViewModel>()

    private val menuViewModel: MobileMenuViewModel by mainActivityViewModelProvider()
    private val guestViewModel by mainContentViewModelProvider<GuestViewModel>()

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentGuestUserWaitingRoomBinding

    /**
     * Long-duration toast, placed with setPosition before it is shown.
     */
    private fun displayToast(message: String) {
        val toast = Toast.makeText(requireContext(), message, Toast.LENGTH_LONG)
        toast.setPosition(requireContext())
        toast.show()
    }

    private fun joinCall() {
        // The non-null assertion throws if the guest call info has not loaded yet.
        val data = guestViewModel.guestCallInfo.value!!
        // When the id is null, no navigation happens and the error_joining_call toast is shown
        // instead.
        data.id?.toInt()?.let { callId ->
            mainNavController().navigate(GuestUserWaitingRoomFragmentDirections.actionGuestUserWaitingRoomFragmentToCallFragment(callId))
        } ?: displayToast(getString(R.string.error_joining_call))
    }

    private fun setupObservers() {
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed.
        authViewModel.navigateToLoginManually.observe(viewLifecycleOwner, EventObserver {
            mainNavController().navigate(GuestUserWaitingRoomFragmentDirections.actionGuestUserWaitingRoomFragmentToFragmentLoginManually())
        })
        authViewModel.navigateToGuestAfterCall.observe(viewLifecycleOwner, EventObserver {
            mainNavController().navigate(GuestUserWaitingRoomFragmentDirections.actionGuestUserWaitingRoomFragmentToGuestUserAfterCallFragment())
        })
        // Only admission goes through observeWhenResumed; the other events use plain observe.
        guestViewModel.guestAdmittedEvent.observeWhenResumed(
            viewLifecycleOwner,
            EventObserver {
                binding.rlTransitionPage.visibility = View.VISIBLE
                // The view's lifecycleScope cancels this coroutine if the view is destroyed during
                // the delay. The delay keeps the overlay visible for 1000 ms before it is hidden
                // and the call is joined.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(1000)
                    binding.rlTransitionPage.visibility = View.GONE
                    joinCall()
                }
            }
        )
        guestViewModel.guestRejectedEvent.observe(viewLifecycleOwner, EventObserver {
            val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            // Not cancelable, so the OK button, which navigates to the after-call screen, is the
            // only way to close it.
            builder.setCancelable(false)
            builder.setTitle(R.string.entry_to_call_denied)
            builder.setMessage(R.string.host_has_declined_your_enter)
            builder.setPositiveButton(R.string.ok) { dialog, which ->
                mainNavController().navigate(GuestUserWaitingRoomFragmentDirections.actionGuestUserWaitingRoomFragmentToGuestUserAfterCallFragment())
            }
            val alert: AlertDialog = builder.create()
            alert.show()
        })
        guestViewModel.callEndedEvent.observe(viewLifecycleOwner, EventObserver {
            //TODO: look in web if dialog has to be shown here
            val callInfo: CallEntity? = guestViewModel.guestCallInfo.value
            mainNavController().navigate(
                GuestUserWaitingRoomFragmentDirections.actionGuestUserWaitingRoomFragmentToGuestLandingPageFragment(
                    InvitationCallStatusResponse(
                        callInfo?.name,
                        callInfo?.plannedStart,
                        callInfo?.plannedEnd,
                        InvitationCallStatusResponse.GuestCallStatus.CALL_FINISHED,
                        null,
                        null,
                        null,
                        false,
                        callInfo?.invitationLink ?: ""
                    )
                )
            )
            // Runs after the navigation call and uses the fragment's lifecycleScope rather than
            // the view's.
            authViewModel.logout(lifecycleScope)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment's view is returned and attached by the
        // framework.
        binding = FragmentGuestUserWaitingRoomBinding.inflate(inflater, container, false)
        binding.apply {
            authViewModel = this@GuestUserWaitingRoomFragment.authViewModel
            guestViewModel = this@GuestUserWaitingRoomFragment.guestViewModel
            // Lets LiveData expressions in the layout update with the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }
        (requireActivity() as MainActivity).supportActionBar?.apply {
            title = getString(R.string.waiting_room)
        }

        // Each edited value from the field is passed straight to the guest view model.
        binding.stvGuestName.setCallback { newGuestName ->
            guestViewModel.updateGuestUserName(newGuestName)
        }
        binding.stvGuestCompany.setCallback { newGuestCompanyName ->
            guestViewModel.updateGuestCompany(newGuestCompanyName)
        }

        return binding.root
    }

    override fun onInitListViews() {
        super.onInitListViews()
        // Observers are registered before the socket listeners and info request start, so handlers
        // are in place for the events those produce.
        setupObservers()
        guestViewModel.addWebSocketListeners()
        guestViewModel.getInvitationCallInfo()
    }

    override fun onResume() {
        super.onResume()
        // Hides the menu again on every resume, not only on first display.
        menuViewModel.setMenuVisible(false, false)
    }
}
