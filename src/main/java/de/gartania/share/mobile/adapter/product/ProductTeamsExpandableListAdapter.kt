/*
 * Shows a product's teams as expandable groups whose children are that team's members, and appends
 * the product's direct participants as more groups that never expand. Group positions below
 * teams.size address teams, and the rest are offset into participants; every method applies that
 * same split. Participant rows bind the whole ParticipantEntity. Member rows bind the
 * TeamMemberEntity together with the ProductsViewModel. A tap on either row passes that person's
 * user to the ContactViewModel, which opens the contact dialog.
 */
package de.gartania.share.mobile.adapter.product

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import de.gartania.share.base.data.room.entity.ParticipantEntity
import de.gartania.share.base.data.room.entity.TeamMemberEntity
import de.gartania.share.base.data.room.entity.TeamParticipantEntity
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.CallViewModel
import de.gartania.share.base.viewmodel.CallsTimelineViewModel
import de.gartania.share.base.viewmodel.ProductsViewModel
import de.gartania.share.base.viewmodel.ChatsViewModel
import de.gartania.share.base.viewmodel.ContactViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.ProductParticipantItemBinding
import de.gartania.share.mobile.databinding.ProductTeamParticipantItemBinding
import de.gartania.share.mobile.databinding.TeamExpandableListItemBinding

/**
 * The teams of a product, each expanding to its members, followed by the product's own participants.
 * A tap on a member or participant opens the contact dialog (call, chat) through the ContactViewModel.
 */
class ProductTeamsExpandableListAdapter(
    private val context: Context,
    private val productsViewModel: ProductsViewModel,
    private val contactViewModel: ContactViewModel,
    private val callsTimelineViewModel: CallsTimelineViewModel,
    private val chatsViewModel: ChatsViewModel,
    private val callViewModel: CallViewModel,
    private val authViewModel: AuthViewModel,
    private val participants: List<ParticipantEntity>,
    private val teams: List<TeamParticipantEntity>,
    private val teamMembers: Map<TeamParticipantEntity, List<TeamMemberEntity>>
) : BaseExpandableListAdapter() {

    /**
     * Teams come first, then participants. With 1 team and 4 participants there are 5 groups, and
     * group 2 resolves to participants[2 - 1] = participants[1].
     */
    override fun getGroupCount(): Int = teams.size + participants.size

    /**
     * Participant groups report zero children, and so does a team missing from teamMembers. The
     * list view therefore never asks getChild about them.
     */
    override fun getChildrenCount(groupPosition: Int): Int =
        if (groupPosition < teams.size) teamMembers[teams[groupPosition]]?.size ?: 0 else 0

    /**
     * Returns either a TeamParticipantEntity or a ParticipantEntity, so callers must check the
     * type before using the result.
     */
    override fun getGroup(groupPosition: Int): Any =
        if (groupPosition < teams.size) teams[groupPosition] else participants[groupPosition - teams.size]

    /**
     * Precondition: groupPosition must be a team group that has an entry in teamMembers.
     * getChildrenCount keeps the list view inside that range.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): TeamMemberEntity =
        teamMembers[teams[groupPosition]]!![childPosition]

    /**
     * The ids are plain positions, so they move whenever the lists change. hasStableIds reports
     * false to match.
     */
    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * This id is unique only within one group, because each group numbers its children from 0.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        // Positions past the last team are participant rows. They use the product participant
        // layout and have no expand indicator.
        if (groupPosition >= teams.size) {
            val participant = participants[groupPosition - teams.size]
            val participantBinding = ProductParticipantItemBinding.inflate(LayoutInflater.from(context), parent, false)
            participantBinding.participant = participant
            // The participant is captured per row, so each tap opens the dialog for that row's
            // user.
            participantBinding.root.setOnClickListener { contactViewModel.showContactDialog(participant.user) }
            participantBinding.executePendingBindings()
            return participantBinding.root
        }
        val binding = TeamExpandableListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.team = teams[groupPosition]
        // The indicator text follows the expanded state. The list view calls this method again
        // after a group is expanded or collapsed.
        binding.root.findViewById<TextView>(R.id.tv_expandable_indicator).setText(if (isExpanded) R.string.hide_users else R.string.show_users)
        binding.executePendingBindings()
        return binding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val member = getChild(groupPosition, childPosition)
        // The member layout binds the member entity itself, not only its user, and also receives
        // the ProductsViewModel.
        val binding = ProductTeamParticipantItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.productsViewModel = productsViewModel
        binding.participant = member
        binding.root.setOnClickListener {
            contactViewModel.showContactDialog(member.user)
        }
        binding.executePendingBindings()
        return binding.root
    }
}
