package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.data.model.InvitationCallStatusResponse
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.FragmentLandingPageBinding
import de.gartania.share.mobile.utils.mainActivityViewModelProvider
import de.gartania.share.mobile.utils.mainNavController
import org.koin.android.ext.android.inject

/**
 * This class represents the GuestUserLandingPageFragment within the OCULA share app. This
 * specifies the UI_DESIGN for the Landing Page Fragment.
 *
 * It extends the BaseFragment and implements the onCreateView callback.
 */

class GuestUserLandingPageFragment : BaseFragment() {
    private lateinit var binding: FragmentLandingPageBinding

    val authViewModel: AuthViewModel by inject()
    private val mobileMenuViewModel: MobileMenuViewModel by mainActivityViewModelProvider()

    val args: GuestUserLandingPageFragmentArgs by navArgs()

    /**
     * This method initializes the Landing Page with the correct data accordingly using the invitation call status and is called from [onViewCreated] to make sure that the view is loaded.
     */
    private fun initLandingPage(response: InvitationCallStatusResponse) {
        // Only these three statuses rewrite the messages and push the response to the view model;
        // any other status leaves both untouched and starts no timer.
        when (response.status) {
            InvitationCallStatusResponse.GuestCallStatus.WAITING_ROOM_NOT_OPEN -> {
                onWaitingRoomNotOpen(response)
            }

            InvitationCallStatusResponse.GuestCallStatus.CALL_FINISHED -> {
                onCallFinished(response)
            }

            InvitationCallStatusResponse.GuestCallStatus.UNKNOWN -> onCallLinkError(response)
            else -> Unit
        }
    }

    /**
     * This method prepares the message displayed in the landing page should the call be ended.
     */
    private fun onCallFinished(response: InvitationCallStatusResponse) {
        // The messages are written onto the response object itself before it is handed to the view
        // model, so they travel with it as one piece of call info.
        response.titleMessage = getString(R.string.call_not_valid)
        response.topErrorMessage = getString(R.string.call_deleted_or_outdated)
        response.bottomErrorMessage = getString(R.string.please_contact_host)

        authViewModel.updateInvitationCallInfo(response)
    }

    /**
     * This method prepares the message displayed in the landing page should the call be invalid.
     */
    private fun onCallLinkError(response: InvitationCallStatusResponse) {
        response.titleMessage = getString(R.string.link_invalid_heading)
        response.topErrorMessage = getString(R.string.link_invalid)
        response.bottomErrorMessage = getString(R.string.check_link_or_contact_host)

        authViewModel.updateInvitationCallInfo(response)
    }

    /**
     * This method prepares the message for the landing page should the waiting room not be open currently.
     */
    private fun onWaitingRoomNotOpen(response: InvitationCallStatusResponse) {
        // Only the title is set here; the top and bottom messages keep whatever the response
        // already carried.
        response.titleMessage = getString(R.string.call_not_yet_open)

        /* Update the current call info */
        authViewModel.updateInvitationCallInfo(response)

        // The call info is updated first so that the minutes observer, which reads the name and
        // scheduled start from invitationCallStatusResponseInfo, finds them set. The timer runs in
        // the fragment's lifecycleScope and is cancelled when the fragment is destroyed.
        authViewModel.setLandingPageTimer(lifecycleScope, response)
    }

    /*
    * Sets up the observers for live data exposed by view models to observe changes in the data.
    * This includes:
    * 1. Navigation actions to the about page, the manual login and, once the waiting room opens, the launch screen.
    * 2. The remaining minutes and scheduled time shown before the waiting room opens.
    */
    private fun setupObservers() {

        authViewModel.navigateToAbout.observe(
            viewLifecycleOwner,
            EventObserver {
                /* Navigate to the about details of the app */
                mainNavController().navigate(
                    GuestUserLandingPageFragmentDirections.actionGuestUserLandingPageFragmentToAboutFragment(
                        false
                    )
                )
            },
        )

        authViewModel.navigateToLoginManually.observe(
            viewLifecycleOwner,
            EventObserver {
                /* Navigate to the launch screen */
                mainNavController().navigate(
                    MobileNavigationDirections.actionGlobalFragmentLaunchScreen(),
                )
            },
        )

        authViewModel.navigateToGuestWaitingRoom.observe(
            viewLifecycleOwner,
            EventObserver { response ->
                /* The waiting room opens: follow the invitation again, to the guest login and from there to the waiting room */
                mainNavController().navigate(
                    MobileNavigationDirections.actionGlobalFragmentLaunchScreen(invitationToken = response.callInvitationLink, platform = requireActivity().intent.data?.authority ?: ""),
                )
            },
        )

        /* Update the values being posted into the remaining minutes text view */
        authViewModel.minutesBeforeWaitingRoomOpens.observe(
            viewLifecycleOwner,
            { minutes ->
                binding.loginInformationText.text =
                    String.format(getString(R.string.login_information), minutes)

                // The name and scheduled start may still be null if no call info has been posted
                // yet; the nulls are passed straight to the format.
                binding.scheduledTimeText.text =
                    String.format(
                        getString(R.string.scheduled_time),
                        authViewModel.invitationCallStatusResponseInfo.value?.name,
                        authViewModel.invitationCallStatusResponseInfo.value?.getFormattedScheduledStart(),
                        minutes,
                    )
            },
        )
    }

    /**
     * Inflates and configures the views for the landing page fragment using data binding.
     * This method is called by the Android framework to initialize the fragment's UI when it is being created.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached to the container, because the fragment manager adds the returned root
        // itself.
        binding = FragmentLandingPageBinding.inflate(inflater, container, false)

        binding.setAuthViewModel(authViewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        authViewModel.initMinutesBeforeWaitingRoomOpens()
        // The observers write to binding, so they are registered only after the binding has been
        // inflated.
        setupObservers()

        return binding.root
    }

    /**
     * The menu is hidden on every resume, not only on first creation, so it stays hidden when the
     * user returns from the about page.
     */
    override fun onResume() {
        super.onResume()
        mobileMenuViewModel.setMenuVisible(
            toolbarVisible = false,
            leftMenuVisible = false,
        )
    }

    /**
     * Called immediately after the fragment's view has been created.
     * This method is used to initialize the landing page fragment with the specified invitation status.
     *
     * @param view The View returned by onCreateView.
     * @param savedInstanceState If non-null, this fragment is being re-created using a saved state.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // This runs each time the view is recreated, for example when coming back from the back
        // stack, so the messages are applied again and the timer is restarted.
        super.onViewCreated(view, savedInstanceState)

        /* Initializes the landing page according to the required condition */
        initLandingPage(args.invitationStatus)
    }
}
