/*
 * Binds a deleted chat message into its row layout by handing the binding the view models it
 * recognises, the message and the lifecycle owner.
 */
package de.gartania.share.mobile.adapter.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import de.gartania.share.base.data.room.entity.MessageEntity
import de.gartania.share.base.fileManagement.FileViewModel
import de.gartania.share.base.viewmodel.ChatsViewModel
import de.gartania.share.mobile.adapter.IShareViewHolder
import de.gartania.share.mobile.databinding.DeletedChatMessageItemBinding

class DeletedTextChatMessageViewHolder(
    private val binding: DeletedChatMessageItemBinding
) : RecyclerView.ViewHolder(binding.root), IShareViewHolder<MessageEntity> {

    override fun bind(
        viewModels: List<ViewModel>,
        lifecycleOwner: LifecycleOwner?,
        item: MessageEntity,
        onItemClick: ((MessageEntity) -> Unit)?,
        onItemLongClick: ((MessageEntity) -> Boolean)?
    ) {
        // View models of other types are ignored. If two of the same type are given, the later one
        // overwrites the earlier.
        for (viewModel in viewModels) {
            when (viewModel) {
                is ChatsViewModel -> binding.chatsViewModel = viewModel
                is FileViewModel -> binding.fileViewModel = viewModel
                else -> Unit
            }
        }

        binding.message = item
        binding.lifecycleOwner = lifecycleOwner
        // Applying the bindings immediately means a recycled row shows the new message at once
        // instead of waiting for the next frame.
        binding.executePendingBindings()
    }
}
