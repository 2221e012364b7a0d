/*
 * Connects a RecyclerView to a PagingDataAdapter and a RecyclerListViewModel, all inside init. It
 * sets a linear layout that can be reversed and turns off item animations. It feeds each paging
 * flow the view model publishes into the adapter, refreshes on refresh events and swipe gestures,
 * and hides the swipe spinner once the refresh stops loading.
 */
package de.gartania.share.base.pagination

import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import de.gartania.share.base.core.Event
import de.gartania.share.base.viewmodel.RecyclerListViewModel

import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.paging.LoadState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class ShareRecyclerViewBuilder<T : Any>
constructor(
    val lifecycleOwner: LifecycleOwner,
    recyclerView: RecyclerView,
    private val recyclerListViewModel: RecyclerListViewModel<T>,
    private val pagedListAdapter: PagingDataAdapter<T, RecyclerView.ViewHolder>,
    private val swipeRefreshLayout: SwipeRefreshLayout?,
    reverseLayout: Boolean = false
) {

    init {
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
            this.reverseLayout = reverseLayout
        }
        // Each new flow starts a coroutine that runs only while the lifecycle is at least STARTED.
        // collectLatest cancels the pending submitData when a newer PagingData arrives.
        recyclerListViewModel.pager.observe(lifecycleOwner, object : Observer<Flow<PagingData<T>>> {
            override fun onChanged(c: Flow<PagingData<T>>) {
                // Submit the latest paging data of the flow to the adapter
                lifecycleOwner.lifecycleScope.launchWhenStarted { c?.let { it.collectLatest { pagedListAdapter.submitData(it) } } }
            }
        })
        recyclerListViewModel.refreshNeeded.observe(lifecycleOwner, object : Observer<Event<Boolean>> {
            // The event's content is not read; any emission reloads the adapter from its current
            // source.
            override fun onChanged(t: Event<Boolean>) {
                pagedListAdapter.refresh()
            }
        })
        recyclerListViewModel.setLifeCycleOwner(lifecycleOwner)
        swipeRefreshLayout?.let {
            it.setOnRefreshListener { pagedListAdapter.refresh() }
            // Hides the spinner when the refresh state is NotLoading or Error, so a failed reload
            // does not leave it spinning.
            pagedListAdapter.addLoadStateListener { states -> if (states.refresh !is LoadState.Loading) it.isRefreshing = false }
        }
    }
}
