/*
 * Backs the calls timeline and the create and edit call forms. It holds five call lists, each
 * built from a database use case paired with an API use case, plus the form state for a call being
 * drafted. Network work runs in viewModelScope on the IO dispatcher and reports back only through
 * LiveData, using postValue so it can be called from background threads. Websocket call messages
 * refresh all five lists, but only while the isLifecycleRunning flag is true; the resume and pause
 * callbacks set that flag. UI actions such as copying a link, editing or navigating become Event
 * values that the observing screen reacts to.
 */
package de.gartania.share.base.viewmodel

import timber.log.Timber
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.gartania.share.base.GetFutureCallsFromDBUseCase
import de.gartania.share.base.R
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.Event
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CallParticipantEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.data.room.entity.GuestEntity
import de.gartania.share.base.data.room.entity.Role
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.usecases.AssignCallToCaseUseCase
import de.gartania.share.base.usecases.CreateCallUseCase
import de.gartania.share.base.usecases.GetActiveCallsFromAPIUseCase
import de.gartania.share.base.usecases.GetActiveCallsFromDBUseCase
import de.gartania.share.base.usecases.GetFutureCallsFromAPIUseCase
import de.gartania.share.base.usecases.GetPastCallsFromAPIUseCase
import de.gartania.share.base.usecases.GetPastCallsFromDBUseCase
import de.gartania.share.base.usecases.GetUpcomingAndActiveCallsFromAPIUseCase
import de.gartania.share.base.usecases.GetUpcomingAndActiveCallsFromDBUseCase
import de.gartania.share.base.usecases.GetUpcomingCallsFromAPIUseCase
import de.gartania.share.base.usecases.GetUpcomingCallsFromDBUseCase
import de.gartania.share.base.usecases.UpdateCallUseCase
import de.gartania.share.base.utility.CaseToAssign
import de.gartania.share.base.utility.getString
import de.gartania.share.base.utility.nextHalfHour

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Registered as a LifecycleObserver so that the annotated resume and pause methods drive
 * isLifecycleRunning. Dependencies come from Koin through inject() delegates, which resolve the
 * first time each property is read.
 */
class CallsTimelineViewModel: ViewModel, KoinComponent, LifecycleObserver {

    val getActiveCallsFromAPIUseCase: GetActiveCallsFromAPIUseCase by inject()
    val getUpcomingCallsFromAPIUseCase: GetUpcomingCallsFromAPIUseCase by inject()
    val getFutureCallsFromAPIUseCase: GetFutureCallsFromAPIUseCase by inject()
    val getActiveCallsFromDBUsecase: GetActiveCallsFromDBUseCase by inject()
    val getUpcomingCallsFromDBUsecase: GetUpcomingCallsFromDBUseCase by inject()
    val getFutureCallsCallsFromDBUsecase: GetFutureCallsFromDBUseCase by inject()
    val assignCallToCaseUseCase: AssignCallToCaseUseCase by inject()
    val shareDatabase: ShareDatabase by inject()
    val webSocketViewModel : WebSocketViewModel by inject()
    val getPastCallsFromAPIUseCase: GetPastCallsFromAPIUseCase by inject()
    val getUpcomingAndActiveCallsFromAPIUseCase: GetUpcomingAndActiveCallsFromAPIUseCase by inject()
    val getPastCallsFromDBUseCase: GetPastCallsFromDBUseCase by inject()
    val getUpcomingAndActiveCallsFromDBUseCase: GetUpcomingAndActiveCallsFromDBUseCase by inject()

    val createCallUseCase: CreateCallUseCase by inject()
    val updateCallUseCase: UpdateCallUseCase by inject()

    /**
     * Gate for websocket-driven refreshes; it is true between ON_RESUME and ON_PAUSE. It is public
     * and writable, so code outside the class can also change it.
     */
    var isLifecycleRunning = false

    private val _copyInviteLink = MutableLiveData<Event<String>>()
    val copyInviteLink: LiveData<Event<String>> get() = _copyInviteLink

    private val _editCall = MutableLiveData<Event<CallEntity>>()
    val editCall: LiveData<Event<CallEntity>> get() = _editCall

    private val _errorEvent = MutableLiveData<Event<String>>()
    val errorEvent: LiveData<Event<String>> get() = _errorEvent

    private val _userCameOnlineEvent = MutableLiveData<Event<Int>>()
    val userCameOnlineEvent: LiveData<Event<Int>> get() = _userCameOnlineEvent


    private val _userWentOfflineEvent = MutableLiveData<Event<Int>>()
    val userWentOfflineEvent: LiveData<Event<Int>> get() = _userWentOfflineEvent

    /**
     * Holds the first active call reported by the API, or null when none is active;
     * checkForActiveCall posts a new call only when the id differs.
     */
    private val _activeCall = MutableLiveData<CallEntity?>(null)
    val activeCall: LiveData<CallEntity?> get() = _activeCall

    private val _updateListSize = MutableLiveData<Event<Unit>>()
    val updateListSize: LiveData<Event<Unit>> get() = _updateListSize

    /**
     * Exposed as MutableLiveData, unlike the other fields, so a form can write to it directly as
     * well as through setCallName; it defaults to the localized video call title.
     */
    val callName = MutableLiveData(getString(R.string.video_call))

    private val _callStartTime = MutableLiveData<String>()
    val callStartTime: LiveData<String> get() = _callStartTime

    private val _callEndTime = MutableLiveData<String>()
    val callEndTime: LiveData<String> get() = _callEndTime

    private val _copyLinkOnSubmission = MutableLiveData(true)
    val copyLinkOnSubmission: LiveData<Boolean> get() = _copyLinkOnSubmission

    private val _sendEmailOnSubmission = MutableLiveData(true)
    val sendEmailOnSubmission: LiveData<Boolean> get() = _sendEmailOnSubmission

    private val _immediateCall = MutableLiveData(false)
    val immediateCall: LiveData<Boolean> get() = _immediateCall

    /**
     * Guests and participants are mutable lists changed in place by addGuest,
     * addParticipantsToList and removeParticipant. Such changes emit no new LiveData value, so
     * observers only see them on their next read of value.
     */
    private val _guests = MutableLiveData<ArrayList<GuestEntity>>(arrayListOf())
    val guests : LiveData<ArrayList<GuestEntity>> get() = _guests

    private val _participantsList = MutableLiveData<ArrayList<CallParticipantEntity>>(arrayListOf())
    val participantsList : LiveData<ArrayList<CallParticipantEntity>> get() = _participantsList

    private val _onCreateCallSuccess = MutableLiveData<Event<CallEntity>>()
    val onCreateCallSuccess: LiveData<Event<CallEntity>> get() = _onCreateCallSuccess

    private val _onCreateCallError = MutableLiveData<Event<Exception>>()
    val onCreateCallError: LiveData<Event<Exception>> get() = _onCreateCallError

    private val _onUpdateCallSuccess = MutableLiveData<Event<CallEntity>>()
    val onUpdateCallSuccess: LiveData<Event<CallEntity>> get() = _onUpdateCallSuccess

    private val _onUpdateCallError = MutableLiveData<Event<Exception>>()
    val onUpdateCallError: LiveData<Event<Exception>> get() = _onUpdateCallError

    private val _navigateToCreateCallEvent = MutableLiveData<Event<CallEntity>>()
    val navigateToCreateCallEvent: LiveData<Event<CallEntity>> get() = _navigateToCreateCallEvent

    private val _attachToCase = MutableLiveData<Event<CallEntity>>()
    val attachToCase: LiveData<Event<CallEntity>> get() = _attachToCase

    private val _onAttachToCaseSuccess = MutableLiveData<Event<CaseEntity>>()
    val onAttachToCaseSuccess: LiveData<Event<CaseEntity>> get() = _onAttachToCaseSuccess

    private val _onAttachToCaseError = MutableLiveData<Event<Exception>>()
    val onAttachToCaseError: LiveData<Event<Exception>> get() = _onAttachToCaseError

    private val _navigateToCaseEvent = MutableLiveData<Event<Int>>()
    val navigateToCaseEvent: LiveData<Event<Int>> get() = _navigateToCaseEvent

    private val _navigateToCallEvent = MutableLiveData<Event<CallEntity>>()
    val navigateToCallEvent: LiveData<Event<CallEntity>> get() = _navigateToCallEvent


    /**
     * Each list pairs a database use case with the matching API use case and shares the same
     * database and call DAO. All five are assigned in the constructor, before any method can reach
     * them.
     */
    lateinit var activeCallsListViewModel: RecyclerListViewModel<CallEntity>
    lateinit var upcomingCallsListViewModel: RecyclerListViewModel<CallEntity>
    lateinit var futureCallsListViewModel: RecyclerListViewModel<CallEntity>
    lateinit var upcommingAndActiveCallsListViewModel: RecyclerListViewModel<CallEntity>
    lateinit var pastCallsListViewModel: RecyclerListViewModel<CallEntity>

    constructor() : super(){
        // Defaults for a new call: the start is nextHalfHour of now and the end applies
        // nextHalfHour once more, both stored as formatted strings.
        setStartTime(ZonedDateTime.now().nextHalfHour())
        setEndTime(ZonedDateTime.now().nextHalfHour().nextHalfHour())
        activeCallsListViewModel = RecyclerListViewModel(getActiveCallsFromDBUsecase, getActiveCallsFromAPIUseCase, shareDatabase, shareDatabase.callDao())
        upcomingCallsListViewModel = RecyclerListViewModel(getUpcomingCallsFromDBUsecase, getUpcomingCallsFromAPIUseCase, shareDatabase, shareDatabase.callDao())
        futureCallsListViewModel = RecyclerListViewModel(getFutureCallsCallsFromDBUsecase, getFutureCallsFromAPIUseCase, shareDatabase, shareDatabase.callDao())
        upcommingAndActiveCallsListViewModel = RecyclerListViewModel(getUpcomingAndActiveCallsFromDBUseCase, getUpcomingAndActiveCallsFromAPIUseCase, shareDatabase, shareDatabase.callDao())
        pastCallsListViewModel = RecyclerListViewModel(getPastCallsFromDBUseCase, getPastCallsFromAPIUseCase, shareDatabase, shareDatabase.callDao())
        // Any of these nine call-related message types refreshes all five lists and posts an
        // updateListSize event; the handler is bound to viewModelScope.
        webSocketViewModel.handleMessageFiltered(viewModelScope, arrayOf("callStarted", "callEnded", "pastCall", "callAdded", "callUpdated", "newUpcomingCall", "callDeleted", "myInstanceJoinedCall", "callAssigned")) {
            if(isLifecycleRunning) {
                activeCallsListViewModel.refresh()
                upcomingCallsListViewModel.refresh()
                futureCallsListViewModel.refresh()
                pastCallsListViewModel.refresh()
                upcommingAndActiveCallsListViewModel.refresh()
                _updateListSize.postValue(Event(Unit))
            }
        }
    }

    /**
     * Asks the API for active calls and publishes the first one. Example: if activeCall holds call
     * 7 and the API returns call 7 first, nothing is posted; if it returns call 9 first, call 9 is
     * posted; an empty or null result posts null. Errors are only logged and leave activeCall
     * unchanged.
     */
    fun checkForActiveCall() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = getActiveCallsFromAPIUseCase(1)
            if (result is Either.Success) {
                val noCallsActive =  result.data.results.isNullOrEmpty()
                if(!noCallsActive){
                    if(_activeCall.value?.id != result.data.results!!.first().id) _activeCall.postValue(result.data.results!!.first())
                }
                else {
                    _activeCall.postValue(null)
                }
            } else if (result is Either.Error) {
                Timber.e(result.exception)
            }
        }
    }

    /**
     * A call without a case asks the screen to pick one through attachToCase; a call already
     * linked navigates straight to its case id.
     */
    fun addCallToCase(call: CallEntity) {
        Timber.d("AddToCase Button Pressed")
        if (call.caseId == null) _attachToCase.postValue(Event(call)) else _navigateToCaseEvent.postValue(
            Event(call.caseId!!))
    }

    fun addGuest(guest: GuestEntity) {
        _guests.value?.add(guest)
    }

    /**
     * Emits online and offline events only for users whose id appears in the current participants
     * list. That list starts as an empty list and is never set to null here, so the force-unwrap
     * holds.
     */
    fun addOnlineStatusWebSocketListeners() {
        webSocketViewModel.handleMessageOfType(viewModelScope, "userOnline") {
            if (participantsList.value!!.map { p -> p.userId }.contains(it.userId())) _userCameOnlineEvent.postValue(
                Event(it.userId()!!))
        }
        webSocketViewModel.handleMessageOfType(viewModelScope, "userOffline") {
            if (participantsList.value!!.map { p -> p.userId }.contains(it.userId())) _userWentOfflineEvent.postValue(
                Event(it.userId()!!))
        }
    }

    /**
     * Guests are always appended, even if an equal entry exists; other participants are added only
     * when no entry has the same userId. Example: with user 5 listed, the input [user 5, user 6,
     * guest] adds user 6 and the guest, giving three entries.
     */
    fun addParticipantsToList(participants: List<CallParticipantEntity>) {
        for (p in participants) {
            if (p.user?.userType == UserEntity.UserType.GUEST) _participantsList.value?.add(p)
            else {
                if (_participantsList.value?.any { it2 -> it2.userId == p.userId } == false) {
                    _participantsList.value?.add(p)
                }
            }
        }
    }

    /**
     * On success it posts the case that was passed in, not the API result, so the screen can show
     * which case the call went to; a failure posts the exception.
     */
    fun assignCallToCase(callId: Int, caseEntity: CaseEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                assignCallToCaseUseCase(callId, CaseToAssign(caseEntity.id))
            if (result is Either.Success) {
                _onAttachToCaseSuccess.postValue(Event(caseEntity))
            } else if (result is Either.Error) {
                _onAttachToCaseError.postValue(Event(result.exception))
            }
        }
    }

    /**
     * Throws if the call has no invitation link, because the link is force-unwrapped before
     * posting.
     */
    fun copyInviteLink(call: CallEntity) {
        Timber.d("CopyInviteLink Button Pressed")
        _copyInviteLink.postValue(Event(call.invitationLink!!))
    }

    /**
     * Sends the draft to the create use case off the main thread. On success it posts the created
     * call from the result, not the argument.
     */
    fun createCall(call: CallEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = createCallUseCase(call)
            if (result is Either.Success) {
                _onCreateCallSuccess.postValue(Event(result.data))
            } else if (result is Either.Error) {
                _onCreateCallError.postValue(Event(result.exception))
            }
        }
    }

    fun editCall(call: CallEntity) {
        _editCall.postValue(Event(call))
    }

    fun navigateToCall(call: CallEntity) {
        _navigateToCallEvent.postValue(Event(call))
    }

    /**
     * Builds an unsaved draft call named with the localized video call title, whose only
     * participant is the given user with the USER role, and hands it to the create-call screen.
     */
    fun navigateToCreateCallWithPreselectedParticipant(userEntity: UserEntity) {
        val callParticipant = CallParticipantEntity(role = Role.USER, userId = userEntity.id, user = userEntity)
        val call = CallEntity(name= getString(R.string.video_call), participants = arrayOf(callParticipant))
        _navigateToCreateCallEvent.postValue(Event(call))
    }

    /**
     * Runs on ON_RESUME of whichever lifecycle this observer is added to. The flag is set first,
     * so websocket messages that arrive during these refreshes are handled too.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifeCycleStarted() {
        isLifecycleRunning = true
        // Every list is refreshed on resume to catch up on websocket messages dropped while paused.
        activeCallsListViewModel.refresh()
        upcomingCallsListViewModel.refresh()
        futureCallsListViewModel.refresh()
        pastCallsListViewModel.refresh()
        _updateListSize.postValue(Event(Unit))
        upcommingAndActiveCallsListViewModel.refresh()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifeCycleStopped() {
        isLifecycleRunning = false
    }

    /**
     * Removes the first entry equal to the argument, so the result depends on
     * CallParticipantEntity's equals; an entry that is not in the list leaves it unchanged.
     */
    fun removeParticipant(participant: CallParticipantEntity) {
        _participantsList.value?.remove(participant)
    }

    fun setCallName(callName: String) {
        this.callName.postValue(callName)
    }

    fun setCopyLinkOnSubmission(copyLinkOnSubmission: Boolean) {
        _copyLinkOnSubmission.postValue(copyLinkOnSubmission)
    }

    /**
     * Stores the end as text in the dd-MM-yyyy HH:mm pattern, with a two-digit day and month and a
     * 24-hour clock; the zone does not appear in the output.
     */
    fun setEndTime(date: ZonedDateTime) {
        _callEndTime.postValue(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm").format(date).format(date))
    }

    fun setImmediateCall(immediateCall: Boolean) {
        _immediateCall.postValue(immediateCall)
    }

    fun setSendEmailOnSubmission (sendEmailOnSubmission:Boolean){
        _sendEmailOnSubmission.postValue(sendEmailOnSubmission)
    }

    /**
     * Uses the same pattern as setEndTime, so the start and end strings display in the same form.
     */
    fun setStartTime(date: ZonedDateTime) {
        _callStartTime.postValue(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm").format(date).format( date))
    }

    /**
     * Requires a saved call: the id is force-unwrapped inside the coroutine, so a call without an
     * id throws there and never reaches the use case. On success it posts the updated call
     * returned by the use case.
     */
    fun updateCall(call: CallEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = updateCallUseCase(call.id!!, call)
            if (result is Either.Success) {
                _onUpdateCallSuccess.postValue(Event(result.data))
            } else if (result is Either.Error) {
                _onUpdateCallError.postValue(Event(result.exception))
            }
        }
    }

    /**
     * Sends the same request as the other assignCallToCase overload, with the parameters in
     * reverse order, but posts no success or error event.
     */
    fun assignCallToCase(caseEntity: CaseEntity, callId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The result is not evaluated here
            val result = assignCallToCaseUseCase(callId, CaseToAssign(caseEntity.id))
        }
    }
}
