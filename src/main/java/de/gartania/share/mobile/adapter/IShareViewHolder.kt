/*
 * Binding contract for list view holders: view models, an optional lifecycle owner, the item and
 * optional click callbacks.
 */
package de.gartania.share.mobile.adapter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleOwner

interface IShareViewHolder<T> {
    fun bind(viewModels: List<ViewModel>, lifecycleOwner: LifecycleOwner?, item: T, onClickListener: ((T)->Unit)?, onLongClick: ((T)->Boolean)?)
}
