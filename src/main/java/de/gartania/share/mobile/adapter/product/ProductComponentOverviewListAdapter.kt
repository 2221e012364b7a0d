/*
 * Shows component, subcomponent and document items in one RecyclerView list, choosing each row's
 * layout from the item's runtime class. getItemViewType turns the class into a constant,
 * onCreateViewHolder inflates the matching binding for that constant, and onBindViewHolder casts
 * the holder back by the item's class, so these three must stay in step. Every holder shares the
 * constructor's lifecycle owner so layout bindings can observe live data. ListItemCallback lets
 * submitted lists be diffed.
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
import de.gartania.share.base.data.room.entity.DocumentEntity
import de.gartania.share.base.data.room.entity.SubcomponentEntity
import de.gartania.share.base.fileManagement.FileViewModel
import de.gartania.share.base.viewmodel.ProductsViewModel
import de.gartania.share.mobile.databinding.ComponentOverviewItemBinding
import de.gartania.share.mobile.databinding.DocumentItemBinding
import de.gartania.share.mobile.databinding.SubcomponentItemBinding

/**
 * The click listeners default to no-ops, so rows can be tapped harmlessly when no handler is
 * passed.
 */
class ProductComponentOverviewListAdapter(private val lifecycleOwner: LifecycleOwner,
                                          private val productsViewModel: ProductsViewModel,
                                          private val fileViewModel: FileViewModel,
                                          private var onClickSubComponentListener: (subcomponent: SubcomponentEntity) -> Unit = {},
                                          private var onClickDocumentListener: (document: DocumentEntity) -> Unit = {})
    : ListAdapter<Any, RecyclerView.ViewHolder>(ListItemCallback()) {

    // Any item that is neither a component nor a subcomponent falls to the document type. For
    // example, a list of [component, subcomponent, document] gives types 0, 1, 2.
    override fun getItemViewType(position: Int): Int {
        return when {
            (getItem(position) is ComponentEntity) -> ITEM_TYPE_COMPONENT_OVERVIEW
            getItem(position) is SubcomponentEntity -> ITEM_TYPE_SUBCOMPONENT
            else -> ITEM_TYPE_DOCUMENTS
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below hold only because onCreateViewHolder built the holder for the type that
        // getItemViewType picked from this same class.
        when (val item = getItem(position)) {
            is ComponentEntity -> {
                (holder as ComponentOverViewHolder).bind(item)
            }
            is SubcomponentEntity -> {
                (holder as SubComponentViewHolder).bind(item, productsViewModel, onClickSubComponentListener )
            }
            is DocumentEntity -> {
                (holder as ComponentDocumentViewHolder).bind(item, productsViewModel, fileViewModel, onClickDocumentListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating with the parent and attachToParent false keeps the parent's layout params
        // without adding the view, which RecyclerView does itself.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_COMPONENT_OVERVIEW -> {
                ComponentOverViewHolder(lifecycleOwner, ComponentOverviewItemBinding.inflate(inflater, parent, false))
            }
            ITEM_TYPE_SUBCOMPONENT -> {
                SubComponentViewHolder(lifecycleOwner, SubcomponentItemBinding.inflate(inflater, parent, false))
            }
            else -> {
                ComponentDocumentViewHolder(lifecycleOwner, DocumentItemBinding.inflate(inflater, parent, false))
            }
        }
    }

    companion object {
        const val ITEM_TYPE_COMPONENT_OVERVIEW = 0
        const val ITEM_TYPE_SUBCOMPONENT = 1
        const val ITEM_TYPE_DOCUMENTS = 2
    }


     class ComponentOverViewHolder(private val lifecycleOwner: LifecycleOwner, private val binding: ComponentOverviewItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(component: ComponentEntity) {
            // The lifecycle owner is set before the data so observable expressions in the layout
            // start updating with the owner's lifecycle.
            binding.lifecycleOwner = lifecycleOwner
            binding.component = component
            // Applying bindings at once stops a recycled row from briefly showing the previous
            // item's values.
            binding.executePendingBindings()
        }
    }

    class SubComponentViewHolder(private val lifecycleOwner: LifecycleOwner, private val binding: SubcomponentItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(subComponent: SubcomponentEntity,
                 productsViewModel: ProductsViewModel,
                 onClickSubComponentListener: (subcomponent: SubcomponentEntity) -> Unit = {}) {
            binding.lifecycleOwner = lifecycleOwner
            binding.subcomponent = subComponent
            // The listener is reset on each bind because holders are reused and must call back
            // with the item now shown.
            binding.root.setOnClickListener { onClickSubComponentListener(subComponent) }
            binding.executePendingBindings()
        }
    }

    class ComponentDocumentViewHolder(private val lifecycleOwner: LifecycleOwner, private val binding: DocumentItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(document: DocumentEntity,
                 productsViewModel: ProductsViewModel,
                 fileViewModel: FileViewModel,
                 onClickDocumentListener: (document: DocumentEntity) -> Unit = {}) {
            binding.lifecycleOwner = lifecycleOwner
            binding.fileViewModel = fileViewModel
            binding.document = document
            binding.root.setOnClickListener { onClickDocumentListener(document) }
            // This reads fileViewModel back from the binding, so it relies on the assignment above
            // running first.
            binding.uploadingProgress.set(lifecycleOwner, binding.fileViewModel, document)
            binding.executePendingBindings()
        }
    }

    class ListItemCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Items count as the same only when both share a class and their ids match. Component
         * pairs and mixed classes fall to else, so DiffUtil treats a component at the head of the
         * list as a different item on every submit.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is DocumentEntity && newItem is DocumentEntity -> oldItem.id == newItem.id
                oldItem is SubcomponentEntity && newItem is SubcomponentEntity -> oldItem.id == newItem.id
                else -> false
            }
        }

        /**
         * Content equality uses each entity's own equals on Any-typed values, which the suppressed
         * lint check flags.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is DocumentEntity && newItem is DocumentEntity -> oldItem == newItem
                oldItem is SubcomponentEntity && newItem is SubcomponentEntity -> oldItem == newItem
                else -> false
            }
        }
    }
}
