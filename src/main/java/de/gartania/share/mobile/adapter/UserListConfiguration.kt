/*
 * Tells a generic list how to diff, create and bind user rows. Users are matched by id and rebound
 * in place when any other field changes. Each row gets the user, the lifecycle owner, the tap and
 * long-press listeners, and, if one is passed, a ContactViewModel for the online state.
 */
package de.gartania.share.mobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.viewmodel.ContactViewModel
import de.gartania.share.mobile.databinding.UserItemBinding

/**
 * Fills a recycler view with users (user_item rows).
 */
class UserListConfiguration : GenericListConfiguration<UserEntity>() {

    override fun diffCallback(): DiffUtil.ItemCallback<UserEntity> = object : DiffUtil.ItemCallback<UserEntity>() {
        // Same id means same user. Example: a changed display name keeps the row in place and only
        // rebinds it.
        override fun areItemsTheSame(oldItem: UserEntity, newItem: UserEntity): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: UserEntity, newItem: UserEntity): Boolean = oldItem == newItem
    }

    override fun from(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row.
        return UserViewHolder(UserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class UserViewHolder(val binding: UserItemBinding) : RecyclerView.ViewHolder(binding.root), IShareViewHolder<UserEntity> {
        override fun bind(viewModels: List<ViewModel>, lifecycleOwner: LifecycleOwner?, item: UserEntity, onClickListener: ((UserEntity) -> Unit)?, onLongClick: ((UserEntity) -> Boolean)?) {
            // The row shows the online state through a ContactViewModel when one is passed.
            viewModels.forEach {
                // Without a ContactViewModel the variable keeps the value from an earlier bind, or
                // stays unset on a fresh row. With several, the last one wins.
                if (it is ContactViewModel) {
                    binding.contactViewModel = it
                }
            }
            binding.user = item
            binding.lifecycleOwner = lifecycleOwner

            // A null listener makes the tap do nothing.
            binding.root.setOnClickListener {
                onClickListener?.invoke(item)
            }
            binding.root.setOnLongClickListener {
                // With no listener, false leaves the long press unconsumed.
                onLongClick?.invoke(item) ?: false
            }
            // Binds now so a recycled row shows this user before it is drawn.
            binding.executePendingBindings()
        }
    }
}
