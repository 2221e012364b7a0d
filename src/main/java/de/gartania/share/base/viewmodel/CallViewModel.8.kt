package de.gartania.share.base.viewmodel

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.Event
import de.gartania.share.base.core.extensions.userReadableMessage
import de.gartania.share.base.data.room.entity.GuestEntity
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.data.room.entity.WSCallAnnotation
import de.gartania.share.base.data.room.entity.WSCallAnnotationAction
import de.gartania.share.base.data.room.entity.WSZoomData
import de.gartania.share.base.utility.distinct
import java.util.Date
import java.util.concurrent.ArrayBlockingQueue
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import n.c.c.c
import n.e.a.t

class CallViewModel : ViewModel(), c, LifecycleObserver {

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

    enum class ZoomLevel {
        ZOOMLEVEL_1, ZOOMLEVEL_2, ZOOMLEVEL_3, ZOOMLEVEL_4, ZOOMLEVEL_5
    }

    enum class ScreenShotState { SCREENSHOT_CLICKED, SCRENNSHOT_PROCESSING, SCREENSHOT_UPLOADING, SUCCESS, FAILED }
    enum class FrozenState { DISABLED, REQUEST_HD_IMAGE, RECEIVING, FROZEN }

    private lateinit var _mainPeer: MutableLiveData<PeerViewModel?>
    private lateinit var isMainPeerLoaded: MutableLiveData<Boolean>
    private var lastMainPeerChangeTime: t? = null
    private lateinit var _peersList: MutableLiveData<List<PeerViewModel>>
    private lateinit var peersList: LiveData<List<PeerViewModel>>
    internal lateinit var _callState: MutableLiveData<Event<CallState>>
    private lateinit var isFlashlightSupported: LiveData<Boolean>

    private lateinit var _screenShotState: MutableLiveData<ScreenShotState>
    private lateinit var _frozenState: MutableLiveData<FrozenState>
    private lateinit var _onAnnotationMessage: MutableLiveData<Event<Boolean>>
    private lateinit var annotations: ArrayBlockingQueue<WSCallAnnotation>

    private lateinit var _onMissingCase: MutableLiveData<Event<Unit>>
    private lateinit var _zoomButtonClicked: MutableLiveData<Event<Unit>>
    private lateinit var _assignCallClicked: MutableLiveData<Event<Unit>>
    private lateinit var _addContactClicked: MutableLiveData<Event<Unit>>
    private lateinit var _addGuestClicked: MutableLiveData<Event<Unit>>
    private lateinit var _invitationCallJoinSuccess: MutableLiveData<Event<Int>>
    private lateinit var _invitationCallJoinError: MutableLiveData<Event<String>>

    private lateinit var isRecording: LiveData<Boolean>

    private lateinit var onZoom: LiveData<Event<WSZoomData>>
    private lateinit var zoomLevel: LiveData<ZoomLevel>
    private lateinit var isZoomSliderVisible: LiveData<Boolean>
    private lateinit var _zoomFloat: MutableLiveData<Float>
    private lateinit var zoomFloat: LiveData<Float>
    private var tempSavedScreenShot: Bitmap? = null
    private lateinit var zoomingUserId: LiveData<Int>
    private lateinit var isLackingWebSocketConnection: LiveData<Boolean>
    private lateinit var _errorEvent: MutableLiveData<Event<Exception>>
    private lateinit var self: LiveData<SelfEntity>
    private lateinit var isGuestListOpen: LiveData<Boolean>
    internal lateinit var _guestsInWaitingRoom: MutableLiveData<List<GuestEntity>>
    private var zoomDataFlow: ((WSZoomData) -> Unit)? = null
    private lateinit var _onMainPeerVideoStateChanged: MutableLiveData<Event<Unit>>
    private lateinit var onMainPeerVideoStateChanged: LiveData<Event<Unit>>
    private lateinit var isLeftEyeMode: MutableLiveData<Boolean>
    private var callId: Int = 0

    fun getZoomFloat(): LiveData<Float> {
        return zoomFloat
    }

    fun getZoomLevel(): LiveData<ZoomLevel> {
        return zoomLevel
    }

    fun getZoomingUserId(): LiveData<Int> {
        return zoomingUserId
    }

    fun handleAnnotationMessage(annotation: WSCallAnnotation?) {
        annotation?.let {
            // ArrayBlockingQueue.add throws once the queue is full. The clear annotation itself is
            // queued and announced before the freehand annotations are cleared.
            annotations.add(it)
            _onAnnotationMessage.postValue(Event(true))

            if (it.type == WSCallAnnotation.WSAnnotationType.freehand) {
                it.freehandAnnotation?.let {
                    if (it.action == WSCallAnnotationAction.clear) {
                        clearFreehandAnnotations()
                    }
                }
            }
        }
    }

    /**
     * This callId parameter hides the field, so the field is never set here.
     */
    fun initGuestInWaitingRoomList(callId: Int) {
        getGetCallGuestsFromApiUseCase().setParam(callId)
        viewModelScope.launch(Dispatchers.IO) {
            // setParam must run before invoke, because the call id is passed only through it.
            // results must not be null or the !! throws.
            when (val guestsResult = getGetCallGuestsFromApiUseCase().invoke(1)) {
                is Either.Success -> {
                    val guests = guestsResult.data
                    _guestsInWaitingRoom.postValue(guests.results!!)
                    guestInWaitingRoomCount.postValue(guests.count)
                }
                is Either.Error -> _errorEvent.postValue(Event(guestsResult.exception))
            }
        }
    }

    fun isFlashlightSupported(): LiveData<Boolean> {
        return isFlashlightSupported
    }

    fun isGuestListOpen(): LiveData<Boolean> {
        return isGuestListOpen
    }

    fun isLackingWebSocketConnection(): LiveData<Boolean> {
        return isLackingWebSocketConnection
    }

    fun isLeftEyeMode(): MutableLiveData<Boolean> {
        return isLeftEyeMode
    }

    fun isLowerResolutionNeeded(): Boolean {
        // More than 2 peers needs lower resolution; a list with no value yet counts as not needed.
        return _peersList.value?.let { it.count() > 2 } ?: false
    }

    fun isMainPeerLoaded(): MutableLiveData<Boolean> {
        return isMainPeerLoaded
    }

    fun isRecording(): LiveData<Boolean> {
        return isRecording
    }

    fun isZoomSliderVisible(): LiveData<Boolean> {
        return isZoomSliderVisible
    }

    /**
     * The success event carries the callId argument, not a value from the join result.
     */
    fun joinInvitationCall(callId: Int, invitationToken: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when(val result = getJoinInvitationCallUseCase().invoke(invitationToken)) {
                is Either.Success -> _invitationCallJoinSuccess.postValue(Event(callId))
                is Either.Error -> _invitationCallJoinError.postValue(Event(result.exception.userReadableMessage()))
            }
        }
    }

    fun listenForHeartbeatsFailing(lifecycle: LifecycleOwner) {
        distinct(getWebSocketViewModel().missedHeartBeats).observe(lifecycle, Observer { missedCount ->
            if (missedCount > 3) {
                val now = Date().time
                val last = getWebSocketViewModel().lastSuccesfullHeartBeat.value!!
                val diff = now - last
                if (diff > 20000) {
                    _callState.postValue(Event(CallState.TIMEOUT))
                }
            }
        })
    }

    fun onAddContactClicked() {
        _addContactClicked.postValue(Event(Unit))
    }

    fun onAddGuestClicked() {
        _addGuestClicked.postValue(Event(Unit))
    }

    fun onAssignCallToCaseClicked() {
        _assignCallClicked.postValue(Event(Unit))
    }

    fun onKickOtherUserConfirmed() {
        // On success the call is entered again; failure is ignored.
        getWebSocketViewModel().kickOtherUser(callId, { enterCall() }, { })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifeCycleDestroyed() {
        getWebSocketViewModel().stopHeartBeat()
        // After cancelling, any later launch in viewModelScope in this ViewModel is cancelled at
        // once.
        viewModelScope.cancel()
    }

    fun onMainPeerDisconnected() {
        _mainPeer.postValue(null)
    }

    fun onMainPeerVideoStateChanged() {
        _onMainPeerVideoStateChanged.postValue(Event(Unit))
    }

    fun onPeerClicked(session: Int) {
        val lastChange = lastMainPeerChangeTime
        // after a main peer change, the change is only sent while less than a second has passed
        if (lastChange == null || t.X().B(lastChange.k0(1L))) {
            getWebSocketViewModel().sendMainPeerChange(callId, session)
        }
    }

    /**
     * this gets called each time a new peer gets connected to us correctly.
     * if all peers are connected, tell the backend that the streams are established
     */
    fun onPeerIceConnectionConnected() {
        // Peers without a peerConnection are not checked and count as connected. An empty list
        // also passes, so streams are reported as established. peersList must hold a value or the
        // !! throws.
        val allPeersConnected = peersList.value!!.all {
            // we check if each peer did establish a webrtc connection. if all peers did,
            // tell the backend that we established the streams successfully
            if (it.peerConnection != null && it.peerConnectionState.value != PeerViewModel.PeerConnectionState.CONNECTED) return@all false
            true
        }
        if (allPeersConnected) {
            viewModelScope.launch(Dispatchers.IO) {
                getWebSocketViewModel().sendStreamsEstablished(callId)
            }
        }
    }

    fun onPinchLiveZoom(value: Float) {
        _zoomFloat.postValue(value)
    }

    fun onReceivingHDPicture() {
        _frozenState.postValue(FrozenState.RECEIVING)
    }

    fun onScreenShot(bitmap: Bitmap?, peerId: Int?) {
        if (peerId == null) {
            // Only one pending screenshot is kept; a second one without a peer replaces it.
            tempSavedScreenShot = bitmap
            _onMissingCase.postValue(Event(Unit))
        }
        else saveScreenShot(bitmap, peerId)
    }

    fun onScreenShotFailed() {
        _screenShotState.postValue(ScreenShotState.FAILED)
    }

    fun onScreenShotSuccess() {
        _screenShotState.postValue(ScreenShotState.SUCCESS)
    }

    /**
     * Zoom data is dropped when another user is zooming; when no zooming user is set, anyone may
     * zoom. self must already hold a value or the !! throws.
     */
    fun onZoom(canvasRect: RectF, tapX: Float, tapY: Float) {
        // zoom data is only passed on if nobody is zooming or the zooming user is self
        val selfUserId = self.value!!.userEntity().id
        zoomingUserId.value?.let { userId ->
            if (userId != selfUserId) return
        }
        val width = canvasRect.right - canvasRect.left
        val height = canvasRect.bottom - canvasRect.top

        // A zero or negative size would divide by zero or flip the fractions, so nothing is sent
        // then.
        if (height > 0 && width > 0) {
            var upperLeft: PointF
            // With no horizontal offset, only x is fixed at zero; y is still taken from the top
            // offset.
            if (canvasRect.left != 0.0f) {
                upperLeft = PointF(abs(canvasRect.left / width), abs(canvasRect.top / height))
            } else {
                upperLeft = PointF(0.0f, abs(canvasRect.top / height))
            }

            // Upper left is the canvas offset as a fraction of its size, and the tap is added to
            // it in the same fraction. For example, a canvas from (-100, -50) to (300, 250) is 400
            // by 300, giving upper left (0.25, 0.167); a tap at (200, 150) then gives lower right
            // (0.75, 0.667).
            val lowerRight = PointF(upperLeft.x + (tapX / width), upperLeft.y + (tapY / height))

            val zoomData = WSZoomData(
                    selfSessionId = self.value!!.id,
                    screenPosition = PointF(tapX, tapY),
                    dataType = "rectangle",
                    upperLeft = upperLeft,
                    lowerRight = lowerRight)
            zoomDataFlow?.invoke(zoomData)
        }
    }

    fun onZoomButtonClicked() {
        _zoomButtonClicked.postValue(Event(Unit))
    }
    
}
