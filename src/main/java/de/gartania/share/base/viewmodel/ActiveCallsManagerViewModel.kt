/*
 * Keeps the list of ongoing calls, the call treated as the user's active call and a pending
 * incoming-call message, and exposes each as LiveData. startListeningForCalls subscribes to
 * call-related WebSocket message types and then fetches the list once through checkForActiveCall.
 * Later messages either filter a call out of the cached list locally or trigger a full refetch
 * through the use case. Fetches run on the IO dispatcher and publish with postValue, while
 * removals run on the main thread and assign the value directly.
 */
package de.gartania.share.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.Event
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.usecases.GetActiveCallsFromAPIUseCase
import de.gartania.share.base.utility.getFormattedDateTime
import de.gartania.share.base.websocket.WebSocketMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class ActiveCallsManagerViewModel : ViewModel(), KoinComponent {
    val getActiveCallsFromAPIUseCase: GetActiveCallsFromAPIUseCase by inject()
    val shareDatabase: ShareDatabase by inject()
    val authViewModel: AuthViewModel by inject()
    val webSocketViewModel: WebSocketViewModel by inject()

    private val _errorEvent = MutableLiveData<Event<String?>>()
    val errorEvent: LiveData<Event<String?>> = _errorEvent

    private val _activeCalls = MutableLiveData<List<CallEntity>?>()
    val activeCalls: LiveData<List<CallEntity>?> = _activeCalls

    private val _activeCall = MutableLiveData<CallEntity?>()
    val activeCall: LiveData<CallEntity?> = _activeCall

    private val _incomingCall = MutableLiveData<WebSocketMessage?>()
    val incomingCall: LiveData<WebSocketMessage?> = _incomingCall

    fun startListeningForCalls() {

        val filterList = listOf(
            "activeCallAdded" ,
            "activeCallDeleted",
            "activeCallEnded",
            "callEnded",
            "callStarted",
            "callDeleted"
        )
        // The handler is given GlobalScope rather than viewModelScope, so whatever it launches
        // there is not tied to this view model being cleared.
        webSocketViewModel.handleMessageOfTypes(GlobalScope, filterList) { message ->

            val callId = getCallIdFromWebsocketMessage(message)
            when (message.type) {
                "callEnded" -> {
                    // Remove the ended call and dismiss a pending incoming call
                    if (callId != null && isActiveCallsContainingCallId(callId)){
                        removeCallFromActiveCalls(callId)
                        _incomingCall.postValue(null)
                    }
                }
                "callDeleted" -> {
                    if (callId != null && isActiveCallsContainingCallId(callId)){
                        // only remove from active calls
                        removeCallFromActiveCalls(callId)
                    }
                }
                "activeCallAdded", "callStarted" -> {
                    // Only an id not already in the cached list triggers a refetch, so repeated
                    // start messages for a known call cause no extra request.
                    if (callId != null && !isActiveCallsContainingCallId(callId)){
                        // reload active calls to include the new call
                        loadActiveCalls()
                    }
                    // The incoming call is posted only while a user is signed in, and only when
                    // the sender differs from that user, so the user's own calls raise no prompt.
                    // A message without a username compares as null and is posted.
                    if (authViewModel.userSession.value?.username != null) {
                        if (message.message?.get(
                                "username") as? String != authViewModel.userSession.value?.username) {
                            _incomingCall.postValue(message)
                        }
                    }
                }

            }
        }

        // Initial fetch, so the lists are filled before any message arrives.
        checkForActiveCall()

    }

    fun isActiveCallsContainingCallId(callId: Int?): Boolean {
        // A list that was never loaded counts as not containing the id.
        return _activeCalls.value?.any { it.id == callId } ?: false
    }

    fun getCallIdFromWebsocketMessage(
        message: WebSocketMessage
    ): Int? {
        return if (message.message?.containsKey("objectId") == true) {
            message.message["objectId"].toString().toDouble().toInt()
        }
        else if (message.message?.containsKey("callId") == true) {
            message.message["callId"].toString().toDouble().toInt()
        }
        else {
            null
        }
    }

    fun loadActiveCalls() {
        viewModelScope.launch(Dispatchers.IO) {
            // Success replaces the whole list. An error is only logged and keeps the previous
            // list.
            when (val result = getActiveCallsFromAPIUseCase.invoke(1)) {
                is Either.Success -> {
                    _activeCalls.postValue(result.data.results)
                }
                is Either.Error -> {
                    Timber.e(result.exception)
                }
            }
        }
    }

    fun removeCallFromActiveCalls(callId: Int) {
        // Main.immediate lets the value be assigned directly. If no list is loaded yet, nothing
        // changes.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            _activeCalls.value?.let { calls ->
                _activeCalls.value = calls.filter { it.id != callId }
            }
        }
    }

    fun checkForActiveCall() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = getActiveCallsFromAPIUseCase.invoke(1)) {
                is Either.Success -> {
                    _activeCalls.postValue(result.data.results)
                    if (!result.data.results.isNullOrEmpty()) {
                        // The last result is taken as the active call and is posted only if its id
                        // changed. With current id 5, results [3, 5] post nothing, while [5, 7]
                        // post call 7.
                        if (_activeCall.value?.id != result.data.results.last().id) {
                            _activeCall.postValue(result.data.results.last())
                        }
                    } else{
                        // A null or empty result clears both the list and the active call.
                        _activeCalls.postValue(null)
                        _activeCall.postValue(null)
                    }
                }
                is Either.Error -> {
                    Timber.e(result.exception)
                }
            }
        }
    }

    /**
     * The real start is preferred over the planned start. With neither set, the result is an empty
     * string.
     */
    fun getCallDate(callEntity: CallEntity): String {
        return if (callEntity.realStart != null) {
            getFormattedDateTime(callEntity.realStart.toString())
        } else if (callEntity.plannedStart != null) {
            getFormattedDateTime(callEntity.plannedStart.toString())
        } else {
            ""
        }

    }

}
