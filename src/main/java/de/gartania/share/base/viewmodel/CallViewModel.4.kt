package de.gartania.share.base.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.gartania.share.base.core.Event
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.data.room.entity.WSConnectedCall
import de.gartania.share.base.data.room.entity.WSZoomData
import de.gartania.share.base.utility.add
import de.gartania.share.base.utility.getPeerById
import de.gartania.share.base.webrtc.AppRTCAudioManager
import de.gartania.share.base.webrtc.WebRTCUtil
import de.gartania.share.base.webrtc.capturer.Camera1Enumerator
import de.gartania.share.base.webrtc.capturer.Camera2Enumerator
import de.gartania.share.base.webrtc.capturer.CameraEnumerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import timber.log.Timber

class CallViewModel : ViewModel(), KoinComponent, LifecycleOwner {

    enum class CallState {
        UNINITIALIZED,
        USER_ALREADY_IN_CALL,
        CALL_IS_PENDING,
        ENTERED,
        TIMEOUT,
        KICKED,
        FAILED_ENTERING,
        FAILED_SAFETY_WARNING
    }

    /**
     * Starts empty rather than null so readers can rely on a list.
     */
    private val _peersList = MutableLiveData<List<PeerViewModel>>().apply { value = emptyList() }
    private val peersList: LiveData<List<PeerViewModel>> = _peersList

    internal val _callState = MutableLiveData<Event<CallState>>()

    internal val _onZoom = MutableLiveData<Event<WSZoomData>>()
    internal val _zoomingUserId = MutableLiveData<Int>()
    private var globalZoomLockTime = 0
    private val _maxFrozenZoomFactor = MutableLiveData<Int>()
    private val self: LiveData<SelfEntity>
    private val guestInWaitingRoomCount = MutableLiveData<Int?>().apply { value = 0 }
    private val _callChatGroupId = MutableLiveData<Event<Int>>()

    private val activityOrientation: MutableLiveData<Int>

    private var audioManager: AppRTCAudioManager? = null

    private var localMediaStream: MediaStream? = null

    // Local stream
    private lateinit var mVideoSource: VideoSource
    private lateinit var audioSource: AudioSource

    var connectedCall: WSConnectedCall? = null

    /**
     * Stays -1 until a call id is assigned, and is sent as is to enterCall and to new peers.
     */
    private var callId: Int = -1

    // -- CALL --
    internal fun addNewPeers(self: SelfEntity, dataList: List<Pair<Int, UserEntity.UserType?>>): List<PeerViewModel> {
        val resultPeerList = mutableListOf<PeerViewModel>()
        val idList = mutableListOf<Int>()
        _peersList.value?.forEach { peerViewModel ->
            idList.add(peerViewModel.userId)
        }
        dataList.forEach { (userId, userType) ->
            val peerViewModel = if (userId == self.id) {
                PeerViewModel(
                    userId,
                    callId,
                    userType!!,
                    this,
                    webSocketViewModel,
                    localMediaStream,
                    getUserFromApiUseCase,
                    getGuestUserInfoUseCase,
                    moshi
                ).setLocalStreamAsPeerStream()
            } else {
                PeerViewModel(
                    userId,
                    callId,
                    userType!!,
                    this,
                    webSocketViewModel,
                    localMediaStream,
                    getUserFromApiUseCase,
                    getGuestUserInfoUseCase,
                    moshi
                )
            }
            // A userId already in the peer list, or seen earlier in dataList, is dropped, so the
            // first occurrence wins and no id appears twice.
            if (!idList.contains(userId)) { //Avoid duplicate userIds in list
                idList.add(userId)
                resultPeerList.add(peerViewModel)
            }
        }
        // The peer list is updated later on the main thread, so the returned list can hold new
        // peers before _peersList shows them.
        viewModelScope.launch(Dispatchers.Main) {
            _peersList.add(resultPeerList)
        }
        return resultPeerList
    }

    private fun amIAloneInCall(): Boolean {
        // Starts at 1 for self; only other peers in CONNECTED state add to it, so true means no
        // one else is connected.
        var numberOfActiveUsers = 1
        _peersList.value?.filter { it.userId != self.value!!.id }!!.forEach { peerViewModel ->
            if (peerViewModel.peerConnectionState.value == PeerViewModel.PeerConnectionState.CONNECTED) {
                numberOfActiveUsers += 1
            }
        }
        return (numberOfActiveUsers == 1)
    }

    private fun amILastInternal(): Boolean {
        // Only an internal self can be the last internal; peers whose user is not loaded yet count
        // as non-internal.
        if ((self.value as SelfEntity?)?.userType == UserEntity.UserType.INTERNAL) {
            var numberOfActiveUsers = 1
            _peersList.value!!.filter { it.userId != self.value!!.id }
                .filter { it.user.value?.userType == UserEntity.UserType.INTERNAL }
                .forEach { peerViewModel ->
                    if (peerViewModel.peerConnectionState.value == PeerViewModel.PeerConnectionState.CONNECTED) {
                        numberOfActiveUsers += 1
                    }
                }
            return numberOfActiveUsers == 1
        } else {
            return false
        }
    }

    internal fun checkForResolutionChange() {
        // The camera is restarted at low resolution only when the list holds exactly two peers.
        if (_peersList.value?.let { peerslist -> peerslist.size == 2 } == true)
            restartCameraToLowResolution()
    }

    /**
     * Listeners are added before the enter request so events sent right after it have a handler.
     */
    internal fun connect() {
        addCallWebSocketListeners()
        enterCall()
    }

    private fun decreaseGuestInWaitingRoom() {
        // Throws if the count is null. A count of 0 drops to -1.
        guestInWaitingRoomCount.postValue(guestInWaitingRoomCount.value!! - 1)
    }

    private fun enterCall() {
        webSocketViewModel.enterCall(
            callId,
            PeerViewModel.VideoState.cameraHR,
            true,
            activityOrientation.value.toString(),
            callback@{ message ->
                when (message.type) {
                    "enterCallSuccess" -> {
                        connectedCall = moshi.adapter(WSConnectedCall::class.java)
                            .fromJsonValue(message.message!!["connectedCall"])
                        // Throws if the reply lacks a parsable "connectedCall" object.
                        if (connectedCall!!.chatGroupId != null) {
                            _callChatGroupId.postValue(Event(connectedCall!!.chatGroupId!!))
                        }
                        connectedCall?.zoom?.let {
                            // Zoom events are throttled by the local timer from the call, and the
                            // global timer is kept separately for locking.
                            zoomDataFlow = this.throttle(it.zoomLocalTimer, viewModelScope) { zoomData: WSZoomData ->
                                _onZoom.postValue(Event(zoomData))
                            }
                            globalZoomLockTime = it.zoomGlobalTimer
                            _maxFrozenZoomFactor.postValue(it.maxZoom)
                            // A zoom already running when we join blocks zoom for everyone but the
                            // zooming user.
                            it.zoomData?.let { zoomData ->
                                _zoomingUserId.postValue(zoomData.zoomingUserId)
                                blockZoom(zoomData.zoomingUserId)
                                // With a frozen picture the event is posted; otherwise it is set
                                // directly on the main thread.
                                if (frozenPicture.value != null) // is already frozen
                                    _onZoom.postValue(Event(zoomData))
                                else
                                    viewModelScope.launch(Dispatchers.Main) {
                                        _onZoom.value = Event(zoomData)
                                    }
                            }
                        }
                        onEnteredCall(connectedCall!!)
                        return@callback
                    }
                    "enterCallFailed" -> {
                        // A pending call is retried, while unknown errors leave the call state
                        // unchanged.
                        when (message.message?.get("error")) {
                            "userAlreadyConnectedToCall" -> _callState.postValue(Event(CallState.USER_ALREADY_IN_CALL))
                            "userNotConnectedToCall" -> _callState.postValue(Event(CallState.FAILED_ENTERING))
                            "callStatePending" -> {
                                retryEnteringCall()
                            }
                            else -> return@callback
                        }
                        return@callback
                    }
                    else -> return@callback
                }
            },
            { exception ->
                exception.printStackTrace()
                Timber.e("callerror %s", Unit)
                // Any transport error ends in FAILED_ENTERING.
                _callState.postValue(Event(CallState.FAILED_ENTERING))
            }
        )
    }

    internal fun getOwnPeerViewModel(): PeerViewModel? =
        peersList.value?.let { peersList ->
            peersList.getPeerById(self.value?.userEntity()?.id!!)
        }

    private fun getTheRightCameraEnumerator(): CameraEnumerator =
        if (WebRTCUtil.isCamera2Supported(application.applicationContext)) {
            Camera2Enumerator(application.applicationContext)
        } else {
            Camera1Enumerator(false)
        }

    internal fun increaseGuestInWaitingRoom() {
        // A null count is treated as 0. The new value arrives asynchronously through postValue.
        guestInWaitingRoomCount.postValue((guestInWaitingRoomCount.value ?: 0) + 1)
    }

    private fun initAudio() {
        audioManager = AppRTCAudioManager.create(application.applicationContext)
        audioManager!!.setDefaultAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE)
        audioManager!!.start { audioDevice, audioDevices ->
            Timber.i("AUDIOSOURCE changed %s %s", audioDevice, audioDevices)
        }

        audioSource = peerConnectionFactory.createAudioSource(MediaConstraints())
        val localAudioTrack: AudioTrack = peerConnectionFactory.createAudioTrack("ARDAMSa0", audioSource)
        // localMediaStream must already exist, so initVideo has to run before initAudio or this
        // line throws.
        localMediaStream!!.addTrack(localAudioTrack)
    }

    private fun initVideo() {
        localMediaStream = peerConnectionFactory.createLocalMediaStream("ARDAMS")

        // The video track below reads the lateinit mVideoSource, which throws if it is still
        // unassigned at that point.
        startCamera()

        val localVideoTrack: VideoTrack = peerConnectionFactory.createVideoTrack("ARDAMSv0", mVideoSource)
        localVideoTrack.setEnabled(true) // Check if this is necessary
        localMediaStream!!.addTrack(localVideoTrack)
    }
}
