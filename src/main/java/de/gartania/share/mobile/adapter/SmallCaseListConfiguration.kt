/*
 * Configures a RecyclerView of CaseEntity items shown with the small case layout. The DiffUtil
 * callback matches rows by id and compares contents with equals, and from inflates
 * CaseItemSmallBinding into a CaseViewHolder. Its bind sets the cases view model, the item and the
 * row click, then flushes the binding.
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
import de.gartania.share.mobile.databinding.CaseItemSmallBinding

class SmallCaseListConfiguration : GenericListConfiguration<CaseEntity>() {


    override fun diffCallback(): DiffUtil.ItemCallback<CaseEntity> = object : DiffUtil.ItemCallback<CaseEntity>() {
        override fun areItemsTheSame(oldItem: CaseEntity, newItem: CaseEntity): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: CaseEntity, newItem: CaseEntity): Boolean = oldItem == newItem
    }

    override fun from(parent: ViewGroup, viewType: Int): CaseViewHolder {
        return CaseViewHolder(CaseItemSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class CaseViewHolder(val binding: CaseItemSmallBinding) : RecyclerView.ViewHolder(binding.root), IShareViewHolder<CaseEntity> {
        override fun bind(viewModels: List<ViewModel>, owner: LifecycleOwner?, item: CaseEntity, onClickListener: ((CaseEntity) -> Unit)?, predicate: ((CaseEntity) -> Boolean)?) {
            // Only a CasesViewModel is taken from the list; with several the last one wins, and
            // with none the holder keeps its earlier view model.
            viewModels.forEach {
                if(it is CasesViewModel) {
                    binding.casesViewModel = it
                }
            }
            binding.cases = item

            binding.root.setOnClickListener { onClickListener?.invoke(item) }
            // executePendingBindings applies the new values now rather than on the next frame, so
            // a recycled row does not briefly show the previous case.
            binding.executePendingBindings()
        }
    }
}
