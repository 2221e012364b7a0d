package de.gartania.share.base.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.gartania.libjpeg_turbo_wrapper.JPEGEncoder
import de.gartania.share.base.core.Event
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.data.room.entity.TurnServer
import de.gartania.share.base.data.room.entity.WSCallAnnotation
import de.gartania.share.base.data.room.entity.WSCallAnnotationAction
import de.gartania.share.base.data.room.entity.WSCallNavigationGazeAnnotation
import de.gartania.share.base.data.room.entity.WSCallNavigationWalkAnnotation
import de.gartania.share.base.data.room.entity.WSCallSharedPointerAnnotation
import de.gartania.share.base.data.room.entity.WSConnectedCall
import de.gartania.share.base.data.room.entity.WSZoomData
import de.gartania.share.base.utility.getPeerById
import de.gartania.share.base.utility.rotateBitmap
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.webrtc.MediaStream
import org.webrtc.PeerConnection

class CallViewModel : ViewModel(), KoinComponent, LifecycleObserver {

    // region private properties
    private val _mainPeer = MutableLiveData<PeerViewModel>()
    private val mainPeer = _mainPeer as LiveData<PeerViewModel>
    private val _isMainPeerLoaded = MutableLiveData<Boolean>()
    private val _peersList = MutableLiveData<List<PeerViewModel>>()
    val peersList: LiveData<List<PeerViewModel>> = _peersList
    internal val _callState = MutableLiveData<Event<CallState>>()
    private val _loadConnectedCaseEvent = MutableLiveData<Int>()
    private val _frozenState = MutableLiveData<FrozenState>()
    private val _frozenPicture = MutableLiveData<Bitmap?>()
    private val _assignedCase = MutableLiveData<Int>()

    private var localMediaStream: MediaStream? = null

    val self: LiveData<SelfEntity> = MutableLiveData<SelfEntity>()

    // Buffers the binding states for audio and video until the frozen screen ends.
    private val bindingAudioState = MutableLiveData<Boolean>()
    private val bindingVideoState = MutableLiveData<PeerViewModel.VideoState>()

    private val _guestInvitedToCall = MutableLiveData<Event<String>>()

    private val isLeftEyeMode = MutableLiveData<Boolean>()

    private var iceServerList: List<PeerConnection.IceServer>? = null

    var currentFrozenImage: ByteArray? = null
        private set

    private var turnServers: List<TurnServer>? = null

    private var rtcConfig: PeerConnection.RTCConfiguration? = null

    private var retryCount: Int = 0
    /**
     * -1 means no main peer has been assigned.
     */
    private var mainPeerId: Int = -1
    // endregion

    // region private methods
    private fun onEnteredCall(call: WSConnectedCall) {
        // The heartbeat baseline starts at now with zero misses, so the first check does not count
        // time from before the call as missed beats.
        webSocketViewModel.startHeartBeat(call.callId)
        webSocketViewModel.lastSuccesfullHeartBeat.value = Date().time
        webSocketViewModel.missedHeartBeats.value = 0

        // Mark that there is a running call
        webSocketViewModel.setInCall(true)

        // Participant ids are strings; one that does not parse as an Int yields null, which never
        // equals self's id, so it is kept as a remote participant. Requires self to be loaded.
        var filteredCallList = call.connectedParticipants.filter { (userId, _) ->
            userId.toIntOrNull() != self.value!!.id
        }

        turnServers = call.iceServers
        iceServerList = TurnServer.getIceServers(turnServers)
        // MAXBUNDLE with required RTCP mux keeps all media on one transport; continual gathering
        // keeps collecting ICE candidates after the initial gathering.
        rtcConfig = PeerConnection.RTCConfiguration(iceServerList).apply {
            tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.ENABLED
            bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
            rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
            continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY

            iceServers = iceServerList
        }

        if (filteredCallList.isNotEmpty()) {
            filteredCallList.map { entry ->
                val peerId = entry.key
                // Prepare objects
                val peer = peersList.value?.getPeerById(peerId.toIntOrNull())

                // Every remaining participant must already be in peersList and localMediaStream
                // must be set, or the non-null assertions throw. Each remote peer gets an offer.
                peer?.setConnectionInfo(
                    peerConnectionFactory,
                    rtcConfig,
                    localMediaStream,
                    call
                )!!.initPeerConnection(localMediaStream!!)
                    .createOffer()
            }
        }



        if (call.mainPeer != null) {
            this.mainPeerId = call.mainPeer!!
            // Stays null when the main peer id is not in the peer list.
            this._mainPeer.value = _peersList.value?.getPeerById(mainPeerId)
        }
        // Marked loaded even when the call names no main peer.
        _isMainPeerLoaded.value = true

        if (call.caseId != null) {
            _loadConnectedCaseEvent.value = call.caseId
            _assignedCase.value = call.caseId
        }

        // With no remote participants no offers are created, so streams are reported as
        // established at once.
        if(!filteredCallList.isNotEmpty()) {
            webSocketViewModel.sendStreamsEstablished(call.callId)
        }

        _callState.value = Event(CallState.ENTERED)
    }

    internal fun onFrozenPictureReady(bitmap: Bitmap?) {
        bitmap ?: return

        var frozenBitmap = bitmap

        // Rotated 180 degrees only in left-eye mode and only when self is the main peer.
        // isLeftEyeMode must already hold a value.
        if (isLeftEyeMode.value!! && mainPeer.value?.userId == self.value?.id) {
            frozenBitmap = rotateBitmap(frozenBitmap, 180f)
        }

        setFrozenState()
        setFrozenPicture(frozenBitmap)

        // Encoded once at quality 85 on the calling thread; the same bytes go to every remote
        // peer.
        currentFrozenImage = JPEGEncoder(frozenBitmap)
            .setQuality(85)
            .encode()

        viewModelScope.launch(Dispatchers.Default) {

            // Sending pictures to all other peers (except self)
            peersList.value!!.filter { peer: PeerViewModel ->
                peer.userId != self.value!!.id
            }.forEach { peer ->
                peer.sendFrozenPicture(currentFrozenImage!!)
            }

        }
    }

    private fun onGuestAddedToCall(inviteGuestResponse: String) {
        _guestInvitedToCall.value = Event(inviteGuestResponse)
    }

    private fun pauseVideo() {
        if (mainPeer.value?.userId == self.value?.userEntity()?.id) {
            viewModelScope.launch(Dispatchers.IO) {
                Common.videoCapturer?.handlePause()
            }
        }
    }

    /**
     * Sends a clear action for each of the three per-user annotation kinds.
     */
    internal fun removeAnnotationsOfUser(id: Int) {
        handleAnnotationMessage(
            WSCallAnnotation(
                WSCallSharedPointerAnnotation(WSCallAnnotationAction.clear, id)
            )
        )

        handleAnnotationMessage(
            WSCallAnnotation(
                WSCallNavigationWalkAnnotation(WSCallAnnotationAction.clear, id)
            )
        )

        handleAnnotationMessage(
            WSCallAnnotation(
                WSCallNavigationGazeAnnotation(WSCallAnnotationAction.clear, id)
            )
        )
    }

    /**
     * Restores the audio and video states buffered during the frozen screen; both must already
     * hold a value.
     */
    private fun resumeVideo() {
        val selfPeer = this.peersList.value?.getPeerById(self.value!!.id)
        this._frozenState.value = FrozenState.DISABLED
        selfPeer?.let {
            it.setVideoState(
                bindingVideoState.value!!
            )
        }
        selfPeer?.let {
            it.setAudioState(
                bindingAudioState.value!!
            )
        }
        this._frozenPicture.value = null
    }

    private fun retryEnteringCall() {
        // At most 6 retries, 1000 ms apart, so entering fails after roughly 6 seconds of retries.
        if (retryCount < 6) {
            retryCount++
            viewModelScope.launch(Dispatchers.Default) {
                // Wait a second and then retry
                delay(1000)
                enterCall()
            }
        } else {
            _callState.value = Event(CallState.FAILED_ENTERING)
        }
    }
    // endregion

    // region public methods

    /**
     * This method should be called to close a running session (destroy webRTC objects since there's no need to keep them)
     */
    fun closeSession() = viewModelScope.launch {
        peersList.value?.forEach {
            it.closeEverything()
        }

        // Only InterruptedException is caught; any other failure from stopping capture ends this
        // coroutine before the counters below are reset.
        try {
            Common.videoCapturer?.stopCapture()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        // Reset counters or similar values in WebSocketViewModel
        webSocketViewModel.missedHeartBeats.value = 0
        // Null marks that no heartbeat has succeeded yet.
        webSocketViewModel.lastSuccesfullHeartBeat.value = null
        webSocketViewModel.setInCall(false)
        webSocketViewModel.reconnectCounter = 0
    }

    internal fun sendZoomWebSocketMessage(data: WSZoomData) {
        viewModelScope.launch(Dispatchers.Default) {
            webSocketViewModel.sendZoomData(callId, data)
        }
    }
    // endregion

    // region inner classes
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

    enum class FrozenState {
        DISABLED,
        REQUEST_HD_IMAGE,
        RECEIVING,
        FROZEN
    }
    // endregion

}
