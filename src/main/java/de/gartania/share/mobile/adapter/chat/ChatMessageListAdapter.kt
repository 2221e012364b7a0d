/*
 * Displays chat messages in a RecyclerView through GenericAdapter, giving each message one of
 * several row layouts. getItemViewType sorts each message into a view type, checking deletion
 * first and content type second. ChatListConfiguration.from then inflates the binding and view
 * holder for that type. PDF and raw messages keep separate type ids but share the file layout. The
 * diff callback identifies rows by creation time and compares their contents by equality.
 */
package de.gartania.share.mobile.adapter.chat

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil

import de.gartania.share.base.data.room.entity.ContentType
import de.gartania.share.base.data.room.entity.MessageEntity
import de.gartania.share.mobile.adapter.GenericAdapter
import de.gartania.share.mobile.adapter.GenericListConfiguration
import de.gartania.share.mobile.databinding.DeletedChatMessageItemBinding
import de.gartania.share.mobile.databinding.FileChatMessageItemBinding
import de.gartania.share.mobile.databinding.ImageChatMessageItemBinding
import de.gartania.share.mobile.databinding.TextChatMessageItemBinding
import de.gartania.share.mobile.databinding.VideoChatMessageItemBinding

class ChatMessageListAdapter(
    viewModels: List<ViewModel>,
    lifecycleOwner: LifecycleOwner? = null,
    onItemClick: ((MessageEntity) -> Unit)? = null,
    onItemLongClick: ((MessageEntity) -> Boolean)? = null,
    submitListCallback: () -> Unit = {}
) : GenericAdapter<MessageEntity>(
    viewModels,
    ChatListConfiguration(),
    lifecycleOwner,
    onItemClick,
    onItemLongClick,
    submitListCallback
) {
    class ChatListConfiguration : GenericListConfiguration<MessageEntity>() {
        override fun diffCallback(): DiffUtil.ItemCallback<MessageEntity> {
            return object : DiffUtil.ItemCallback<MessageEntity>() {
                override fun areItemsTheSame(
                    oldItem: MessageEntity,
                    newItem: MessageEntity
                ): Boolean {
                    // The creation timestamp acts as the row identity, so a message that is later
                    // edited or deleted keeps its row and only has its contents rebound.
                    return oldItem.createdOn == newItem.createdOn
                }

                override fun areContentsTheSame(
                    oldItem: MessageEntity,
                    newItem: MessageEntity
                ): Boolean {
                    // This relies on MessageEntity's equals, so a change to any field that equals
                    // compares causes the row to be rebound.
                    return (oldItem == newItem)
                }
            }

        }

        /**
         * viewType comes from getItemViewType, and any value without its own branch falls through
         * to the file layout, including the -1 returned for a missing item.
         */
        override fun from(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)

            // PDF and raw messages both use the file layout
            val viewHolder = when (viewType) {
                TEXT_CHAT_MESSAGE -> TextChatMessageViewHolder(
                    TextChatMessageItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
                IMAGE_CHAT_MESSAGE -> ImageChatMessageViewHolder(
                    ImageChatMessageItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
                VIDEO_CHAT_MESSAGE -> VideoChatMessageViewHolder(
                    VideoChatMessageItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
                DELETED_CHAT_MESSAGE -> DeletedTextChatMessageViewHolder(
                    DeletedChatMessageItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
                else -> FileChatMessageViewHolder(
                    FileChatMessageItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            return viewHolder

        }
    }

    override fun getItemViewType(position: Int): Int {
        // getItem can yield null here, and in that case the whole expression becomes -1.
        return getItem(position)?.let {
            // Deletion is checked before content type, so a deleted image or video still gets the
            // deleted layout; the return exits getItemViewType directly from inside the inline
            // let.
            if (it.isDeleted())
                return DELETED_CHAT_MESSAGE

            // Any content type other than the four listed, such as plain text, falls to the text
            // layout.
            when (it.contentType) {
                ContentType.IMAGE -> IMAGE_CHAT_MESSAGE
                ContentType.PDF -> PDF_CHAT_MESSAGE
                ContentType.RAW -> RAW_CHAT_MESSAGE
                ContentType.VIDEO -> VIDEO_CHAT_MESSAGE
                else -> TEXT_CHAT_MESSAGE
            }
        } ?: -1
    }

    // These ids only need to be distinct. PDF (3) and RAW (4) stay separate values even though
    // from() builds the same holder for both.
    companion object {
        const val TEXT_CHAT_MESSAGE = 0
        const val VIDEO_CHAT_MESSAGE = 1
        const val IMAGE_CHAT_MESSAGE = 2
        const val PDF_CHAT_MESSAGE = 3
        const val RAW_CHAT_MESSAGE = 4
        const val DELETED_CHAT_MESSAGE = 5
    }
}
