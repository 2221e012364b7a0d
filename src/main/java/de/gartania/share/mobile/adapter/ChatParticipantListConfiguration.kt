/*
 * Supplies the row setup for a paged list of chat participants. The diff callback keys rows on id
 * and treats a row as unchanged only when the old and new entities are equal. The from method
 * inflates the participant item layout into a holder that the adapter binds later. Binding sets
 * the participant first, then any ContactViewModel from the shared list, then a click handler.
 */
package de.gartania.share.mobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import de.gartania.share.base.data.room.entity.ParticipantEntity
import de.gartania.share.base.viewmodel.ContactViewModel
import de.gartania.share.mobile.databinding.ListItemChatParticipantBinding

class ChatParticipantListConfiguration : GenericListConfiguration<ParticipantEntity>() {
    override fun diffCallback(): DiffUtil.ItemCallback<ParticipantEntity> {
        return object : DiffUtil.ItemCallback<ParticipantEntity>() {
            override fun areItemsTheSame(
                oldItem: ParticipantEntity,
                newItem: ParticipantEntity
            ): Boolean {
                // An id match lets the list move or update a participant's row instead of
                // redrawing it; areContentsTheSame then decides whether its content changed.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ParticipantEntity,
                newItem: ParticipantEntity
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun from(parent: ViewGroup, viewType: Int): ChatParticipantListViewHolder {
        val binding = ListItemChatParticipantBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ChatParticipantListViewHolder(binding)
    }

    class ChatParticipantListViewHolder(
        private val binding: ListItemChatParticipantBinding
    ) : RecyclerView.ViewHolder(binding.root), IShareViewHolder<ParticipantEntity> {
        override fun bind(
            viewModels: List<ViewModel>,
            lifecycleOwner: LifecycleOwner?,
            item: ParticipantEntity,
            onClickListener: ((ParticipantEntity) -> Unit)?,
            onLongClickListener: ((ParticipantEntity) -> Boolean)?
        ) {
            binding.participant = item
            viewModels.forEach {
                when (it) {
                    is ContactViewModel -> binding.contactViewModel = it
                }
            }
            // Tapping the row passes this holder's current participant to the adapter's listener,
            // if one was given.
            binding.root.setOnClickListener {
                onClickListener?.invoke(item)
            }
        }

    }

}
