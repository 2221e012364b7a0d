/*
 * Binds an image message row. It picks the ChatsViewModel and FileViewModel from the given view
 * models, sets the message and lifecycle owner, and passes all of them to the thumbnail view. The
 * loop must run before the thumbnail call, because the thumbnail gets the view models from the
 * binding variables the loop fills. Tap and long press are forwarded with the message.
 */
package de.gartania.share.mobile.adapter.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import de.gartania.share.base.data.room.entity.MessageEntity
import de.gartania.share.base.fileManagement.FileViewModel
import de.gartania.share.base.viewmodel.ChatsViewModel
import de.gartania.share.mobile.adapter.IShareViewHolder
import de.gartania.share.mobile.databinding.ImageChatMessageItemBinding

/**
 * Row for a image message. A tap and a long press are passed on to the chat screen.
 */
class ImageChatMessageViewHolder(
    private val binding: ImageChatMessageItemBinding
) : RecyclerView.ViewHolder(binding.root), IShareViewHolder<MessageEntity> {

    override fun bind(
        viewModels: List<ViewModel>,
        lifecycleOwner: LifecycleOwner?,
        item: MessageEntity,
        onItemClick: ((MessageEntity) -> Unit)?,
        onItemLongClick: ((MessageEntity) -> Boolean)?
    ) {
        // Any other view model type is ignored. A missing type leaves its binding variable at its
        // earlier value, or null on a new row.
        for (viewModel in viewModels) {
            when (viewModel) {
                is ChatsViewModel -> binding.chatsViewModel = viewModel
                is FileViewModel -> binding.fileViewModel = viewModel
                else -> Unit
            }
        }

        binding.message = item
        binding.lifecycleOwner = lifecycleOwner
        // Reads the binding's view models, so it gets the ones set by the loop above, not ones
        // passed in directly.
        binding.ivChatMessageImageThumbnail.set(item, binding.chatsViewModel, binding.fileViewModel, lifecycleOwner)
        binding.root.setOnClickListener { onItemClick?.invoke(item) }
        // With no listener, false lets the long press fall through.
        binding.root.setOnLongClickListener { onItemLongClick?.invoke(item) ?: false }
        // Applies the bindings at once so a recycled row never flashes the previous message.
        binding.executePendingBindings()
    }
}
