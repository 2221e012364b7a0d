/*
 * Supplies a generic list with the call-specific parts: how to tell two calls apart when diffing,
 * how to create a call_item row, and how to bind a call to that row. The list uses diffCallback to
 * compare snapshots, from to create a holder, and bind on each holder with the view models,
 * lifecycle owner and listeners it received. The row's buttons only work when a
 * CallsTimelineViewModel is among the passed view models.
 */
package de.gartania.share.mobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.viewmodel.CallsTimelineViewModel
import de.gartania.share.mobile.databinding.CallItemBinding

/**
 * Fills the calls timeline lists (active, future, past) with calls (call_item rows).
 */
class CallsListConfiguration : GenericListConfiguration<CallEntity>() {

    /**
     * Calls with the same id are the same item, and any other field change makes them unequal.
     * Example: a call whose title changes keeps its id, so DiffUtil rebinds that row in place
     * instead of removing and inserting it.
     */
    override fun diffCallback(): DiffUtil.ItemCallback<CallEntity> = object : DiffUtil.ItemCallback<CallEntity>() {
        override fun areItemsTheSame(oldItem: CallEntity, newItem: CallEntity): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: CallEntity, newItem: CallEntity): Boolean = oldItem == newItem
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself.
     */
    override fun from(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CallViewHolder(CallItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class CallViewHolder(val binding: CallItemBinding) : RecyclerView.ViewHolder(binding.root), IShareViewHolder<CallEntity> {
        override fun bind(viewModels: List<ViewModel>, lifecycleOwner: LifecycleOwner?, item: CallEntity, onClickListener: ((CallEntity) -> Unit)?, onLongClick: ((CallEntity) -> Boolean)?) {
            // The row's buttons (copy link, edit, open) go through the timeline view model.
            viewModels.forEach {
                // If several CallsTimelineViewModels are passed, the last one wins. Without one,
                // the variable keeps what an earlier bind set, or stays unset on a fresh row.
                if (it is CallsTimelineViewModel) {
                    binding.timelineViewModel = it
                }
            }
            binding.call = item
            binding.lifecycleOwner = lifecycleOwner

            // With no listener, a tap does nothing.
            binding.root.setOnClickListener {
                onClickListener?.invoke(item)
            }
            binding.root.setOnLongClickListener {
                // When no listener is set, false leaves the long press unconsumed.
                onLongClick?.invoke(item) ?: false
            }
            // Applies the bindings now, so a recycled row never shows the previous call for a
            // frame.
            binding.executePendingBindings()
        }
    }
}
