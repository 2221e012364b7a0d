/*
 * Feeds a RecyclerView a mixed list of subcomponent and document entities, drawing each with its
 * own data-binding layout. getItemViewType picks the type from the item's class,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder and
 * hands the item over, so all three must stay in step if another item class is added. Document
 * rows also get the file view model and the click callback from the constructor, while
 * ListItemCallback tells DiffUtil which rows survive between submitted lists.
 */
package de.gartania.share.mobile.adapter.product

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.gartania.share.base.data.room.entity.DocumentEntity
import de.gartania.share.base.data.room.entity.SubcomponentEntity
import de.gartania.share.base.fileManagement.FileViewModel
import de.gartania.share.base.viewmodel.ProductsViewModel
import de.gartania.share.mobile.databinding.DocumentItemBinding
import de.gartania.share.mobile.databinding.SubcomponentOverviewItemBinding

class ProductSubComponentOverviewListAdapter(
        private val lifecycleOwner: LifecycleOwner,
        private val productsViewModel: ProductsViewModel,
        private val fileViewModel: FileViewModel,
        private var onClickDocumentListener: (DocumentEntity) -> Unit = {})
    : ListAdapter<Any, RecyclerView.ViewHolder>(ListItemCallback()) {

    companion object {
        const val ITEM_TYPE_SUBCOMPONENT_OVERVIEW = 0
        const val ITEM_TYPE_DOCUMENTS = 1
    }

    override fun getItemViewType(position: Int): Int {
        val model = getItem(position)
        if (model is SubcomponentEntity) {
            return ITEM_TYPE_SUBCOMPONENT_OVERVIEW
        }
        // Any item that is not a SubcomponentEntity, including an unexpected class, is reported as
        // a document row.
        return ITEM_TYPE_DOCUMENTS
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        // Items of neither class are left unbound, so their recycled view keeps whatever it showed
        // before.
        if (model is SubcomponentEntity) {
            (holder as SubcomponentOverViewHolder).bind(model)
        } else if (model is DocumentEntity) {
            (holder as SubcomponentDocumentViewHolder).bind(model, productsViewModel, fileViewModel, onClickDocumentListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when {
            // Only type 0 gets the overview layout; every other value falls through to the
            // document layout.
            viewType != ITEM_TYPE_SUBCOMPONENT_OVERVIEW -> {
                val binding = DocumentItemBinding.inflate(layoutInflater, parent, false)
                SubcomponentDocumentViewHolder(lifecycleOwner, binding)
            }
            else -> {
                val binding = SubcomponentOverviewItemBinding.inflate(layoutInflater, parent, false)
                SubcomponentOverViewHolder(lifecycleOwner, binding)
            }
        }
    }

    class SubcomponentOverViewHolder (
            private val lifecycleOwner: LifecycleOwner,
            private val binding: SubcomponentOverviewItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(subcomponent: SubcomponentEntity) {
            binding.lifecycleOwner = lifecycleOwner
            binding.subcomponent = subcomponent
            // executePendingBindings applies the new values now rather than on the next frame, so
            // a recycled row does not briefly show its previous item.
            binding.executePendingBindings()
        }
    }

    class SubcomponentDocumentViewHolder(
            private val lifecycleOwner: LifecycleOwner,
            private val binding: DocumentItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(document: DocumentEntity, productsViewModel: ProductsViewModel, fileViewModel: FileViewModel, onClickDocumentListener: (DocumentEntity) -> Unit = {}) {
            binding.lifecycleOwner = lifecycleOwner
            binding.fileViewModel = fileViewModel
            binding.document = document
            // The listener is replaced on every bind so a recycled row reports the document it
            // currently shows.
            binding.root.setOnClickListener { onClickDocumentListener(document) }
            binding.uploadingProgress.set(lifecycleOwner, binding.fileViewModel, document)
            binding.executePendingBindings()
        }
    }

    class ListItemCallback : DiffUtil.ItemCallback<Any>() {

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Only two documents with the same id count as the same item; a subcomponent never
            // matches anything, so DiffUtil removes and reinserts it on each submitted list.
            return oldItem is DocumentEntity && newItem is DocumentEntity && oldItem.id == newItem.id
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem is DocumentEntity && newItem is DocumentEntity && oldItem == newItem
        }

    }


}
