/*
 * Shows a plain list of call participants, each row with a cancel button. setParticipants supplies
 * the list and redraws every row. onBindViewHolder binds the AuthViewModel, the participant's user
 * and the cancel callback into each row.
 */
package de.gartania.share.mobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.gartania.share.base.data.room.entity.CallParticipantEntity
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.mobile.databinding.ParticipantListItemBinding
import java.util.ArrayList

class ParticipantsListAdapter(
    private val authViewModel: AuthViewModel,
    private val onCancelButtonClick: (item: CallParticipantEntity) -> Unit
):
    RecyclerView.Adapter<ParticipantsListAdapter.CreateCallUserViewHolder>() {

    class CreateCallUserViewHolder(val binding: ParticipantListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Only the user is shown, but the cancel click passes the whole CallParticipantEntity back
         * to the caller.
         */
        fun bind(viewModel:AuthViewModel, item: CallParticipantEntity, onCancelClick: (item: CallParticipantEntity) -> Unit) {
            binding.authViewModel = viewModel
            binding.userEntity = item.user
            binding.ibCancel.setOnClickListener {
                onCancelClick(item)
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Assigned only in setParticipants. Reading it earlier, as getItemCount does, throws
     * UninitializedPropertyAccessException, so setParticipants must run before the RecyclerView
     * asks for its item count.
     */
    private lateinit var participants : ArrayList<CallParticipantEntity>

    override fun getItemCount(): Int {
        return participants.size;
    }

    fun setParticipants(participants: ArrayList<CallParticipantEntity>) {
        // Keeps the caller's list object itself, so later edits to that list show up only after
        // another notify call.
        this.participants = participants
        // Rebinds every row, because no per-item diff is computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CreateCallUserViewHolder, position: Int) {
        holder.bind(authViewModel, participants[position], onCancelButtonClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreateCallUserViewHolder {
        val binding = ParticipantListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CreateCallUserViewHolder(binding)
    }

}
