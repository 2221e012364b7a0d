/*
 * Supplies the row setup for a paged list of case history entries: a diff callback that matches
 * rows by id and compares them by equality, and a factory that inflates the item layout into a
 * holder. GenericAdapter calls from when it needs a new row, then calls bind for each position,
 * passing the shared view models and the entry.
 */
package de.gartania.share.mobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import de.gartania.share.base.data.room.entity.CaseHistoryEntity
import de.gartania.share.base.viewmodel.CasesViewModel
import de.gartania.share.mobile.databinding.CaseHistoryItemBinding

class CaseHistoryListConfiguration : GenericListConfiguration<CaseHistoryEntity>() {
    override fun diffCallback(): DiffUtil.ItemCallback<CaseHistoryEntity> = object : DiffUtil
    .ItemCallback<CaseHistoryEntity>() {

        // Same id means the same row, so a changed entry is updated in place rather than removed
        // and reinserted.
        override fun areItemsTheSame(
            oldItem: CaseHistoryEntity,
            newItem: CaseHistoryEntity
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: CaseHistoryEntity,
            newItem: CaseHistoryEntity
        ): Boolean = oldItem == newItem

    }

    override fun from(parent: ViewGroup, viewType: Int): CaseViewHolder {
        val binding = CaseHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CaseViewHolder(binding)
    }

    class CaseViewHolder(
        val binding: CaseHistoryItemBinding
    ) : RecyclerView.ViewHolder(binding.root), IShareViewHolder<CaseHistoryEntity> {

        override fun bind(
            viewModels: List<ViewModel>,
            lifecycleOwner: LifecycleOwner?,
            item: CaseHistoryEntity,
            onClickListener: ((CaseHistoryEntity) -> Unit)?,
            onLongClickListener: ((CaseHistoryEntity) -> Boolean)?
        ) {
            // Only a CasesViewModel in the list is bound and other view models are ignored; if
            // several are given, the last one wins.
            viewModels.forEach {
                when (it) {
                    is CasesViewModel -> binding.caseViewModel = it
                }
            }
            binding.casesHistory = item
            binding.executePendingBindings()
        }

    }

}
