/*
 * Shows users and teams together in one RecyclerView list of ParticipantAndTeamEntity items.
 * getItemViewType tags each item PARTICIPANT or TEAM by its runtime type. The nested
 * configuration's from then inflates the matching row for that code. Each holder's bind puts the
 * ParticipantViewModel, the item, the lifecycle owner and the click callback into its layout. The
 * configuration's diff callback matches items by id, but only within the same type.
 */
package de.gartania.share.mobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import de.gartania.share.base.data.room.entity.ParticipantAndTeamEntity
import de.gartania.share.base.data.room.entity.TeamParticipantEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.viewmodel.ParticipantViewModel
import de.gartania.share.mobile.databinding.ParticipantListItemBinding
import de.gartania.share.mobile.databinding.TeamListItemBinding

/**
 * Hands the view models, lifecycle owner and callbacks to GenericAdapter together with a new
 * ParticipantAndTeamListConfiguration, which supplies the diff rule and row creation.
 */
class ParticipantAndTeamListAdapter(viewModels: List<ViewModel>, lifeCycleOwner: LifecycleOwner? = null, onItemClick: ((item: ParticipantAndTeamEntity) -> Unit)? = null, onItemLongClick: ((item: ParticipantAndTeamEntity) -> Boolean)? = null)
    : GenericAdapter<ParticipantAndTeamEntity>(viewModels, ParticipantAndTeamListConfiguration(), lifeCycleOwner, onItemClick, onItemLongClick ){

    class ParticipantViewHolder(val binding: ParticipantListItemBinding) : RecyclerView.ViewHolder(binding.root), IShareViewHolder<UserEntity> {
        override fun bind(viewModels: List<ViewModel>, lifeCycleOwner: LifecycleOwner?, item: UserEntity, onItemClick: ((item: UserEntity) -> Unit)?, onItemLongClick: ((item: UserEntity) -> Boolean)?) {
            // Only a ParticipantViewModel is given to the binding and any other view model is
            // skipped; if the list holds several, the last one wins.
            for (vm in viewModels) {
                when(vm){
                    is ParticipantViewModel -> binding.participantViewModel = vm
                }
            }
            binding.userEntity = item
            // With a null owner, LiveData expressions in the layout are not observed and keep the
            // values they had at bind time.
            binding.lifecycleOwner = lifeCycleOwner
            binding.root.setOnClickListener {
                // A null onItemClick makes a tap on the row do nothing.
                onItemClick?.let { it(item) }
            }
            // Applies the new variables at once, so a recycled row does not briefly show its
            // previous item.
            binding.executePendingBindings()
        }
    }

    /**
     * Wired the same way as ParticipantViewHolder, but the item goes into the layout's team
     * variable.
     */
    class TeamViewHolder(val binding: TeamListItemBinding) : RecyclerView.ViewHolder(binding.root), IShareViewHolder<TeamParticipantEntity> {
        override fun bind(viewModels: List<ViewModel>, lifeCycleOwner: LifecycleOwner?, item: TeamParticipantEntity, onItemClick: ((item: TeamParticipantEntity) -> Unit)?, onItemLongClick: ((item: TeamParticipantEntity) -> Boolean)?) {
            for (vm in viewModels) {
                when(vm){
                    is ParticipantViewModel -> binding.participantViewModel = vm
                }
            }
            binding.team = item
            binding.lifecycleOwner = lifeCycleOwner
            binding.root.setOnClickListener {
                onItemClick?.let { it(item) }
            }
            binding.executePendingBindings()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Decides by runtime type; an item that is neither UserEntity nor
            // TeamParticipantEntity gets -1.
            getItem(position) is UserEntity -> PARTICIPANT
            getItem(position) is TeamParticipantEntity -> TEAM
            else -> -1
        }
    }

    class ParticipantAndTeamListConfiguration: GenericListConfiguration<ParticipantAndTeamEntity>() {
        override fun diffCallback(): DiffUtil.ItemCallback<ParticipantAndTeamEntity> {
            return object : DiffUtil.ItemCallback<ParticipantAndTeamEntity>() {
                override fun areContentsTheSame(oldItem: ParticipantAndTeamEntity, newItem: ParticipantAndTeamEntity): Boolean {
                    // Relies on the entities' equals, so any changed field triggers a rebind of
                    // that row.
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: ParticipantAndTeamEntity, newItem: ParticipantAndTeamEntity): Boolean {
                    // Identity is matched only within one type. A UserEntity with id 5 and a
                    // TeamParticipantEntity with teamId 5 count as different items, so replacing
                    // one with the other is treated as a remove plus an insert.
                    if(oldItem is UserEntity && newItem is UserEntity) {
                        if (oldItem.id == newItem.id){
                            return true
                        }
                    }
                    if(oldItem is TeamParticipantEntity && newItem is TeamParticipantEntity){
                        if(oldItem.teamId == newItem.teamId){
                            return true
                        }
                    }
                    return false
                }
            }
        }

        override fun from(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            var returnVal : RecyclerView.ViewHolder
            // Every code other than PARTICIPANT gets a team row; this includes TEAM and also the
            // -1 from getItemViewType.
            when(viewType){
                PARTICIPANT -> {
                    val binding = ParticipantListItemBinding.inflate(layoutInflater, parent, false)
                    returnVal = ParticipantViewHolder(binding)
                }
                else -> {
                    val binding = TeamListItemBinding.inflate(layoutInflater, parent, false)
                    returnVal = TeamViewHolder(binding)
                }
            }
            return returnVal
        }
    }

    companion object {
        /**
         * View type codes shared by getItemViewType and from; they must stay distinct.
         */
        const val PARTICIPANT = 0
        const val TEAM = 1
    }

}
