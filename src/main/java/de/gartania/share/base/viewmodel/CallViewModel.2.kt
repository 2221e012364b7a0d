package de.gartania.share.base.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import de.gartania.share.base.core.Event
import de.gartania.share.base.data.room.entity.WSCall2DAnnotation
import de.gartania.share.base.data.room.entity.WSCallAnnotation
import java.util.concurrent.ArrayBlockingQueue
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.webrtc.EglBase
import org.webrtc.PeerConnection.IceServer
import org.webrtc.PeerConnectionFactory

/**
 * ViewModel for an active call. Its collaborators come from Koin, and its state is published to
 * the UI as LiveData pairs: a private mutable field and a read-only public view.
 */
class CallViewModel : ViewModel(), KoinComponent, s {

    /**
     * Koin's inject() is lazy. Each dependency is resolved on first access, so a missing
     * definition fails at that access, not when the ViewModel is built.
     */
    private val callRepository: CallRepository by inject()
    private val getSelfFromDBUseCase: GetSelfFromDBUseCase by inject()
    private val getCaseFrommApiUseCase: GetCaseFromApiUseCase by inject()
    private val assignCallToCaseUseCase: AssignCallToCaseUseCase by inject()
    private val shareDatabase: ShareDatabase by inject()
    private val userRepository: UserRepository by inject()
    private val createCallUseCase: CreateCallUseCase by inject()
    private val peerConnectionFactory: PeerConnectionFactory by inject()
    private val eglBase: EglBase by inject()
    private val application: Application by inject()
    private val webSocketViewModel: WebSocketViewModel by inject()
    private val getUserFromApiUseCase: GetUserFromApiUseCase by inject()
    private val getSafetyWarningFromAPIUseCase: GetSafetyWarningFromAPIUseCase by inject()
    private val moshi: Moshi by inject()
    private val shareDataBase: ShareDataBase by inject()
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
     * Private monitor object. Since no other class can reach it, only code in this class can
     * synchronize on it.
     */
    private val CAPTURE_LOCK = Any()

    private val _mainPeer = MutableLiveData<PeerViewModel?>()
    val mainPeer: LiveData<PeerViewModel?> = _mainPeer

    private val _isMainPeerLoaded = MutableLiveData(false)
    /**
     * Exposed as MutableLiveData rather than LiveData, so code outside the class can also set it.
     */
    val isMainPeerLoaded: MutableLiveData<Boolean> = _isMainPeerLoaded

    private val _peersList = MutableLiveData<List<PeerViewModel>>()
    val peersList: LiveData<List<PeerViewModel>> = _peersList
    /**
     * Holds a mutable list. Changing the list in place does not notify observers; the value must
     * be set again for them to see it.
     */
    private val _disconnectedPeersList = MutableLiveData<MutableList<PeerViewModel>>(mutableListOf())
    val disconnectedPeersList: LiveData<MutableList<PeerViewModel>> = _disconnectedPeersList

    private val _callState = MutableLiveData<Event<CallState>>()
    val callState: LiveData<Event<CallState>> = _callState

    private val _loadConnectedCaseEvent = MutableLiveData<Int>()
    val loadConnectedCaseEvent: LiveData<Int> = _loadConnectedCaseEvent

    private val _isFlashlightSupported = MutableLiveData<Boolean>()
    val isFlashlightSupported: LiveData<Boolean> = _isFlashlightSupported

    private val _isRecording : MutableLiveData<Boolean>
    val isRecording: LiveData<Boolean>

    private val _flashlightState = MutableLiveData<FlashlightState>()
    val flashlightState: LiveData<FlashlightState> = _flashlightState

    private val _screenShotState = MutableLiveData(ScreenShotState.SUCCESS)
    val screenShotState: LiveData<ScreenShotState> = _screenShotState

    private val _frozenState = MutableLiveData(FrozenState.DISABLED)
    val frozenState: LiveData<FrozenState> = _frozenState

    private val _frozenPicture = MutableLiveData<Bitmap>()
    val frozenPicture: LiveData<Bitmap> = _frozenPicture

    private val _onAnnotationMessage = MutableLiveData<Event<Boolean>>()
    val onAnnotationMessage: LiveData<Event<Boolean>> = _onAnnotationMessage

    /**
     * Bounded to 20 entries. When full, offer() returns false, add() throws IllegalStateException,
     * and put() blocks until space frees up.
     */
    private val annotations: ArrayBlockingQueue<WSCallAnnotation> = ArrayBlockingQueue(20)

    private val _userAloneInCall = MutableLiveData<Event<Boolean>>()
    val userAloneInCall: LiveData<Event<Boolean>> = _userAloneInCall

    private val _onZoom: MutableLiveData<Event<WSZoomData>>
    val onZoom: LiveData<Event<WSZoomData>>

    private val _leaveCallEvent = MutableLiveData<Event<Unit>>()
    val leaveCallEvent: LiveData<Event<Unit>> = _leaveCallEvent

    private val _uploadingScreenShot = MutableLiveData<Event<String>>()
    val uploadingScreenShot: LiveData<Event<String>> = _uploadingScreenShot

    private val _onMissingCase = MutableLiveData<Event<Unit>>()
    val onMissingCase: LiveData<Event<Unit>> = _onMissingCase

    private val _zoomLevel: MutableLiveData<ZoomLevel>
    val zoomLevel: LiveData<ZoomLevel>

    private val _zoomButtonClicked = MutableLiveData<Event<Unit>>()
    val zoomButtonClicked: LiveData<Event<Unit>> = _zoomButtonClicked

    private val _assignCallClicked = MutableLiveData<Event<Unit>>()
    val assignCallClicked: LiveData<Event<Unit>> = _assignCallClicked

    private val _addContactClicked = MutableLiveData<Event<Unit>>()
    val addContactClicked: LiveData<Event<Unit>> = _addContactClicked

    private val _addGuestClicked = MutableLiveData<Event<Unit>>()
    val addGuestClicked: LiveData<Event<Unit>> = _addGuestClicked

    private val _isZoomSliderVisible: MutableLiveData<Boolean>
    val isZoomSliderVisible: LiveData<Boolean>

    private val _showLeaveCallDialog = MutableLiveData<Event<Unit>>()
    val showLeaveCallDialog: LiveData<Event<Unit>> = _showLeaveCallDialog

    private val _showCloseCallDialog = MutableLiveData<Event<Unit>>()
    val showCloseCallDialog: LiveData<Event<Unit>> = _showCloseCallDialog

    private val _currentAnnotation: MutableLiveData<WSCall2DAnnotation.Texture>
    val currentAnnotation: LiveData<WSCall2DAnnotation.Texture>

    private val _currentFreehandAnnotation: MutableLiveData<FreehandAnnotationTypes>
    val currentFreehandAnnotation: LiveData<FreehandAnnotationTypes>

    private val selfDrawnFreehandAnnotations: MutableList<WSCallFreehandAnnotation>

    private val _lastActiveAnnotation: MutableLiveData<WSCallAnnotation?>
    val lastActiveAnnotation: LiveData<WSCallAnnotation?>

    private val _assignedCase = MutableLiveData<Int>()
    val assignedCase: LiveData<Int> = _assignedCase

    private val _invitationCallJoinSuccess = MutableLiveData<Event<Int>>()
    val invitationCallJoinSuccess: LiveData<Event<Int>> = _invitationCallJoinSuccess

    private val _invitationCallJoinError = MutableLiveData<Event<String>>()
    val invitationCallJoinError: LiveData<Event<String>> = _invitationCallJoinError

    private val _navigateToAnotherCallEvent = MutableLiveData<Event<Int>>()
    val navigateToAnotherCallEvent: LiveData<Event<Int>> = _navigateToAnotherCallEvent

    private val _showUnsupportedCodedDialog = MutableLiveData<Event<Triple<UnsupportedCodecEvent, String, String>>>()
    val showUnsupportedCodedDialog: LiveData<Event<Triple<UnsupportedCodecEvent, String, String>>> = _showUnsupportedCodedDialog

    private val _zoomFloat: MutableLiveData<Float>
    val zoomFloat: LiveData<Float>

    private val _zoomingUserId: MutableLiveData<Int>
    val zoomingUserId: LiveData<Int>

    /**
     * Starts as white in hex RGB. It is internal, so other code in the module can set the colour
     * directly.
     */
    internal val _annotationColor = MutableLiveData("#ffffff")
    private val annotationColor: LiveData<String> = _annotationColor

    private val _sharedPointerState: MutableLiveData<SharedPointerState>
    val sharedPointerState: LiveData<SharedPointerState>

    private val _navigationModeState: MutableLiveData<NavigationModeState>
    val navigationModeState: LiveData<NavigationModeState>

    private val _navigationPanelHeight: MutableLiveData<Int>
    val navigationPanelHeight: LiveData<Int>

    private val _maxFrozenZoomFactor: MutableLiveData<Int>
    val maxFrozenZoomFactor: LiveData<Int>

    internal val _frozenStreamZoomLock: MutableLiveData<Boolean>
    val frozenStreamZoomLock: LiveData<Boolean>

    internal val _isLackingWebSocketConnection: MutableLiveData<Boolean>
    val isLackingWebSocketConnection: LiveData<Boolean>

    private val _incomingCallEvent: MutableLiveData<Event<IncomingCallInfo>>
    val incomingCallEvent: LiveData<Event<IncomingCallInfo>>

    private val _errorEvent: MutableLiveData<Event<Exception>>
    val errorEvent: LiveData<Event<Exception>>

    internal val _self: MutableLiveData<SelfEntity>
    /**
     * Same view as _self but typed MutableLiveData, so outside callers can write to it.
     */
    val self: MutableLiveData<SelfEntity>

    private val bindingAudioState: MutableLiveData<Boolean>
    private val bindingVideoState: MutableLiveData<PeerViewModel.VideoState>

    private val _cameraSelection: MutableLiveData<CameraSelection>
    private val cameraSelection: LiveData<CameraSelection>

    internal val _guestJoinedWaitingRoom: MutableLiveData<GuestEntity>
    private var guestJoinedWaitingRoom: LiveData<GuestEntity>

    private val _isGuestListOpen : MutableLiveData<Boolean>
    private val isGuestListOpen: LiveData<Boolean>

    private val _guestAdmittedEvent: MutableLiveData<Event<GuestEntity>>
    private val guestAdmittedEvent: LiveData<Event<GuestEntity>>

    private val _guestRejectedEvent: MutableLiveData<Event<GuestEntity>>
    private val guestRejectedEvent: LiveData<Event<GuestEntity>>

    private val _guestError: MutableLiveData<Event<String>>
    private val guestError: LiveData<Event<String>>

    private val _guestInvitedToCall: MutableLiveData<Event<String>>
    private val guestInvitedToCall: LiveData<Event<String>>

    private val guestInWaitingRoomCount: MutableLiveData<Int>
    private val _guestsInWaitingRoom: MutableLiveData<List<GuestEntity>>
    private var guestsInWaitingRoom: LiveData<List<GuestEntity>>

    private val _callCreatedEvent: MutableLiveData<Event<CallEntity>>
    private val callCreatedEvent: LiveData<Event<CallEntity>>

    private val _copyInviteLink: MutableLiveData<Event<String>>
    private val copyInviteLink: LiveData<Event<String>>

    private val _callChatGroupId: MutableLiveData<Event<Int>>
    internal val callChatGroupId: LiveData<Event<Int>>

    private val _frozenPictureTotalSize = MutableLiveData<Int>()
    val frozenPictureTotalSize: LiveData<Int> = _frozenPictureTotalSize

    private val _frozenPictureCurrentSize = MutableLiveData<Int>()
    val frozenPictureCurrentSize: LiveData<Int> = _frozenPictureCurrentSize

    private val _frozenStateMessage = MutableLiveData<String>()
    val frozenStateMessage: LiveData<String> = _frozenStateMessage

    private val _onMainPeerVideoStateChanged = MutableLiveData<Event<Unit>>()
    val onMainPeerVideoStateChanged: LiveData<Event<Unit>> = _onMainPeerVideoStateChanged

    private val isLeftEyeMode: MutableLiveData<Boolean>

    private val activityOrientation: MutableLiveData<Int>

    /**
     * These ids start at -1 before any value is assigned.
     */
    private var mainPeerId = -1
    private var retryCount = 1
    /**
     * Holds 3000, the same figure as resetTimer's 3000 ms. The timer uses its own literal, though,
     * so changing one does not change the other.
     */
    private var globalZoomLockTime = 3000
    private var callId = -1
    private var otherParticipantId = -1
    /**
     * Starts empty, so no ICE servers are known until this list is replaced.
     */
    private var turnServers = listOf<IceServer>()

    /**
     * Assigns every property declared above without an initializer. Kotlin runs property
     * initializers and init blocks in textual order, so anything declared further down is not yet
     * set while this block runs.
     */
    init {
        _zoomLevel = MutableLiveData(ZoomLevel.ZOOMLEVEL_1)
        zoomLevel = _zoomLevel

        _isZoomSliderVisible = MutableLiveData(false)
        isZoomSliderVisible = _isZoomSliderVisible

        _currentAnnotation = MutableLiveData(WSCall2DAnnotation.Texture.blink)
        currentAnnotation = _currentAnnotation

        _currentFreehandAnnotation = MutableLiveData(FreehandAnnotationTypes.NONE)
        currentFreehandAnnotation = _currentFreehandAnnotation

        // Explicit null start: no annotation is active until one is set.
        _lastActiveAnnotation = MutableLiveData(null)
        lastActiveAnnotation = _lastActiveAnnotation

        // Freehand annotations drawn by this user are collected here, starting empty.
        selfDrawnFreehandAnnotations = mutableListOf()

        _zoomFloat = MutableLiveData(0f)
        zoomFloat = _zoomFloat

        _zoomingUserId = MutableLiveData()
        zoomingUserId = _zoomingUserId

        _sharedPointerState = MutableLiveData(SharedPointerState.ENABLED)
        sharedPointerState = _sharedPointerState

        _navigationModeState = MutableLiveData(NavigationModeState.DISABLED)
        navigationModeState = _navigationModeState

        _navigationPanelHeight = MutableLiveData(0)
        navigationPanelHeight = _navigationPanelHeight

        _maxFrozenZoomFactor = MutableLiveData()
        maxFrozenZoomFactor = _maxFrozenZoomFactor

        _frozenStreamZoomLock = MutableLiveData(false)
        frozenStreamZoomLock = _frozenStreamZoomLock
        
        _isLackingWebSocketConnection = MutableLiveData(false)
        isLackingWebSocketConnection = _isLackingWebSocketConnection

        _incomingCallEvent = MutableLiveData()
        incomingCallEvent = _incomingCallEvent

        _errorEvent = MutableLiveData()
        errorEvent = _errorEvent

        _self = MutableLiveData()
        self = _self

        bindingAudioState =  MutableLiveData()
        bindingVideoState = MutableLiveData()

        _cameraSelection = MutableLiveData(CameraSelection.BACKFACING)
        cameraSelection = _cameraSelection

        _guestJoinedWaitingRoom = MutableLiveData()
        guestJoinedWaitingRoom = _guestJoinedWaitingRoom

        _isGuestListOpen = MutableLiveData(false)
        isGuestListOpen = _isGuestListOpen

        _guestAdmittedEvent = MutableLiveData()
        guestAdmittedEvent = _guestAdmittedEvent

        _guestRejectedEvent = MutableLiveData()
        guestRejectedEvent = _guestRejectedEvent

        _guestError = MutableLiveData()
        guestError = _guestError

        _guestInvitedToCall = MutableLiveData()
        guestInvitedToCall = _guestInvitedToCall

        // The waiting-room count starts at 0, while the guest list itself starts with no value.
        guestInWaitingRoomCount = MutableLiveData(0)
        _guestsInWaitingRoom = MutableLiveData()
        guestsInWaitingRoom = _guestsInWaitingRoom

        _callCreatedEvent = MutableLiveData()
        callCreatedEvent = _callCreatedEvent

        _copyInviteLink = MutableLiveData()
        copyInviteLink = _copyInviteLink

        _callChatGroupId = MutableLiveData()
        callChatGroupId = _callChatGroupId

        _isRecording = MutableLiveData<Boolean>()
        isRecording = _isRecording

        _onZoom = MutableLiveData<Event<WSZoomData>>()
        onZoom = _onZoom

        isLeftEyeMode = MutableLiveData()
        activityOrientation = MutableLiveData()
    }

    /**
     * One-shot 3000 ms countdown with 1000 ms ticks. It does nothing until start() is called, and
     * it only clears the frozen-stream zoom lock when it runs out.
     */
    private val resetTimer = object : CountDownTimer(3000L, 1000) {
        // Intermediate ticks are ignored; only the end of the countdown matters.
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            // postValue can be called from any thread. If several posts happen before the main
            // thread dispatches them, only the last value is delivered.
            _frozenStreamZoomLock.postValue(false)
        }
    }

    /**
     * Annotation messages pass through throttle with a 500 ms window before reaching
     * handleAnnotationMessage. The job lives in viewModelScope, so it is cancelled when the
     * ViewModel is cleared.
     */
    private val handleDebouncedAnnotationMessage = throttle<WSCallAnnotation>(500, viewModelScope) {
        handleAnnotationMessage(it)
    }
    /**
     * Shared-pointer messages reach the same handler but with a wider 1000 ms window, so they are
     * delivered less often than other annotations.
     */
    private val handleDebouncedSharedPointerAnnotationMessage = throttle<WSCallAnnotation>(1000, viewModelScope) {
        handleAnnotationMessage(it)
    }

    /**
     * Placed after the properties above, so it runs once they are initialised. Touching
     * peerConnectionFactory here forces Koin to resolve it during construction.
     */
    init {
        peerConnectionFactory.printInternalStackTraces(true)
    }
}
