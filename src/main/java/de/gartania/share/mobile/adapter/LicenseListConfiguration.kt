/*
 * Supplies the list pieces for licenses: a DiffUtil callback, a factory that inflates a license
 * row into a LicenseViewHolder, and that holder's bind. Binding attaches any LicensesViewModel
 * found among the given view models, sets the license on the binding, forwards row clicks to the
 * optional listener and applies the bindings at once.
 */
package de.gartania.share.mobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil

import de.gartania.share.base.data.room.entity.LicenseEntity
import de.gartania.share.base.viewmodel.LicensesViewModel
import de.gartania.share.mobile.databinding.LicenseItemBinding

class LicenseListConfiguration : GenericListConfiguration<LicenseEntity>() {

    override fun diffCallback(): DiffUtil.ItemCallback<LicenseEntity> {
        return object : DiffUtil.ItemCallback<LicenseEntity>() {
            override fun areItemsTheSame(oldItem: LicenseEntity, newItem: LicenseEntity): Boolean {
                // Rows are matched by belongsTo rather than an id, so two licenses with the same
                // belongsTo count as one row for diffing.
                return oldItem.belongsTo == newItem.belongsTo
            }

            override fun areContentsTheSame(oldItem: LicenseEntity, newItem: LicenseEntity): Boolean {
                // Only when the matched rows are not equal does DiffUtil rebind that row.
                return oldItem == newItem
            }
        }
    }

    override fun from(parent: ViewGroup, viewType: Int): LicenseViewHolder {
        val binding = LicenseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LicenseViewHolder(binding)
    }

    class LicenseViewHolder(
        val binding: LicenseItemBinding
    ) : RecyclerView.ViewHolder(binding.root), IShareViewHolder<LicenseEntity> {
        override fun bind(viewModels: List<ViewModel>, lifecycleOwner: LifecycleOwner?, item: LicenseEntity, onClickListener: ((LicenseEntity) -> Unit)?, onLongClick: ((LicenseEntity) -> Boolean)?) {
            for (viewModel in viewModels) {
                // If more than one LicensesViewModel is passed, the last one is kept.
                if (viewModel is LicensesViewModel) {
                    binding.licensesViewModel = viewModel
                }
            }
            binding.license = item
            binding.root.setOnClickListener {
                // With a null listener the row click does nothing, though a listener is still set
                // on each bind.
                if(onClickListener != null) onClickListener(item)
            }
            binding.executePendingBindings()
        }
    }
}
