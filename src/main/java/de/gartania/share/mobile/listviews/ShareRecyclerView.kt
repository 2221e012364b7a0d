/*
 * Wraps a RecyclerView and a swipe-refresh layout from a data binding and mirrors the list's
 * scroll and paging state into a ListViewModel. Callers configure it fluently with
 * setLifecycleOwner_2, setListViewModel_2 and setReversLayout, then call setRecyclerListViewModel,
 * which needs lifecycleOwner already set. Paging load-state changes and scroll events both end in
 * setScrollBarState, which writes the visible positions and the page up and page down flags to the
 * view model. The scroll listener exists only while the view is attached to a window.
 */
package de.gartania.share.mobile.listviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import de.gartania.share.base.core.Event
import de.gartania.share.base.pagination.ShareRecyclerViewBuilder
import de.gartania.share.base.utility.setPosition
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.base.viewmodel.RecyclerListViewModel
import de.gartania.share.mobile.databinding.ShareRecyclerViewBinding
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter

/**
 * A custom recycler view embedded in a binding
 */
open class ShareRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var isReversedLayout: Boolean = false
    var listViewModel: ListViewModel? = null
    /**
     * Reading this before setLifecycleOwner_2 has received a non-null owner throws.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    val shareRecyclerViewBinding: ShareRecyclerViewBinding =
        ShareRecyclerViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Construction throws unless the inflated recycler view already has a LinearLayoutManager.
     */
    private val layoutManager =
        shareRecyclerViewBinding.recyclerView.layoutManager as LinearLayoutManager

    // updates the visible item positions and the page up / page down state of the view model
    private fun setScrollBarState() {
        listViewModel?.apply {
            val totalItemCount = getLayoutManager().itemCount
            val firstVisibleRowPos = getLayoutManager().findFirstCompletelyVisibleItemPosition()
            val lastVisibleRowPos = getLayoutManager().findLastCompletelyVisibleItemPosition()
            setFirstCompletelyVisibleItemPos(firstVisibleRowPos)
            setLastCompletelyVisibleItemPos(lastVisibleRowPos)
            // With 20 items, first completely visible position 0 and last 7, page up is false
            // because 0 is not above 0, and page down is true because 7 < 19. A position of -1,
            // meaning no row is completely visible, disables that direction.
            setEnablePageUp((totalItemCount != 0) && (firstVisibleRowPos != -1) && (firstVisibleRowPos > 0))
            setEnablePageDown((totalItemCount != 0) && (lastVisibleRowPos != -1) &&
                    (lastVisibleRowPos < totalItemCount - 1))
        }
    }

    /**
     * Counts completely visible rows inclusively, so positions 3 through 9 give 7.
     */
    private val visibleItemCount: Int
        get() = getLayoutManager().findLastCompletelyVisibleItemPosition() - getLayoutManager().findFirstCompletelyVisibleItemPosition() + 1

    fun checkEmptyList(itemCount: Int) {
        // Does nothing until a list view model is set.
        listViewModel?.setNoItemLoaded(itemCount == 0)
    }

    fun enableProgressBar(enable: Boolean) {}

    fun enableRefreshing(enable: Boolean) {}

    fun enableScrollBar(enable: Boolean) {
        shareRecyclerViewBinding.recyclerView.isVerticalScrollBarEnabled = enable
    }

    open fun enableSwipeRefreshLayout(enable: Boolean): ShareRecyclerView {
        return this
    }

    fun getLayoutManager(): LinearLayoutManager {
        // The cast throws if the recycler view's layout manager is not a LinearLayoutManager.
        return shareRecyclerViewBinding.recyclerView.layoutManager as LinearLayoutManager
    }

    fun isReversedLayout(): Boolean = isReversedLayout

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // a pager that drops this page during a layout pass clears the layout request above the list (SwipeRefreshLayout.reset)
        shareRecyclerViewBinding.recyclerView.run { if (isLayoutRequested) requestLayout() }
        // This removes every scroll listener on the list, including any added elsewhere, so that
        // repeated attaching leaves exactly this one.
        shareRecyclerViewBinding.recyclerView.clearOnScrollListeners()
        shareRecyclerViewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                setScrollBarState()
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        shareRecyclerViewBinding.recyclerView.clearOnScrollListeners()
    }

    fun <T> setAdapter(listAdapter: ListAdapter<T, RecyclerView.ViewHolder>) {
        // Pull-to-refresh is switched off for plain list adapters.
        shareRecyclerViewBinding.swipeRefresh.isEnabled = false
        shareRecyclerViewBinding.recyclerView.adapter = listAdapter
    }

    open fun setNoListText(text: String?): ShareRecyclerView {
        shareRecyclerViewBinding.tvNoList.text = text
        return this
    }

    fun <T : Any> setRecyclerListViewModel(model: RecyclerListViewModel<T>?, n: PagingDataAdapter<T, RecyclerView.ViewHolder>?) {
        // When either argument is null, nothing is wired.
        if (model != null && n != null) {
            val mRecyclerView = shareRecyclerViewBinding.recyclerView
            mRecyclerView.adapter = n
            shareRecyclerViewBinding.swipeRefresh.isEnabled = false
            // The builder is created only for its side effects and is not kept. It reads
            // isReversedLayout at this moment, so reversal must be set before this call.
            ShareRecyclerViewBuilder(
                lifecycleOwner,
                mRecyclerView,
                model,
                n,
                shareRecyclerViewBinding.swipeRefresh,
                isReversedLayout
            )

            n.addLoadStateListener { loadStates: CombinedLoadStates ->
                val all =
                    loadStates.source.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached
                listViewModel?.setAllLoaded(all)
                listViewModel?.setRefreshing(loadStates.refresh is LoadState.Loading)
                // The empty state needs both the end of pagination and zero items, so it stays
                // hidden while a first page is still loading.
                if (listViewModel != null) listViewModel!!.setNoItemLoaded(
                    loadStates.append.endOfPaginationReached && n.getItemCount() == 0
                )
                setScrollBarState()
            }
            // Each new non-null error event is shown once as a short toast placed by setPosition.
            model.errorEvent.observe(lifecycleOwner,
                Observer<Event<String?>?> { stringEvent: Event<String?>? ->
                    stringEvent?.getContentIfNotHandled()?.let {
                        val toast =
                            Toast.makeText(context, it, Toast.LENGTH_SHORT)
                        toast.setPosition(context)
                        toast.show()
                    }
                })
        }
    }

    fun setOnRefreshListener(callback: () -> Unit) {
    }

    open fun setReversLayout(isLower: Boolean): ShareRecyclerView {
        // Only later setRecyclerListViewModel calls see the new value.
        isReversedLayout = isLower
        return this
    }

    fun setReversedLayout(isReversedLayout: Boolean) {
        this.isReversedLayout = isReversedLayout
    }

    open fun setLifecycleOwner_2(lifecycleOwner: LifecycleOwner?): ShareRecyclerView {
        // A null owner leaves the previous owner in place, and the method still returns this for
        // chaining.
        lifecycleOwner?.let {
            this.lifecycleOwner = it
            shareRecyclerViewBinding.lifecycleOwner = it
        }

        return this
    }

    open fun setListViewModel_2(listViewModel: ListViewModel): ShareRecyclerView {
        this.listViewModel = listViewModel
        // The view model is set both on the view and in the binding, so layout expressions and
        // setScrollBarState work on the same model.
        shareRecyclerViewBinding.listViewModel = listViewModel
        return this
    }

}
