package de.gartania.share.mobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.gartania.share.base.data.room.entity.StepEntity
import de.gartania.share.base.viewmodel.WorkflowViewModel
import de.gartania.share.mobile.databinding.ItemWorkflowStepBinding

/**
 * The step list of a workflow (item_workflow_step rows), numbered from 1.
 */
class WorkflowStepListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val workflowViewModel: WorkflowViewModel,
    private val onClickListener: ((StepEntity) -> Unit)?,
    private val onLongClickListener: ((StepEntity) -> Boolean)?
) : ListAdapter<StepEntity, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<StepEntity>() {
    override fun areItemsTheSame(oldItem: StepEntity, newItem: StepEntity): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: StepEntity, newItem: StepEntity): Boolean = oldItem == newItem
}) {

    class StepViewHolder(val binding: ItemWorkflowStepBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StepViewHolder(ItemWorkflowStepBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val step = getItem(position)
        with((holder as StepViewHolder).binding) {
            workflowViewModel = this@WorkflowStepListAdapter.workflowViewModel
            stepNumber = (position + 1).toString()
            stepEntity = step
            lifecycleOwner = this@WorkflowStepListAdapter.lifecycleOwner
            root.setOnClickListener { onClickListener?.invoke(step) }
            root.setOnLongClickListener { onLongClickListener?.invoke(step) ?: false }
            executePendingBindings()
        }
    }
}
