/*
 * Tells a generic list how to diff, create and bind the document rows of a case. Documents are
 * matched by id and rebound when any field differs. Each row gets the document, the lifecycle
 * owner, the tap and long-press listeners, and the CasesViewModel and FileViewModel found among
 * the passed view models. When one of those view model types is missing, its binding variable
 * keeps whatever an earlier bind set.
 */
package de.gartania.share.mobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import de.gartania.share.base.data.room.entity.CaseDocumentEntity
import de.gartania.share.base.fileManagement.FileViewModel
import de.gartania.share.base.viewmodel.CasesViewModel
import de.gartania.share.mobile.databinding.CaseDocumentItemBinding

/**
 * Fills a case's document browser with documents and folders (case_document_item rows).
 */
class CaseDocumentListConfiguration : GenericListConfiguration<CaseDocumentEntity>() {

    /**
     * Example: a document renamed but keeping its id counts as the same item, so DiffUtil rebinds
     * it where it is.
     */
    override fun diffCallback(): DiffUtil.ItemCallback<CaseDocumentEntity> = object : DiffUtil.ItemCallback<CaseDocumentEntity>() {
        override fun areItemsTheSame(oldItem: CaseDocumentEntity, newItem: CaseDocumentEntity): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: CaseDocumentEntity, newItem: CaseDocumentEntity): Boolean = oldItem == newItem
    }

    /**
     * attachToRoot is false because the RecyclerView adds the row to itself.
     */
    override fun from(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CaseDocumentViewHolder(CaseDocumentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class CaseDocumentViewHolder(val binding: CaseDocumentItemBinding) : RecyclerView.ViewHolder(binding.root), IShareViewHolder<CaseDocumentEntity> {
        override fun bind(viewModels: List<ViewModel>, lifecycleOwner: LifecycleOwner?, item: CaseDocumentEntity, onClickListener: ((CaseDocumentEntity) -> Unit)?, onLongClick: ((CaseDocumentEntity) -> Boolean)?) {
            // The download state comes from the FileViewModel, the document actions from the
            // CasesViewModel.
            viewModels.forEach {
                // Other view model types are ignored. If two of one type are passed, the later one
                // wins.
                when (it) {
                    is CasesViewModel -> binding.casesViewModel = it
                    is FileViewModel -> binding.fileViewModel = it
                }
            }
            binding.caseDocument = item
            binding.lifecycleOwner = lifecycleOwner

            // A null listener makes the tap a no-op.
            binding.root.setOnClickListener {
                onClickListener?.invoke(item)
            }
            binding.root.setOnLongClickListener {
                // Returning false without a listener leaves the long press to the system.
                onLongClick?.invoke(item) ?: false
            }
            // Binds immediately so a recycled row shows this document before it is measured and
            // drawn.
            binding.executePendingBindings()
        }
    }
}
