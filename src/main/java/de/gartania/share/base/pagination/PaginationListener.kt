/*
 * Scroll listener for lists laid out by a LinearLayoutManager. It asks the subclass for more items
 * once the end of the list is visible, unless the subclass reports that it is loading or on the
 * last page.
 */
package de.gartania.share.base.pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginationListener(
    val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    /**
     * Set scrolling threshold here (for now i'm assuming 10 item in one page)
     */
    private val PAGE_SIZE: Int = 10

    /**
     * Supporting only LinearLayoutManager for now.
     */

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        // loadMoreItems should make isLoading true before returning; otherwise every further
        // scroll event at the bottom requests the same page again.
        if (!isLoading() && !isLastPage()) {
            // Triggers when the last item is on screen: for example, 4 visible children starting
            // at position 6 of 10 items gives 10 >= 10. A position of -1 (no items) is rejected,
            // and lists with fewer than PAGE_SIZE items never trigger.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                && firstVisibleItemPosition >= 0
                && totalItemCount >= PAGE_SIZE
            ) {
                loadMoreItems()
            }
        }
    }


    protected abstract fun loadMoreItems()

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean
}
