/*
 * Supplies the row setup for a paged list of cases, like the history list but with a tap handler.
 * Rows are matched by id and compared with the entity's equals. The from method inflates a new
 * item layout without attaching it, and bind sets the view model, the case and the tap handler.
 */
package de.gartania.share.mobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.viewmodel.CasesViewModel
import de.gartania.share.mobile.databinding.CaseItemBinding

class CaseListConfiguration : GenericListConfiguration<CaseEntity>() {
    override fun diffCallback(): DiffUtil.ItemCallback<CaseEntity> = object : DiffUtil
    .ItemCallback<CaseEntity>() {

        override fun areItemsTheSame(
            oldItem: CaseEntity,
            newItem: CaseEntity
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: CaseEntity,
            newItem: CaseEntity
        ): Boolean = oldItem == newItem

    }

    override fun from(parent: ViewGroup, viewType: Int): CaseViewHolder {
        val binding = CaseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CaseViewHolder(binding)
    }

    class CaseViewHolder(
        val binding: CaseItemBinding
    ) : RecyclerView.ViewHolder(binding.root), IShareViewHolder<CaseEntity> {

        override fun bind(
            viewModels: List<ViewModel>,
            lifecycleOwner: LifecycleOwner?,
            item: CaseEntity,
            onClickListener: ((CaseEntity) -> Unit)?,
            onLongClickListener: ((CaseEntity) -> Boolean)?
        ) {
            viewModels.forEach {
                when (it) {
                    is CasesViewModel -> binding.casesViewModel = it
                }
            }
            binding.cases = item
            // The listener is read when the row is tapped, so a null listener makes a tap do
            // nothing. Rebinding the holder replaces the previous handler, so a tap never reports
            // an earlier item.
            binding.root.setOnClickListener {
                onClickListener?.invoke(item)
            }
            binding.executePendingBindings()
        }

    }

}
