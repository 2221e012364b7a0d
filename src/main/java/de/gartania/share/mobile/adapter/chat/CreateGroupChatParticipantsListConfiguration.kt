/*
 * Binds selectable user rows for the group-chat creation screen. Unlike the other rows, selection
 * is not a binding variable. Each bind subscribes the holder to a per-user LiveData from the
 * ChatsViewModel and sets the row's activated state from it. The holder keeps these subscriptions
 * so the next bind can drop them first. Without a lifecycle owner or a ChatsViewModel, no
 * subscription is made and the activated state is left as it was.
 */
package de.gartania.share.mobile.adapter.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.viewmodel.ChatsViewModel
import de.gartania.share.mobile.adapter.GenericListConfiguration
import de.gartania.share.mobile.adapter.IShareViewHolder
import de.gartania.share.mobile.databinding.UserItemBinding

/**
 * The users to pick from when creating a group chat. A row shows as activated while its user is
 * among the chosen participants.
 */
class CreateGroupChatParticipantsListConfiguration : GenericListConfiguration<UserEntity>() {

    override fun diffCallback(): DiffUtil.ItemCallback<UserEntity> = object : DiffUtil.ItemCallback<UserEntity>() {
        // Matching by id keeps a row in place when only the user's fields change.
        override fun areItemsTheSame(oldItem: UserEntity, newItem: UserEntity): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: UserEntity, newItem: UserEntity): Boolean = oldItem == newItem
    }

    override fun from(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row.
        return ParticipantViewHolder(UserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class ParticipantViewHolder(val binding: UserItemBinding) : RecyclerView.ViewHolder(binding.root), IShareViewHolder<UserEntity> {
        /**
         * The LiveData and observer pairs added by the last bind. They are removed at the start of
         * the next bind, so a recycled row stops following its previous user.
         */
        private val selectionObservers = mutableListOf<Pair<LiveData<Boolean>, Observer<Boolean>>>()

        override fun bind(viewModels: List<ViewModel>, lifecycleOwner: LifecycleOwner?, item: UserEntity, onClickListener: ((UserEntity) -> Unit)?, onLongClick: ((UserEntity) -> Boolean)?) {
            binding.user = item
            binding.lifecycleOwner = lifecycleOwner
            // This must run before new observers are added. Otherwise the observers from earlier
            // binds pile up on the same row, one more with each bind.
            selectionObservers.forEach { (liveData, observer) -> liveData.removeObserver(observer) }
            selectionObservers.clear()
            viewModels.forEach { viewModel ->
                if (viewModel is ChatsViewModel && lifecycleOwner != null) {
                    // The LiveData is fetched anew on each bind. Observing it with the lifecycle
                    // owner also removes the observer once that owner is destroyed.
                    val liveData = viewModel.isSelectedParticipantForCreatingGroupChat(item)
                    val observer = Observer<Boolean> { selected ->
                        // Only the current user's state is applied.
                        if (binding.user == item) binding.root.isActivated = selected
                    }
                    // LiveData hands the current value to the observer once the owner is started,
                    // so the row shows its selection right after binding.
                    liveData.observe(lifecycleOwner, observer)
                    selectionObservers.add(liveData to observer)
                }
            }
            // The tap is what toggles the selection through the caller. A null listener makes it
            // do nothing.
            binding.root.setOnClickListener {
                onClickListener?.invoke(item)
            }
            // Applies the new user immediately, so the row does not show the previous user's name
            // while the selection observer is already for the new one.
            binding.executePendingBindings()
        }
    }
}
