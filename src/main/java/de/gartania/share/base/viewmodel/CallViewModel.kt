package de.gartania.share.base.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.os.CountDownTimer
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import de.gartania.share.base.core.Event
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.GuestEntity
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.data.room.entity.TurnServer
import de.gartania.share.base.data.room.entity.WSCall2DAnnotation
import de.gartania.share.base.data.room.entity.WSCallAnnotation
import de.gartania.share.base.data.room.entity.WSConnectedCall
import de.gartania.share.base.data.room.entity.WSZoomData
import de.gartania.share.base.webrtc.AppRTCAudioManager
import de.gartania.share.base.webrtc.capturer.CameraVideoCapturer

import n.e.a.t

import java.util.concurrent.ArrayBlockingQueue

import org.koin.core.KoinComponent
import org.koin.core.inject
import org.webrtc.AudioSource
import org.webrtc.EglBase
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSource

class CallViewModel : ViewModel(), KoinComponent, LifecycleObserver {

    private val callRepository by inject<CallRepository>()
    private val getSelfFromDBUseCase by inject<GetSelfFromDBUseCase>()
    private val getCaseFrommApiUseCase by inject<GetCaseFromApiUseCase>()
    private val assignCallToCaseUseCase by inject<AssignCallToCaseUseCase>()
    private val shareDatabase by inject<ShareDatabase>()
    private val userRepository by inject<UserRepository>()
    private val createCallUseCase by inject<CreateCallUseCase>()
    private val peerConnectionFactory by inject<PeerConnectionFactory>()
    private val eglBase by inject<EglBase>()
    private val application by inject<Application>()
    private val webSocketViewModel by inject<WebSocketViewModel>()
    private val getUserFromApiUseCase by inject<GetUserFromApiUseCase>()
    private val getSafetyWarningFromAPIUseCase by inject<GetSafetyWarningFromAPIUseCase>()
    private val moshi by inject<Moshi>()
    private val shareDataBase by inject<ShareDatabase>()
    private val admitGuestUseCase: AdmitGuestUseCase by inject()
    private val rejectGuestUseCase: RejectGuestUseCase by inject()
    private val getCallGuestsFromApiUseCase: GetCallGuestsFromApiUseCase by inject()
    private val getCallGuestsFromDbUseCase: GetCallGuestsFromDbUseCase by inject()
    private val addParticipantToCallUseCase: AddParticipantToCallUseCase by inject()
    private val getCallFromApiUseCase: GetCallFromApiUseCase by inject()
    private val addGuestToCallUseCase: AddGuestToCallUseCase by inject()
    private val getCallParticipantsFromAPIUseCase: GetCallParticipantsFromAPIUseCase by inject()
    private val callUserUseCase: CallUserUseCase by inject()
    private val sessionManager: SessionManager by inject()
    private val pushNotificationViewModel: PushNotificationViewModel by inject()
    private val joinInvitationCallUseCase: JoinInvitationCallUseCase by inject()
    private val getGuestUserInfoUseCase: GetGuestUserInfoUseCase by inject()
    /**
     * Private monitor object for synchronized blocks. No outside code can reach it, so a lock
     * taken here can never clash with a lock taken elsewhere on this ViewModel.
     */
    private val CAPTURE_LOCK = Any()

    /**
     * Each private mutable field is written only inside this class. Observers get the read-only
     * LiveData paired with it.
     */
    private val _self = MutableLiveData<SelfEntity>()
    val self: LiveData<SelfEntity> = _self

    private val _mainPeer = MutableLiveData<PeerViewModel>()
    val mainPeer: LiveData<PeerViewModel> = _mainPeer

    private val _isMainPeerLoaded = MutableLiveData<Boolean>()
    val isMainPeerLoaded: MutableLiveData<Boolean> = _isMainPeerLoaded

    private var lastMainPeerChangeTime: t? = null

    private val _peersList = MutableLiveData<List<PeerViewModel>>()
    val peersList: LiveData<List<PeerViewModel>> = _peersList

    private val _disconnectedPeersList = MutableLiveData<List<PeerViewModel>>()
    val disconnectedPeersList: LiveData<List<PeerViewModel>> = _disconnectedPeersList

    /**
     * Plain LiveData hands its last value to every new observer, for example after a screen
     * rotation. One-off signals such as call state changes and clicks are wrapped in Event, while
     * ongoing state is kept as a bare value.
     */
    private val _callState = MutableLiveData<Event<CallState>>()
    val callState: LiveData<Event<CallState>> = _callState

    val _loadConnectedCaseEvent = MutableLiveData<Int>()
    val loadConnectedCaseEvent : LiveData<Int> = _loadConnectedCaseEvent

    val _isFlashlightSupported = MutableLiveData<Boolean>()
    val isFlashlightSupported: LiveData<Boolean> = _isFlashlightSupported

    private val _flashlightState = MutableLiveData<FlashlightState>()
    val flashlightState: LiveData<FlashlightState> = _flashlightState

    private val _screenShotState = MutableLiveData<ScreenShotState>()
    val screenShotState: LiveData<ScreenShotState> = _screenShotState

    private val _frozenState = MutableLiveData<FrozenState>()
    val frozenState: LiveData<FrozenState> = _frozenState

    private val _frozenPicture = MutableLiveData<Bitmap>()
    val frozenPicture: LiveData<Bitmap> = _frozenPicture

    private val _onAnnotationMessage= MutableLiveData<Event<Boolean>>()
    val onAnnotationMessage: LiveData<Event<Boolean>> = _onAnnotationMessage

    /**
     * Bounded to 1000 entries. The handlers below call offer(), which never blocks: once 1000
     * annotations are waiting, each new one is dropped and offer() returns false. Because the
     * queue is thread-safe, background threads can add to it while the UI drains it.
     */
    private val annotations = ArrayBlockingQueue<WSCallAnnotation>(1000)

    private val _userAloneInCall = MutableLiveData<Event<Boolean>>()
    val userAloneInCall: LiveData<Event<Boolean>> = _userAloneInCall


    private val _leaveCallEvent = MutableLiveData<Event<Unit>>()
    val leaveCallEvent: LiveData<Event<Unit>> = _leaveCallEvent

    private val _uploadingScreenShot = MutableLiveData<Event<String>>()
    val uploadingScreenShot: LiveData<Event<String>> = _uploadingScreenShot

    private val _onMissingCase = MutableLiveData<Event<Unit>>()
    val onMissingCase: LiveData<Event<Unit>> = _onMissingCase

    private val _zoomButtonClicked = MutableLiveData<Event<Unit>>()
    val zoomButtonClicked: LiveData<Event<Unit>> = _zoomButtonClicked

    private val _assignCallClicked = MutableLiveData<Event<Unit>>()
    val assignCallClicked: LiveData<Event<Unit>> = _assignCallClicked

    private val _addContactClicked = MutableLiveData<Event<Unit>>()
    val addContactClicked: LiveData<Event<Unit>> = _addContactClicked

    private val _addGuestClicked = MutableLiveData<Event<Unit>>()
    val addGuestClicked: LiveData<Event<Unit>> = _addGuestClicked


    private val _showLeaveCallDialog = MutableLiveData<Event<Unit>>()
    val showLeaveCallDialog: LiveData<Event<Unit>> = _showLeaveCallDialog

    private val _showCloseCallDialog = MutableLiveData<Event<Unit>>()
    val showCloseCallDialog: LiveData<Event<Unit>> = _showCloseCallDialog

    private val _assignedCase = MutableLiveData<Int>()
    val assignedCase: LiveData<Int> = _assignedCase

    private val _invitationCallJoinSuccess = MutableLiveData<Event<Int>>()
    val invitationCallJoinSuccess: LiveData<Event<Int>> = _invitationCallJoinSuccess

    private val _invitationCallJoinError = MutableLiveData<Event<String>>()
    val invitationCallJoinError: LiveData<Event<String>> = _invitationCallJoinError

    private val _navigateToAnotherCallEvent = MutableLiveData<Event<Int>>()
    val navigateToAnotherCallEvent: LiveData<Event<Int>> = _navigateToAnotherCallEvent

    /**
     * The first item chooses between staying in the call and leaving it after the warning. The two
     * strings travel with it unchanged.
     */
    private val _showUnsupportedCodedDialog = MutableLiveData<Event<Triple<UnsupportedCodecEvent, String, String>>>()
    val showUnsupportedCodedDialog: LiveData<Event<Triple<UnsupportedCodecEvent, String, String>>> = _showUnsupportedCodedDialog

    private val _cameraSelection = MutableLiveData<CameraSelection>()
    val cameraSelection: LiveData<CameraSelection> = _cameraSelection

    /**
     * Starts at false so isRecording.value is never null before the first update.
     */
    private val _isRecording = MutableLiveData(false)
    val isRecording: LiveData<Boolean> = _isRecording

    private val _onZoom = MutableLiveData<Event<WSZoomData>>()
    val onZoom: LiveData<Event<WSZoomData>> = _onZoom

    private val _zoomLevel = MutableLiveData<ZoomLevel>()
    val zoomLevel :LiveData<ZoomLevel> = _zoomLevel

    private val _isZoomSliderVisible = MutableLiveData<Boolean>()
    val isZoomSliderVisible: LiveData<Boolean> = _isZoomSliderVisible

    private val _currentAnnotation = MutableLiveData<WSCall2DAnnotation.Texture>()
    val currentAnnotation: LiveData<WSCall2DAnnotation.Texture> = _currentAnnotation

    /**
     * Starts at NONE so observers always get a defined annotation type.
     */
    private val _currentFreehandAnnotation = MutableLiveData<FreehandAnnotationTypes>(FreehandAnnotationTypes.NONE)
    val currentFreehandAnnotation: LiveData<FreehandAnnotationTypes> = _currentFreehandAnnotation

    /**
     * Passing null to the constructor still counts as setting a value, so a new observer is called
     * once with null right away. A field built with the no-argument constructor would not call its
     * observers until the first real value arrives.
     */
    private val _lastActiveAnnotation = MutableLiveData<WSCallAnnotation>(null)
    val lastActiveAnnotation: LiveData<WSCallAnnotation> = _lastActiveAnnotation

    private val selfDrawnFreehandAnnotations = arrayListOf<WSCallAnnotation>()

    private val _zoomFloat = MutableLiveData<Float>()
    val zoomFloat: LiveData<Float> = _zoomFloat

    private val _zoomingUserId = MutableLiveData<Int>()
    val zoomingUserId: LiveData<Int> = _zoomingUserId

    private val _annotationColor = MutableLiveData<String>()
    val annotationColor: LiveData<String> = _annotationColor

    private val _sharedPointerState = MutableLiveData<SharedPointerState>()
    val sharedPointerState: LiveData<SharedPointerState> = _sharedPointerState

    private val _navigationModeState = MutableLiveData<NavigationModeState>()
    val navigationModeState: LiveData<NavigationModeState> = _navigationModeState

    private val _navigationPanelHeight = MutableLiveData<Int>()
    val navigationPanelHeight: LiveData<Int> = _navigationPanelHeight

    private val _maxFrozenZoomFactor = MutableLiveData<Int>()
    val maxFrozenZoomFactor: LiveData<Int> = _maxFrozenZoomFactor

    /**
     * Starts unlocked.
     */
    private val _frozenStreamZoomLock = MutableLiveData<Boolean>(false)
    val frozenStreamZoomLock: LiveData<Boolean> = _frozenStreamZoomLock

    private val _isLackingWebSocketConnection = MutableLiveData<Boolean>()
    val isLackingWebSocketConnection: LiveData<Boolean> = _isLackingWebSocketConnection

    private val _incomingCallEvent = MutableLiveData<Event<IncomingCallInfo>>()
    val incomingCallEvent : LiveData<Event<IncomingCallInfo>> = _incomingCallEvent

    private val _errorEvent = MutableLiveData<Event<Exception>>()
    val errorEvent: LiveData<Event<Exception>> = _errorEvent

    /**
     * Defaults to true until changed.
     */
    private var alwaysShowSafetyWarning = true

    //Flag to control audio binding of Peer
    private val bindingAudioState = MutableLiveData<Boolean>()
    //Flag to Control Video binding of Peer
    private val bindingVideoState = MutableLiveData<PeerViewModel.VideoState>()

    private val _guestJoinedWaitingRoom = MutableLiveData<GuestEntity>()
    private val guestJoinedWaitingRoom: LiveData<GuestEntity> = _guestJoinedWaitingRoom

    /**
     * The guest list starts closed.
     */
    private val _isGuestListOpen = MutableLiveData<Boolean>(false)
    val isGuestListOpen: LiveData<Boolean> = _isGuestListOpen

    private val _guestAdmittedEvent = MutableLiveData<Event<GuestEntity>>()
    val guestAdmittedEvent: LiveData<Event<GuestEntity>> = _guestAdmittedEvent

    private val _guestRejectedEvent = MutableLiveData<Event<GuestEntity>>()
    val guestRejectedEvent: LiveData<Event<GuestEntity>> = _guestRejectedEvent

    private val _guestError = MutableLiveData<Event<String>>()
    val guestError: LiveData<Event<String>> = _guestError

    private val _guestInvitedToCall = MutableLiveData<Event<String>>()
    val guestInvitedToCall: LiveData<Event<String>> = _guestInvitedToCall

    /**
     * Null until a count is posted.
     */
    private val guestInWaitingRoomCount = MutableLiveData<Int>()

    /**
     * Nullable, so a null list stays distinct from an empty waiting room.
     */
    private val _guestsInWaitingRoom = MutableLiveData<List<GuestEntity>?>()
    val guestsInWaitingRoom: LiveData<List<GuestEntity>?> = _guestsInWaitingRoom

    private val _callCreatedEvent = MutableLiveData<Event<CallEntity>>()
    val callCreatedEvent: LiveData<Event<CallEntity>> = _callCreatedEvent

    private val _copyInviteLink = MutableLiveData<Event<String>>()
    val copyInviteLink: LiveData<Event<String>> = _copyInviteLink

    private val _callChatGroupId = MutableLiveData<Event<Int>>()
    val callChatGroupId: LiveData<Event<Int>> = _callChatGroupId

    companion object {
        const val SAMSUNG_SM_A530F_MODEL = "SM-A530"
        const val SAMSUNG_SM_A730F_MODEL = "SM-A730"
        const val EPSON_BT300_MODEL = "EMBT3C"
        const val EPSON_BT350_MODEL = "EMBT3S"
        const val REALWEAR_DEVICE_NAME = "RealWear"
        /**
         * Sentinel meaning no call; callId starts with this value.
         */
        const val NO_CALL_ID = -1
        /**
         * The value is in seconds. A CountDownTimer built from it needs milliseconds, so 20 * 1000
         * = 20000.
         */
        const val CALL_TIMEOUT_IN_SEC = 20
    }

    /**
     * Holds NO_CALL_ID until a call id is assigned.
     */
    private var callId = NO_CALL_ID
    /**
     * Null means no switch to another call is pending.
     */
    private var changingCallTo: Int? = null
    /**
     * Starts at -1 before any main peer is assigned.
     */
    private var mainPeerId = -1

    /**
     * The WebRTC capture and media objects stay null until call setup creates them.
     */
    private var cameraCapturer: CameraVideoCapturer? = null
    private var localMediaStream: MediaStream? = null
    /**
     * Null until ICE servers are known and a configuration has been built.
     */
    private var rtcConfig: PeerConnection.RTCConfiguration? = null
    private var iceServerList: List<PeerConnection.IceServer>? = null
    private var connectedCall: WSConnectedCall? = null

    /**
     * False until the call has been started.
     */
    private var callStarted = false

    private val _frozenPictureTotalSize = MutableLiveData<Int>()
    val frozenPictureTotalSize: LiveData<Int> = _frozenPictureTotalSize

    private val _frozenPictureCurrentSize = MutableLiveData<Int>()
    val frozenPictureCurrentSize: LiveData<Int> = _frozenPictureCurrentSize

    private val _frozenStateMessage = MutableLiveData<String>()
    val frozenStateMessage: LiveData<String> = _frozenStateMessage

    private val _onMainPeerVideoStateChanged = MutableLiveData<Event<Unit>>()
    val onMainPeerVideoStateChanged: LiveData<Event<Unit>> = _onMainPeerVideoStateChanged


    /**
     * Null means no consumer for raw camera frames.
     */
    var cameraFrameCallback : ((ByteArray) -> Unit)? = null
    private val isLeftEyeMode = MutableLiveData<Boolean>()

    private var mVideoSource: VideoSource? = null
    /**
     * Null while no frozen image is held.
     */
    private var currentFrozenImage: ByteArray? = null
    private var tempSavedScreenShot: Bitmap? = null

    var surfaceTextureHelper: SurfaceTextureHelper? = null
    private var audioManager: AppRTCAudioManager? = null
    private var audioSource: AudioSource? = null

    /**
     * Starts at zero.
     */
    private var retryCount: Int = 0

    private val activityOrientation = MutableLiveData<Int>()

    private var call: CallEntity? = null
    private var zoomDataFlow: ((WSZoomData) -> Unit)? = null
    /**
     * Starts at zero, so no zoom lock is in effect.
     */
    private var globalZoomLockTime = 0
    /**
     * Null while no reset countdown is running.
     */
    private var resetTimer : CountDownTimer? = null

    /**
     * Starts at -1 before another participant is known.
     */
    private var otherParticipantId: Int = -1
    private var turnServers: List<TurnServer>? = null

    // Queues an incoming shared pointer annotation and notifies observers
    private val handleDebouncedSharedPointerAnnotationMessage: (WSCallAnnotation) -> Unit = { annotation ->
        annotations.offer(annotation)
        _onAnnotationMessage.postValue(Event(true))
    }

    // Queues an incoming annotation and notifies observers
    private val handleDebouncedAnnotationMessage: (WSCallAnnotation) -> Unit = { annotation ->
        annotations.offer(annotation)
        _onAnnotationMessage.postValue(Event(true))
    }

    /**
     * One value covers both a deactivated flashlight and a missing one, so observers can't tell
     * the two cases apart.
     */
    enum class FlashlightState {
        DISABLED,
        ENABLED,
        DEACTIVATED_OR_UNSUPPORTED
    }

    /**
     * Each SWITCHING_FROM_ value names the side being switched away from. The plain values name
     * the camera now in use.
     */
    enum class CameraSelection {
        SWITCHING_FROM_BACKFACING,
        SWITCHING_FROM_FRONTFACING,
        BACKFACING,
        FRONTFACING
    }

    /**
     * UNINITIALIZED is the state before any attempt to enter a call. Each failure reason has its
     * own entry so observers can react to it separately.
     */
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

    enum class ScreenShotState {
        SCREENSHOT_CLICKED,
        SCRENNSHOT_PROCESSING,
        SCREENSHOT_UPLOADING,
        SUCCESS,
        FAILED
    }

    /**
     * Adding or moving entries changes their ordinals, which breaks any code that compares states
     * by ordinal.
     */
    enum class FrozenState {
        DISABLED,
        REQUEST_HD_IMAGE,
        RECEIVING,
        FROZEN
    }

    enum class SharedPointerState {
        DISABLED,
        ENABLED
    }

    enum class NavigationModeState {
        DISABLED,
        ENABLED
    }

    /**
     * NONE means no annotation tool is selected.
     */
    enum class FreehandAnnotationTypes {
        NONE,
        RECTANGLE,
        CIRCLE,
        ARROW,
        FREEHAND,
        TEXT
    }

    /**
     * Tells the observer whether the call may go on after the codec warning.
     */
    enum class UnsupportedCodecEvent {
        WARNING_BUT_STAY_IN_CALL,
        WARNING_AND_LEAVE_CALL
    }

    /**
     * Ordinals follow declaration order, so ZOOMLEVEL_1 is ordinal 0 and ZOOMLEVEL_5 is ordinal 4.
     * Reordering or inserting entries changes ordinal() and compareTo results.
     */
    enum class ZoomLevel {
        ZOOMLEVEL_1,
        ZOOMLEVEL_2,
        ZOOMLEVEL_3,
        ZOOMLEVEL_4,
        ZOOMLEVEL_5
    }

}
