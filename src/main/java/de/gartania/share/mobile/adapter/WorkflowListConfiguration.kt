/*
 * Configures a RecyclerView of WorkflowEntity items with the workflow list item layout. DiffUtil
 * matches rows by id and compares them with equals. from inflates WorkflowListItemBinding into a
 * WorkflowListViewHolder, whose bind sets the last WorkflowViewModel passed, the item, the row
 * click and the lifecycle owner before flushing the binding.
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

class WorkflowListConfiguration : GenericListConfiguration<WorkflowEntity>() {

    override fun diffCallback(): DiffUtil.ItemCallback<WorkflowEntity> = object : DiffUtil.ItemCallback<WorkflowEntity>() {
        override fun areItemsTheSame(oldItem: WorkflowEntity, newItem: WorkflowEntity): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: WorkflowEntity, newItem: WorkflowEntity): Boolean = oldItem == newItem
    }

    override fun from(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return WorkflowListViewHolder(WorkflowListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class WorkflowListViewHolder(val binding: WorkflowListItemBinding) : RecyclerView.ViewHolder(binding.root), IShareViewHolder<WorkflowEntity> {
        override fun bind(viewModels: List<ViewModel>, owner: LifecycleOwner?, item: WorkflowEntity, onClickListener: ((WorkflowEntity) -> Unit)?, predicate: ((WorkflowEntity) -> Boolean)?) {
            // Any exception thrown during binding is caught and dropped, so the row keeps whatever
            // was set before the failure and the list goes on.
            try {
                viewModels.forEach {
                    if(it is WorkflowViewModel) {
                        binding.workflowViewModel = it
                    }
                }
                binding.workflow = item

                binding.root.setOnClickListener {
                    onClickListener?.invoke(item)
                }
                // With a lifecycle owner set, LiveData read by the layout keeps the row updated; a
                // null owner leaves those expressions without live updates.
                binding.lifecycleOwner = owner
                binding.executePendingBindings()
            } catch (ex: Exception) {

            }
        }
    }
}
