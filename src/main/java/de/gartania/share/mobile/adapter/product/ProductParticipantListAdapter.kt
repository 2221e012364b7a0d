/*
 * Lists a product's participants in a RecyclerView, one data-bound row per participant, matched by
 * id and compared by equals for DiffUtil. Both submitList overloads pass super a commit callback
 * and report emptiness to the list view model only after the new list is committed, using the
 * adapter's item count at that moment. A caller's own commit callback runs after that report.
 */
package de.gartania.share.mobile.adapter.product

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import de.gartania.share.base.data.room.entity.ParticipantEntity
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.mobile.databinding.ProductParticipantItemBinding

class ProductParticipantListAdapter(
        private val lifecycleOwner: LifecycleOwner,
        private val listViewModel: ListViewModel
) :
        ListAdapter<ParticipantEntity,
                RecyclerView.ViewHolder>(ListItemCallback()) {

    class ListItemCallback : DiffUtil.ItemCallback<ParticipantEntity>() {
        override fun areItemsTheSame(oldItem: ParticipantEntity, newItem: ParticipantEntity): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ParticipantEntity, newItem: ParticipantEntity): Boolean {
            return oldItem == newItem
        }
    }

    class ProductParticipantViewHolder(
            private val lifecycleOwner: LifecycleOwner,
            private val binding: ProductParticipantItemBinding
    ) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * Flushing with executePendingBindings makes a recycled row show this participant at once.
         */
        fun bind(
                participant: ParticipantEntity
        ) {
            binding.lifecycleOwner = lifecycleOwner
            binding.participant = participant
            binding.executePendingBindings()
        }
    }

    /**
     * onCreateViewHolder only creates this holder type, so the cast holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductParticipantViewHolder).bind(getItem(position))
    }

    override fun submitList(list: List<ParticipantEntity>?) {
        // The callback runs once the diff is applied, so itemCount reflects the new list; a null
        // list gives 0 and marks no items loaded.
        super.submitList(list, Runnable {
            listViewModel.setNoItemLoaded(itemCount == 0)
        })
    }

    override fun submitList(list: List<ParticipantEntity>?, commitCallback: Runnable?) {
        // Wraps the caller's callback so the no-items flag is set first; a null commitCallback is
        // skipped.
        super.submitList(list, Runnable {
            listViewModel.setNoItemLoaded(itemCount == 0)
            commitCallback?.run()
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ProductParticipantViewHolder(
                    lifecycleOwner,
                    ProductParticipantItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
}
