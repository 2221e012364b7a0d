/*
 * Shows the cases linked to a product in a RecyclerView, binding each case together with the
 * products view model into a data-binding row. DiffUtil matches rows by case id and redraws a row
 * when the two entities differ by equals. Each submitList call also tells the list view model
 * whether the given list is null or empty, so an empty state can be shown.
 */
package de.gartania.share.mobile.adapter.product

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.base.viewmodel.ProductsViewModel
import de.gartania.share.mobile.databinding.ProductLinkedCaseItemBinding

class ProductLinkedCaseListAdapter(
        private val lifecycleOwner: LifecycleOwner,
        private val productsViewModel: ProductsViewModel,
        private val listViewModel: ListViewModel
) :
        ListAdapter<CaseEntity,
                RecyclerView.ViewHolder>(ListItemCallback()) {

    class ListItemCallback : DiffUtil.ItemCallback<CaseEntity>() {
        override fun areItemsTheSame(oldItem: CaseEntity, newItem: CaseEntity): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CaseEntity, newItem: CaseEntity): Boolean {
            return oldItem == newItem
        }
    }

    class ProductLinkedCaseViewHolder(
            private val lifecycleOwner: LifecycleOwner,
            private val binding: ProductLinkedCaseItemBinding
    ) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(
                productsViewModel: ProductsViewModel,
                case: CaseEntity
        ) {
            // The lifecycle owner lets LiveData in the layout update the row;
            // executePendingBindings applies the values now so a recycled row doesn't briefly show
            // its previous case.
            binding.lifecycleOwner = lifecycleOwner
            binding.caseEntity = case
            binding.productsViewModel = productsViewModel
            binding.executePendingBindings()
        }
    }

    /**
     * onCreateViewHolder only creates ProductLinkedCaseViewHolder, so the cast holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductLinkedCaseViewHolder).bind(productsViewModel, getItem(position))
    }

    override fun submitList(list: List<CaseEntity>?) {
        super.submitList(list)
        // Derived from the list passed in rather than the adapter contents, and set right away
        // while the diff may still be running; null and empty both count as no items.
        listViewModel.setNoItemLoaded(list.isNullOrEmpty())
    }

    override fun submitList(list: List<CaseEntity>?, commitCallback: Runnable?) {
        super.submitList(list, commitCallback)
        // Same flag as the single-argument overload, set before commitCallback runs.
        listViewModel.setNoItemLoaded(list.isNullOrEmpty())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ProductLinkedCaseViewHolder(
                    lifecycleOwner,
                    ProductLinkedCaseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
}
