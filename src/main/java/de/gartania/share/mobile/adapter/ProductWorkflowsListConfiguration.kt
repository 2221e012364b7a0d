/*
 * Supplies rows for a RecyclerView of WorkflowEntity items: a DiffUtil callback that matches rows
 * by id and compares them with equals, and a factory that inflates WorkflowListItemBinding into a
 * CaseViewHolder. Binding a row passes a WorkflowViewModel, the lifecycle owner and the item to
 * the layout, then routes row clicks to the optional listener.
 */
package de.gartania.share.mobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import de.gartania.share.base.data.room.entity.WorkflowEntity
import de.gartania.share.base.viewmodel.WorkflowViewModel
import de.gartania.share.mobile.databinding.WorkflowListItemBinding

class ProductWorkflowsListConfiguration : GenericListConfiguration<WorkflowEntity>() {

    override fun diffCallback(): DiffUtil.ItemCallback<WorkflowEntity> = object : DiffUtil.ItemCallback<WorkflowEntity>() {
        // Rows with the same id count as one item, so when equals then reports a difference
        // DiffUtil re-binds that row in place rather than removing and inserting it.
        override fun areItemsTheSame(oldItem: WorkflowEntity, newItem: WorkflowEntity): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: WorkflowEntity, newItem: WorkflowEntity): Boolean = oldItem == newItem
    }

    override fun from(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CaseViewHolder(WorkflowListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class CaseViewHolder(val binding: WorkflowListItemBinding) : RecyclerView.ViewHolder(binding.root), IShareViewHolder<WorkflowEntity> {
        override fun bind(viewModels: List<ViewModel>, owner: LifecycleOwner?, item: WorkflowEntity, onClickListener: ((WorkflowEntity) -> Unit)?, predicate: ((WorkflowEntity) -> Boolean)?) {
            // If several WorkflowViewModel instances are passed the last one wins; if none is, a
            // recycled holder keeps the one it had before.
            viewModels.forEach {
                if(it is WorkflowViewModel) {
                    binding.workflowViewModel = it
                }
            }
            binding.lifecycleOwner = owner
            binding.workflowViewModel = binding.workflowViewModel
            binding.workflow = binding.workflow
            binding.workflow = item

            // A null listener leaves the row clickable but with no effect.
            binding.root.setOnClickListener { onClickListener?.invoke(item) }
            binding.executePendingBindings()
        }
    }
}
