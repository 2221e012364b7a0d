/*
 * Shows the next planned call in a waiting room and lets the user join it once it is upcoming or
 * active. onCreateView binds the layout to a WaitingRoomViewModel taken from the main navigation
 * host, asks it to refresh, and observes its next planned call. Each emission picks one of three
 * screen setups: no call, a future call with a live countdown, or an upcoming or active call with
 * an enabled call button. All three setups write the same views and set each view's visibility
 * explicitly, so switching between states leaves no stale parts behind. The call button navigates
 * to the call screen with the chosen call's id.
 */
package de.gartania.share.mobile.fragments.content

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CallParticipantEntity
import de.gartania.share.base.data.room.entity.CallPlannedState
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.base.viewmodel.WaitingRoomViewModel
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.FragmentEasymodeWaitingRoomBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class EasyModeWaitingRoomFragment : Fragment() {

    private lateinit var viewDataBinding: FragmentEasymodeWaitingRoomBinding

    // Scoped to the fragment currently shown in the main navigation host
    private val waitingRoomViewModel: WaitingRoomViewModel by lazy {
        // Both !! throw if the navigation host or its primary fragment is missing. Because the
        // delegate is lazy, the lookup happens on first use in onCreateView, when the activity and
        // its host already exist.
        requireActivity().supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!.childFragmentManager.primaryNavigationFragment!!.getViewModel()
    }
    /**
     * Activity-scoped, so menu visibility is shared with the other fragments of the same activity.
     */
    private val menuViewModel: MobileMenuViewModel by lazy { requireActivity().getViewModel() }
    private val authViewModel: AuthViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewDataBinding = FragmentEasymodeWaitingRoomBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout update only while this fragment's view is alive.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.waitingRoomViewModel = waitingRoomViewModel
        menuViewModel.setMenuVisible(true, false)
        setHasOptionsMenu(true)
        // Refresh is requested before observers are registered; the observer still receives the
        // latest value once it is attached.
        waitingRoomViewModel.update()
        setUpObservers()

        return viewDataBinding.root
    }

    private fun setUpObservers() {
        // A null value means no planned call. Statuses other than UPCOMING, ACTIVE and FUTURE
        // leave whatever screen was shown before unchanged.
        waitingRoomViewModel.nextPlannedCall.observe(viewLifecycleOwner, Observer {
            if (it == null) {
                initNoCallsScreen()
            } else {
                when(it.status) {
                    CallPlannedState.UPCOMING, CallPlannedState.ACTIVE -> { initUpcomingAndActiveCallScreen(it) }
                    CallPlannedState.FUTURE -> { initFutureCallScreen(it) }
                    else -> {}
                }
            }
        })
    }

    private fun initNoCallsScreen() {
        viewDataBinding.expertSessionText.text = getString(R.string.waiting_room_no_expert_video_calls)
        viewDataBinding.expertSessionText.setTypeface(null, Typeface.NORMAL)
        context?.let{ viewDataBinding.expertSessionText.setTextColor(ContextCompat.getColor(it, R.color.primaries_primary_light)) }
        viewDataBinding.expertSessionName.visibility = View.GONE
        viewDataBinding.expertSessionTimeText.visibility = View.GONE
        viewDataBinding.expertSessionTimerText.visibility = View.GONE
        viewDataBinding.expertSessionCallButton.visibility = View.GONE
        viewDataBinding.tvWithText.visibility = View.GONE
        viewDataBinding.tvCallParticipants.visibility = View.GONE
        // The button is disabled as well as hidden, so a listener set by an earlier upcoming-call
        // screen cannot fire.
        viewDataBinding.expertSessionCallButton.isEnabled = false
        viewDataBinding.ivCallIcon.setImageResource(R.drawable.ic_call_start_gray)
    }

    private fun initFutureCallScreen(plannedCall: CallEntity) {
        viewDataBinding.expertSessionText.text = getString(R.string.expert_video_call)
        viewDataBinding.expertSessionText.setTypeface(null, Typeface.BOLD)
        context?.let{ viewDataBinding.expertSessionText.setTextColor(ContextCompat.getColor(it, R.color.share_black))}
        // Wraps the name in literal quote marks, e.g. Planning becomes "Planning".
        viewDataBinding.expertSessionName.text = "\"" + plannedCall.name + "\""
        viewDataBinding.expertSessionName.visibility = View.VISIBLE
        // Hours go on the first line and the date on the second, with every dash in the date
        // replaced by a dot.
        viewDataBinding.expertSessionTimeText.text = "${plannedCall.getPlannedHours()}\n${plannedCall.getPlannedDate().replace("-", ".")}"
        viewDataBinding.expertSessionTimeText.visibility = View.VISIBLE
        // Keeps the countdown text in sync with the view model for as long as the view lifecycle
        // lasts.
        waitingRoomViewModel.timerText.observe(viewLifecycleOwner, Observer {
            viewDataBinding.expertSessionTimerText.text = it
        })
        viewDataBinding.expertSessionTimerText.visibility = View.VISIBLE
        viewDataBinding.expertSessionCallButton.visibility = View.GONE
        viewDataBinding.expertSessionCallButton.isEnabled = false
        viewDataBinding.ivCallIcon.setImageResource(R.drawable.ic_call_start_orange)
        viewDataBinding.tvWithText.visibility = View.VISIBLE
        viewDataBinding.tvCallParticipants.visibility = View.VISIBLE
        viewDataBinding.tvCallParticipants.text = getParticipantsList(plannedCall.participants)

    }

    private fun initUpcomingAndActiveCallScreen(nextCall: CallEntity) {
        viewDataBinding.expertSessionText.text = getString(R.string.expert_video_call)
        viewDataBinding.expertSessionText.setTypeface(null, Typeface.BOLD)
        context?.let{ viewDataBinding.expertSessionText.setTextColor(ContextCompat.getColor(it, R.color.share_black))}
        viewDataBinding.expertSessionName.text = "\"" + nextCall.name + "\""
        viewDataBinding.expertSessionName.visibility = View.VISIBLE
        // The time line is hidden only when both bounds are missing; if either one is set, the
        // formatted hours and date are shown.
        if (nextCall.plannedStart == null && nextCall.plannedEnd == null) {
            viewDataBinding.expertSessionTimeText.visibility = View.GONE
        } else {
            viewDataBinding.expertSessionTimeText.text = "${nextCall.getPlannedHours()}\n${nextCall.getPlannedDate().replace("-", ".")}"
            viewDataBinding.expertSessionTimeText.visibility = View.VISIBLE
        }
        viewDataBinding.expertSessionTimerText.visibility = View.GONE
        viewDataBinding.expertSessionCallButton.visibility = View.VISIBLE
        viewDataBinding.expertSessionCallButton.isEnabled = true
        // Replaces any earlier listener on the button, so a click always opens the call most
        // recently shown.
        addClickListener(nextCall)
        viewDataBinding.ivCallIcon.setImageResource(R.drawable.ic_call_start_green)
        viewDataBinding.tvWithText.visibility = View.VISIBLE
        viewDataBinding.tvCallParticipants.visibility = View.VISIBLE
        nextCall.participants
        viewDataBinding.tvCallParticipants.text = getParticipantsList(nextCall.participants)
    }

    // Names of all participants except the signed-in user, one per line
    private fun getParticipantsList(participants: Array<CallParticipantEntity>): String {
        // Compares against the current session's user id. With participants A (the signed-in
        // user), B and C, the result is B's full name, a comma, a line break, then C's full name.
        // If there is no session, only participants whose userId is null are dropped.
        return participants.filter { it.userId != authViewModel.userSession.value?.id }
                                                             .map { "${it.user?.firstName} ${it.user?.lastName}" }
                                                             .joinToString(",\n")
    }

    private fun addClickListener(nextCall: CallEntity) {
        viewDataBinding.expertSessionCallButton.setOnClickListener {
            // The id is read with !! only at click time, so a call without an id throws when the
            // button is pressed, not when the screen is built.
            requireActivity().findNavController(R.id.navigation_fragment)
                             .navigate(MobileNavigationDirections.actionGlobalCallFragment(nextCall.id!!))
        }
    }
}
