/*
 * Lets the user pick people and teams for a new case and writes the choice back into
 * CreateCaseViewModel. When the view is created, the signed-in user is added to the selection, and
 * participants already stored in CreateCaseViewModel are selected again. The list's tap handler
 * toggles users or teams in ParticipantViewModel. Two observers rebuild a row of removable chips
 * whenever either selection changes. onPause turns the selection into ParticipantEntity objects
 * with roles and stores them, plus the teams, in CreateCaseViewModel.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.data.room.entity.ParticipantEntity
import de.gartania.share.base.data.room.entity.Role
import de.gartania.share.base.data.room.entity.TeamParticipantEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.CreateCaseViewModel
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.base.viewmodel.ParticipantViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.ParticipantAndTeamListAdapter
import de.gartania.share.mobile.databinding.FragmentCreateCaseParticipantsBinding
import de.gartania.share.mobile.utils.ExitTextview
import de.gartania.share.mobile.utils.TextFieldFocusChangeListener
import de.gartania.share.mobile.utils.parentFragmentViewModelProvider
import org.koin.android.ext.android.inject

class CreateCaseParticipantsFragment : BaseFragment() {

    private val participantViewModel: ParticipantViewModel by parentFragmentViewModelProvider()
    private val createCaseViewModel: CreateCaseViewModel by parentFragmentViewModelProvider()
    val authViewModel: AuthViewModel by inject()

    lateinit var viewDataBinding: FragmentCreateCaseParticipantsBinding
    lateinit var participantAdapter: ParticipantAndTeamListAdapter

    var participantListViewModel = ListViewModel()
    lateinit var ownUser: UserEntity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = FragmentCreateCaseParticipantsBinding.inflate(inflater)
        viewDataBinding.participantViewModel = participantViewModel

        // The !! throws if the session has no user. ownUser is lateinit and is read by setupList,
        // setupObservers and onPause, so those fail if this line has not run first.
        ownUser = authViewModel.sessionManager.getSelf()!!.userEntity()
        // The own user is toggled only when missing from the selection, so a recreated view does
        // not toggle an already-selected own user again.
        if (participantViewModel.selection.value?.any { it.id == ownUser.id } != true) {
            participantViewModel.toggleSelectionFor(ownUser)
        }
        viewDataBinding.ivClearText.setOnClickListener {
            viewDataBinding.etAddParticipants.setText("")
        }
        viewDataBinding.etAddParticipants.onFocusChangeListener = TextFieldFocusChangeListener()
        setupObservers()

        // Selects again the participants saved by an earlier onPause, skipping the own user and
        // anyone already selected. For example, stored [self, A, B] with selection [self, A]
        // toggles only B.
        createCaseViewModel.participants.value?.filter { participant ->
            participant.userId != ownUser.id &&
                participantViewModel.selection.value?.any { it.id == participant.userId } != true
        }
            ?.forEach {
                participantViewModel.toggleSelectionFor(it.user, true)
            }

        return viewDataBinding.root
    }

    override fun onInitListViews() {
        super.onInitListViews()
        setupList()
    }

    private fun setupList() {
        // The list is initialised with the own user's id before the adapter is built from the same
        // view model.
        participantViewModel.initParticipantsWithTeamsList(ownUser.id)
        participantAdapter = ParticipantAndTeamListAdapter(
            arrayListOf(participantViewModel),
            viewLifecycleOwner,
            { item ->
                // The own user cannot be toggled from the list
                if (item !is UserEntity || ownUser.id != item.id) {
                    // A tapped item is toggled only if it is a TeamParticipantEntity or a
                    // UserEntity other than the own user. Any other item type is ignored.
                    if (item is UserEntity) {
                        participantViewModel.toggleSelectionFor(item, true)
                    } else if (item is TeamParticipantEntity) {
                        participantViewModel.toggleSelectionFor(item, true)
                    }
                }
            }, {
                // The second callback returns true for every item.
                true
            }
        )

        // Binds the recycler to the view lifecycle, the empty-list text and the view model's
        // recycler list model, backed by the adapter built above.
        viewDataBinding.rvAddParticipants.setLifecycleOwner_2(viewLifecycleOwner)
            .setNoListText(getString(R.string.no_participants))
            .setListViewModel_2(participantListViewModel)
            .setRecyclerListViewModel(
                participantViewModel.participantAndTeamsRecyclerListViewModel,
                participantAdapter
            )

        viewDataBinding.rvAddParticipants.requestLayout()
    }

    override fun onUpdateListViews() {
        super.onUpdateListViews()
        // Reloads the participant-and-team list whenever the base fragment asks for a list update.
        participantViewModel.participantAndTeamsRecyclerListViewModel.refresh()
    }

    override fun onPause() {
        super.onPause()
        // Own user always comes first as manager; internal users become managers, others viewers
        val newParticipants = mutableListOf(
            ParticipantEntity(
                user = ownUser,
                userId = ownUser.id,
                groupsCase = arrayOf(Role.MANAGER)
            )
        ) + (participantViewModel.selection.value ?: emptyList())
            .filter { it.id != ownUser.id }.map {
            // Role depends only on userType: INTERNAL users become MANAGER and all others VIEWER.
            // For example, a selection of [self, internal A, external B] yields [self MANAGER, A
            // MANAGER, B VIEWER]. The own user is filtered out here, so it appears exactly once,
            // at the head of the list.
            if (it.userType == UserEntity.UserType.INTERNAL) {
                ParticipantEntity(
                    user = it,
                    userId = it.id,
                    groupsCase = arrayOf(Role.MANAGER)
                )
            } else {
                ParticipantEntity(
                    user = it,
                    userId = it.id,
                    groupsCase = arrayOf(Role.VIEWER)
                )
            }
        }
        // onEach sets MANAGER on the team objects held in teamSelection itself before they are
        // copied into a new list. When teamSelection is null, teamParticipants becomes null.
        createCaseViewModel.teamParticipants.value =
            participantViewModel.teamSelection.value?.onEach { it.groupsCase = arrayOf(Role.MANAGER) }
                ?.toMutableList()
        createCaseViewModel.participants.value = newParticipants
    }

    private fun setupObservers() {
        participantViewModel.selection.observe(viewLifecycleOwner) { selection ->
            participantAdapter.notifyDataSetChanged()
            // The chip row is cleared and rebuilt from both selections, teams first and then
            // users, so the order matches the teamSelection observer below.
            viewDataBinding.llAddParticipants.removeAllViews()
            (participantViewModel.teamSelection.value ?: emptyList()).forEach { participantTeam ->
                ExitTextview(
                    requireContext(),
                    participantTeam.teamName
                ) {
                    participantViewModel.toggleSelectionFor(participantTeam, true)
                }.also { textview ->
                    viewDataBinding.llAddParticipants.addView(textview)
                }
            }
            // The own user never gets a chip. That makes the third ExitTextview argument true for
            // every chip built here.
            selection.forEach { participant ->
                if (participant.id != ownUser.id) {
                    ExitTextview(
                        requireContext(),
                        participant.username ?: "",
                        participant.id != ownUser.id
                    ) {
                        participantViewModel.toggleSelectionFor(participant, true)
                    }.also { textview ->
                        viewDataBinding.llAddParticipants.addView(textview)
                    }
                }
            }
        }
        // Mirrors the selection observer, so a change to either selection redraws the whole chip
        // row from the current values of both.
        participantViewModel.teamSelection.observe(viewLifecycleOwner) { selection ->
            participantAdapter.notifyDataSetChanged()
            viewDataBinding.llAddParticipants.removeAllViews()
            selection.forEach { participantTeam ->
                ExitTextview(
                    requireContext(),
                    participantTeam.teamName
                ) {
                    participantViewModel.toggleSelectionFor(participantTeam, true)
                }.also { textview ->
                    viewDataBinding.llAddParticipants.addView(textview)
                }
            }
            (participantViewModel.selection.value ?: emptyList()).forEach { participant ->
                if (participant.id != ownUser.id) {
                    ExitTextview(
                        requireContext(),
                        participant.username ?: "",
                        participant.id != ownUser.id
                    ) {
                        participantViewModel.toggleSelectionFor(participant, true)
                    }.also { textview ->
                        viewDataBinding.llAddParticipants.addView(textview)
                    }
                }
            }
        }

        // Each change to the search text is passed to updateSearchQuery. The icon shows search
        // when the text is empty and cancel otherwise; the click handler set on ivClearText
        // empties the text.
        participantViewModel.searchQueryParticipants.observe(viewLifecycleOwner) {
            participantViewModel.updateSearchQuery(it)
            if (it.isEmpty()) {
                viewDataBinding.ivClearText.setImageResource(R.drawable.ic_search)
            } else {
                viewDataBinding.ivClearText.setImageResource(R.drawable.ic_cancel)
            }
        }
    }

}
