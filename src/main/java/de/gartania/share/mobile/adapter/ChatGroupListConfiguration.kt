/*
 * Tells a generic list how to diff, create and bind chat group rows. Groups are matched by id and
 * rebound in place when any field differs. Each row receives the group, the lifecycle owner, the
 * ChatsViewModel taken from the passed view models, and the tap and long-press listeners. The
 * lifecycle owner lets LiveData in the binding update the row while it is shown.
 */
package de.gartania.share.mobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import de.gartania.share.base.data.room.entity.ChatGroupEntity
import de.gartania.share.base.viewmodel.ChatsViewModel
import de.gartania.share.mobile.databinding.GroupchatListItemBinding

/**
 * Fills the chat list with chat groups (groupchat_list_item rows).
 */
class ChatGroupListConfiguration : GenericListConfiguration<ChatGroupEntity>() {

    override fun diffCallback(): DiffUtil.ItemCallback<ChatGroupEntity> = object : DiffUtil.ItemCallback<ChatGroupEntity>() {
        // Identity is the id. Example: a group whose name changes keeps its id and is updated in
        // place, not moved.
        override fun areItemsTheSame(oldItem: ChatGroupEntity, newItem: ChatGroupEntity): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ChatGroupEntity, newItem: ChatGroupEntity): Boolean = oldItem == newItem
    }

    override fun from(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row.
        return ChatGroupViewHolder(GroupchatListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class ChatGroupViewHolder(val binding: GroupchatListItemBinding) : RecyclerView.ViewHolder(binding.root), IShareViewHolder<ChatGroupEntity> {
        override fun bind(viewModels: List<ViewModel>, lifecycleOwner: LifecycleOwner?, item: ChatGroupEntity, onClickListener: ((ChatGroupEntity) -> Unit)?, onLongClick: ((ChatGroupEntity) -> Boolean)?) {
            // The unread counter of the row comes from the ChatsViewModel.
            viewModels.forEach {
                // Without a ChatsViewModel the variable is left as it was, so a recycled row keeps
                // the earlier one. With several, the last one wins.
                if (it is ChatsViewModel) {
                    binding.chatsViewModel = it
                }
            }
            binding.chat = item
            binding.lifecycleOwner = lifecycleOwner

            // The listener is captured at bind time. If it is null, a tap does nothing.
            binding.root.setOnClickListener {
                onClickListener?.invoke(item)
            }
            binding.root.setOnLongClickListener {
                // Without a listener, false lets the long press fall through.
                onLongClick?.invoke(item) ?: false
            }
            // Applies the new group at once, so the recycled row never briefly shows the old one.
            binding.executePendingBindings()
        }
    }
}
