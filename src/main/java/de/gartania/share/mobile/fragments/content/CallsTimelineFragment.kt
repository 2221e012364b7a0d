/*
 * Shows calls as a three-page timeline (future, active and past) with tabs, and opens the
 * create-call screen from the floating button. It reacts to one-shot events from
 * CallsTimelineViewModel by copying invite links, showing toasts and navigating to case detail or
 * call editing. The timeline and cases view models are resolved through Koin against the
 * navigation host's current primary fragment rather than this fragment. onCreateView builds the
 * binding, pages and observers before onViewCreated attaches the tab mediator, and the
 * dialog-scope observer re-arms itself after each assignment.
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

import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator

import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.core.extensions.userReadableMessage
import de.gartania.share.base.utility.setPosition
import de.gartania.share.base.viewmodel.ActiveCallsManagerViewModel
import de.gartania.share.base.viewmodel.CallsTimelineViewModel
import de.gartania.share.base.viewmodel.CasesViewModel
import de.gartania.share.base.viewmodel.DialogViewModel
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.GenericPagerAdapter
import de.gartania.share.mobile.databinding.FragmentCallsTimelineBinding
import de.gartania.share.mobile.utils.mainNavController

import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel
import org.koin.core.qualifier.named

class CallsTimelineFragment : BaseFragment() {
    private val menuViewModel by lazy {
        getKoin().getViewModel(requireActivity(), MobileMenuViewModel::class)
    }
    /**
     * Resolved lazily on first access in onCreateView, and both !! throw if navigation_fragment is
     * absent or has no primary navigation fragment at that moment.
     */
    internal val timelineViewModel by lazy {
        getKoin().getViewModel(
            requireActivity().supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!.childFragmentManager.primaryNavigationFragment!!,
            CallsTimelineViewModel::class
        )
    }

    /**
     * Unsynchronized lazy, first read in setupObservers during onCreateView.
     */
    private val callsManagerViewModel by lazy(LazyThreadSafetyMode.NONE) { get<ActiveCallsManagerViewModel>() }
    private val casesViewModel by lazy {
        getKoin().getViewModel(
            requireActivity().supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!.childFragmentManager.primaryNavigationFragment!!,
            CasesViewModel::class
        )
    }

    /**
     * Assigned in onCreateView, and onViewCreated and every observer read it after that.
     */
    private lateinit var viewDataBinding: FragmentCallsTimelineBinding
    private lateinit var genericPagerAdapter: GenericPagerAdapter

    // The dialog scope is closed after each assignment, so a fresh one is observed afterwards
    private fun getScopeAndObserve() {
        // Because the id and qualifier are fixed, any caller using them gets this same scope, and
        // so the same DialogViewModel, until it is closed.
        val scope = getKoin().getOrCreateScope("scope_id", named("dialog"))
        val scopedViewModel = scope.get<DialogViewModel>()

        scopedViewModel.caseToAssign.observe(viewLifecycleOwner, EventObserver {
            // The pair's second value is passed first and its first value second.
            timelineViewModel.assignCallToCase(it.second, it.first)
            // Closing drops this DialogViewModel, and the recursive call creates a new scope and
            // observes its fresh view model, so each scope yields at most one assignment.
            scope.close()
            getScopeAndObserve()
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = FragmentCallsTimelineBinding.inflate(inflater, container, false)
        // Lets LiveData used by the layout's binding expressions update with the view lifecycle.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.timelineViewModel = timelineViewModel

        // Page order is future 0, active 1, past 2, and both the tab titles and setCurrentItem(1)
        // depend on it.
        genericPagerAdapter = GenericPagerAdapter(this)
        genericPagerAdapter.addFragment(FutureCallsTimelineFragment())
        genericPagerAdapter.addFragment(ActiveCallsTimelineFragment())
        genericPagerAdapter.addFragment(PastCallsTimelineFragment())
        viewDataBinding.vpTimeline.adapter = genericPagerAdapter

        viewDataBinding.floatingActionButton.setOnClickListener {
            // Opens create-call with no argument, while the editCall observer uses the same action
            // with the event's value.
            mainNavController(this).navigate(
                CallsTimelineFragmentDirections.actionCallsTimelineFragmentToCreateCallFragment()
            )
        }

        setupObservers()

        val actionBar = (requireActivity() as MainActivity).supportActionBar
        actionBar?.title = getString(R.string.timeline)

        getScopeAndObserve()

        return viewDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from screens opened here.
        timelineViewModel.checkForActiveCall()
        menuViewModel.setMenuVisible(true, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tabs are titled in the pages' order of onCreateView: future, active, past.
        TabLayoutMediator(viewDataBinding.tabLayout, viewDataBinding.vpTimeline) { tab, position ->
            tab.setText(listOf(R.string.future_calls, R.string.active_calls, R.string.past_calls)[position])
        }.attach()
        // Start on the active calls page
        viewDataBinding.vpTimeline.post {
            // Posting defers the switch until after the current layout pass, with smooth scrolling
            // enabled.
            viewDataBinding.vpTimeline.setCurrentItem(1, true)
        }
    }

    fun setupObservers() {
        // Tied to the fragment lifecycle, not the view's, and addObserver ignores an observer
        // already registered when the view is recreated.
        lifecycle.addObserver(timelineViewModel)
        timelineViewModel.copyInviteLink.observe(
            viewLifecycleOwner,
            EventObserver {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Places the event's link on the clipboard as plain text under the label
                // "invitationLink".
                val clip = ClipData.newPlainText("invitationLink", it)
                clipboard.setPrimaryClip(clip)

                Toast.makeText(requireContext(), getString(R.string.invite_link_copied), Toast.LENGTH_LONG).also {
                    it.setPosition(requireContext(), true)
                }.show()
            }
        )

        timelineViewModel.attachToCase.observe(viewLifecycleOwner, EventObserver(attachToCaseObserver(fragment = this)))

        timelineViewModel.onAttachToCaseSuccess.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(requireContext(), requireContext().getString(R.string.case_attached_to_call), Toast.LENGTH_SHORT).also {
                it.setPosition(requireContext())
            }.show()
            // Uses the activity's navigation host controller with the attached case's id, whereas
            // navigateToCaseEvent navigates through this fragment's own controller.
            val navController = requireActivity().findNavController(R.id.navigation_fragment)
            val action = MobileNavigationDirections.actionGlobalCaseDetail(it.id)
            navController.navigate(action)
        })

        timelineViewModel.onAttachToCaseError.observe(viewLifecycleOwner, EventObserver {
            val context = requireContext()
            // The error is turned into a localized message by userReadableMessage.
            Toast.makeText(context, it.userReadableMessage(requireContext()), Toast.LENGTH_SHORT).also { toast ->
                toast.setPosition(requireContext(), true)
            }.show()
        })

        timelineViewModel.editCall.observe(viewLifecycleOwner, EventObserver {
            mainNavController(this).navigate(
                CallsTimelineFragmentDirections
                    .actionCallsTimelineFragmentToCreateCallFragment(it)
            )
        })

        // Not wrapped in EventObserver, so the latest value is delivered again whenever the view
        // is recreated.
        callsManagerViewModel.activeCalls.observe(viewLifecycleOwner, activeCallsObserver(fragment = this))

        timelineViewModel.navigateToCaseEvent.observe(viewLifecycleOwner, EventObserver {
            this.findNavController().navigate(MobileNavigationDirections.actionGlobalCaseDetail(it))
        })
    }
}
