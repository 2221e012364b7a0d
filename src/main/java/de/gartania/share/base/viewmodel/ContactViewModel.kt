/*
 * Backs the contact, participant and team-member screens by building paged list view models and
 * publishing results and one-shot events through LiveData. Each init or get method first writes
 * ids such as the current user, call or team into injected use cases, then builds a fresh
 * RecyclerListViewModel from a database use case, an API use case, the shared database and a DAO.
 * Case, chat group and product participants skip the paged lists and go into contactList as a
 * mixed array. Errors become user-readable messages on errorEvent. Search updates go to the list
 * view models, so the matching init method must run first.
 */
package de.gartania.share.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.squareup.picasso.Picasso

import de.gartania.share.base.R
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.Event
import de.gartania.share.base.core.SessionManager
import de.gartania.share.base.core.ShareApp
import de.gartania.share.base.core.extensions.userReadableMessage
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.data.room.entity.ProductEntity
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.data.room.entity.TeamMemberEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.usecases.GetCaseFromAPIUseCase
import de.gartania.share.base.usecases.GetChatGroupFromAPIUseCase
import de.gartania.share.base.usecases.GetExternalUsersExceptMySelfFromApiUseCase
import de.gartania.share.base.usecases.GetExternalUsersFromDBUseCase
import de.gartania.share.base.usecases.GetFilteredExternalUsersExceptMyselfFromApiUseCase
import de.gartania.share.base.usecases.GetFilteredInternalUsersExceptMySelfFromApiUseCase
import de.gartania.share.base.usecases.GetFilteredPossibleCallParticipantsFromAPIUseCase
import de.gartania.share.base.usecases.GetFilteredUsersFromAPIUseCase
import de.gartania.share.base.usecases.GetInternalUsersExceptMySelfFromAPIUseCase
import de.gartania.share.base.usecases.GetInternalUsersFromDBUseCase
import de.gartania.share.base.usecases.GetParticipantsFromAPIUseCase
import de.gartania.share.base.usecases.GetPossibleCallParticipantsFromAPIUseCase
import de.gartania.share.base.usecases.GetPossibleCallParticipantsFromDBUseCase
import de.gartania.share.base.usecases.GetProductFromAPIUseCase
import de.gartania.share.base.usecases.GetTeamMembersExceptMySelfFromDBUseCase
import de.gartania.share.base.usecases.GetTeamMembersFromAPIUseCase
import de.gartania.share.base.usecases.GetTeamMembersFromDBUseCase
import de.gartania.share.base.usecases.GetUsersExceptMySelfFromDBUseCase
import de.gartania.share.base.usecases.GetUsersExceptMyselfFromAPIUseCase
import de.gartania.share.base.usecases.GetUsersFromAPIUseCase
import de.gartania.share.base.usecases.call.CallUserUseCase
import de.gartania.share.base.utility.RoomPaginationDataLogic
import de.gartania.share.base.utility.getString

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Koin-injected, so every use case and service below is resolved lazily on first access through
 * the inject delegate rather than passed in.
 */
class ContactViewModel : ViewModel(), KoinComponent {
    /**
     * These lateinit lists exist only after their init or get method runs; reading one earlier
     * throws UninitializedPropertyAccessException, and running that method again replaces the
     * instance.
     */
    lateinit var allUsersRecyclerListViewModel: RecyclerListViewModel<UserEntity>
    lateinit var possibleCallUsersRecyclerListViewModel: RecyclerListViewModel<UserEntity>
    lateinit var internalUsersRecyclerListViewModel: RecyclerListViewModel<UserEntity>
    lateinit var externalUsersRecyclerListViewModel: RecyclerListViewModel<UserEntity>
    lateinit var teamMembersRecyclerListViewModel: RecyclerListViewModel<TeamMemberEntity>
    /**
     * Holds Array<Any> because a single array can mix team entries with user entries, as built by
     * mergedList.
     */
    private val _contactList = MutableLiveData<Array<Any>>()
    val contactList: LiveData<Array<Any>> = _contactList
    /**
     * Several of these use cases carry mutable id fields such as mySelfId, callId or teamId, which
     * the methods below set before building a list that reads them.
     */
    val getUsersExceptMySelfFromDBUseCase: GetUsersExceptMySelfFromDBUseCase by inject()
    val getUsersFromAPICase: GetUsersFromAPIUseCase by inject()
    val getFilteredUsersFromAPIUseCase: GetFilteredUsersFromAPIUseCase by inject()
    val getFilteredInternalUsersExceptMyselfFromApiUseCase: GetFilteredInternalUsersExceptMySelfFromApiUseCase by inject()
    val getFilteredExternalExceptMySelfFromAPIUseCase: GetFilteredExternalUsersExceptMyselfFromApiUseCase by inject()
    val getFilteredParticipantsFromAPIUseCase: GetParticipantsFromAPIUseCase by inject()
    val getUsersExceptMyselfFromAPIUseCase: GetUsersExceptMyselfFromAPIUseCase by inject()

    val getInternalUsersExceptMySelfFromAPIUseCase: GetInternalUsersExceptMySelfFromAPIUseCase by inject()

    val getExternalUsersExceptMySelfFromApiUseCase: GetExternalUsersExceptMySelfFromApiUseCase by inject()

    val getInternalUsersFromDBUseCase: GetInternalUsersFromDBUseCase by inject()

    val getExternalUsersFromDBUseCase: GetExternalUsersFromDBUseCase by inject()

    val getPossibleCallParticipantsFromDBUseCase: GetPossibleCallParticipantsFromDBUseCase by inject()

    val getPossibleCallParticipantsFromAPIUseCase: GetPossibleCallParticipantsFromAPIUseCase by inject()

    val getFilteredPossibleCallParticipantsFromAPIUseCase: GetFilteredPossibleCallParticipantsFromAPIUseCase by inject()

    val getTeamMembersFromAPIUseCase: GetTeamMembersFromAPIUseCase by inject()

    val getTeamMembersFromDBUseCase: GetTeamMembersFromDBUseCase by inject()

    val getTeamMembersExceptMySelfFromDBUseCase: GetTeamMembersExceptMySelfFromDBUseCase by inject()

    val getCaseFromAPIUseCase: GetCaseFromAPIUseCase by inject()
    val getChatGroupFromAPIUseCase: GetChatGroupFromAPIUseCase by inject()
    val getProductFromAPIUseCase: GetProductFromAPIUseCase by inject()
    val shareDataBase: ShareDatabase by inject()
    val webSocketViewModel: WebSocketViewModel by inject()
    val picasso: Picasso by inject()
    val callUserUseCase: CallUserUseCase by inject()
    val sessionManager: SessionManager by inject()
    /**
     * Wrapped in Event so that each error message is a one-shot notification.
     */
    private val _errorEvent = MutableLiveData<Event<String>>()
    val errorEvent: LiveData<Event<String>> = _errorEvent
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    private val _callCreatedEvent = MutableLiveData<Event<CallEntity>>()
    val callCreatedEvent: LiveData<Event<CallEntity>> = _callCreatedEvent
    /**
     * Each starts as an empty string; the updateSearchQuery methods pass new queries straight to
     * the list view models and do not write these.
     */
    val searchQueryPossibleCallParticipants = MutableLiveData("")
    val searchQueryExternal = MutableLiveData("")
    val searchQueryInternal = MutableLiveData("")
    val searchQueryAllUsers = MutableLiveData("")
    private val _showContactDialogEvent = MutableLiveData<Event<UserEntity>>()
    val showContactDialogEvent: LiveData<Event<UserEntity>> = _showContactDialogEvent

    private val _hideContactDialogEvent = MutableLiveData<Event<Unit>>()
    val hideContactDialogEvent: LiveData<Event<Unit>> = _hideContactDialogEvent

    /**
     * The default argument is evaluated on each call, so calling without an id and with no stored
     * self throws a NullPointerException before anything is built.
     */
    fun initContactsListViewModel(mySelfId: Int = sessionManager.getSelf()!!.id) {
        // Both lists below share this DB use case, so the one id filters the current user out of
        // both.
        getUsersExceptMySelfFromDBUseCase.mySelfId = mySelfId
        getUsersExceptMyselfFromAPIUseCase.mySelfId = mySelfId
        // Pairs the except-myself DB source with the plain user API source, and is the only list
        // here that also gets the general filtered-users search use case.
        allUsersRecyclerListViewModel = RecyclerListViewModel(
            getEntityFromDBUseCase = getUsersExceptMySelfFromDBUseCase,
            getEntityFromAPIUseCase = getUsersFromAPICase,
            shareDataBase = shareDataBase,
            entityDao = shareDataBase.userDao(),
            searchEntityFromAPIUseCase = getFilteredUsersFromAPIUseCase
        )

        // Has no search use case. initPossibleCallParticipants later overwrites this property, so
        // whichever of the two ran last owns it.
        possibleCallUsersRecyclerListViewModel = RecyclerListViewModel(
            getEntityFromDBUseCase = getUsersExceptMySelfFromDBUseCase,
            getEntityFromAPIUseCase = getUsersExceptMyselfFromAPIUseCase,
            shareDataBase = shareDataBase,
            entityDao = shareDataBase.userDao()
        )
        // The runner is handed this view model and is started only after both lists are assigned.
        viewModelScope.launch(Dispatchers.Main) {
            ContactViewModelContactsListRunner(this@ContactViewModel).invokeSuspend()
        }
    }

    /**
     * Reads the session self three times, and each read must be non-null. The DB, API and search
     * use cases all get the same id before the list is built.
     */
    fun initExternalContactsListViewModel() {
        getExternalUsersFromDBUseCase.mySelfId = sessionManager.getSelf()!!.id
        getExternalUsersExceptMySelfFromApiUseCase.myselfId = sessionManager.getSelf()!!.id
        getFilteredExternalExceptMySelfFromAPIUseCase.myselfId = sessionManager.getSelf()!!.id
        externalUsersRecyclerListViewModel = RecyclerListViewModel(
            getEntityFromDBUseCase = getExternalUsersFromDBUseCase,
            getEntityFromAPIUseCase = getExternalUsersExceptMySelfFromApiUseCase,
            shareDataBase = shareDataBase,
            entityDao = shareDataBase.userDao(),
            searchEntityFromAPIUseCase = getFilteredExternalExceptMySelfFromAPIUseCase
        )
        viewModelScope.launch(Dispatchers.Main) {
            ContactViewModelExternalContactsListRunner(this@ContactViewModel).invokeSuspend()
        }
    }

    /**
     * Follows the same steps as the external variant but with the internal use cases, then starts
     * its own runner.
     */
    fun initInternalContactsListViewModel() {
        getInternalUsersFromDBUseCase.mySelfId = sessionManager.getSelf()!!.id
        getInternalUsersExceptMySelfFromAPIUseCase.myselfId = sessionManager.getSelf()!!.id
        getFilteredInternalUsersExceptMyselfFromApiUseCase.myselfId = sessionManager.getSelf()!!.id
        internalUsersRecyclerListViewModel = RecyclerListViewModel(
            getEntityFromDBUseCase = getInternalUsersFromDBUseCase,
            getEntityFromAPIUseCase = getInternalUsersExceptMySelfFromAPIUseCase,
            shareDataBase = shareDataBase,
            entityDao = shareDataBase.userDao(),
            searchEntityFromAPIUseCase = getFilteredInternalUsersExceptMyselfFromApiUseCase
        )
        viewModelScope.launch(Dispatchers.Main) {
            ContactViewModelInternalContactsListRunner(this@ContactViewModel).invokeSuspend()
        }
    }

    /**
     * Both API use cases get the call id, but the DB use case gets no id here. No runner is
     * launched and updateNeeded is not called, so nothing loads until the list is driven
     * elsewhere.
     */
    fun initPossibleCallParticipants(callId: Int) {
        getPossibleCallParticipantsFromAPIUseCase.callId = callId
        getFilteredPossibleCallParticipantsFromAPIUseCase.callId = callId
        possibleCallUsersRecyclerListViewModel = RecyclerListViewModel(
            getEntityFromDBUseCase = getPossibleCallParticipantsFromDBUseCase,
            getEntityFromAPIUseCase = getPossibleCallParticipantsFromAPIUseCase,
            shareDataBase = shareDataBase,
            entityDao = shareDataBase.userDao(),
            searchEntityFromAPIUseCase = getFilteredPossibleCallParticipantsFromAPIUseCase
        )
    }


    /**
     * Tries the API first. On success the merged list is published before the case is written to
     * the database on IO, so the screen does not wait on the write.
     */
    fun getCaseParticipants(caseId: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = getCaseFromAPIUseCase.invoke(caseId)) {
                is Either.Success -> {
                    _contactList.value = getCaseParticipants(result.data)
                    withContext(Dispatchers.IO) { shareDataBase.caseDao().insert(result.data) }
                }
                is Either.Error -> {
                    // On API failure it falls back to the cached case with the same id. The error
                    // event is raised only when nothing is cached, so an offline user still sees
                    // the stored participants.
                    val localData = withContext(Dispatchers.IO) { shareDataBase.caseDao().getCaseById(caseId) }
                    if (localData != null)
                        _contactList.value = getCaseParticipants(localData)
                    else
                        _errorEvent.value = Event(result.exception.userReadableMessage(ShareApp.context))
                }
            }
        }
    }


    /**
     * Goes straight to the API with no database fallback. The chat group's participants array is
     * published as is, without merging.
     */
    fun getChatParticipants(chatGroupId: Int) {
        getChatGroupFromAPIUseCase.setParam(chatGroupId)
        RoomPaginationDataLogic.temporaryAPIOnlyCall(
                scope = viewModelScope,
                apiUsecase = getChatGroupFromAPIUseCase,
                onSuccessCallback = { result ->
                    _contactList.value = result.participants as Array<Any>
                },
                onError = {
                    _errorEvent.value = Event(it.userReadableMessage(ShareApp.context))
                }
        )
    }

    /**
     * Computed on each read from the latest show-dialog event; it is null when no contact was ever
     * shown. For example, an INTERNAL self and an EXTERNAL contact give the external string, while
     * a non-internal self gets the easy-mode string whatever the contact's type.
     */
    val contactDialogDescription: String? get() {
        val my = sessionManager.getSelf()
        val contact = _showContactDialogEvent.value?.peekContent()

        return contact?.let {
            // The non-null assertion on self is reached only when a contact exists.
            if (my!!.userType == UserEntity.UserType.INTERNAL) {
                if (it.userType == UserEntity.UserType.INTERNAL) {
                    getString(R.string.contact_dialog_description_internal, it.getUsernameForList())
                } else {
                    getString(R.string.contact_dialog_description_external, it.getUsernameForList())
                }
            } else {
                getString(R.string.contact_dialog_description_easy_mode, it.getUsernameForList())
            }
        }
    }

    /**
     * Like getChatParticipants this is API only, but the product result is reshaped by the private
     * getProductParticipants overload.
     */
    fun getProductParticipants(productId: Int) {
        getProductFromAPIUseCase.setParam(productId)
        RoomPaginationDataLogic.temporaryAPIOnlyCall(
                scope = viewModelScope,
                apiUsecase = getProductFromAPIUseCase,
                /*
                    Product data has both participant- and team participant- data.
                 */
                onSuccessCallback = { result ->
                    _contactList.value = getProductParticipants(result)
                },
                onError = {
                    _errorEvent.value = Event(it.userReadableMessage(ShareApp.context))
                }
        )
    }

    /**
     * Concatenates in argument order. Two items followed by three give a five-item array whose
     * first two entries come from the first argument.
     */
    private fun mergedList(participants: Array<Any>, teamParticipants: Array<Any>): Array<Any> {
        val mergedList = ArrayList<Any>()
        mergedList.addAll(participants)
        mergedList.addAll(teamParticipants)
        return mergedList.toTypedArray()
    }

    /**
     * Passes team participants as the first argument, so teams come before individual participants
     * in the published list.
     */
    private fun getCaseParticipants(case: CaseEntity): Array<Any> {
        return mergedList(case.teamParticipants as Array<Any>, case.participants as Array<Any>)
    }

    /**
     * Likewise puts associated teams ahead of associated users.
     */
    private fun getProductParticipants(product: ProductEntity): Array<Any> {
        return mergedList(product.associatedTeams as Array<Any>, product.associatedUsers as Array<Any>)
    }

    /**
     * Sets the team id on the API use case, replaces any earlier team-member list, then calls
     * updateNeeded so the new list starts loading right away.
     */
    fun getTeamMembers(teamId: Int) {
        getTeamMembersFromAPIUseCase.teamId = teamId
        teamMembersRecyclerListViewModel =
                RecyclerListViewModel(
                        getEntityFromDBUseCase = getTeamMembersFromDBUseCase,
                        getEntityFromAPIUseCase = getTeamMembersFromAPIUseCase,
                        shareDataBase = shareDataBase,
                        entityDao = shareDataBase.teamMemberDao()
                )
        teamMembersRecyclerListViewModel.updateNeeded()
    }

    /**
     * Same as getTeamMembers except that the DB source filters out mySelfId. The API use case and
     * teamId are shared with getTeamMembers, so the last call's teamId wins.
     */
    fun getTeamMembersExceptMySelf(mySelfId: Int, teamId: Int) {
        getTeamMembersExceptMySelfFromDBUseCase.mySelfId = mySelfId
        getTeamMembersFromAPIUseCase.teamId = teamId
        teamMembersRecyclerListViewModel =
                RecyclerListViewModel(
                        getEntityFromDBUseCase = getTeamMembersExceptMySelfFromDBUseCase,
                        getEntityFromAPIUseCase = getTeamMembersFromAPIUseCase,
                        shareDataBase = shareDataBase,
                        entityDao = shareDataBase.teamMemberDao()
                )
        teamMembersRecyclerListViewModel.updateNeeded()
    }

    /**
     * Emits a fresh Event on each call, so repeated hides each reach observers.
     */
    fun hideContactDialog() {
        _hideContactDialogEvent.value = Event(Unit)
    }

    /**
     * The stored event also feeds contactDialogDescription, which reads the latest value to build
     * its text.
     */
    fun showContactDialog(userEntity: UserEntity) {
        _showContactDialogEvent.value = Event(userEntity)
    }

    /**
     * On success the created call is emitted once through callCreatedEvent, and on failure its
     * exception text goes to errorEvent. Both are set on Main inside viewModelScope, so the work
     * is cancelled when the view model is cleared.
     */
    fun startCallWithUser(selfEntity: SelfEntity, user: UserEntity) {
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = callUserUseCase.invoke(selfEntity, user)) {
                is Either.Success -> {
                    _callCreatedEvent.value = Event(result.data)
                }
                is Either.Error -> {
                    _errorEvent.value = Event(result.exception.userReadableMessage(ShareApp.context))
                }
            }
        }
    }

    /**
     * Requires initContactsListViewModel to have run, or the lateinit property throws.
     */
    fun updateSearchQueryAllUsers(newQuery: String) {
        allUsersRecyclerListViewModel.setSearchQuery(newQuery)
    }

    /**
     * Requires initExternalContactsListViewModel first.
     */
    fun updateSearchQueryForExternal(newQuery: String) {
        externalUsersRecyclerListViewModel.setSearchQuery(newQuery)
    }

    /**
     * Requires initInternalContactsListViewModel first.
     */
    fun updateSearchQueryForInternal(newQuery: String) {
        internalUsersRecyclerListViewModel.setSearchQuery(newQuery)
    }

    /**
     * The query goes to whichever possible-call list was built last, by initContactsListViewModel
     * or by initPossibleCallParticipants.
     */
    fun updateSearchQueryPossibleCallParticipants(newQuery: String) {
        possibleCallUsersRecyclerListViewModel.setSearchQuery(newQuery)
    }
}
