/*
 * Hosts a recycler list of guest notifications inside a relative layout whose binding is inflated
 * on construction. setupRecyclerView must run first, because it creates the lateinit adapter that
 * addGuestNotification and dismissGuestNotification use, and calling them earlier throws.
 * Admitting a guest forwards it to the call view model and then removes its row by id, while
 * dismissing only removes the row.
 */
package de.gartania.share.mobile.listviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import de.gartania.share.base.data.room.entity.GuestEntity
import de.gartania.share.base.viewmodel.CallViewModel
import de.gartania.share.mobile.adapter.GuestNotificationAdapter
import de.gartania.share.mobile.databinding.GuestNotificationListBinding

/**
 * Subcomposite view showing a list of guest notifications
 *
 * responsible to dismiss and approve notifications
 */
class GuestNotificationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyle, defStyleRes) {

    private val binding = GuestNotificationListBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var guestNotificationAdapter: GuestNotificationAdapter

    fun setupRecyclerView(callViewModel: CallViewModel) {
        // The admit callback captures the given view model, so every admission goes to that model,
        // while the dismiss callback receives only the guest id.
        guestNotificationAdapter = GuestNotificationAdapter(
            { onGuestAdmitted(it, callViewModel) },
            { onNotificationDismissed(it) })
        binding.rvGuestNotifications.apply {
            adapter = guestNotificationAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = guestNotificationAdapter
        }
    }

    private fun onGuestAdmitted(guest: GuestEntity, model: CallViewModel) {
        model.admitGuestToCall(guest)
        guestNotificationAdapter.remove(guest.id)
    }

    private fun onNotificationDismissed(guest_id: Int) {
        guestNotificationAdapter.remove(guest_id)
    }

    fun addGuestNotification(guest: GuestEntity) {
        guestNotificationAdapter.add(guest)
    }

    fun dismissGuestNotification(id: Int) {
        guestNotificationAdapter.remove(id)
    }
}
