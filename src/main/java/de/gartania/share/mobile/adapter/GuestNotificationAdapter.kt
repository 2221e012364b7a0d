/*
 * Holds an in-memory list of guests shown as notification cards, each saying a guest entered the
 * waiting room, naming the company when one is set. add appends and remove filters by id, and both
 * refresh every row through notifyDataSetChanged since no diffing is done. Admit hands the whole
 * guest to its callback, while dismiss hands only the guest's id, the same Int that remove takes.
 */
package de.gartania.share.mobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.gartania.share.base.data.room.entity.GuestEntity
import de.gartania.share.base.utility.getString
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.GuestNotificationItemBinding

class GuestNotificationAdapter(
    private val onAdmitClick: (GuestEntity) -> Unit,
    private val onDismissClick: (Int) -> Unit
) : RecyclerView.Adapter<GuestNotificationAdapter.GuestNotificationViewHolder>() {
    private var guests = ArrayList<GuestEntity>()

    fun add(guest: GuestEntity) {
        // Duplicates are not checked, so adding the same guest twice shows two cards, and remove
        // with that id then drops both.
        guests.add(guest)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return guests.size
    }

    // Drops every guest whose id matches the given one
    fun remove(id: Int) {
        // Builds a new list rather than removing in place; an id with no match leaves the same
        // contents but still triggers a full refresh.
        val updatedList = ArrayList<GuestEntity>()
        for (guest: GuestEntity in guests) {
            if (guest.id != id) {
                updatedList.add(guest)
            }
        }
        guests = updatedList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: GuestNotificationViewHolder, position: Int) {
        holder.bind(guests[position], onAdmitClick, onDismissClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuestNotificationViewHolder {
        val binding = GuestNotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GuestNotificationViewHolder(binding)
    }

    class GuestNotificationViewHolder(val binding: GuestNotificationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

            fun bind(guest: GuestEntity, onAdmitClick: (GuestEntity) -> Unit, onDismissClick: (Int) -> Unit) {
            // Copied to a local so the blank check smart-casts it to a non-null String in the else
            // branch.
            val company = guest.company
           // A null, empty or whitespace-only company selects the shorter message with just the
           // last name.
           if(company.isNullOrBlank()) {
                binding.tvGuestUserEnterMessage.text = getString(R.string.guest_entered_waiting_room, guest.lastName)
            } else {
                binding.tvGuestUserEnterMessage.text = getString(R.string.guest_entered_waiting_room_with_company, guest.lastName, company)
            }
            binding.tvGuestModalAdmit.setOnClickListener { onAdmitClick(guest) }
            binding.tvGuestModalDismiss.setOnClickListener { onDismissClick(guest.id) }
            binding.executePendingBindings()
        }
    }
}
