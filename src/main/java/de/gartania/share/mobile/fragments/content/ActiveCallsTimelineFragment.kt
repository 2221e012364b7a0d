/*
 * Shows upcoming and active calls in a recycler list and navigates to a call's screen when a row
 * is tapped. onCreateView inflates the binding and starts observing the active-calls manager. Each
 * change reported by that manager calls onUpdateListViews, which refreshes the timeline's list
 * view model. onInitListViews reads the binding, so it must run after onCreateView.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.viewmodel.ActiveCallsManagerViewModel
import de.gartania.share.base.viewmodel.CallsTimelineViewModel
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.base.viewmodel.RecyclerListViewModel
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.CallsListConfiguration
import de.gartania.share.mobile.adapter.GenericAdapter
import de.gartania.share.mobile.databinding.FragmentActiveCallsTimelineBinding
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel

class ActiveCallsTimelineFragment: BaseFragment() {

    /**
     * Assigned in onCreateView and read by onInitListViews.
     */
    private lateinit var viewDataBinding: FragmentActiveCallsTimelineBinding

    // Scoped to the primary navigation fragment of the main content, so it is shared across its pages
    private val callsTimelineViewModel: CallsTimelineViewModel by lazy {
        // Both non-null assertions throw if the navigation host is missing or has no primary
        // navigation fragment, so the first access must come after that host is set up.
        val sharedNavController = requireActivity().supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!
        getKoin().getViewModel(sharedNavController, CallsTimelineViewModel::class, null, null)
    }

    private fun setupObservers() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed; the emitted
        // value is ignored and a full refresh runs instead.
        callsManagerViewModel.activeCalls.observe(viewLifecycleOwner) {
            onUpdateListViews()
        }
    }

    /**
     * Lazy initialization without locking, so first access must not happen from several threads at
     * once.
     */
    private val callsManagerViewModel: ActiveCallsManagerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        get<ActiveCallsManagerViewModel>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = FragmentActiveCallsTimelineBinding.inflate(inflater, container, false)
        setupObservers()
        return viewDataBinding.root
    }

    /**
     * Created with loading turned off and handed to the recycler view as its list state.
     */
    private val futurelistviewmodel = ListViewModel().also { it.setLoading(false) }

    override fun onInitListViews() {
        super.onInitListViews()

        val adapter = GenericAdapter(
            listOf(callsTimelineViewModel),
            CallsListConfiguration(),
            onClickListener = { callEntity ->
                Navigation.findNavController(requireActivity(), R.id.navigation_fragment).navigate(
                    MobileNavigationDirections.actionGlobalCallFragment(callEntity.id!!)
                )
            },
            onLongClickListener = { true }
        )

        viewDataBinding.rvActiveCallsTimeline
                .setLifecycleOwner_2(viewLifecycleOwner)
                .setNoListText(getString(R.string.no_active_calls))
                .setListViewModel_2(futurelistviewmodel)
                .setRecyclerListViewModel(
                    callsTimelineViewModel.upcommingAndActiveCallsListViewModel,
                    adapter
                )
    }

    override fun onUpdateListViews() {
        super.onUpdateListViews()

        callsTimelineViewModel.upcommingAndActiveCallsListViewModel.refresh()
    }
}
