/*
 * Backs a screen for picking participants and teams. It builds a RecyclerListViewModel over API
 * use cases for the combined participant and team list, keeps the chosen users and teams in
 * LiveData, and runs a separate team search. One of the two init methods must run before
 * updateSearchQuery, because the list view model is lateinit and reading it earlier throws.
 * Creating the view model empties the user table on an IO coroutine. Selection methods use
 * setValue, so they must be called on the main thread, while search results are posted from a
 * background thread.
 */
package de.gartania.share.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.ParticipantAndTeamEntity
import de.gartania.share.base.data.room.entity.TeamParticipantEntity
import de.gartania.share.base.data.room.entity.TeamsEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.usecases.GetFilteredParticipantsAndTeamsFromAPIUseCase
import de.gartania.share.base.usecases.GetFilteredTeamsFromAPIUseCase
import de.gartania.share.base.usecases.GetParticipantFormDBUseCase
import de.gartania.share.base.usecases.GetParticipantsAndTeamsFromAPIUseCase
import de.gartania.share.base.usecases.GetParticipantsFromAPIUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ParticipantViewModel : ViewModel(), KoinComponent {
    val shareDataBase: ShareDatabase by inject()
    private val getParticipantsFromAPIUseCase: GetParticipantsFromAPIUseCase by inject()
    private val getParticipantsFromDBUseCase: GetParticipantFormDBUseCase by inject()
    private val getFilteredTeamsFromAPIUseCase: GetFilteredTeamsFromAPIUseCase by inject()
    private val getParticipantsAndTeamsFromAPIUseCase: GetParticipantsAndTeamsFromAPIUseCase by inject()
    private val getFilteredParticipantsAndTeamsFromAPIUseCase: GetFilteredParticipantsAndTeamsFromAPIUseCase by inject()

    /**
     * Assigned anew by each init call. Every call replaces the previous list view model instead of
     * reconfiguring it.
     */
    lateinit var participantAndTeamsRecyclerListViewModel: RecyclerListViewModel<ParticipantAndTeamEntity>
    lateinit var filteredParticipantRecyclerListViewModel: RecyclerListViewModel<UserEntity>
    private val _selection = MutableLiveData<List<UserEntity>>()
    val selection: LiveData<List<UserEntity>> = _selection

    private val _teamSelection = MutableLiveData<List<TeamParticipantEntity>>()
    val teamSelection: LiveData<List<TeamParticipantEntity>> = _teamSelection

    private val _searchedTeams = MutableLiveData<List<TeamsEntity>>()
    val searchedTeams: LiveData<List<TeamsEntity>> = _searchedTeams

    val searchQueryParticipants = MutableLiveData("")

    init {
        // Clear cached users when the view model is created
        viewModelScope.launch(Dispatchers.IO) {
            shareDataBase.userDao().deleteAll()
        }
    }

    /**
     * Sets the exclude id on both the load and the search use case, so the first page and later
     * searches filter alike. The default is 0. withTeams is left as is, so whatever value the use
     * cases already hold still applies.
     */
    fun initParticipantsWithTeamsList(excludeContentObjectID: Int = 0) {
        getParticipantsAndTeamsFromAPIUseCase.excludeContentTypeObjectId = excludeContentObjectID
        getFilteredParticipantsAndTeamsFromAPIUseCase.excludeContentTypeObjectId = excludeContentObjectID
        participantAndTeamsRecyclerListViewModel =
            RecyclerListViewModel(getEntityFromDBUseCase = null,
                getEntityFromAPIUseCase = getParticipantsAndTeamsFromAPIUseCase,
                shareDataBase = shareDataBase,
                entityDao = null,
                searchEntityFromAPIUseCase = getFilteredParticipantsAndTeamsFromAPIUseCase
            )
    }

    fun initParticipantsWithoutTeamsList(excludeContentObjectID: Int = 0) {
        getParticipantsAndTeamsFromAPIUseCase.excludeContentTypeObjectId = excludeContentObjectID
        // withTeams is turned off on both use cases so that loading and searching return the same
        // kind of rows.
        getParticipantsAndTeamsFromAPIUseCase.withTeams = false
        getFilteredParticipantsAndTeamsFromAPIUseCase.excludeContentTypeObjectId = 
            excludeContentObjectID
        
        getFilteredParticipantsAndTeamsFromAPIUseCase.withTeams = false
        participantAndTeamsRecyclerListViewModel =
            RecyclerListViewModel(getEntityFromDBUseCase = null,
                getEntityFromAPIUseCase = getParticipantsAndTeamsFromAPIUseCase,
                shareDataBase = shareDataBase,
                entityDao = null,
                searchEntityFromAPIUseCase = getFilteredParticipantsAndTeamsFromAPIUseCase
            )
    }

    fun isTeamSelected(team: TeamParticipantEntity): Boolean {
        // A team counts as selected when any entry shares its teamId. A null selection counts as 0
        // matches, so it gives false.
        return (teamSelection.value?.filter { it.teamId == team.teamId }?.size ?: 0) >= 1
    }

    fun isUserSelected(user: UserEntity): Boolean {
        return (selection.value?.filter { it.id == user.id }?.size ?: 0) >= 1
    }

    fun updateSearchQuery(newQuery: String, page: Int = 0) {
        participantAndTeamsRecyclerListViewModel.setSearchQuery(newQuery)
        viewModelScope.launch(Dispatchers.IO) {
            // Always asks for page 1 of teams matching newQuery. Any non-success result keeps the
            // previous searchedTeams unchanged.
            when (val filteredTeams = getFilteredTeamsFromAPIUseCase(1, newQuery)) {
                is Either.Success -> {
                    // postValue is needed because this runs on the IO dispatcher. Null results
                    // become an empty list.
                    _searchedTeams.postValue(filteredTeams.data.results ?: listOf())
                }
                else -> {

                }
            }
        }
    }

    fun resetSelection() {
        _selection.value = listOf()
    }

    /**
     * With addToSelection true, the user's membership is toggled by id. With false, it acts as
     * single choice: a selected user clears everything, and an unselected user becomes the only
     * one. For example, with [A, B], toggling A gives [B]; toggling C with false gives [C], and
     * repeating that gives [].
     */
    fun toggleSelectionFor(user: UserEntity, addToSelection: Boolean = true) {
        if (isUserSelected(user)) {
            if (addToSelection) {
                _selection.value =
                    selection.value?.filter { it.id != user.id } ?: listOf()
            } else {
                _selection.value = listOf()
            }
        } else {
            if (addToSelection) {
                val list = selection.value?.toMutableList() ?: mutableListOf()
                list.add(user)
                // The list is set right away, so selection.value holds the new list right after
                // this call.
                _selection.value = list
            } else {
                _selection.value = listOf(user)
            }
        }
    }

    /**
     * Follows the same rules as the user overload but matches on teamId, and it also re-notifies
     * observers of the team search results.
     */
    fun toggleSelectionFor(team: TeamParticipantEntity, addToSelection: Boolean = true) {
        if ((teamSelection.value?.filter { it.teamId == team.teamId }?.size ?: 0) >= 1) {
            if (addToSelection) {
                _teamSelection.value =
                    _teamSelection.value?.filter { it.teamId != team.teamId } ?: listOf()
            } else {
                _teamSelection.value = listOf()
            }
        } else {
            if (addToSelection) {
                val list = teamSelection.value?.toMutableList() ?: mutableListOf()
                list.add(team)
                _teamSelection.value = list
            } else {
                _teamSelection.value = listOf(team)
            }
        }
        // Reassigning the same list makes LiveData notify the observers of searchedTeams again, so
        // they can re-read the team selection that just changed.
        _searchedTeams.value = _searchedTeams.value
    }
}
