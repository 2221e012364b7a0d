/*
 * Supplies the list pieces for waiting guests: a DiffUtil callback that matches guests by id and
 * compares them by equality, and a factory that inflates a guest row into a view holder carrying
 * the admit and reject callbacks given to the constructor. When a row is bound, the holder
 * attaches any CallViewModel found among the passed view models, sets the guest on the binding and
 * wires the row, admit and reject clicks to that guest.
 */
package de.gartania.share.mobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil

import de.gartania.share.base.data.room.entity.GuestEntity
import de.gartania.share.base.viewmodel.CallViewModel
import de.gartania.share.mobile.databinding.GuestListItemBinding

class GuestListConfiguration(
    private val onAdmitClick: (GuestEntity) -> Unit,
    private val onRejectClick: (GuestEntity) -> Unit
) : GenericListConfiguration<GuestEntity>() {

    override fun diffCallback(): DiffUtil.ItemCallback<GuestEntity> {
        return object : DiffUtil.ItemCallback<GuestEntity>() {
            override fun areItemsTheSame(oldItem: GuestEntity, newItem: GuestEntity): Boolean {
                // Same id means same row, so a guest whose other fields change is updated in place
                // rather than removed and re-inserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: GuestEntity, newItem: GuestEntity): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun from(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = de.gartania.share.mobile.databinding.GuestListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GuestViewHolder(binding, onAdmitClick, onRejectClick)
    }

    class GuestViewHolder(
        val binding: de.gartania.share.mobile.databinding.GuestListItemBinding,
        val onAdmitClick: (GuestEntity) -> Unit,
        val onRejectClick: (GuestEntity) -> Unit
    ) : RecyclerView.ViewHolder(binding.root), IShareViewHolder<GuestEntity> {
        override fun bind(viewModels: List<ViewModel>, lifecycleOwner: LifecycleOwner?, item: GuestEntity, onClickListener: ((GuestEntity) -> Unit)?, onLongClick: ((GuestEntity) -> Boolean)?) {
            // If several CallViewModels are passed, the last one wins; other view model types are
            // ignored.
            for (viewModel in viewModels) {
                if (viewModel is CallViewModel) {
                    binding.callViewModel = viewModel
                }
            }
            binding.guest = item

            binding.root.setOnClickListener {
                // With a null listener the row click does nothing, though a listener is still set
                // on each bind.
                if(onClickListener != null) onClickListener(item)
            }
            binding.btnGuestItemAdmit.setOnClickListener { onAdmitClick(item) }
            binding.btnGuestItemReject.setOnClickListener { onRejectClick(item) }
            // Applies the bindings now so a recycled row does not briefly show the previous guest.
            binding.executePendingBindings()
        }
    }
}
