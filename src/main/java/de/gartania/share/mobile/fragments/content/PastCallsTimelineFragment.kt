/*
 * Shows the past calls list. The binding is inflated and kept in onCreateView. onInitListViews
 * then uses it to join a GenericAdapter over the calls timeline view model with a local
 * ListViewModel in the rvPastCallsTimeline view. onUpdateListViews asks pastCallsListViewModel to
 * refresh. onCreateView must run before onInitListViews, because the lateinit binding is read
 * there.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.viewmodel.CallsTimelineViewModel
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.CallsListConfiguration
import de.gartania.share.mobile.adapter.GenericAdapter
import de.gartania.share.mobile.databinding.FragmentPastCallsTimelineBinding
import de.gartania.share.mobile.utils.mainContentViewModelProvider


class PastCallsTimelineFragment : BaseFragment() {

    private lateinit var viewDataBinding: FragmentPastCallsTimelineBinding

    private val callsTimelineViewModel : CallsTimelineViewModel by mainContentViewModelProvider()

    /**
     * Built as a plain instance for each fragment instead of through a provider, and starts with
     * loading switched off.
     */
    private val pastlistviewmodel = ListViewModel().apply {
        setLoading(boolean =  false)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {


        // Passes false for attachToParent because the fragment manager attaches the returned root
        // view itself.
        val viewDataBinding = FragmentPastCallsTimelineBinding.inflate(inflater, container, false)
        this.viewDataBinding = viewDataBinding

        return viewDataBinding.root

    }

    override fun onInitListViews() {
        super.onInitListViews()


        // The adapter's only source is callsTimelineViewModel; the click handler ignores the
        // entity, and the long-click handler returns true without acting on it.
        val callListAdapter = GenericAdapter(
            listOf(
                callsTimelineViewModel
            ),
            CallsListConfiguration(),
            onClickListener = {callEntity -> },
            onLongClickListener = {callEntity -> true}
        )

        // Needs viewLifecycleOwner, which exists only after onCreateView. The shown text comes
        // from R.string.no_past_calls, and the rows come from pastCallsListViewModel through the
        // adapter.
        viewDataBinding.rvPastCallsTimeline
            .setLifecycleOwner_2(viewLifecycleOwner)
            .setNoListText(getString(R.string.no_past_calls))
            .setListViewModel_2(pastlistviewmodel)
            .setRecyclerListViewModel(callsTimelineViewModel.pastCallsListViewModel, callListAdapter)
        viewDataBinding.rvPastCallsTimeline.enableScrollBar(true)

    }

    override fun onUpdateListViews() {
        super.onUpdateListViews()

        /**
         *  refresh the past calls list in callsTimelineViewModel
         */
        callsTimelineViewModel.pastCallsListViewModel.refresh()
    }

}
