/*
 * Drives a paged RecyclerView list from a GenericListConfiguration. The configuration's diff
 * callback is taken once at construction, and its from method creates each row holder. Binding
 * passes the shared view models, the owner and the listeners to the holder, together with the item
 * at that position.
 */
package de.gartania.share.mobile.adapter

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

open class GenericAdapter<T : Any>(
    private val viewModels: List<ViewModel>,
    open var diffCallback: GenericListConfiguration<T>,
    open var lifecycleOwner: LifecycleOwner? = null,
    open var onClickListener: ((T) -> Unit)? = null,
    open var onLongClickListener: ((T) -> Boolean)? = null,
    open var submitListCallback: () -> Unit = {}
) : PagingDataAdapter<T, RecyclerView.ViewHolder>(
    diffCallback.diffCallback()
) {

    init {
        // Every new page set (a submitted or refreshed list) is reported to submitListCallback.
        addOnPagesUpdatedListener { submitListCallback() }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // getItem yields null for a placeholder that has not loaded yet, and that position is
        // skipped. The cast requires every holder built by the configuration to implement
        // IShareViewHolder.
        item?.let {
            (holder as IShareViewHolder<T>).bind(
                viewModels,
                lifecycleOwner,
                item,
                onClickListener,
                onLongClickListener
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return diffCallback.from(parent, viewType)
    }

}
