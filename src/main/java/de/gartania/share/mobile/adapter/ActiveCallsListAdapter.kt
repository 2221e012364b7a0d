/*
 * Shows a list of calls in a `RecyclerView`, with each row bound through data binding to one
 * `CallEntity`. The adapter keeps its own copy of the call list, replaced in full by
 * `setActiveCalls`. It hands each created holder the shared `LifecycleOwner`. On bind, it passes
 * in the shared view model, the call and the click callback.
 */
package de.gartania.share.mobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.viewmodel.ActiveCallsManagerViewModel
import de.gartania.share.mobile.databinding.ActiveCallListItemBinding

class ActiveCallsListAdapter(private val callsManagerViewModel: ActiveCallsManagerViewModel, private val lifecycleOwner: LifecycleOwner,
                             private val onClickListener: ((CallEntity) -> Unit)
): RecyclerView.Adapter<ActiveCallsListAdapter.ActiveCallsViewHolder>() {
    /**
     * Backing list for item count and binding. Positions index straight into it.
     */
    private var currentCalls: ArrayList<CallEntity> = arrayListOf()

    override fun getItemCount() = currentCalls.size

    override fun onBindViewHolder(holder: ActiveCallsViewHolder, position: Int) {
        val itemAtPos = currentCalls[position]
        holder.bind(this.callsManagerViewModel, itemAtPos, onClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveCallsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ActiveCallListItemBinding.inflate(inflater, parent, false)
        return ActiveCallsViewHolder(
            binding,
            lifecycleOwner
        )
    }

    /**
     * Copies the incoming list, so later changes to the caller's list do not reach this adapter.
     * Nothing here tells the `RecyclerView` that the data changed.
     */
    fun setActiveCalls(calls: List<CallEntity>){
        currentCalls = ArrayList(calls)
    }

    /**
     * The lifecycle owner is stored so that bound LiveData expressions in the row update while
     * that owner is active.
     */
    class ActiveCallsViewHolder (val binding: ActiveCallListItemBinding, val lifecycleOwner: LifecycleOwner): RecyclerView.ViewHolder(binding.root){
        fun bind(
            callsTimelineViewModel: ActiveCallsManagerViewModel,
            item: CallEntity,
            onClickListener: ((CallEntity) -> Unit)?
        ) {
            binding.callsManagerViewModel = callsTimelineViewModel
            binding.call = item
            binding.lifecycleOwner = lifecycleOwner

            // A new listener is set on each bind and captures this row's item. A recycled view
            // therefore reports the call it currently shows.
            binding.root.setOnClickListener(object: View.OnClickListener{
                override fun onClick(view: View?) {
                    if(onClickListener != null)
                        onClickListener.invoke(item)
                }
            })
            // Applies the pending binding values at once, so the row does not show the previous
            // item's data for a frame.
            binding.executePendingBindings()
        }
    }
}
