/*
 * Shows products in a recycler view, one ProductItemBinding per row. DiffUtil treats rows with
 * equal ids as the same product and redraws a row when any field differs. Binding attaches the
 * ProductsViewModel and the product, plus a click listener that hands the item to onClick.
 */
package de.gartania.share.mobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import de.gartania.share.base.data.room.entity.ProductEntity
import de.gartania.share.base.viewmodel.ProductsViewModel
import de.gartania.share.mobile.databinding.ProductItemBinding

/**
 * Fills a recycler view with products.
 */
class ProductListConfiguration :
        GenericListConfiguration<ProductEntity>() {

    override fun from(
        parent: ViewGroup,
        i: Int
    ): RecyclerView.ViewHolder {
        val itemBinding = ProductItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )

        return CaseViewHolder(itemBinding)
    }

    /**
     * Equality is the identity for a product.
     */
    override fun diffCallback(): DiffUtil.ItemCallback<ProductEntity> {
        return object : DiffUtil.ItemCallback<ProductEntity>() {
            /**
             * Matching ids mark the same product row; areContentsTheSame then uses full equality
             * to decide whether it redraws.
             */
            override fun areItemsTheSame(
                oldItem: ProductEntity,
                newItem: ProductEntity
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: ProductEntity,
                newItem: ProductEntity
            ): Boolean = oldItem == newItem
        }
    }

    class CaseViewHolder(val binding: ProductItemBinding) :
            RecyclerView.ViewHolder(binding.root),
            IShareViewHolder<ProductEntity> {

        override fun bind(
            viewModels: List<ViewModel>,
            lifecycleOwner: LifecycleOwner?,
            item: ProductEntity,
            onClick: ((ProductEntity) -> Unit)?,
            onLongClick: ((ProductEntity) -> Boolean)?
        ) {
            // Only a ProductsViewModel is used; if there are several, the last one wins.
            viewModels.forEach {
                if (it is ProductsViewModel) {
                    binding.productsViewModel = it
                }
            }
            binding.productEntity = item
            // The listener is replaced on every bind, so a recycled row reports its current item;
            // with a null onClick a tap does nothing.
            binding.root.setOnClickListener {
                onClick?.invoke(item)
            }
            // Bindings are applied at once so the row shows this product before it is drawn.
            binding.executePendingBindings()
        }
    }
}
