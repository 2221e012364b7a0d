/*
 * Shows a product's overview as a mixed list: a ProductEntity item becomes a header row bound to
 * the products view model, and any other item a document row. getItemViewType picks the row type
 * from the item's class, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * checks the class again to bind. Document rows open the media screen through the products view
 * model on click and hand upload progress to the file view model. DiffUtil recognises only
 * documents by id, so other items are never treated as the same item across lists.
 */
package de.gartania.share.mobile.adapter.product

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import de.gartania.share.base.data.room.entity.DocumentEntity
import de.gartania.share.base.data.room.entity.ProductEntity
import de.gartania.share.base.fileManagement.FileViewModel
import de.gartania.share.base.viewmodel.ProductsViewModel
import de.gartania.share.mobile.databinding.DocumentItemBinding
import de.gartania.share.mobile.databinding.ProductOverviewItemBinding

class ProductOverviewListAdapter(
        private val lifecycleOwner: LifecycleOwner,
        private val productsViewModel: ProductsViewModel,
        private val fileViewModel: FileViewModel
) :
        ListAdapter<Any,
                RecyclerView.ViewHolder>(ListItemCallback()) {

    /**
     * View types; every item that is not a ProductEntity maps to ITEM_TYPE_DOCUMENTS.
     */
    companion object {
        const val ITEM_TYPE_PRODUCT_OVERVIEW = 0
        const val ITEM_TYPE_DOCUMENTS = 1
    }

    class ListItemCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Only two DocumentEntity items with equal ids count as the same, so a ProductEntity
         * header is removed and reinserted on each submitted list instead of updated in place.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem is DocumentEntity && newItem is DocumentEntity
                    && oldItem.id == newItem.id)
        }

        /**
         * Compares documents by equals; any pair that isn't two documents counts as changed.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem is DocumentEntity && newItem is DocumentEntity && oldItem == newItem
        }
    }

    class ProductOverViewHolder(
            private val lifecycleOwner: LifecycleOwner,
            private val binding: ProductOverviewItemBinding
    ) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(
                productsViewModel: ProductsViewModel
        ) {
            binding.lifecycleOwner = lifecycleOwner
            binding.productsViewModel = productsViewModel
            binding.executePendingBindings()
        }
    }

    class ProductDocumentViewHolder(
            private val lifecycleOwner: LifecycleOwner,
            private val binding: DocumentItemBinding
    ) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(
                productsViewModel: ProductsViewModel,
                fileViewModel: FileViewModel,
                document: DocumentEntity
        ) {
            binding.lifecycleOwner = lifecycleOwner
            binding.fileViewModel = fileViewModel
            binding.document = document
            // On click, passes the lifecycle owner's coroutine scope and this document to the view
            // model; the listener is replaced on each bind, so a recycled row opens its current
            // document.
            binding.root.setOnClickListener {
                productsViewModel.setNavigateToMediaFragment(
                        lifecycleOwner.lifecycleScope,
                        document = document
                )
            }
            // Reads the file view model back from the binding, so this has to stay after the
            // assignment above.
            binding.uploadingProgress.set(lifecycleOwner, binding.fileViewModel, document)
            binding.executePendingBindings()
        }
    }

    override fun getItemViewType(position: Int) =
            when (getItem(position)) {
                is ProductEntity -> {
                    ITEM_TYPE_PRODUCT_OVERVIEW
                }
                else -> {
                    ITEM_TYPE_DOCUMENTS
                }
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items of any other class get a document row from getItemViewType but are left unbound
        // here.
        when (val item = getItem(position)) {
            is ProductEntity -> {
                (holder as ProductOverViewHolder).bind(productsViewModel)
            }
            is DocumentEntity -> {
                (holder as ProductDocumentViewHolder).bind(productsViewModel, fileViewModel, item)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any view type other than ITEM_TYPE_PRODUCT_OVERVIEW inflates a document row, matching
        // the else branch of getItemViewType.
        return if (viewType != ITEM_TYPE_PRODUCT_OVERVIEW) {
            ProductDocumentViewHolder(
                    lifecycleOwner,
                    DocumentItemBinding.inflate(layoutInflater, parent, false)
            )
        } else {
            ProductOverViewHolder(
                    lifecycleOwner,
                    ProductOverviewItemBinding.inflate(layoutInflater, parent, false)
            )
        }
    }
}
