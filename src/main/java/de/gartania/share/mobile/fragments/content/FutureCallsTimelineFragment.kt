/*
 * Shows upcoming calls as a list backed by the shared calls timeline view model. onCreateView
 * inflates the binding and stores it, and onInitListViews later reads that binding to attach an
 * adapter, an empty-list text and two list models to the recycler view. Because viewDataBinding is
 * lateinit, onInitListViews must run after onCreateView or the access throws. onUpdateListViews
 * asks the future calls list model to reload.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.viewmodel.CallsTimelineViewModel
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.CallsListConfiguration
import de.gartania.share.mobile.adapter.GenericAdapter
import de.gartania.share.mobile.databinding.FragmentFutureCallsTimelineBinding
import de.gartania.share.mobile.utils.mainContentViewModelProvider

/**
 * Shows the list of upcoming calls.
 */
class FutureCallsTimelineFragment : BaseFragment() {

    /**
     * Resolved through the delegate on first access; it feeds the adapter and also supplies
     * futureCallsListViewModel for the recycler and for refresh.
     */
    private val callsTimelineViewModel: CallsTimelineViewModel by mainContentViewModelProvider()
    private lateinit var viewDataBinding: FragmentFutureCallsTimelineBinding

    /**
     * A separate list model owned by this fragment, built once per fragment instance with loading
     * already switched off, then handed to the list view below.
     */
    private val futurelistviewmodel = ListViewModel().apply {
        setLoading(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentFutureCallsTimelineBinding.inflate(inflater, container, false)

        return viewDataBinding.root
    }

    override fun onInitListViews() {
        super.onInitListViews()


        // The adapter takes the timeline view model as its only source and uses
        // viewLifecycleOwner, so it follows the view's lifecycle rather than the fragment's. Both
        // entity callbacks ignore the entity, and the second one returns true every time.
        val adapter = GenericAdapter(
            listOf(
                callsTimelineViewModel
            ), diffCallback = CallsListConfiguration(), lifecycleOwner = viewLifecycleOwner,
            { entity: CallEntity ->
            },
            { entity: CallEntity ->
                true
            }
        )

        // Each setter returns the list view, so the calls chain; the no_future_calls string is the
        // text used for an empty list.
        viewDataBinding.rvFutureCallsTimeline
            .setLifecycleOwner_2(viewLifecycleOwner)
            .setNoListText(getString(R.string.no_future_calls))
            .setListViewModel_2(futurelistviewmodel)
            .setRecyclerListViewModel(
                callsTimelineViewModel.futureCallsListViewModel,
                adapter
            )
    }

    override fun onUpdateListViews() {
        super.onUpdateListViews()
        // Runs after the base update so the future calls list reloads each time list views are
        // updated.
        callsTimelineViewModel.futureCallsListViewModel.refresh()
    }

}
