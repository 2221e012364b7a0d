package de.gartania.share.base.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.JsonAdapter
import de.gartania.share.base.R
import de.gartania.share.base.core.Event
import de.gartania.share.base.data.room.entity.GuestEntity
import de.gartania.share.base.data.room.entity.WSZoomData
import de.gartania.share.base.utility.getPeerById
import de.gartania.share.base.utility.getPeerByUserId
import de.gartania.share.base.utility.getFormattedNameForList
import de.gartania.share.base.utility.getString
import de.gartania.share.base.utility.onlySelfInCall
import de.gartania.share.base.websocket.WebSocketMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import n.e.a.t
import org.koin.core.KoinComponent
import org.webrtc.MediaStream

class CallViewModel() : ViewModel(), KoinComponent, LifecycleOwner {
    enum class CallState {
        UNINITIALIZED,
        USER_ALREADY_IN_CALL,
        CALL_IS_PENDING,
        ENTERED,
        TIMEOUT,
        KICKED,
        FAILED_ENTERING,
        FAILED_SAFETY_WARNING,
    }

    enum class UnsupportedCodecEvent {
        WARNING_BUT_STAY_IN_CALL,
        WARNING_AND_LEAVE_CALL,
    }

    enum class ZoomLevel {
        ZOOMLEVEL_1,
        ZOOMLEVEL_2,
        ZOOMLEVEL_3,
        ZOOMLEVEL_4,
        ZOOMLEVEL_5,
    }

    enum class FrozenState {
        DISABLED,
        REQUEST_HD_IMAGE,
        RECEIVING,
        FROZEN,
    }

    private val _mainPeer = MutableLiveData<PeerViewModel?>()
    private val _callState = MutableLiveData<Event<CallState>?>()
    private val _loadConnectedCaseEvent = MutableLiveData<Int?>()
    private val _userAloneInCall = MutableLiveData<Event<Boolean>>()

    private val _assignedCase = MutableLiveData<Int?>()
    private val _showUnsupportedCodedDialog = MutableLiveData<Event<Triple<UnsupportedCodecEvent, String, String>>?>()
    private val _isRecording = MutableLiveData<Boolean>()

    private val _onZoom = MutableLiveData<Event<WSZoomData>>()

    private val _zoomLevel = MutableLiveData(ZoomLevel.ZOOMLEVEL_1)

    private val _zoomFloat = MutableLiveData(0f)
    private var lastMainPeerChangeTime: t? = null
    private var localMediaStream: MediaStream? = null

    private val _zoomingUserId = MutableLiveData<Int>()
    val zoomingUserId: LiveData<Int> = _zoomingUserId

    private val _incomingCallEvent = MutableLiveData<Event<IncomingCallInfo>>()

    /**
     * -1 means no call is set. Call-scoped handlers are registered with this value.
     */
    var callId: Int = -1
        private set
    /**
     * -1 until a changeMainPeer or userLeft message sets it.
     */
    private var mainPeerId = -1

    private val _guestAdmittedEvent = MutableLiveData<Event<GuestEntity>>()
    private val _guestRejectedEvent = MutableLiveData<Event<GuestEntity>>()
    private val _guestsInWaitingRoom = MutableLiveData<MutableList<GuestEntity>?>()

    private val _callChatGroupId = MutableLiveData<Event<Int>?>()

    private val _frozenStateMessage = MutableLiveData<String?>()
    private fun addCallWebSocketListeners() {
        webSocketViewModel.handleCallMessageOfType(viewModelScope, callId, "userEntered") {
            // JSON numbers arrive as Double, so ids are parsed as text, then Double, then Int. For
            // example, 42 arrives as 42.0, and "42.0".toInt() would throw.
            val newUserId = (it.message!!["userId"].toString().toDouble()).toInt()
            val videoState = PeerViewModel.VideoState.valueOf(it.message!!["video"].toString())
            val audioIsActive = it.message!!["audio"].toString().toBoolean()
            // The own userEntered echo is skipped, so no peer connection is ever built to self.
            if (newUserId != self.value!!.id) {
                // Connection info must be set before initPeerConnection, which uses the factory,
                // config and call. A user not in peersList is silently skipped.
                peersList.value?.getPeerById(newUserId)?.setConnectionInfo(
                    peerConnectionFactory, rtcConfig,
                    localMediaStream, connectedCall
                )
                // localMediaStream must already be set when another user enters, or this throws.
                peersList.value?.getPeerById(newUserId)?.initPeerConnection(localMediaStream!!)

                peersList.value?.getPeerById(newUserId)
                    ?.setMediaStateValues(videoState, audioIsActive)

                _userAloneInCall.value = Event(false)
            }
        }

        webSocketViewModel.handleMessageOfType(
            viewModelScope, "userAddedToActiveCall", -1L,
            userAddedToActiveCall(this)
        )

        webSocketViewModel.handleMessageOfType(
            viewModelScope, "kickMe", -1L
        ) {
            _callState.value = Event(CallState.KICKED)
        }

        webSocketViewModel.handleMessageOfType(
            viewModelScope, "callAssigned", -1L
        ) {
            val objectId: Int? =
                it.message?.get("objectId")?.toString()?.toDouble()?.toInt()
            val relatedObjectId: Int? =
                it.message?.get("relatedObjectId")?.toString()?.toDouble()?.toInt()
            // Only an assignment for this call with a related object id is accepted; anything else
            // leaves the case untouched.
            if (objectId != null && objectId == callId && relatedObjectId != null) {
                _loadConnectedCaseEvent.value = relatedObjectId
                _assignedCase.value = relatedObjectId
            }
        }

        webSocketViewModel.handleMessageOfType(
            viewModelScope, "caseDeleted"
        ) {
            // The raw objectId is a Double, so the stored case id is widened to Double for the
            // equality check.
            if (it.message?.get("objectId") == _loadConnectedCaseEvent.value?.toDouble()) {
                _loadConnectedCaseEvent.value = null
                _assignedCase.value = null
            }
        }

        // Collection runs on Dispatchers.Default, so postValue is required here; setValue off the
        // main thread throws.
        viewModelScope.launch(Dispatchers.Default) {
            CaseViewModel.caseDeleted.collect {
                if (it == _loadConnectedCaseEvent.value) {
                    _loadConnectedCaseEvent.postValue(null)
                    _assignedCase.postValue(null)
                }
            }
        }

        webSocketViewModel.handleCallMessageOfType(
            viewModelScope, callId, "changeMainPeer"
        ) { response ->
            val newMainPeerId = (response.message!!["mainPeer"] as Double).toInt()
            // A new main peer always starts unfrozen, with the slider hidden and zoom reset to
            // ZOOMLEVEL_1 and 0f.
            if (frozenState.value == FrozenState.FROZEN) resumeVideo()
            toggleZoomSlider(false)
            _zoomLevel.value = ZoomLevel.ZOOMLEVEL_1
            _zoomFloat.value = 0f
            mainPeerId = newMainPeerId
            // This is null when the new main peer is not in peersList.
            _mainPeer.value = peersList.value?.getPeerById(mainPeerId)
            // Records when the main peer last changed.
            lastMainPeerChangeTime = t.X()
        }

        webSocketViewModel.handleCallMessageOfType(
            viewModelScope,
            callId,
            "callChatGroupCreated"
        ) {
            // The payload's callId must match as well as the handler's call id.
            if (it.message!!["callId"].toString().toDouble().toInt() == callId) {
                _callChatGroupId.value =
                    Event(it.message!!["chatGroupId"].toString().toDouble().toInt())
            }
        }

        webSocketViewModel.handleCallMessageOfType(
            viewModelScope,
            callId,
            "freezeStream"
        ) {
            val frozenCallID = it.message!!["callId"].toString().toDouble().toInt()
            val frozenFromUserId =
                it.message!!["from"].toString().toDouble().toInt()
            var frozenMessage: String?
            if (frozenFromUserId == self.value?.userEntity()?.id) {
                frozenMessage = getString(R.string.frozen_video_message_by_me)
            } else {
                frozenMessage = peersList.value?.getPeerById(frozenFromUserId)?.user?.value?.formattedName
                    ?.let { name -> getString(R.string.frozen_video_message_by_other, name) }
            }
            _frozenStateMessage.value = frozenMessage

            // The message is set before the video is paused.
            pauseVideo()
        }

        webSocketViewModel.handleCallMessageOfType(
            viewModelScope, callId, "userLostConnection",
            userLostConnection(this)
        )

        webSocketViewModel.handleCallMessageOfType(
            viewModelScope, callId, "userReconnectionSuccess",
            userReconnectionSuccess(this)

        )

        webSocketViewModel.handleCallMessageOfType(
            viewModelScope, callId, "incompatibleDevice"
        ) {
            val msgCallID = it.message!!["callId"].toString().toDouble()
            val msgSenderId = it.message!!["from"].toString().toDouble()
            val msgReceiverId = it.message!!["to"].toString().toDouble().toInt()
            val userName = it.message!!["fromFullName"]
            val deviceName = it.message!!["toFullName"]
            // Only the addressed receiver is told to leave the call; every other participant gets
            // the warning and stays.
            if (msgReceiverId == self.value!!.id) {
                _showUnsupportedCodedDialog.value = Event(
                    Triple(
                        UnsupportedCodecEvent.WARNING_AND_LEAVE_CALL,
                        userName.toString(),
                        deviceName.toString()
                    )
                )
            } else {
                _showUnsupportedCodedDialog.value = Event(
                    Triple(
                        UnsupportedCodecEvent.WARNING_BUT_STAY_IN_CALL,
                        userName.toString(),
                        deviceName.toString()
                    )
                )
            }
        }

        // The handler is kept as a named class, like the other shared handlers.
        webSocketViewModel.handleCallMessageOfType(viewModelScope, callId, "userLeft", userLeft(this))

        webSocketViewModel.handleCallMessageOfType(
            viewModelScope,
            callId,
            "resumeStream"
        ) {
            val frozenCallID = it.message!!["callId"].toString().toDouble()
            resumeVideo()
        }

        webSocketViewModel.handleCallMessageOfType(
            viewModelScope,
            callId,
            "startRecording"
        ) {
            _isRecording.value = true
        }

        webSocketViewModel.handleCallMessageOfType(
            viewModelScope,
            callId,
            "stopRecording"
        ) {
            _isRecording.value = false
        }

        webSocketViewModel.handleCallMessageOfType(
            viewModelScope,
            callId,
            "zoomStart"
        ) {
            // userId must be a JSON number, or the cast throws.
            val newId = (it.message!!["userId"] as Double).toInt()
            _zoomingUserId.value = newId
            // A user's own zoom never blocks their own controls; only someone else's zoom does.
            if (newId != self.value!!.id) {
                blockZoom(newId)
            }
        }

        webSocketViewModel.handleCallMessageOfType(
            viewModelScope,
            callId,
            "zoomData"
        ) {
            val messageAdapter: JsonAdapter<WSZoomData> =
                moshi.adapter(WSZoomData::class.java)
            // The raw map is converted into WSZoomData. A missing or null zoomData throws.
            val msgObject = messageAdapter.fromJsonValue(it.message!!["zoomData"])!!
            _zoomingUserId.value = msgObject.zoomingUserId
            // Own zoom data is not replayed locally; only a remote zoom is forwarded to observers.
            if (msgObject.zoomingUserId != self.value!!.id) {
                blockZoom(msgObject.zoomingUserId)
                _onZoom.value = Event(msgObject)
            }
        }

        webSocketViewModel.handleMessageOfType(
            viewModelScope, "activeCallAdded", -1L
        ) {
            // objectId must be present and numeric, or the cast throws.
            val objectId: Int = (it.message?.get("objectId") as Double).toInt()
            val firstName = it.message!!["firstName"] as String
            val lastName = it.message!!["lastName"] as String
            val username = it.message!!["username"] as String

            val callerName = getFormattedNameForList(firstName, lastName, username)

            _incomingCallEvent.value = Event(IncomingCallInfo(objectId, callerName))

        }

        webSocketViewModel.handleMessageOfType(
            viewModelScope,
            "guestWaitingRoomGuestJoined", -1L, guestWaitingRoomGuestJoined(this)
        )

        webSocketViewModel.handleMessageOfType(
            viewModelScope, "guestAdmittedToCall", -1L
        ) {
            val userId: Int = (it.message?.get("userId") as Double).toInt()
            // Guests not in the waiting-room list are ignored, so the count is decreased only for
            // known guests.
            val user = _guestsInWaitingRoom.value?.filter { u -> u.id == userId }?.firstOrNull()
            if (user != null) {
                _guestAdmittedEvent.value = Event(user)
                // decrease guests in waiting room
                decreaseGuestInWaitingRoom()
            }
        }

        webSocketViewModel.handleMessageOfType(
            viewModelScope, "guestDeniedToCall", -1L
        ) {
            val userId: Int = (it.message?.get("userId") as Double).toInt()
            val guest = _guestsInWaitingRoom.value?.filter { it.id == userId }?.get(0)
            _guestRejectedEvent.value = Event(guest!!)
            // decrease guests in waiting room
            decreaseGuestInWaitingRoom()
        }
    }

    /**
     * This handler is kept as a named class holding the view model, so it can read and write the
     * view model's internal state.
     */
    class userAddedToActiveCall(val viewModel: CallViewModel) : (WebSocketMessage) -> Unit {
        override fun invoke(message: WebSocketMessage) {
            if (message.message!!["userId"].toString().toDouble()
                    .toInt() == viewModel.self.value!!.id
                && message.message!!["callId"].toString().toDouble()
                    .toInt() == viewModel.callId
            ) {
                // Only admins load the local guest list. The load runs on IO, outside
                // viewModelScope, so it is not cancelled with the view model.
                if (viewModel.self.value!!.isAdmin) {
                    CoroutineScope(Dispatchers.IO).launch {
                        viewModel.guestRepository.loadLocalGuests(viewModel.callId)
                    }
                }
                // Entering is not retried once the call has timed out.
                if (viewModel.callState.value?.peekContent() != CallState.TIMEOUT) viewModel.tryEnterCall()
            }
        }
    }

    class guestWaitingRoomGuestJoined(val viewModel: CallViewModel) : (WebSocketMessage) -> Unit {
        override fun invoke(message: WebSocketMessage) {
            val callID: Int = message.message!!["userId"].toString().toDouble().toInt()
            if (callID == viewModel.callId) {
                // The same list is mutated and then reassigned so observers are notified. When the
                // list is null, nothing is added and it stays null.
                viewModel._guestsInWaitingRoom.value =
                    viewModel._guestsInWaitingRoom.value?.apply {
                        add(
                            GuestEntity(
                                id = message.message!!["id"].toString().toDouble()
                                    .toInt(),
                                callId = callID,
                                userId = message.message!!["userId"].toString().toDouble()
                                    .toInt(),
                                username = message.message!!["username"].toString(),
                                firstname = message.message!!["firstname"].toString(),
                                lastname = message.message!!["lastname"].toString(),
                                fromNumber = message.message!!["fromNumber"].toString(),
                                host = null,
                                markedAsRemove = false,
                                guest = true,
                            )
                        )
                    }
                // The guest list is reloaded on IO in a scope that is not tied to the view model.
                CoroutineScope(Dispatchers.IO).launch {
                    viewModel.guestRepository.loadLocalGuests(viewModel.callId, true)
                }
            }
        }
    }

    class userLeft(val viewModel: CallViewModel) : (WebSocketMessage) -> Unit {
        override fun invoke(message: WebSocketMessage) {
            val leftUserId = message.message!!["userId"].toString()
            if (leftUserId != viewModel.self.value?.userEntity()?.id.toString()) {
                val sharingUserId = message.message!!["streamingUserId"]
                val mainUserId = message.message!!["newMainUserId"]
                // newMainUserId must be a JSON number, or the cast throws.
                viewModel.mainPeerId = (mainUserId as Double).toInt()
                // The first half of the partition holds the peer whose user id text matches the
                // leaving user.
                viewModel.peersList.value?.partition { it.user.value?.id.toString() == leftUserId }
                    ?.let {
                        val user = it.first.firstOrNull()
                        user
                    }
                    ?.mainStreamId
                    ?.let {
                        if (sharingUserId == viewModel.self.value!!.id && sharingUserId == it && viewModel.onStreaming.value == false) {
                            viewModel.openVoice()
                            viewModel.onStreaming.value = true
                        }
                    }

                if (viewModel.self.value?.id.toString() == leftUserId) {
                    viewModel.finishLocalCall()
                }
                if (viewModel.peersList.value?.onlySelfInCall(viewModel.self) == true) {
                    viewModel._userAloneInCall.value = Event(true)
                }
                // all() is true on an empty list, so a call admin is promoted also when no other
                // peer remains.
                if (viewModel.isCallAdmin && viewModel.peersList.value?.filterNot { it.user.value?.id == viewModel.self.value?.id }
                        ?.all { it.user.value?.isAdmin == false } == true) {
                    viewModel.promoteCallOwner()
                }
                // The speaking count drops by one only if the leaving peer was speaking.
                if (viewModel.peersList.value?.firstOrNull { it.user.value?.id.toString() == leftUserId }?.isSpeaking?.value == true) {
                    viewModel.speakingCount.value = viewModel.speakingCount.value?.minus(1)
                }
            }
        }
    }

    class userLostConnection(val viewModel: CallViewModel) : (WebSocketMessage) -> Unit {
        override fun invoke(message: WebSocketMessage) {
            // Own connection loss is ignored. For another user, the peer is flagged as
            // reconnecting and its broker gets a connection failure.
            if (message.message!!["userId"].toString() != viewModel.self.value?.userEntity()?.id.toString()) {
                viewModel.peersList.value?.getPeerByUserId(
                    message.message!!["userId"].toString().toDouble().toInt()
                )?.apply {
                    isInReconnect = true
                    abstractBroker?.handleConnectionFailed(RTCError.CONNECTION_FAILED)
                }
            }
        }
    }

    class userReconnectionSuccess(val viewModel: CallViewModel) : (WebSocketMessage) -> Unit {
        override fun invoke(message: WebSocketMessage) {
            // Reconnects are handled only for other users in this call. Both call ids are compared
            // as Double.
            if (message.message!!["userId"].toString() != viewModel.self.value?.userEntity()?.id.toString() &&
                (message.message!!["callId"].toString().toDouble() == viewModel.callId.toDouble())
            ) {
                viewModel.peersList.value?.getPeerByUserId(
                    message.message!!["userId"].toString().toDouble().toInt()
                )?.apply {
                    // The reconnect flag is cleared before the peer connection is rebuilt.
                    isInReconnect = false
                    reconnectPeer(viewModel.peerConnectionFactory)
                }
            }

        }
    }
}
