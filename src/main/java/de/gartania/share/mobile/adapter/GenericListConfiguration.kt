/*
 * Pairs a list item type's diff rules with the factory that builds its row holders for
 * GenericAdapter.
 */
package de.gartania.share.mobile.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class GenericListConfiguration<T : Any> {

    abstract fun diffCallback(): DiffUtil.ItemCallback<T>

    abstract fun from(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

}
