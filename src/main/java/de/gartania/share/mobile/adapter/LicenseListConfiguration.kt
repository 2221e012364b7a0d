package de.gartania.share.mobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.n0
import androidx.lifecycle.t
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.j_2

import de.gartania.share.base.data.room.entity.LicenseEntity
import de.gartania.share.base.viewmodel.LicensesViewModel
import de.gartania.share.mobile.databinding.LicenseItemBinding

class LicenseListConfiguration : GenericListConfiguration<LicenseEntity>() {

    override fun diffCallback(): j_2.f_2<LicenseEntity> {
        return object : j_2.f_2<LicenseEntity>() {
            override fun areItemsTheSame(oldItem: LicenseEntity, newItem: LicenseEntity): Boolean {
                // Licenses are matched by belongsTo, so two entries sharing a belongsTo value
                // count as the same row.
                return oldItem.belongsTo == newItem.belongsTo
            }

            override fun areContentsTheSame(oldItem: LicenseEntity, newItem: LicenseEntity): Boolean {
                // Uses LicenseEntity's equals to decide whether a matched row must be rebound.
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
    ) : RecyclerView.e0(binding.root), IShareViewHolder<LicenseEntity> {
        override fun bind(viewModels: List<n0>, lifecycleOwner: t?, item: LicenseEntity, onClickListener: ((LicenseEntity) -> Unit)?, onLongClick: ((LicenseEntity) -> Boolean)?) {
            // The last LicensesViewModel in the list wins; with none, the binding keeps the one
            // set on an earlier bind.
            for (n: n0? in viewModels) {
                if (n is LicensesViewModel) {
                    binding.licensesViewModel = n
                }
            }
            binding.license = item
            binding.root.setOnClickListener {
                // With no listener, a row tap does nothing.
                if(onClickListener != null) onClickListener(item)
            }
            binding.executePendingBindings()
        }
    }
}
