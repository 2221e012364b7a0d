/*
 * Shows UserEntity items in a ListAdapter whose diffing and view holders come from the given
 * UserListConfiguration. Each bind passes the view models, lifecycle owner, item and both
 * listeners to the holder. By default a click does nothing, and a long click returns false.
 */
package de.gartania.share.mobile.fragments.content

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.mobile.adapter.IShareViewHolder
import de.gartania.share.mobile.adapter.UserListConfiguration

class CreateGroupChatParticipantsAdapter(
    private val config: UserListConfiguration,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModels: List<ViewModel>,
    var onClickListener: (UserEntity) -> Unit = {},
    var onLongClickListener: (UserEntity) -> Boolean = { false }
) : ListAdapter<UserEntity, RecyclerView.ViewHolder>(config.diffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return config.from(parent, viewType)
    }

    // The holder is cast without a check, so a holder from config.from that does not implement
    // IShareViewHolder throws ClassCastException. The listeners are vars that are read at bind
    // time.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position).also {
            (holder as IShareViewHolder<UserEntity>).bind(viewModels, lifecycleOwner, it, onClickListener, onLongClickListener)
        }
    }

}
