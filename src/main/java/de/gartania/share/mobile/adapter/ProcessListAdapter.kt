/*
 * Shows a paged list of CaseProcessEntity rows and lets the user reorder them by long-press drag.
 * A ProcessListConfiguration supplies the diff callback and creates view holders, which bind must
 * be able to cast to IShareViewHolder. DragAndDropHelper moves rows only visually during a drag;
 * when the drag ends it calls onRowMoved and then saveNewProcessOrder, which writes the dragged
 * row's processOrder to the database and the API through CasesViewModel. It then resets its
 * positions and redraws the whole list.
 */
package de.gartania.share.mobile.adapter

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import de.gartania.share.base.data.room.entity.CaseProcessEntity
import de.gartania.share.base.viewmodel.CasesViewModel

class ProcessListAdapter(private val casesViewModel: CasesViewModel,
                         var diffCallback: ProcessListConfiguration,
                         val lifecycleOwner: LifecycleOwner,
                         var onClickListener: ((CaseProcessEntity) -> Unit)?,
                         var onLongClickListener: ((CaseProcessEntity) -> Boolean)?,
                         var submitListCallback: () -> Unit = {}
) : PagingDataAdapter<CaseProcessEntity, RecyclerView.ViewHolder>(diffCallback.diffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // getItem returns null for paging placeholders; such holders stay unbound.
        if (item != null) {
            // Unchecked cast; a holder from diffCallback.from that does not implement
            // IShareViewHolder throws here.
            val viewHolder = holder as IShareViewHolder<CaseProcessEntity>
            viewHolder.bind(listOf(casesViewModel), lifecycleOwner, item, onClickListener, onLongClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return diffCallback.from(parent, viewType)
    }

    // Copies the processOrder of the row at to onto the row at from. Example: dragging row 2 onto
    // row 5 gives row 2 row 5's processOrder.
    fun onRowMoved(from: Int, to: Int) {
        if (from < to) {
            (getItem(from) as CaseProcessEntity).processOrder = (getItem(to) as CaseProcessEntity).processOrder

        } else {
            (getItem(from) as CaseProcessEntity).processOrder = (getItem(to) as CaseProcessEntity).processOrder
        }
    }

    // Saves the row at position to the local database first, then the API; a null placeholder is
    // skipped.
    fun saveNewProcessOrder(position: Int) {
        getItem(position)?.let {
            casesViewModel.updateProcessOrderDB(it)
            casesViewModel.updateProcessOrderAPI(it)
        }
    }

    class DragAndDropHelper(private val processListAdapter: ProcessListAdapter): ItemTouchHelper.Callback() {

        /**
         * Position where the drag began, or -1 when no drag is active.
         */
        var firstStartPosition = -1
        /**
         * Latest target reached during the drag, or -1 when no drag is active.
         */
        var targetPosition = -1

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            // Persists only when a real move happened; a drop back at the start is ignored.
            // Example: 2 to 3 to 4 saves once, for the row at 2.
            if (firstStartPosition != -1 && targetPosition != -1 && firstStartPosition != targetPosition) {
                processListAdapter.onRowMoved(firstStartPosition, targetPosition)
                processListAdapter.saveNewProcessOrder(firstStartPosition)
            }

            super.clearView(recyclerView, viewHolder)

            firstStartPosition = -1
            targetPosition = -1

            // Rebinds every row from the paged data, because notifyItemMoved during the drag
            // changed only the views.
            processListAdapter.notifyDataSetChanged()
        }

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Vertical drags only, with no swipe directions.
            return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {

            // Only the first move of a drag records the start, since the holder's position changes
            // as it moves.
            if (firstStartPosition == -1) {
            firstStartPosition = viewHolder.bindingAdapterPosition
            }
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            targetPosition = to
            processListAdapter.notifyItemMoved(from, targetPosition)

            return true
        }

        override fun isItemViewSwipeEnabled(): Boolean {
            return false
        }

        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }

    }


}
