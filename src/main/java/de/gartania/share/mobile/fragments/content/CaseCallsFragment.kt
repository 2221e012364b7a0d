/*
 * Shows the calls of one case as a list of item views that is rebuilt on every emission of
 * caseViewModel.calls and reloaded in each onResume. Each item binding gets the shared
 * timelineViewModel. This fragment observes that model's edit, copy-invite-link and open-call
 * events and turns them into navigation, clipboard writes and toasts. The create button and the
 * edit event lead to the same create-call destination, passing either the current case or the
 * chosen call.
 */
package de.gartania.share.mobile.fragments.content

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.observe
import androidx.navigation.Navigation
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.data.room.entity.CallPlannedState
import de.gartania.share.base.utility.setPosition
import de.gartania.share.base.viewmodel.CallsTimelineViewModel
import de.gartania.share.base.viewmodel.CasesViewModel
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.CaseCallItemBinding
import de.gartania.share.mobile.databinding.FragmentCaseCallsBinding
import de.gartania.share.mobile.utils.mainContentViewModelProvider
import de.gartania.share.mobile.utils.mainNavController
import de.gartania.share.mobile.utils.navGraphViewModelProvider

class CaseCallsFragment : BaseFragment() {
    lateinit var viewBinding: FragmentCaseCallsBinding

    private val timelineViewModel: CallsTimelineViewModel by mainContentViewModelProvider()
    private val caseViewModel: CasesViewModel by navGraphViewModelProvider(R.id.case_navigation_graph)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentCaseCallsBinding.inflate(inflater, container, false)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        // Observers write into viewBinding, so they must be registered only after the binding is
        // inflated above.
        setupObservers()

        viewBinding.floatingActionButton.setOnClickListener {
            // Passes whatever caseEntity holds at click time, which can be null if the case has
            // not loaded yet.
            val action = CaseDetailFragmentDirections.actionCaseDetailsToCreateCallFragment(case = caseViewModel.caseEntity.value)
            mainNavController(this).navigate(action)
        }

        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so calls created or edited on the create-call screen appear
        // after navigating back.
        caseViewModel.getCalls()
    }

    private fun setupObservers() {
        caseViewModel.calls.observe(viewLifecycleOwner) { timelineItems ->
            viewBinding.llCalls.removeAllViews()
            // The container is cleared before rebuilding, so repeated emissions replace the list
            // instead of appending; the empty flag drives the empty-state layout.
            viewBinding.emptyList = timelineItems.isNullOrEmpty()

            timelineItems.forEach {
                val newView = CaseCallItemBinding.inflate(layoutInflater)
                newView.timelineViewModel = timelineViewModel
                newView.lifecycleOwner = viewLifecycleOwner
                newView.call = it
                // ACTIVE gets a green icon, UPCOMING and FUTURE get an orange one, and any other
                // status falls back to gray.
                newView.ivCallIcon.setImageResource(
                    when (it.status) {
                        CallPlannedState.ACTIVE -> R.drawable.ic_call_start_green
                        CallPlannedState.UPCOMING, CallPlannedState.FUTURE -> R.drawable.ic_call_start_orange
                        else -> R.drawable.ic_call_start_gray
                    },
                )
                viewBinding.llCalls.addView(newView.root)
            }
        }
        // Editing opens the same create-call destination as the button, but with the call argument
        // set instead of the case.
        timelineViewModel.editCall.observe(
            viewLifecycleOwner,
            EventObserver {
                mainNavController(this).navigate(
                    CaseDetailFragmentDirections.actionCaseDetailsToCreateCallFragment(
                        call = it,
                    ),
                )
            },
        )
        timelineViewModel.copyInviteLink.observe(
            viewLifecycleOwner,
            EventObserver {
                // The copied link is stored as plain text labelled "invitationLink", and the long
                // toast is repositioned through setPosition before it is shown.
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("invitationLink", it)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(requireContext(), getString(R.string.invite_link_copied), Toast.LENGTH_LONG).apply {
                    setPosition(requireContext(), true)
                    show()
                }
            },
        )
        timelineViewModel.navigateToCallEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // Only ACTIVE and UPCOMING calls with a non-null id open the call screen; an
                // UPCOMING call whose id is null does nothing. FUTURE calls only show an info
                // toast, and every other status is ignored.
                when (it.status) {
                    CallPlannedState.ACTIVE, CallPlannedState.UPCOMING -> {
                        if (it.id != null) {
                            // The call screen is reached through the activity's
                            // navigation_fragment controller with a global action, not through
                            // mainNavController.
                            Navigation.findNavController(
                                requireActivity(),
                                R.id.navigation_fragment,
                            ).navigate(MobileNavigationDirections.actionGlobalCallFragment(it.id!!))
                        }
                    }
                    CallPlannedState.FUTURE -> {
                        Toast.makeText(requireContext(), R.string.future_calls_info, Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            },
        )
    }
}
