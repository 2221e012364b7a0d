/*
 * Configures a RecyclerView of TeamMemberEntity items drawn with the user item layout. A click
 * listener given to the constructor, a no-op by default, is handed by from to each
 * ContactViewHolder. Its bind shows the member's user with a ContactViewModel and reports clicks
 * with the whole TeamMemberEntity.
 */
package de.gartania.share.mobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import de.gartania.share.base.data.room.entity.TeamMemberEntity
import de.gartania.share.base.viewmodel.ContactViewModel
import de.gartania.share.mobile.databinding.UserItemBinding

class TeamMemberListConfiguration(val clickListener: (TeamMemberEntity) -> Unit = { _: TeamMemberEntity -> }) : GenericListConfiguration<TeamMemberEntity>() {

    override fun diffCallback(): DiffUtil.ItemCallback<TeamMemberEntity> = object : DiffUtil.ItemCallback<TeamMemberEntity>() {
        override fun areItemsTheSame(oldItem: TeamMemberEntity, newItem: TeamMemberEntity): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: TeamMemberEntity, newItem: TeamMemberEntity): Boolean = oldItem == newItem
    }

    override fun from(parent: ViewGroup, viewType: Int): ContactViewHolder {
        return ContactViewHolder(UserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), clickListener)
    }

    class ContactViewHolder(val binding: UserItemBinding, val clickListener: ((TeamMemberEntity) -> Unit) = { _: TeamMemberEntity -> }) : RecyclerView.ViewHolder(binding.root), IShareViewHolder<TeamMemberEntity> {
        override fun bind(viewModels: List<ViewModel>, owner: LifecycleOwner?, item: TeamMemberEntity, onClickListener: ((TeamMemberEntity) -> Unit)?, predicate: ((TeamMemberEntity) -> Boolean)?) {
            // Expects a ContactViewModel at index 0: an empty list throws
            // IndexOutOfBoundsException and any other type there throws ClassCastException.
            binding.contactViewModel = viewModels[0] as ContactViewModel
            binding.user = item.user

            // Clicks go to the listener from the constructor, not to the onClickListener argument
            // of bind.
            binding.root.setOnClickListener {
                clickListener.invoke(item)
            }
            binding.executePendingBindings()
        }
    }
}
