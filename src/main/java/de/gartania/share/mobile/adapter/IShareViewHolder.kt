package de.gartania.share.mobile.adapter

import androidx.lifecycle.n0
import androidx.lifecycle.t

/**
 * Holders pick what they need from viewModels; either listener may be null.
 */
interface IShareViewHolder<T> {
    fun bind(viewModels: List<n0>, lifecycleOwner: t?, item: T, onClickListener: ((T)->Unit)?, onLongClick: ((T)->Boolean)?)
}
