/*
 * Drives a guest's waiting-room screen. Websocket messages become LiveData events. An invitation
 * token is exchanged for the call's details. The guest's last name or company is sent to the
 * server and then saved locally. Dependencies come from Koin, and every network or database call
 * runs on Dispatchers.IO inside viewModelScope, so results reach observers through postValue. The
 * session must already hold an invitation token and a self user before the matching methods run.
 */
package de.gartania.share.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.Event
import de.gartania.share.base.core.SessionManager
import de.gartania.share.base.core.ShareApp
import de.gartania.share.base.core.extensions.userReadableMessage
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.usecases.GetInvitationCallInfoUseCase
import de.gartania.share.base.usecases.SaveSelfToDBUseCase
import de.gartania.share.base.usecases.users.UpdateSelfUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class GuestViewModel : ViewModel(), KoinComponent {

    /**
     * Public so the screen can reach the same injected websocket handler that the listeners below
     * are registered on.
     */
    val webSocketViewModel: WebSocketViewModel by inject()
    private val getInvitationCallInfoUseCase: GetInvitationCallInfoUseCase by inject()
    private val updateSelfUseCase: UpdateSelfUseCase by inject()

    private val saveSelfToDBUseCase: SaveSelfToDBUseCase by inject()

    private val _guestAdmittedEvent = MutableLiveData<Event<Unit>>()
    val guestAdmittedEvent: LiveData<Event<Unit>> = _guestAdmittedEvent

    private val _guestRejectedEvent = MutableLiveData<Event<Unit>>()
    val guestRejectedEvent: LiveData<Event<Unit>> = _guestRejectedEvent

    private val _guestCallInfo = MutableLiveData<CallEntity>()
    val guestCallInfo: LiveData<CallEntity> = _guestCallInfo

    private val _guestErrorEvent = MutableLiveData<Event<String>>()
    val guestErrorEvent: LiveData<Event<String>> = _guestErrorEvent

    private val _callEndedEvent = MutableLiveData<Event<Unit>>()
    val callEndedEvent: LiveData<Event<Unit>> = _callEndedEvent

    val sessionManager: SessionManager by inject()
    /**
     * Nothing resets this flag, so it stays true for the life of the view model once listeners are
     * registered.
     */
    private var webSocketListenersAdded = false
    fun addWebSocketListeners() {
        // Each handler is tied to viewModelScope, and each message type only sends a one-shot
        // event for the screen to react to. The screen calls this for each view it makes (the
        // waiting room turns the device), so the handlers are added once per view model.
        if (webSocketListenersAdded) return
        webSocketListenersAdded = true
        webSocketViewModel.handleMessageOfType(viewModelScope, "guestWaitingRoomCallAdmitted") {
            _guestAdmittedEvent.postValue(Event(Unit))
        }
        webSocketViewModel.handleMessageOfType(viewModelScope, "guestWaitingRoomCallDenied") {
            _guestRejectedEvent.postValue(Event(Unit))
        }
        webSocketViewModel.handleMessageOfType(viewModelScope, "guestWaitingRoomPlannedCallNeverStarted") {
            _callEndedEvent.postValue(Event(Unit))
        }
    }

    fun getInvitationCallInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            // setParams must come before the invoke below, because the use case reads its token
            // from this stored state. A null token throws here and ends the coroutine.
            getInvitationCallInfoUseCase.setParams(sessionManager.currentInvitationToken!!)

            // Success publishes the CallEntity for observers. An error is turned into a readable
            // text using the application context and sent as an event instead.
            when (val result = getInvitationCallInfoUseCase()) {
                is Either.Success -> _guestCallInfo.postValue(result.data)
                is Either.Error -> {
                    _guestErrorEvent.postValue(Event(result.exception.userReadableMessage(ShareApp.context)))
                }
            }
        }
    }

    /**
     * The server is updated first, and the local copy only after it succeeds. A failed local save
     * is only logged, so the server and the local copy can then hold different names.
     */
    fun updateGuestUserName(guestName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when(val result = updateSelfUseCase.updateSelfLastName(guestName)) {
                is Either.Success -> {
                    val self = sessionManager.getSelf()
                    self?.lastName = guestName
                    // Requires the session to hold a self user. If getSelf returns null, the line
                    // above does nothing and this throws.
                    when (val dbResult = saveSelfToDBUseCase(self!!)) {
                        is Either.Success -> sessionManager.setSelf(dbResult.data)
                        is Either.Error -> Timber.e(dbResult.exception)
                    }
                }
                is Either.Error -> Timber.e(result.exception)
            }
        }
    }

    /**
     * Follows the same server-then-local order as updateGuestUserName, changing only the company
     * field.
     */
    fun updateGuestCompany(company: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when(val result = updateSelfUseCase.updateSelfCompany(company)) {
                is Either.Success -> {
                    val self = sessionManager.getSelf()
                    self?.company = company
                    when (val dbResult = saveSelfToDBUseCase(self!!)) {
                        is Either.Success -> sessionManager.setSelf(dbResult.data)
                        is Either.Error -> Timber.e(dbResult.exception)
                    }
                }
                is Either.Error -> Timber.e(result.exception)
            }
        }
    }
}
