/*
 * Supplies the diff rule and row creation for a list of UserEntity items. from inflates a
 * participant row and the holder's bind fills it in. The diff callback treats users with the same
 * id as the same row and compares their contents with equals.
 */
package de.gartania.share.mobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.viewmodel.ParticipantViewModel
import de.gartania.share.mobile.databinding.ParticipantListItemBinding

class ParticipantListConfiguration: GenericListConfiguration<UserEntity>() {
    class ParticipantListViewHolder(private val binding: ParticipantListItemBinding) : RecyclerView.ViewHolder(binding.root), IShareViewHolder<UserEntity> {
        /**
         * Sets the item, then a ParticipantViewModel if the list has one (the last wins if there
         * are several). No lifecycle owner is set here, so LiveData in the layout is not observed.
         */
        override fun bind(viewModels: List<ViewModel>, lifeCycleOwner: LifecycleOwner?, item: UserEntity, onItemClick: ((item: UserEntity) -> Unit)?, onItemLongClick: ((item: UserEntity) -> Boolean)?) {
            binding.userEntity = item
            for (vm in viewModels) {
                when(vm){
                    is ParticipantViewModel -> binding.participantViewModel = vm
                }
            }
            binding.root.setOnClickListener {
                onItemClick?.let { it(item) }
            }
        }
    }


    override fun diffCallback(): DiffUtil.ItemCallback<UserEntity> {
        return object : DiffUtil.ItemCallback<UserEntity>(){
            override fun areContentsTheSame(oldItem: UserEntity, newItem: UserEntity): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: UserEntity, newItem: UserEntity): Boolean {
                // Matching on id alone means a user whose other fields change is updated in place
                // rather than removed and reinserted.
                return oldItem.id == newItem.id
            }
        }
    }

    override fun from(parent: ViewGroup, viewType: Int): ParticipantListViewHolder {
        // Passing parent with attachToRoot false lets the parent resolve the layout params, while
        // RecyclerView attaches the view itself.
        val binding = ParticipantListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ParticipantListViewHolder(binding)
    }

}
