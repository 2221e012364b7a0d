package de.gartania.share.base.pagination

import androidx.lifecycle.d0
import androidx.lifecycle.t
import androidx.lifecycle.u
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import de.gartania.share.base.core.Event
import de.gartania.share.base.viewmodel.RecyclerListViewModel

import f.q.m0
import f.q.n0

import kotlinx.coroutines.r2.c
import kotlinx.coroutines.r2.d

/**
 * All wiring happens in the constructor; no further calls are needed.
 */
class ShareRecyclerViewBuilder<T>
constructor(
    val lifecycleOwner: t,
    recyclerView: RecyclerView,
    private val recyclerListViewModel: RecyclerListViewModel<T>,
    private val pagedListAdapter: n0<T, RecyclerView.e0>,
    private val swipeRefreshLayout: SwipeRefreshLayout?,
    reverseLayout: Boolean = false
) {

    init {
        // No item animations run when pages are submitted or refreshed.
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
            this.reverseLayout = reverseLayout
        }
        recyclerListViewModel.getPager().h(lifecycleOwner, object : d0<c<m0<T>>> {
            override fun onChanged(c: c<m0<T>>?) {
                // Submit the latest paging data of the flow to the adapter
                u.a(lifecycleOwner).f { c?.let { it.d { pagedListAdapter.submitData(it) } } }
            }
        })
        recyclerListViewModel.getRefreshNeeded().h(lifecycleOwner, object : d0<Event<Boolean>> {
            // Any event triggers a refresh; the Boolean it carries is not read.
            override fun onChanged(t: Event<Boolean>?) {
                pagedListAdapter.refresh()
            }
        })
        recyclerListViewModel.setLifeCycleOwner(lifecycleOwner)
        // Pull-to-refresh is wired only when a layout is passed. Refresh events from the view
        // model still work without it.
        swipeRefreshLayout?.let {
            it.setOnRefreshListener { pagedListAdapter.refresh() }
        }
    }
}
