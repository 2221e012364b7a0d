/*
 * Shows ComponentEntity items in a RecyclerView through data binding. The adapter inflates one
 * ComponentItemBinding per row, and bind fills it with the shared lifecycle owner, the item and
 * the click callback. ListAdapter uses ListItemCallback to work out which rows changed when a new
 * list arrives.
 */
package de.gartania.share.mobile.adapter.product

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.gartania.share.base.data.room.entity.ComponentEntity
import de.gartania.share.base.viewmodel.ProductsViewModel
import de.gartania.share.mobile.databinding.ComponentItemBinding

class ProductComponentListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val productsViewModel: ProductsViewModel,
    private var onClickComponentListener: (ComponentEntity) -> Unit = {}
) : ListAdapter<ComponentEntity, RecyclerView.ViewHolder>(ListItemCallback()) {


    // The cast holds because onCreateViewHolder only ever creates ComponentViewHolder. Each rebind
    // replaces the click listener, so a recycled row never reports its previous item.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ComponentViewHolder).bind(getItem(position), productsViewModel, onClickComponentListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComponentViewHolder {
        return ComponentViewHolder(lifecycleOwner, ComponentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class ComponentViewHolder(
        private val lifecycleOwner: LifecycleOwner,
        private val binding: ComponentItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            component: ComponentEntity, productsViewModel: ProductsViewModel,
            onClickComponentListener: (ComponentEntity) -> Unit = {}
        ) {
            // With a lifecycle owner set, LiveData used in the layout keeps updating the row while
            // that owner is active.
            binding.lifecycleOwner = this.lifecycleOwner
            binding.component = component
            binding.root.setOnClickListener {
                onClickComponentListener(component)
            }
            // Applies the bindings at once, so a recycled row is not measured or drawn with the
            // old component's values.
            binding.executePendingBindings()
        }
    }

    class ListItemCallback : DiffUtil.ItemCallback<ComponentEntity>() {
        /**
         * Matching by id means an edited component with the same id is rebound in place rather
         * than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: ComponentEntity, newItem: ComponentEntity) = oldItem.id == newItem.id

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: ComponentEntity, newItem: ComponentEntity) = oldItem == newItem
    }
}
