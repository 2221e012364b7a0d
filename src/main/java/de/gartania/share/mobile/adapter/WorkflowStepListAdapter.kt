/*
 * Shows a workflow and its steps in one ListAdapter<Any>, choosing each row by the item's runtime
 * type. The caller submits a list whose first element is the WorkflowEntity and whose later
 * elements are StepEntity values. getItemViewType, onCreateViewHolder and onBindViewHolder all
 * rely on that split. Every row shares the lifecycle owner and the WorkflowViewModel, and the
 * click listeners are attached to step rows only, never to the overview card.
 */
package de.gartania.share.mobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.gartania.share.base.data.room.entity.StepEntity
import de.gartania.share.base.data.room.entity.WorkflowEntity
import de.gartania.share.base.viewmodel.WorkflowViewModel
import de.gartania.share.mobile.databinding.ItemWorkflowStepBinding
import de.gartania.share.mobile.databinding.ItemWorkflowStepsOverviewBinding

/**
 * The step list of a workflow: the workflow's overview card (item_workflow_steps_overview) at
 * position 0, then its steps (item_workflow_step rows), numbered from 1 by their position.
 */
class WorkflowStepListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val workflowViewModel: WorkflowViewModel,
    private val onClickListener: ((StepEntity) -> Unit)?,
    private val onLongClickListener: ((StepEntity) -> Boolean)?
) : ListAdapter<Any, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Any>() {
    /**
     * Items are matched only within one type and by id, so a step and the workflow never count as
     * the same item, even with equal ids.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
        oldItem is StepEntity && newItem is StepEntity -> oldItem.id == newItem.id
        oldItem is WorkflowEntity && newItem is WorkflowEntity -> oldItem.id == newItem.id
        else -> false
    }
    /**
     * Lint flags equals on Any in a diff callback. This comparison uses each item type's own
     * equals.
     */
    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}) {

    class OverviewViewHolder(val binding: ItemWorkflowStepsOverviewBinding) : RecyclerView.ViewHolder(binding.root)

    class StepViewHolder(val binding: ItemWorkflowStepBinding) : RecyclerView.ViewHolder(binding.root)

    // Any item that is not a WorkflowEntity is treated as a step.
    override fun getItemViewType(position: Int): Int = if (getItem(position) is WorkflowEntity) TYPE_OVERVIEW else TYPE_STEP

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_OVERVIEW) {
            OverviewViewHolder(ItemWorkflowStepsOverviewBinding.inflate(inflater, parent, false))
        } else {
            StepViewHolder(ItemWorkflowStepBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The early return keeps the overview out of the step code below.
        if (holder is OverviewViewHolder) {
            with(holder.binding) {
                workflowViewModel = this@WorkflowStepListAdapter.workflowViewModel
                // This cast holds because an OverviewViewHolder is only created for the view type
                // of a WorkflowEntity.
                workflowEntity = item as WorkflowEntity
                lifecycleOwner = this@WorkflowStepListAdapter.lifecycleOwner
                executePendingBindings()
            }
            return
        }
        // Both casts rely on getItemViewType. An item that is neither a WorkflowEntity nor a
        // StepEntity reaches this line and throws a ClassCastException.
        val step = item as StepEntity
        with((holder as StepViewHolder).binding) {
            workflowViewModel = this@WorkflowStepListAdapter.workflowViewModel
            // The overview card takes position 0, so the first step is number 1.
            stepNumber = position.toString()
            stepEntity = step
            lifecycleOwner = this@WorkflowStepListAdapter.lifecycleOwner
            // A null listener leaves the tap without effect.
            root.setOnClickListener { onClickListener?.invoke(step) }
            // Without a listener, false leaves the long press unconsumed.
            root.setOnLongClickListener { onLongClickListener?.invoke(step) ?: false }
            // Applies the bindings immediately so a recycled step row never shows the previous
            // step's number.
            executePendingBindings()
        }
    }

    // Private view type ids. They only need to differ from each other.
    companion object {
        private const val TYPE_OVERVIEW = 0
        private const val TYPE_STEP = 1
    }
}
