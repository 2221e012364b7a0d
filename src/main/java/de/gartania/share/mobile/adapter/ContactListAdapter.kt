/*
 * Mixes two entity types in one ListAdapter and picks the row by the item's runtime type.
 * getItemViewType maps each item to TEAM or PARTICIPANT, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder binds only when the holder type and the item type agree. All
 * participant rows share the one ContactViewModel, and the configuration supplies both click
 * handlers. T is unbounded, so only ParticipantEntity and TeamParticipantEntity items ever get
 * content.
 */
package de.gartania.share.mobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.gartania.share.base.data.room.entity.ParticipantEntity
import de.gartania.share.base.data.room.entity.TeamParticipantEntity
import de.gartania.share.base.viewmodel.ContactViewModel
import de.gartania.share.mobile.databinding.TeamListItemBinding
import de.gartania.share.mobile.databinding.UserItemBinding
import de.gartania.share.mobile.listviews.ContactListView

/**
 * Shows the participants and teams of a case, product or chat in one list. Participants use the
 * user row, teams the team row; taps go to the matching listener of the configuration.
 */
class ContactListAdapter<T : Any>(
    private val contactViewModel: ContactViewModel,
    private val configuration: ContactListView.ContactListConfiguration
) : ListAdapter<T, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<T>() {
    /**
     * Items count as the same only when they are equal, so an item whose fields change is removed
     * and inserted rather than updated in place. For matched items, areContentsTheSame therefore
     * always returns true.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}) {

    class ParticipantViewHolder(val binding: UserItemBinding) : RecyclerView.ViewHolder(binding.root)

    class TeamViewHolder(val binding: TeamListItemBinding) : RecyclerView.ViewHolder(binding.root)

    // TeamParticipantEntity maps to TEAM (1). Every other item, whether a ParticipantEntity or
    // not, maps to PARTICIPANT (0).
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is TeamParticipantEntity -> TEAM
            else -> PARTICIPANT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TEAM -> TeamViewHolder(TeamListItemBinding.inflate(layoutInflater, parent, false))
            else -> ParticipantViewHolder(UserItemBinding.inflate(layoutInflater, parent, false))
        }
    }

    // When the holder and item types don't agree, as with an item of another type placed in a
    // participant row, neither branch runs and the row keeps what it showed before.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when {
            holder is ParticipantViewHolder && item is ParticipantEntity -> {
                holder.binding.contactViewModel = contactViewModel
                // The row binds the user held by the participant, not the participant itself.
                holder.binding.user = item.user
                // The click passes the whole ParticipantEntity to the configuration, not just its
                // user.
                holder.binding.root.setOnClickListener { configuration.onParticipantItemClickListener(item) }
                holder.binding.executePendingBindings()
            }
            holder is TeamViewHolder && item is TeamParticipantEntity -> {
                holder.binding.team = item
                holder.binding.root.setOnClickListener { configuration.onTeamItemClickListener(item) }
                holder.binding.executePendingBindings()
            }
        }
    }

    // View type ids. They are only compared with each other, so they just have to differ.
    companion object {
        const val PARTICIPANT = 0
        const val TEAM = 1
    }
}
