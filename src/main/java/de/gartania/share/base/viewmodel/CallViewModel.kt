/*
 * Runs one video call on the device: it owns the local camera and microphone tracks, a list of one
 * PeerViewModel per participant, and the many LiveData values the call screen observes. startCall
 * builds the local video and audio, empties the peer list and hands off to startCallBlock. connect
 * then registers the call's websocket handlers and sends enterCall, and on enterCallSuccess
 * onEnteredCall builds the RTC configuration from the server's ICE servers and has each remote
 * peer create an offer. From then on, websocket messages and UI actions update the main peer,
 * freeze, zoom, annotation, guest and recording state, and disconnect tears down capture and
 * media. callId and self must be set before connect, because the handlers receive the callId value
 * at registration and many of them dereference self with !!.
 */
package de.gartania.share.base.viewmodel

import android.app.Application
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import de.gartania.libjpeg_turbo_wrapper.JPEGEncoder
import de.gartania.share.base.R
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.Event
import de.gartania.share.base.core.SessionManager
import de.gartania.share.base.core.ShareApp
import de.gartania.share.base.core.extensions.userReadableMessage
import de.gartania.share.base.data.repository.CallRepository
import de.gartania.share.base.data.repository.UserRepository
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CallParticipantEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.data.room.entity.GuestEntity
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.data.room.entity.TurnServer
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.data.room.entity.WSCall2DAnnotation
import de.gartania.share.base.data.room.entity.WSCallAnnotation
import de.gartania.share.base.data.room.entity.WSCallAnnotationAction
import de.gartania.share.base.data.room.entity.WSCallNavigationGazeAnnotation
import de.gartania.share.base.data.room.entity.WSCallNavigationWalkAnnotation
import de.gartania.share.base.data.room.entity.WSCallSharedPointerAnnotation
import de.gartania.share.base.data.room.entity.WSConnectedCall
import de.gartania.share.base.data.room.entity.WSZoomData
import de.gartania.share.base.fileManagement.FileService
import de.gartania.share.base.usecases.AddGuestToCallUseCase
import de.gartania.share.base.usecases.AddParticipantToCallUseCase
import de.gartania.share.base.usecases.AdmitGuestUseCase
import de.gartania.share.base.usecases.AssignCallToCaseUseCase
import de.gartania.share.base.usecases.CreateCallUseCase
import de.gartania.share.base.usecases.GetCallFromAPIUseCase
import de.gartania.share.base.usecases.GetCallGuestsFromApiUseCase
import de.gartania.share.base.usecases.GetCallGuestsFromDBUseCase
import de.gartania.share.base.usecases.GetCaseFromAPIUseCase
import de.gartania.share.base.usecases.GetGuestUserInfoUseCase
import de.gartania.share.base.usecases.GetSafetyWarningFromAPIUseCase
import de.gartania.share.base.usecases.GetSelfFromDBUseCase
import de.gartania.share.base.usecases.JoinInvitationCallUseCase
import de.gartania.share.base.usecases.call.CallUserUseCase
import de.gartania.share.base.usecases.users.GetCallParticipantsFromAPIUseCase
import de.gartania.share.base.usecases.users.GetUserFromApiUseCase
import de.gartania.share.base.usecases.users.RejectGuestUseCase
import de.gartania.share.base.utility.CaseToAssign
import de.gartania.share.base.utility.CustomDialog
import de.gartania.share.base.utility.add
import de.gartania.share.base.utility.distinct
import de.gartania.share.base.utility.getFormattedNameForList
import de.gartania.share.base.utility.getPeerById
import de.gartania.share.base.utility.getString
import de.gartania.share.base.utility.remove
import de.gartania.share.base.utility.rotateBitmap
import de.gartania.share.base.webrtc.AppRTCAudioManager
import de.gartania.share.base.webrtc.RTCError
import de.gartania.share.base.webrtc.WebRTCUtil
import de.gartania.share.base.webrtc.abstractBroker
import de.gartania.share.base.webrtc.capturer.Camera1Enumerator
import de.gartania.share.base.webrtc.capturer.Camera2Enumerator
import de.gartania.share.base.webrtc.capturer.CameraEnumerator
import de.gartania.share.base.webrtc.capturer.CameraVideoCapturer
import de.gartania.share.base.websocket.WebSocketMessage
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.ArrayBlockingQueue
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.threeten.bp.ZonedDateTime
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.EglBase
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import timber.log.Timber

/**
 * As a ViewModel, every coroutine and websocket handler below runs in viewModelScope. As a
 * LifecycleObserver, onLifeCycleDestroyed can be bound to an owner's ON_DESTROY event.
 */
class CallViewModel : ViewModel(), KoinComponent, LifecycleObserver {

    /**
     * Each collaborator is resolved lazily through Koin's inject(), so it is looked up on first
     * access rather than at construction. shareDatabase and shareDataBase are two separate
     * properties declared with the same ShareDatabase type.
     */
    val callRepository: CallRepository by inject()
    val getSelfFromDBUseCase: GetSelfFromDBUseCase by inject()
    val getCaseFrommApiUseCase: GetCaseFromAPIUseCase by inject()
    val assignCallToCaseUseCase: AssignCallToCaseUseCase by inject()
    val shareDatabase: ShareDatabase by inject()
    val userRepository: UserRepository by inject()
    val createCallUseCase: CreateCallUseCase by inject()
    /**
     * Resolved during construction rather than lazily, because the second init block calls
     * printInternalStackTraces on it.
     */
    val peerConnectionFactory: PeerConnectionFactory by inject()
    val eglBase: EglBase by inject()
    val application: Application by inject()
    /**
     * All call signalling goes through this instance, in both directions: handler registration,
     * heartbeats, entering and leaving, freeze, zoom and main-peer messages.
     */
    val webSocketViewModel: WebSocketViewModel by inject()
    val getUserFromApiUseCase: GetUserFromApiUseCase by inject()
    val getSafetyWarningFromAPIUseCase: GetSafetyWarningFromAPIUseCase by inject()
    val moshi: Moshi by inject()
    val shareDataBase: ShareDatabase by inject()
    val admitGuestUseCase: AdmitGuestUseCase by inject()
    val rejectGuestUseCase: RejectGuestUseCase by inject()
    val getCallGuestsFromApiUseCase: GetCallGuestsFromApiUseCase by inject()
    val getCallGuestsFromDbUseCase: GetCallGuestsFromDBUseCase by inject()
    val addParticipantToCallUseCase: AddParticipantToCallUseCase by inject()
    val getCallFromApiUseCase: GetCallFromAPIUseCase by inject()
    val addGuestToCallUseCase: AddGuestToCallUseCase by inject()
    val getCallParticipantsFromAPIUseCase: GetCallParticipantsFromAPIUseCase by inject()
    val callUserUseCase: CallUserUseCase by inject()
    val sessionManager: SessionManager by inject()
    val pushNotificationViewModel: PushNotificationViewModel by inject()
    val joinInvitationCallUseCase: JoinInvitationCallUseCase by inject()
    val getGuestUserInfoUseCase: GetGuestUserInfoUseCase by inject()
    private val CAPTURE_LOCK = Any()


    /**
     * Internal so that helper classes in the package can post to it. It is null until a main peer
     * is known, and again after onMainPeerDisconnected.
     */
    internal val _mainPeer = MutableLiveData<PeerViewModel?>()
    val mainPeer: LiveData<PeerViewModel?> = _mainPeer

    /**
     * Set to true by onEnteredCall after it has handled the server's main-peer field, even when
     * that field was null.
     */
    private val _isMainPeerLoaded = MutableLiveData(false)
    val isMainPeerLoaded: MutableLiveData<Boolean> = _isMainPeerLoaded

    /**
     * Holds one PeerViewModel per participant, self included. startCall resets it to an empty
     * list, addNewPeers appends to it and removePeer drops from it. Lookups go through
     * getPeerById, so a handler naming a user who is not in the list finds null and skips that
     * user.
     */
    internal val _peersList = MutableLiveData<List<PeerViewModel>>()
    val peersList: LiveData<List<PeerViewModel>> = _peersList
    internal val _disconnectedPeersList = MutableLiveData<List<PeerViewModel>>(mutableListOf())
    val disconnectedPeersList: LiveData<List<PeerViewModel>> = _disconnectedPeersList

    /**
     * Each state is wrapped in an Event so that an observer consumes it once.
     * userAddedToActiveCall uses peekContent to read it without consuming it.
     */
    internal val _callState = MutableLiveData<Event<CallState>>()
    val callState: LiveData<Event<CallState>> = _callState

    /**
     * Holds the id of the case the call is assigned to. It is set from the connected call's caseId
     * or from a callAssigned message, and set to null when that case is deleted. The deletion
     * handlers compare against this value.
     */
    private val _loadConnectedCaseEvent = MutableLiveData<Int>()
    val loadConnectedCaseEvent: LiveData<Int> = _loadConnectedCaseEvent

    private val _isFlashlightSupported = MutableLiveData<Boolean>()
    val isFlashlightSupported: LiveData<Boolean> = _isFlashlightSupported

    /**
     * Changed only by the startRecording and stopRecording call messages. It has no value until
     * the first of those messages arrives.
     */
    private val _isRecording : MutableLiveData<Boolean>
    val isRecording: LiveData<Boolean>

    private val _flashlightState = MutableLiveData<FlashlightState>()
    val flashlightState: LiveData<FlashlightState> = _flashlightState

    /**
     * Starts at SUCCESS, and resetScreenShotState returns it there.
     */
    private val _screenShotState = MutableLiveData(ScreenShotState.SUCCESS)
    val screenShotState: LiveData<ScreenShotState> = _screenShotState

    /**
     * setFrozenState moves it to FROZEN, onReceivingHDPicture to RECEIVING, and resumeVideo back
     * to DISABLED. freezeVideoClicked acts only in DISABLED or FROZEN.
     */
    private val _frozenState = MutableLiveData(FrozenState.DISABLED)
    val frozenState: LiveData<FrozenState> = _frozenState

    /**
     * A non-null value means a frozen picture is showing. enterCall uses it as its "already
     * frozen" test, and disconnect and resumeVideo clear it.
     */
    internal val _frozenPicture = MutableLiveData<Bitmap>()
    val frozenPicture: LiveData<Bitmap> = _frozenPicture

    private val _onAnnotationMessage = MutableLiveData<Event<Boolean>>()
    val onAnnotationMessage: LiveData<Event<Boolean>> = _onAnnotationMessage

    /**
     * A bounded queue of 20 annotations filled by handleAnnotationMessage. ArrayBlockingQueue.add
     * throws IllegalStateException when all 20 slots are taken, so items must be taken out as
     * onAnnotationMessage fires.
     */
    val annotations: ArrayBlockingQueue<WSCallAnnotation> = ArrayBlockingQueue(20)

    /**
     * Posts true when amIAloneInCall finds no connected peer, and false when a userEntered message
     * arrives for someone else.
     */
    private val _userAloneInCall = MutableLiveData<Event<Boolean>>()
    val userAloneInCall: LiveData<Event<Boolean>> = _userAloneInCall

    /**
     * Carries zoom data from other participants. It is posted only when the zooming user is not
     * self, or from the zoom state stored with the connected call.
     */
    internal val _onZoom: MutableLiveData<Event<WSZoomData>>
    val onZoom: LiveData<Event<WSZoomData>>

    private val _leaveCallEvent = MutableLiveData<Event<Unit>>()
    val leaveCallEvent: LiveData<Event<Unit>> = _leaveCallEvent

    private val _uploadingScreenShot = MutableLiveData<Boolean>()
    /**
     * Posted true just before a screenshot is written, and false only when writing the file fails.
     */
    val uploadingScreenShot: MutableLiveData<Boolean> = _uploadingScreenShot

    /**
     * Fired when a screenshot has no target id. The bitmap waits in tempSavedScreenShot until
     * assignCallToCase uploads it or discards it.
     */
    private val _onMissingCase = MutableLiveData<Event<Unit>>()
    val onMissingCase: LiveData<Event<Unit>> = _onMissingCase

    /**
     * An observer registered in startCall maps each level to a zoomFloat value.
     */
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

    /**
     * A plain list rather than LiveData. It is emptied by clearFreehandAnnotations, including
     * whenever a freehand clear annotation passes through handleAnnotationMessage.
     */
    val selfDrawnFreehandAnnotations: MutableList<WSCallAnnotation>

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

    /**
     * The Triple holds the dialog variant, then the sender's full name, then the receiver's full
     * name, as read from an incompatibleDevice message.
     */
    private val _showUnsupportedCodedDialog = MutableLiveData<Event<Triple<UnsupportedCodecEvent, String, String>>>()
    val showUnsupportedCodedDialog: LiveData<Event<Triple<UnsupportedCodecEvent, String, String>>> = _showUnsupportedCodedDialog

    /**
     * The camera zoom value. The observer in startCall passes it to the capturer's setZoom after
     * truncating it with toInt, so 10.7 becomes 10. Zoom levels give 0 to 40, and pinching can
     * post any value.
     */
    private val _zoomFloat: MutableLiveData<Float>
    val zoomFloat: LiveData<Float>

    /**
     * The id of the user currently zooming. onZoom drops local zoom input while this holds someone
     * else's id.
     */
    internal val _zoomingUserId: MutableLiveData<Int>
    val zoomingUserId: LiveData<Int>

    /**
     * Starts as the hex string for white. changeAnnotationColor replaces it with any string,
     * without validation.
     */
    internal val _annotationColor = MutableLiveData("#ffffff")
    val annotationColor: LiveData<String> = _annotationColor

    /**
     * Starts ENABLED, unlike navigation mode, which starts DISABLED.
     */
    private val _sharedPointerState: MutableLiveData<SharedPointerState>
    val sharedPointerState: LiveData<SharedPointerState>

    private val _navigationModeState: MutableLiveData<NavigationModeState>
    val navigationModeState: LiveData<NavigationModeState>

    private val _navigationPanelHeight: MutableLiveData<Int>
    val navigationPanelHeight: LiveData<Int>

    /**
     * Taken from the maxZoom field of the connected call's zoom settings in enterCall.
     */
    private val _maxFrozenZoomFactor: MutableLiveData<Int>
    val maxFrozenZoomFactor: LiveData<Int>

    /**
     * resetTimer sets this to false three seconds after resetFreezeTimer last restarted the timer.
     */
    internal val _frozenStreamZoomLock: MutableLiveData<Boolean>
    val frozenStreamZoomLock: LiveData<Boolean>

    internal val _isLackingWebSocketConnection: MutableLiveData<Boolean>
    val isLackingWebSocketConnection: LiveData<Boolean>

    /**
     * Posted from an activeCallAdded message with the call id and the formatted caller name.
     */
    private val _incomingCallEvent: MutableLiveData<Event<IncomingCallInfo>>
    val incomingCallEvent: LiveData<Event<IncomingCallInfo>>

    private val _errorEvent: MutableLiveData<Event<Exception>>
    val errorEvent: LiveData<Event<Exception>>

    /**
     * self and _self are the same object, so both readers and writers use the MutableLiveData.
     */
    internal val _self: MutableLiveData<SelfEntity>
    val self: MutableLiveData<SelfEntity>

    /**
     * resumeVideo restores the own peer's audio and video from these two values with !!, so both
     * must hold a value before any resume.
     */
    val bindingAudioState: MutableLiveData<Boolean>
    val bindingVideoState: MutableLiveData<PeerViewModel.VideoState>

    /**
     * SWITCHING_FROM_* values exist only while toggleCameraClicked restarts the camera, and
     * startCamera resolves them to the target facing.
     */
    private val _cameraSelection: MutableLiveData<CameraSelection>
    val cameraSelection: LiveData<CameraSelection>

    internal val _guestJoinedWaitingRoom: MutableLiveData<GuestEntity>
    var guestJoinedWaitingRoom: LiveData<GuestEntity>

    private val _isGuestListOpen : MutableLiveData<Boolean>
    val isGuestListOpen: LiveData<Boolean>

    private val _guestAdmittedEvent: MutableLiveData<Event<GuestEntity>>
    val guestAdmittedEvent: LiveData<Event<GuestEntity>>

    private val _guestRejectedEvent: MutableLiveData<Event<GuestEntity>>
    val guestRejectedEvent: LiveData<Event<GuestEntity>>

    private val _guestError: MutableLiveData<Event<String>>
    val guestError: LiveData<Event<String>>

    private val _guestInvitedToCall: MutableLiveData<Event<String>>
    val guestInvitedToCall: LiveData<Event<String>>

    /**
     * Starts at 0. The server's count from initGuestInWaitingRoomList overwrites it; the increment
     * treats null as 0, while the decrement uses !!.
     */
    val guestInWaitingRoomCount: MutableLiveData<Int>
    internal val _guestsInWaitingRoom: MutableLiveData<List<GuestEntity>>
    var guestsInWaitingRoom: LiveData<List<GuestEntity>>

    private val _callCreatedEvent: MutableLiveData<Event<CallEntity>>
    val callCreatedEvent: LiveData<Event<CallEntity>>

    private val _copyInviteLink: MutableLiveData<Event<String>>
    val copyInviteLink: LiveData<Event<String>>

    /**
     * Posted from enterCallSuccess when the call already has a chat group, and from
     * callChatGroupCreated messages.
     */
    private val _callChatGroupId: MutableLiveData<Event<Int>>
    internal val callChatGroupId: LiveData<Event<Int>>

    /**
     * Together with frozenPictureCurrentSize, this reports the transfer progress of a frozen
     * picture, set through the two setters below.
     */
    private val _frozenPictureTotalSize = MutableLiveData<Int>()
    val frozenPictureTotalSize: LiveData<Int> = _frozenPictureTotalSize

    private val _frozenPictureCurrentSize = MutableLiveData<Int>()
    val frozenPictureCurrentSize: LiveData<Int> = _frozenPictureCurrentSize

    private val _frozenStateMessage = MutableLiveData<String>()
    val frozenStateMessage: LiveData<String> = _frozenStateMessage

    private val _onMainPeerVideoStateChanged = MutableLiveData<Event<Unit>>()
    val onMainPeerVideoStateChanged: LiveData<Event<Unit>> = _onMainPeerVideoStateChanged

    /**
     * onFrozenPictureReady reads this with !!, so it must be set before a frozen picture arrives.
     */
    val isLeftEyeMode: MutableLiveData<Boolean>

    /**
     * Sent as text with every enterCall.
     */
    val activityOrientation: MutableLiveData<Int>

    /**
     * Stamped on each changeMainPeer message. onPeerClicked uses it to hold back main-peer
     * requests for one second.
     */
    private var lastMainPeerChangeTime: ZonedDateTime? = null

    companion object {
        const val SAMSUNG_SM_A530F_MODEL = "SM-A530"
        const val SAMSUNG_SM_A730F_MODEL = "SM-A730"
        const val EPSON_BT300_MODEL = "EMBT3C"
        const val EPSON_BT350_MODEL = "EMBT3S"
        const val REALWEAR_DEVICE_NAME = "RealWear"
        /**
         * The value of callId before a call is chosen.
         */
        const val NO_CALL_ID = -1
        const val CALL_TIMEOUT_IN_SEC = 20
    }

    /**
     * Each handleCallMessageOfType registration receives the value it has at registration time,
     * and the senders read it at send time, so set it before connect.
     */
    var callId = NO_CALL_ID
    private var changingCallTo: Int? = null
    /**
     * Updated by changeMainPeer, onEnteredCall and userLeft. It stays -1 until one of them runs.
     */
    private var mainPeerId = -1

    /**
     * Replaced by each startCamera call and set to null by disconnect. toggleCameraClicked also
     * sets it to null briefly before startCamera creates a new one.
     */
    private var cameraCapturer: CameraVideoCapturer? = null
    /**
     * Created in initVideo. initAudio adds its track with !!, so initVideo must run first.
     */
    private var localMediaStream: MediaStream? = null
    /**
     * Null until onEnteredCall builds it. The userEntered handler passes it to newly entering
     * peers.
     */
    private var rtcConfig: PeerConnection.RTCConfiguration? = null
    private var iceServerList: List<PeerConnection.IceServer>? = null
    var connectedCall: WSConnectedCall? = null

    /**
     * Makes startCall run at most once for each instance of this ViewModel.
     */
    var callStarted = false


    /**
     * Receives each raw frame from the capturer built in startCamera, when it is set.
     */
    var cameraFrameCallback : ((ByteArray) -> Unit)? = null

    /**
     * Created on the first startCamera and reused across camera restarts. disconnect disposes it
     * and sets it to null.
     */
    private var mVideoSource: VideoSource? = null
    /**
     * The JPEG bytes, at quality 85, of the last frozen picture sent to the other peers.
     */
    var currentFrozenImage: ByteArray? = null
    private var tempSavedScreenShot: Bitmap? = null

    var surfaceTextureHelper: SurfaceTextureHelper? = null
    private var audioManager: AppRTCAudioManager? = null
    private var audioSource: AudioSource? = null

    /**
     * Counts retries of entering a call over the ViewModel's lifetime. retryEnteringCall stops
     * retrying once it reaches 6.
     */
    private var retryCount: Int = 0


    var call: CallEntity? = null
    /**
     * Set in enterCall when the connected call has zoom settings; otherwise it stays null, and
     * onZoom's invoke does nothing.
     */
    internal var zoomDataFlow: ((WSZoomData) -> Unit)? = null
    /**
     * Stores the zoomGlobalTimer value from the connected call's zoom settings.
     */
    private var globalZoomLockTime = 0

    var alwaysShowSafetyWarning = true

    internal var otherParticipantId: Int = -1
    var turnServers: List<TurnServer>? = null

    /**
     * Gives start values to the backing fields declared without an initializer. Each public
     * LiveData is assigned the same object as its backing field, so a post to the private field
     * reaches observers of the public one.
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

        _lastActiveAnnotation = MutableLiveData(null)
        lastActiveAnnotation = _lastActiveAnnotation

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
     * A 3000 ms countdown whose 1000 ms ticks do nothing. Only onFinish matters: it releases the
     * frozen-stream zoom lock.
     */
    internal var resetTimer: CountDownTimer = object : CountDownTimer(3000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            _frozenStreamZoomLock.postValue(false)
        }
    }

    /**
     * Throttles incoming annotations to at most one every 500 ms, keeping only the latest. For
     * example, messages at 0, 200 and 400 ms lead to one call at about 500 ms with the 400 ms
     * message.
     */
    val handleDebouncedAnnotationMessage = throttle<WSCallAnnotation>(500, viewModelScope) {
        handleAnnotationMessage(it)
    }
    /**
     * The same throttling as the line above, but with a 1000 ms window.
     */
    val handleDebouncedSharedPointerAnnotationMessage = throttle<WSCallAnnotation>(1000, viewModelScope) {
        handleAnnotationMessage(it)
    }

    /**
     * Runs after the property initializers above, and forces the injected factory to resolve at
     * construction.
     */
    init {
        peerConnectionFactory.printInternalStackTraces(true)
    }

    /**
     * Registers every call-related handler with webSocketViewModel in viewModelScope. Handlers
     * passed to handleCallMessageOfType receive callId as it is now. Handlers passed to
     * handleMessageOfType get no call id, so several of them compare ids from the message
     * themselves.
     */
    private fun addCallWebSocketListeners() {
        webSocketViewModel.handleCallMessageOfType(viewModelScope, callId, "userAddedToActiveCall", AddCallWebSocketListenersUserAdded(this))
        webSocketViewModel.handleCallMessageOfType(viewModelScope, callId, "userEntered") {
            val newUserId = (it.message!!["userId"].toString().toDouble()).toInt()
            val videoState = PeerViewModel.VideoState.valueOf(it.message!!["video"].toString())
            val audioIsActive = it.message!!["audio"].toString().toBoolean()
            // Only another user entering sets up a connection. That peer gets the connection info,
            // then a peer connection on the local stream, then its media state. localMediaStream
            // must already exist because of the !!.
            if (newUserId != self.value!!.id) {
                peersList.value?.getPeerById(newUserId)?.setConnectionInfo(
                    peerConnectionFactory, rtcConfig,
                    localMediaStream, connectedCall
                )
                // Each step looks the peer up again, so a user missing from peersList makes all
                // three steps no-ops.
                peersList.value?.getPeerById(newUserId)?.initPeerConnection(localMediaStream!!)

                peersList.value?.getPeerById(newUserId)
                    ?.setMediaStateValues(videoState, audioIsActive)

                _userAloneInCall.postValue(Event(false))
            }
        }

        webSocketViewModel.handleMessageOfType(
            viewModelScope, "userAddedToActiveCall", -1L,
            userAddedToActiveCall(this)
        )

        webSocketViewModel.handleMessageOfType(
            viewModelScope, "kickMe", -1L
        ) {
            _callState.postValue(Event(CallState.KICKED))
        }

        webSocketViewModel.handleMessageOfType(
            viewModelScope, "callAssigned", -1L
        ) {
            // Both ids are parsed as nullable. The case is applied only when objectId is this call
            // and relatedObjectId is present.
            val objectId: Int? =
                it.message?.get("objectId")?.toString()?.toDouble()?.toInt()
            val relatedObjectId: Int? =
                it.message?.get("relatedObjectId")?.toString()?.toDouble()?.toInt()
            if (objectId != null && objectId == callId && relatedObjectId != null) {
                _loadConnectedCaseEvent.postValue(relatedObjectId)
                _assignedCase.postValue(relatedObjectId)
            }
        }

        webSocketViewModel.handleMessageOfType(
            viewModelScope, "caseDeleted"
        ) {
            // Compares the raw objectId from the message with the assigned case id converted to
            // Double, then clears both case values on a match.
            if (it.message?.get("objectId") == _loadConnectedCaseEvent.value?.toDouble()) {
                _loadConnectedCaseEvent.postValue(null)
                _assignedCase.postValue(null)
            }
        }

        // A second path for case deletion: it collects the shared caseDeleted flow on
        // Dispatchers.Default until viewModelScope is cancelled, and clears the assignment when
        // the deleted id matches.
        viewModelScope.launch(Dispatchers.Default) {
            CasesViewModel.caseDeleted.collect {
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
            // Before switching the main peer, it resumes any frozen video, hides the zoom slider
            // and resets zoom to level 1 and 0f. Then it sets and posts the new main peer and
            // stamps the change time that onPeerClicked checks.
            if (frozenState.value == FrozenState.FROZEN) resumeVideo()
            toggleZoomSlider(false)
            _zoomLevel.postValue(ZoomLevel.ZOOMLEVEL_1)
            _zoomFloat.postValue(0f)
            mainPeerId = newMainPeerId
            _mainPeer.postValue(peersList.value?.getPeerById(mainPeerId))
            lastMainPeerChangeTime = ZonedDateTime.now()
        }

        webSocketViewModel.handleCallMessageOfType(
            viewModelScope,
            callId,
            "callChatGroupCreated"
        ) {
            // Posts the chat group id only when the message's callId is this call's id.
            if (it.message!!["callId"].toString().toDouble().toInt() == callId) {
                _callChatGroupId.postValue(
                    Event(it.message!!["chatGroupId"].toString().toDouble().toInt()))
            }
        }

        webSocketViewModel.handleCallMessageOfType(
            viewModelScope,
            callId,
            "freezeStream"
        ) {
            // Picks the frozen-state text: the "by me" string when self sent the freeze, otherwise
            // the sender's list name. If the sender's peer or user is not loaded, null is posted.
            // pauseVideo then acts only when self is the main peer.
            val frozenCallID = it.message!!["callId"].toString().toDouble().toInt()
            val frozenFromUserId =
                it.message!!["from"].toString().toDouble().toInt()
            var frozenMessage: String?
            if (frozenFromUserId == self.value?.userEntity()?.id) {
                frozenMessage = getString(R.string.frozen_video_message_by_me)
            } else {
                frozenMessage = peersList.value?.getPeerById(frozenFromUserId)?.user?.value?.getUsernameForList()
                    ?.let { name -> getString(R.string.frozen_video_message_by_other, name) }
            }
            _frozenStateMessage.postValue(frozenMessage)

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

        // The dialog variant depends on the receiver. If self is the "to" user, it posts
        // WARNING_AND_LEAVE_CALL; every other participant gets WARNING_BUT_STAY_IN_CALL. Both
        // variants carry the same two names.
        webSocketViewModel.handleCallMessageOfType(
            viewModelScope, callId, "incompatibleDevice"
        ) {
            val msgCallID = it.message!!["callId"].toString().toDouble()
            val msgSenderId = it.message!!["from"].toString().toDouble()
            val msgReceiverId = it.message!!["to"].toString().toDouble().toInt()
            val userName = it.message!!["fromFullName"]
            val deviceName = it.message!!["toFullName"]
            if (msgReceiverId == self.value!!.id) {
                _showUnsupportedCodedDialog.postValue(Event(
                    Triple(
                        UnsupportedCodecEvent.WARNING_AND_LEAVE_CALL,
                        userName.toString(),
                        deviceName.toString()
                    )
                ))
            } else {
                _showUnsupportedCodedDialog.postValue(Event(
                    Triple(
                        UnsupportedCodecEvent.WARNING_BUT_STAY_IN_CALL,
                        userName.toString(),
                        deviceName.toString()
                    )
                ))
            }
        }

        webSocketViewModel.handleCallMessageOfType(viewModelScope, callId, "userLeft", userLeft(this))

        webSocketViewModel.handleCallMessageOfType(
            viewModelScope,
            callId,
            "resumeStream"
        ) {
            val frozenCallID = it.message!!["callId"].toString().toDouble()
            // Any resumeStream message for the call resumes the video; the callId parsed on the
            // line above is not compared.
            resumeVideo()
        }

        webSocketViewModel.handleCallMessageOfType(
            viewModelScope,
            callId,
            "startRecording"
        ) {
            _isRecording.postValue(true)
        }

        webSocketViewModel.handleCallMessageOfType(
            viewModelScope,
            callId,
            "stopRecording"
        ) {
            _isRecording.postValue(false)
        }

        webSocketViewModel.handleCallMessageOfType(
            viewModelScope,
            callId,
            "zoomStart"
        ) {
            // Records who started zooming. blockZoom is called only when that user is someone
            // else.
            val newId = (it.message!!["userId"] as Double).toInt()
            _zoomingUserId.postValue(newId)
            if (newId != self.value!!.id) {
                blockZoom(newId)
            }
        }

        webSocketViewModel.handleCallMessageOfType(
            viewModelScope,
            callId,
            "zoomData"
        ) {
            // The Moshi adapter turns the already-parsed zoomData map into a WSZoomData, and the
            // !! throws when that value is missing. Self's own zoom data is only recorded; data
            // from others also blocks zoom and is posted to onZoom.
            val messageAdapter: JsonAdapter<WSZoomData> =
                moshi.adapter(WSZoomData::class.java)
            val msgObject = messageAdapter.fromJsonValue(it.message!!["zoomData"])!!
            _zoomingUserId.postValue(msgObject.zoomingUserId)
            if (msgObject.zoomingUserId != self.value!!.id) {
                blockZoom(msgObject.zoomingUserId)
                _onZoom.postValue(Event(msgObject))
            }
        }

        webSocketViewModel.handleMessageOfType(
            viewModelScope, "activeCallAdded", -1L
        ) {
            // objectId is the incoming call's id. The first and last names are cast with as
            // String, so a missing field throws; username may be null.
            val objectId: Int = (it.message?.get("objectId") as Double).toInt()
            val firstName = it.message!!["firstName"] as String
            val lastName = it.message!!["lastName"] as String
            val username = it.message!!["username"] as String?

            val callerName = getFormattedNameForList(firstName, lastName, username)

            _incomingCallEvent.postValue(Event(IncomingCallInfo(objectId, callerName)))

        }

        webSocketViewModel.handleMessageOfType(
            viewModelScope,
            "guestWaitingRoomGuestJoined", -1L, AddCallWebSocketListenersGuestJoined(this)
        )

        webSocketViewModel.handleMessageOfType(
            viewModelScope, "guestAdmittedToCall", -1L
        ) {
            // Looks the admitted user up in the waiting-room list. If found, it posts the event,
            // removes the guest from the list on the main thread, deletes the guest's row and
            // lowers the count. Unknown ids are ignored.
            val userId: Int = (it.message?.get("userId") as Double).toInt()
            val user = _guestsInWaitingRoom.value?.filter { u -> u.id == userId }?.firstOrNull()
            if (user != null) {
                _guestAdmittedEvent.postValue(Event(user))
                viewModelScope.launch(Dispatchers.Main) { _guestsInWaitingRoom.remove(user) }
                shareDataBase.guestDao().delete(user)
                // decrease guests in waiting room
                decreaseGuestInWaitingRoom()
            }
        }

        webSocketViewModel.handleMessageOfType(
            viewModelScope, "guestDeniedToCall", -1L
        ) {
            // Works like the admitted handler: a guest not in the waiting-room list ends the
            // handler early, with no event and no count change.
            val userId: Int = (it.message?.get("userId") as Double).toInt()
            val guest = _guestsInWaitingRoom.value?.filter { it.id == userId }?.firstOrNull() ?: return@handleMessageOfType
            _guestRejectedEvent.postValue(Event(guest))
            viewModelScope.launch(Dispatchers.Main) { _guestsInWaitingRoom.remove(guest) }
            shareDataBase.guestDao().delete(guest)
            // decrease guests in waiting room
            decreaseGuestInWaitingRoom()
        }
    }

    class userAddedToActiveCall(val viewModel: CallViewModel) : (WebSocketMessage) -> Unit {
        /**
         * Acts only when the message names both self and this call.
         */
        override fun invoke(message: WebSocketMessage) {
            if (message.message!!["userId"].toString().toDouble()
                    .toInt() == viewModel.self.value!!.id
                && message.message!!["callId"].toString().toDouble()
                    .toInt() == viewModel.callId
            ) {
                // Only admins load the guest list.
                if (viewModel.self.value!!.permissions?.contains(SelfEntity.PermissionType.ADMINISTRATE) == true) {
                    viewModel.initGuestInWaitingRoomList(viewModel.callId)
                }
                // peekContent reads the state without consuming the Event. After a heartbeat
                // TIMEOUT the call is not entered again from here.
                if (viewModel.callState.value?.peekContent() != CallState.TIMEOUT) viewModel.enterCall()
            }
        }
    }

    class guestWaitingRoomGuestJoined(val viewModel: CallViewModel) : (WebSocketMessage) -> Unit {
        /**
         * Continues only when the message's userId field equals this call's id.
         */
        override fun invoke(message: WebSocketMessage) {
            val callID: Int = message.message!!["userId"].toString().toDouble().toInt()
            if (callID == viewModel.callId) {
                // Assigns with setValue, so this must run on the main thread. A null list stays
                // null, and the appended entry lasts only until the reload below replaces the
                // list.
                viewModel._guestsInWaitingRoom.value =
                    viewModel._guestsInWaitingRoom.value?.toMutableList()?.apply {
                        add(
                            GuestEntity(
                                id = message.message!!["id"].toString().toDouble()
                                    .toInt(),
                                username = message.message!!["username"].toString(),
                                firstName = message.message!!["firstname"].toString(),
                                lastName = message.message!!["lastname"].toString(),
                            )
                        )
                    }
                // The guest list is reloaded from the server.
                viewModel.initGuestInWaitingRoomList(viewModel.callId)
            }
        }
    }

    class userLeft(val viewModel: CallViewModel) : (WebSocketMessage) -> Unit {
        /**
         * Messages about self are ignored. The newMainUserId cast throws when that field is
         * missing or not a Double.
         */
        override fun invoke(message: WebSocketMessage) {
            val leftUserId = message.message!!["userId"].toString()
            if (leftUserId != viewModel.self.value?.userEntity()?.id.toString()) {
                val sharingUserId = message.message!!["streamingUserId"]
                val mainUserId = message.message!!["newMainUserId"]
                // Only the id field changes here; _mainPeer is not posted.
                viewModel.mainPeerId = (mainUserId as Double).toInt()
                if (viewModel.self.value?.id.toString() == leftUserId) {
                    viewModel.disconnectAndLeaveCall(false)
                }
                // After another user leaves, checks whether any connected participant remains.
                if (viewModel.amIAloneInCall()) {
                    viewModel._userAloneInCall.postValue(Event(true))
                }
            }
        }
    }

    class userLostConnection(val viewModel: CallViewModel) : (WebSocketMessage) -> Unit {
        override fun invoke(message: WebSocketMessage) {
            // For another user's lost connection, it marks that peer as reconnecting and reports
            // CONNECTION_FAILED to its broker, when the peer and broker exist.
            if (message.message!!["userId"].toString() != viewModel.self.value?.userEntity()?.id.toString()) {
                viewModel.peersList.value?.getPeerById(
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
            // Reconnects a peer only when the message is about another user and names this call.
            // It clears the reconnect flag, then reconnects with the shared factory.
            if (message.message!!["userId"].toString() != viewModel.self.value?.userEntity()?.id.toString() &&
                (message.message!!["callId"].toString().toDouble() == viewModel.callId.toDouble())
            ) {
                viewModel.peersList.value?.getPeerById(
                    message.message!!["userId"].toString().toDouble().toInt()
                )?.apply {
                    isInReconnect = false
                    reconnectPeer(viewModel.peerConnectionFactory)
                }
            }

        }
    }

    // -- CALL --
    internal fun addNewPeers(self: SelfEntity, dataList: List<Pair<Int, UserEntity.UserType?>>): List<PeerViewModel> {
        // Builds peers from (userId, userType) pairs. Self's peer uses the local stream as its own
        // stream. A null userType throws at the !!.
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
            // Ids already in _peersList or earlier in the input are skipped. For example, with [3]
            // present, input 3, 5, 5 returns a single new peer, for 5.
            if (!idList.contains(userId)) { //Avoid duplicate userIds in list
                idList.add(userId)
                resultPeerList.add(peerViewModel)
            }
        }
        // The append runs later on the main thread, so the returned list is available before
        // _peersList shows it.
        viewModelScope.launch(Dispatchers.Main) {
            _peersList.add(resultPeerList)
        }
        return resultPeerList
    }

    internal fun amIAloneInCall(): Boolean {
        // Counts self as 1, plus every other peer in the CONNECTED state. Peers that are
        // reconnecting or still connecting count as absent.
        var numberOfActiveUsers = 1
        _peersList.value?.filter { it.userId != self.value!!.id }!!.forEach { peerViewModel ->
            if (peerViewModel.peerConnectionState.value == PeerViewModel.PeerConnectionState.CONNECTED) {
                numberOfActiveUsers += 1
            }
        }
        return (numberOfActiveUsers == 1)
    }

    private fun amILastInternal(): Boolean {
        // Only an INTERNAL self can be the last internal participant. It counts other connected
        // peers whose loaded user is INTERNAL; a peer whose user is not loaded yet is not counted.
        if (self.value?.userType == UserEntity.UserType.INTERNAL) {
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
        // True at exactly two peers. admitGuestToCall calls this before adding the guest, so the
        // camera drops to 1280x720 as a third participant joins.
        if (_peersList.value?.let { peerslist -> peerslist.size == 2 } == true)
            restartCameraToLowResolution()
    }

    internal fun connect() {
        // Registers the handlers before sending enterCall, so messages that arrive once the call
        // is entered find their handlers.
        addCallWebSocketListeners()
        enterCall()
    }

    private fun decreaseGuestInWaitingRoom() {
        // Reads the count with !!, unlike increaseGuestInWaitingRoom, which treats null as 0.
        guestInWaitingRoomCount.postValue(guestInWaitingRoomCount.value!! - 1)
    }

    internal fun enterCall() {
        // Enters with cameraHR video and audio on. Success leads to onEnteredCall; failures map to
        // call states; a transport error posts FAILED_ENTERING.
        webSocketViewModel.enterCall(
            callId,
            PeerViewModel.VideoState.cameraHR,
            true,
            activityOrientation.value.toString(),
            callback@{ message ->
                when (message.type) {
                    "enterCallSuccess" -> {
                        // The parsed connectedCall is read with !! below, so a reply without
                        // connectedCall throws.
                        connectedCall = moshi.adapter(WSConnectedCall::class.java)
                            .fromJsonValue(message.message!!["connectedCall"])
                        if (connectedCall!!.chatGroupId != null) {
                            _callChatGroupId.postValue(Event(connectedCall!!.chatGroupId!!))
                        }
                        connectedCall?.zoom?.let {
                            // zoomDataFlow forwards local zoom data at most once per
                            // zoomLocalTimer ms.
                            zoomDataFlow = this.throttle(it.zoomLocalTimer.toLong(), viewModelScope) { zoomData: WSZoomData ->
                                EnterCallZoomListener(this@CallViewModel)(zoomData)
                            }
                            globalZoomLockTime = it.zoomGlobalTimer
                            _maxFrozenZoomFactor.postValue(it.maxZoom)
                            // A zoom already in progress marks its user and blocks zoom. When a
                            // frozen picture is present the data is posted; otherwise it is set on
                            // the main thread.
                            it.zoomData?.let { zoomData ->
                                _zoomingUserId.postValue(zoomData.zoomingUserId)
                                blockZoom(zoomData.zoomingUserId)
                                if (frozenPicture.value != null) // is already frozen
                                    _onZoom.postValue(Event(zoomData))
                                else
                                    viewModelScope.launch(Dispatchers.Main) {
                                        _onZoom.value = Event(zoomData)
                                    }
                            }
                        }
                        // onEnteredCall uses setValue, so this callback has to run on the main
                        // thread.
                        onEnteredCall(connectedCall!!)
                        return@callback
                    }
                    "enterCallFailed" -> {
                        // Known error codes map to a call state, and callStatePending retries. Any
                        // other code returns without changing the state.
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
                _callState.postValue(Event(CallState.FAILED_ENTERING))
            }
        )
    }

    /**
     * The peer for self. It is null while no peer list exists, and the !! throws when self is
     * unset but a list exists.
     */
    val ownPeerViewModel: PeerViewModel? get() =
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
        guestInWaitingRoomCount.postValue((guestInWaitingRoomCount.value ?: 0) + 1)
    }

    private fun initAudio() {
        // Makes the speakerphone the default output and starts the audio manager, which only logs
        // device changes.
        audioManager = AppRTCAudioManager.create(application.applicationContext)
        audioManager!!.setDefaultAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE)
        audioManager!!.start { audioDevice, audioDevices ->
            Timber.i("AUDIOSOURCE changed %s %s", audioDevice, audioDevices)
        }

        // The audio track is added to localMediaStream with !!, so initVideo must run first.
        audioSource = peerConnectionFactory.createAudioSource(MediaConstraints())
        val localAudioTrack: AudioTrack = peerConnectionFactory.createAudioTrack("ARDAMSa0", audioSource)
        localMediaStream!!.addTrack(localAudioTrack)
    }

    private fun initVideo() {
        // The stream is created first, and startCamera runs next because the video track below
        // needs the mVideoSource it creates.
        localMediaStream = peerConnectionFactory.createLocalMediaStream("ARDAMS")

        startCamera()

        val localVideoTrack: VideoTrack = peerConnectionFactory.createVideoTrack("ARDAMSv0", mVideoSource)
        localVideoTrack.setEnabled(true) // Check if this is necessary
        localMediaStream!!.addTrack(localVideoTrack)
    }

    // region private methods
    private fun onEnteredCall(call: WSConnectedCall) {
        // Starts the heartbeat and resets the success time and missed count, so
        // listenForHeartbeatsFailing does not act on values from an earlier call.
        webSocketViewModel.startHeartBeat(call.callId)
        webSocketViewModel.lastSuccesfullHeartBeat.value = Date().time
        webSocketViewModel.missedHeartBeats.value = 0

        // Mark that there is a running call
        webSocketViewModel.inCall = true

        // Participant keys are strings. A key that is not a number parses to null and so stays in
        // the list.
        var filteredCallList = call.connectedParticipants.filter { (userId, _) ->
            userId.toIntOrNull() != self.value!!.id
        }

        turnServers = call.iceServers
        iceServerList = TurnServer.getIceServers(turnServers!!)
        // Gathers ICE candidates continually, allows TCP candidates, bundles all media on one
        // transport and requires RTCP multiplexing.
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

                // Each remote participant must already be in peersList; otherwise the !! throws.
                // Every such peer gets connection info, a peer connection and an outgoing offer.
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
            this._mainPeer.value = _peersList.value?.getPeerById(mainPeerId)
        }
        _isMainPeerLoaded.value = true

        if (call.caseId != null) {
            _loadConnectedCaseEvent.value = call.caseId
            _assignedCase.value = call.caseId
        }

        // With nobody else connected there is no connection to wait for, so streams established is
        // sent at once. Otherwise onPeerIceConnectionConnected sends it when every peer is
        // connected.
        if(!filteredCallList.isNotEmpty()) {
            webSocketViewModel.sendStreamsEstablished(call.callId)
        }

        // ENTERED is set last, after the main peer and the case are in place.
        _callState.value = Event(CallState.ENTERED)
    }

    internal fun onFrozenPictureReady(bitmap: Bitmap?) {
        // A null bitmap is ignored.
        bitmap ?: return

        var frozenBitmap = bitmap

        // In left-eye mode, when self is the main peer, the picture is turned 180 degrees before
        // it is shown and sent.
        if (isLeftEyeMode.value!! && mainPeer.value?.userId == self.value?.id) {
            frozenBitmap = rotateBitmap(frozenBitmap, 180f)
        }

        setFrozenState()
        setFrozenPicture(frozenBitmap)

        // The bytes sent to peers are a JPEG at quality 85 of the possibly rotated bitmap, and
        // they are kept in currentFrozenImage.
        currentFrozenImage = JPEGEncoder(frozenBitmap)
            .setQuality(85)
            .encode()

        // Sends the same bytes to every peer except self, on Dispatchers.Default.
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
        _guestInvitedToCall.postValue(Event(inviteGuestResponse))
    }

    private fun pauseVideo() {
        // Acts only when self is the main peer; otherwise nothing happens here.
        if (mainPeer.value?.userId == self.value?.userEntity()?.id) {
            viewModelScope.launch(Dispatchers.IO) {
                PauseVideoAction(this@CallViewModel).run()
            }
        }
    }

    internal fun removeAnnotationsOfUser(id: Int) {
        // Clears this user's shared pointer, navigation walk and navigation gaze locally, by
        // feeding three clear annotations into the local queue. Nothing is sent to peers.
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

    private fun resumeVideo() {
        // Sets the frozen state to DISABLED, restores self's video and audio from the binding
        // values, whose !! needs them set, then clears the frozen picture.
        val selfPeer = this.peersList.value?.getPeerById(self.value!!.id)
        this._frozenState.postValue(FrozenState.DISABLED)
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
        this._frozenPicture.postValue(null)
    }

    private fun retryEnteringCall() {
        // Retries up to six times, one second apart. With retryCount at 0 to 5 it retries; once it
        // reaches 6 it posts FAILED_ENTERING.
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
        // Runs on the main dispatcher: it disconnects every peer, stops capture without disposing
        // the capturer, then resets the heartbeat and reconnect values.
        peersList.value?.forEach {
            it.disconnect()
        }

        try {
            cameraCapturer?.stopCapture()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        // Reset counters or similar values in WebSocketViewModel
        webSocketViewModel.missedHeartBeats.value = 0
        webSocketViewModel.lastSuccesfullHeartBeat.value = null
        webSocketViewModel.inCall = false
        webSocketViewModel.reconnectCounter = 0
    }

    internal fun sendZoomWebSocketMessage(data: WSZoomData) {
        // The send runs on Dispatchers.Default, with callId read when the coroutine runs.
        viewModelScope.launch(Dispatchers.Default) {
            webSocketViewModel.sendZoomData(callId, data)
        }
    }
    // endregion


    private fun startCamera() {
        // A SWITCHING_* selection opens the opposite camera; a null selection opens the back
        // camera. The !! below throws when no camera of the wanted facing exists.
        val cameraEnumerator = getTheRightCameraEnumerator()
        val cameraDeviceName = when (cameraSelection.value) {
            CameraSelection.BACKFACING -> {
                WebRTCUtil.getBackFacingCamera(cameraEnumerator)
            }
            CameraSelection.FRONTFACING -> {
                WebRTCUtil.getFrontFacingCamera(cameraEnumerator)
            }
            CameraSelection.SWITCHING_FROM_BACKFACING -> {
                WebRTCUtil.getFrontFacingCamera(cameraEnumerator)
            }
            CameraSelection.SWITCHING_FROM_FRONTFACING -> {
                WebRTCUtil.getBackFacingCamera(cameraEnumerator)
            }
            null -> {
                WebRTCUtil.getBackFacingCamera(cameraEnumerator)
            }
        }

        if (mVideoSource == null) {
            mVideoSource = peerConnectionFactory.createVideoSource(false)
        }

        val captureContext = application.applicationContext
        // Frames from the capturer go to cameraFrameCallback; the capturer feeds mVideoSource
        // through its capturer observer.
        cameraCapturer =
            WebRTCUtil.getCameraCapturer(cameraEnumerator, cameraDeviceName!!) { data ->
                cameraFrameCallback?.invoke(data)
            }

        if (cameraCapturer != null) {
            // surfaceTextureHelper must already be created, which startCall does before initVideo.
            // Capture is stopped before it starts, at the resolution given by the two getters and
            // 20 fps.
            cameraCapturer!!.initialize(
                surfaceTextureHelper,
                captureContext,
                mVideoSource?.capturerObserver
            )
            cameraCapturer?.stopCapture()
            cameraCapturer!!.startCapture(videoResolutionWidth, videoResolutionHeight, 20)
        }


        // After the capturer restarts, a SWITCHING_* state becomes its target facing. setValue is
        // used here, so this must run on the main thread.
        when (_cameraSelection.value) {
            CameraSelection.SWITCHING_FROM_BACKFACING -> {
                _cameraSelection.value = CameraSelection.FRONTFACING
            }
            CameraSelection.SWITCHING_FROM_FRONTFACING -> {
                _cameraSelection.value = CameraSelection.BACKFACING
            }
            else -> {}
        }
        // The flashlight counts as supported only with a torch and the back camera.
        _isFlashlightSupported.postValue(
            WebRTCUtil.deviceHasTorch(captureContext) && _cameraSelection.value == CameraSelection.BACKFACING
        )

    }

    fun addFreehandAnnotation(wsCallAnnotation: WSCallAnnotation) {
        selfDrawnFreehandAnnotations.add(wsCallAnnotation)
    }

    fun addGuestToCall(guestEmail: String) {
        // The call property must be set because of the !!. The guest entity is built with id 1 and
        // the given email.
        viewModelScope.launch(Dispatchers.IO) {
            // build the guestentity
            val guest = GuestEntity(id = 1, username = null, lastName = "", email = guestEmail)
            val result = addGuestToCallUseCase.invoke(callId, guest, call!!)
            when (result) {
                is Either.Success -> onGuestAddedToCall(guestEmail)
                is Either.Error -> {
                    _errorEvent.postValue(Event(result.exception))
                }
            }
        }
    }

    fun addParticipantToCall(participantEntity: CallParticipantEntity) {
        viewModelScope.launch {
            // The use case's result is ignored, so neither success nor error reaches the UI.
            addParticipantToCallUseCase.invoke(callId, participantEntity)
        }
    }

    fun admitAllGuests() {
        // Starts one admit coroutine for each guest in the current list; an empty or null list
        // admits no one.
        _guestsInWaitingRoom.value.orEmpty().forEach {
            admitGuestToCall(guest = it)
        }
    }

    fun admitGuestToCall(guest: GuestEntity) {
        // On success the resolution is checked before the guest is added, then the guest becomes a
        // GUEST peer. This method does not remove the guest from the waiting list; the
        // guestAdmittedToCall message does.
        viewModelScope.launch(Dispatchers.IO) {
            val result = admitGuestUseCase.invoke(callId, guest.id)
            when (result) {
                is Either.Success -> {
                    checkForResolutionChange()
                    addNewPeers(self.value!!, listOf(Pair(guest.id, UserEntity.UserType.GUEST)))
                    _guestAdmittedEvent.postValue(Event(guest))
                }
                is Either.Error -> {
                    _guestError.postValue(Event(result.exception.userReadableMessage()))
                }
            }
        }
    }

    fun assignCallToCase(caseEntity: CaseEntity) {
        // On success, a screenshot held back for a missing case is uploaded under this case's id.
        // On error, the held screenshot is dropped.
        viewModelScope.launch(Dispatchers.IO) {
            val result = assignCallToCaseUseCase.invoke(callId, CaseToAssign(caseEntity.id))
            when (result) {
                is Either.Success -> {
                    // if we have a screenshot, send it.
                    tempSavedScreenShot?.let { saveScreenShot(it, caseEntity.id) }
                }
                is Either.Error -> {
                    // close & clean up
                    if (tempSavedScreenShot != null) {
                        tempSavedScreenShot = null
                    }
                }
            }
        }
    }

    fun blockZoom(ms: Int) {
        // Launches blockZoomCoroutine on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            blockZoomCoroutine(ms)
        }
    }

    fun changeAnnotationColor(annotationColor: String) {
        _annotationColor.postValue(annotationColor)
    }

    fun changeCurrentAnnotation(currentAnnotation: WSCall2DAnnotation.Texture) {
        _currentAnnotation.postValue(currentAnnotation)
    }

    fun changeCurrentFreehandAnnotation(currentFreehandAnnotation: FreehandAnnotationTypes) {
        _currentFreehandAnnotation.postValue(currentFreehandAnnotation)
    }

    fun checkEveryoneLeftCall(userId: Int) {
        // Ignores the id of self. When self is not loaded yet, it always checks.
        val selfEntity = _self.value
        if (selfEntity == null || userId != selfEntity.id) {
            if (amIAloneInCall()) {
                _userAloneInCall.postValue(Event(true))
            }
        }
    }

    fun clearFreehandAnnotations() {
        selfDrawnFreehandAnnotations.clear()
    }


    fun copyInviteLink(call: CallEntity) {
        // Uses setValue and reads invitationLink with !!, so it must be called on the main thread
        // with a link present.
        _copyInviteLink.value = Event(call.invitationLink!!)
    }

    fun disconnect(closeCall: Boolean = false) {
        // On IO, it marks the socket as not in a call, stops the heartbeat and sends leave-call
        // with closeCall.
        viewModelScope.launch(Dispatchers.IO) {
            webSocketViewModel.apply {
                inCall = false
                stopHeartBeat()
                sendLeaveCall(this@CallViewModel.callId, closeCall)
            }
        }
        // Clears the frozen picture at once with setValue, before the coroutines run.
        _frozenPicture.value = null

        // On the main thread, it stops and disposes the capturer, disposes the video source, stops
        // the audio manager and drops connectedCall.
        viewModelScope.launch(Dispatchers.Main) {
            // always dispose together!!
            cameraCapturer?.stopCapture()
            cameraCapturer?.dispose()
            cameraCapturer = null
            try {
                mVideoSource?.dispose()
            } catch (e: Exception) {
            }
            mVideoSource = null

            try {
                if (audioManager != null) audioManager!!.stop()
                // A null stream makes this test true, and the safe call then does nothing.
                if (localMediaStream?.videoTracks?.size != 0)
                    localMediaStream?.dispose()
            } catch (e: IllegalStateException) {
            }
            connectedCall = null
        }


        // The audio source is disposed on the calling thread without waiting for the coroutines
        // above, and any exception is ignored.
        try {
            audioSource?.dispose()
        } catch (e: Exception) {
        }
    }

    fun disconnectAndChangeCall(callId: Int) {
        // Leaves without closing the call for others, then asks the UI to navigate to the given
        // call.
        disconnect()
        _navigateToAnotherCallEvent.value = Event(callId)
    }

    fun disconnectAndLeaveCall(sendEndCallMessage: Boolean) {
        // The flag goes to disconnect as closeCall.
        disconnect(sendEndCallMessage)
        _leaveCallEvent.value = Event(Unit)
    }


    fun freezeVideoClicked() {
        // Only sends the request. The frozen state changes when the freezeStream or resumeStream
        // message comes back.
        when (frozenState.value) {
            FrozenState.DISABLED -> {
                webSocketViewModel.sendFreezeVideo(callId)
                toggleZoomSlider(false)
            }
            FrozenState.FROZEN -> {
                webSocketViewModel.sendResumeVideo(callId)
            }
            else -> {
            }
        }
    }

    /**
     * 720 on two listed device models or with more than two peers; 1080 otherwise.
     */
    val videoResolutionHeight: Int
        get() = if (Build.MODEL == "EMBT3C" || Build.MODEL == "EMBT3S" || isLowerResolutionNeeded()) 720 else 1080
    /**
     * Pairs with the height above: 1280x720 or 1920x1080.
     */
    val videoResolutionWidth: Int
        get() = if (Build.MODEL == "EMBT3C" || Build.MODEL == "EMBT3S" || isLowerResolutionNeeded()) 1280 else 1920

    fun handleAnnotationMessage(annotation: WSCallAnnotation?) {
        // A null annotation is ignored. Otherwise the annotation is queued, observers are
        // signalled, and a freehand clear action also empties the self-drawn list.
        annotation?.let {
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

    fun initGuestInWaitingRoomList(callId: Int) {
        // Sets the call id on the shared use case, which setupGuestsRecyclerViewModel also sets,
        // so the last caller's id wins. On success the results are posted with !! together with
        // the server's count.
        getCallGuestsFromApiUseCase.setParam(callId)
        viewModelScope.launch(Dispatchers.IO) {
            when (val guestsResult = getCallGuestsFromApiUseCase.invoke(1)) {
                is Either.Success -> {
                    val guests = guestsResult.data
                    _guestsInWaitingRoom.postValue(guests.results!!)
                    guestInWaitingRoomCount.postValue(guests.count)
                }
                is Either.Error -> _errorEvent.postValue(Event(guestsResult.exception))
            }
        }
    }

    /**
     * More than two peers, self included, asks for a lower resolution.
     */
    fun isLowerResolutionNeeded(): Boolean {
        return _peersList.value?.let { it.count() > 2 } ?: false
    }

    fun joinInvitationCall(callId: Int, invitationToken: String) {
        // On success, the given callId is echoed back so the UI can open that call.
        viewModelScope.launch(Dispatchers.IO) {
            when(val result = joinInvitationCallUseCase.invoke(invitationToken)) {
                is Either.Success -> _invitationCallJoinSuccess.postValue(Event(callId))
                is Either.Error -> _invitationCallJoinError.postValue(Event(result.exception.userReadableMessage()))
            }
        }
    }

    fun listenForHeartbeatsFailing(lifecycle: LifecycleOwner) {
        // distinct means a repeated count does not fire again. For example, 4 missed heartbeats
        // with the last success 25 s ago gives TIMEOUT, while the same count 15 s after the last
        // success gives nothing.
        webSocketViewModel.missedHeartBeats.distinct().observe(lifecycle, Observer { missedCount ->
            if (missedCount > 3) {
                val now = Date().time
                val last = webSocketViewModel.lastSuccesfullHeartBeat.value!!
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
        // After the other user is kicked, entering is tried again; a failure is ignored.
        webSocketViewModel.kickOtherUser(callId, { enterCall() }, { })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifeCycleDestroyed() {
        // Cancelling viewModelScope stops every collector and handler started in it, and later
        // launches in it do not run.
        webSocketViewModel.stopHeartBeat()
        viewModelScope.cancel()
    }

    fun onMainPeerDisconnected() {
        _mainPeer.postValue(null)
    }

    fun onMainPeerVideoStateChanged() {
        _onMainPeerVideoStateChanged.postValue(Event(Unit))
    }

    fun onPeerClicked(session: Int) {
        // For example, after a change at 0.5 s, a click at 1.2 s is dropped because it is not
        // after 1.5 s, while a click at 1.6 s is sent.
        val lastChange = lastMainPeerChangeTime
        // after a main peer change, the change is only sent while less than a second has passed
        if (lastChange == null || ZonedDateTime.now().isAfter(lastChange.plusSeconds(1L))) {
            webSocketViewModel.sendMainPeerChange(callId, session)
        }
    }

    /**
     * this gets called each time a new peer gets connected to us correctly.
     * if all peers are connected, tell the backend that the streams are established
     */
    fun onPeerIceConnectionConnected() {
        // A peer without a peerConnection, such as self, does not block. Each call that finds all
        // peers connected sends streams established again.
        val allPeersConnected = peersList.value!!.all {
            // we check if each peer did establish a webrtc connection. if all peers did,
            // tell the backend that we established the streams successfully
            if (it.peerConnection != null && it.peerConnectionState.value != PeerViewModel.PeerConnectionState.CONNECTED) return@all false
            true
        }
        if (allPeersConnected) {
            viewModelScope.launch(Dispatchers.IO) {
                webSocketViewModel.sendStreamsEstablished(callId)
            }
        }
    }

    fun onPinchLiveZoom(value: Float) {
        // The zoomFloat observer passes this value on to the capturer.
        _zoomFloat.postValue(value)
    }

    fun onReceivingHDPicture() {
        _frozenState.postValue(FrozenState.RECEIVING)
    }

    fun onScreenShot(bitmap: Bitmap?, peerId: Int?) {
        // Without a peer id, the bitmap is held and a case is requested. Otherwise it is saved
        // with the peer id as its upload ID.
        if (peerId == null) {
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

    fun onZoom(canvasRect: RectF, tapX: Float, tapY: Float) {
        // zoom data is only passed on if nobody is zooming or the zooming user is self
        val selfUserId = self.value!!.userEntity().id
        // A zoomingUserId that was never set lets local zoom through.
        zoomingUserId.value?.let { userId ->
            if (userId != selfUserId) return
        }
        // For example, a canvas with left -100, top -50, right 300 and bottom 250 is 400x300,
        // giving an upperLeft of (0.25, 0.1667). A tap at (200, 150) then gives a lowerRight of
        // (0.75, 0.6667).
        val width = canvasRect.right - canvasRect.left
        val height = canvasRect.bottom - canvasRect.top

        // A canvas with zero or negative width or height sends nothing.
        if (height > 0 && width > 0) {
            var upperLeft: PointF
            if (canvasRect.left != 0.0f) {
                upperLeft = PointF(abs(canvasRect.left / width), abs(canvasRect.top / height))
            } else {
                upperLeft = PointF(0.0f, abs(canvasRect.top / height))
            }

            val lowerRight = PointF(upperLeft.x + (tapX / width), upperLeft.y + (tapY / height))

            // imageSize carries the tap point. The data goes to zoomDataFlow and does nothing when
            // no zoom settings were received.
            val zoomData = WSZoomData(
                    zoomingUserId = self.value!!.id,
                    imageSize = PointF(tapX, tapY),
                    zoomType = "rectangle",
                    upperLeft = upperLeft,
                    lowerRight = lowerRight)
            zoomDataFlow?.invoke(zoomData)
        }
    }

    fun onZoomButtonClicked() {
        _zoomButtonClicked.postValue(Event(Unit))
    }
    

    fun setFrozenPictureCurrentSize(size: Int) {
        _frozenPictureCurrentSize.postValue(size)
    }

    fun setFrozenPictureTotalSize(size: Int) {
        _frozenPictureTotalSize.postValue(size)
    }

    /**
     * Wrapper of rejectGuestUseCase in order to handle errors
     */
    fun rejectGuest(guest: GuestEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            // Success only posts the event. Removing the guest from the waiting list is left to
            // the guestDeniedToCall message.
            val either = rejectGuestUseCase.invoke(callId, guest.id)
            if (either is Either.Success) {
                _guestRejectedEvent.postValue(Event(guest))
            } else if (either is Either.Error) {
                _guestError.postValue(Event(either.exception.userReadableMessage()))
            }
        }
    }

    /**
     * Removes the local NavigationGazeAnnotation on all remote peers
     */
    fun removeLocalNavigationGazeAnnotationOnRemotePeers() {
        // Sends a clear gaze annotation, with self's id, to every peer except self. Nothing is
        // sent while self is unset.
        self.value?.let { selfEntity ->
            val clearAnnotation =
                WSCallAnnotation(WSCallNavigationGazeAnnotation(WSCallAnnotationAction.clear, selfEntity.id))
            sendAnnotation(clearAnnotation)
        }
    }

    /**
     * Removes the local NavigationWalkAnnotation on all remote peers
     */
    fun removeLocalNavigationWalkAnnotationOnRemotePeers() {
        // The walk counterpart of the gaze method above, with the same self check.
        self.value?.let { selfEntity ->
            val clearAnnotation =
                WSCallAnnotation(WSCallNavigationWalkAnnotation(WSCallAnnotationAction.clear, selfEntity.id))
            sendAnnotation(clearAnnotation)
        }
    }

    /**
     * Removes the local SharedPointer on all remote peers
     */
    fun removeLocalSharedPointerOnRemotePeers() {
        // Clears self's shared pointer on every peer except self, with the same self check.
        self.value?.let { selfEntity ->
            val clearAnnotation =
                WSCallAnnotation(WSCallSharedPointerAnnotation(WSCallAnnotationAction.clear, selfEntity.id))
            sendAnnotation(clearAnnotation)
        }
    }

    /**
     * Before leaving the call, we should show a dialog
     */
    fun requestToLeaveCall() {
        // The close-call dialog appears only when self is the last connected internal participant
        // and someone else is still connected. For example, an internal self with one connected
        // guest gets it; a self alone gets the leave dialog.
        if (amILastInternal() && !amIAloneInCall()) {
            _showCloseCallDialog.postValue(Event(Unit))
        } else {
            _showLeaveCallDialog.postValue(Event(Unit))
        }
    }

    fun resetDisconnectedPeersList() {
        // Posts a new, empty list.
        _disconnectedPeersList.postValue(ArrayList())
    }

    fun resetTempSavedScreenshot() {
        tempSavedScreenShot = null
    }

    fun restartCameraToLowResolution() {
        // Restarts capture on the existing capturer and does nothing when there is none.
        cameraCapturer?.stopCapture()
        // 1280x720 at 20 fps
        cameraCapturer?.startCapture(1280, 720, 20)
    }

    /**
     * Screenshot
     */
    fun saveScreenShot(screenShotBitmap: Bitmap?, videoPosition: Int) {
        // Writes the bitmap to the cache directory under a name stamped with the current time,
        // formatted yyyy-MM-dd_HH-mm-ss. It then starts FileService with a content URI from the
        // FileProvider authority, built as the package name plus .provider. A null bitmap posts
        // FAILED.
        if (screenShotBitmap != null) {

            // UPLOADING and the uploading flag are posted before the file is written.
            _screenShotState.postValue(ScreenShotState.SCREENSHOT_UPLOADING)
            Timber.e("Screenshot rdy!")
            val dateFormat = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss")
            val currentDate = dateFormat.format(Date())
            val fileName = "screenshot_$currentDate.jpeg"
            _uploadingScreenShot.postValue(true)
            val cacheDir = application.applicationContext.cacheDir
            val fileToUpload = File(cacheDir, fileName)
            val uriToUpload =
                FileProvider.getUriForFile(
                    ShareApp.context,
                    ShareApp.context.applicationContext.packageName + ".provider",
                    fileToUpload
                )
            // Quality 100 is the highest JPEG quality. A failure while writing reports FAILED,
            // and no upload service is started.
            try {
                FileOutputStream(fileToUpload).use { out ->
                    // Use the compress method on the BitMap object to write image to the OutputStream
                    screenShotBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                }

            } catch (e: Exception) {
                e.printStackTrace()
                _screenShotState.postValue(ScreenShotState.FAILED)
                _uploadingScreenShot.postValue(false)
                return
            }

            // The extras tell FileService to upload an image to the case's "Videos and
            // Screenshots" path, with the given id.
            val intentService = Intent(application.applicationContext, FileService::class.java)
            val bundleFile = Bundle()
            bundleFile.putString("TASK", "ACTION_UPLOAD_FILE")
            bundleFile.putString("PLACE", "CASES")
            bundleFile.putString("URI", uriToUpload.toString())
            bundleFile.putInt("ID", videoPosition)
            bundleFile.putString("TYPE", "image")
            bundleFile.putString("CASE_FILE_PATH", "Videos and Screenshots")
            intentService.putExtras(bundleFile)
            application.applicationContext.startService(intentService)
        } else {
            _screenShotState.postValue(ScreenShotState.FAILED)
        }
    }


    /* FROZEN */
    fun setFrozenState() {
        _frozenState.postValue(FrozenState.FROZEN)
    }

    fun setFrozenPicture(bitmap: Bitmap) {
        _frozenPicture.postValue(bitmap)
    }

    fun screenShotClicked() {
        _screenShotState.postValue(ScreenShotState.SCREENSHOT_CLICKED)
    }

    fun sendAllStreamsEstablishedAfterMainPeerChange() {
        webSocketViewModel.sendStreamsEstablished(callId)
    }

    /**
     * Send an annotation-object via WebRTC to all other participants
     */
    fun sendAnnotation(annotation: WSCallAnnotation) {
        // A Gson instance with the custom WSCallAnnotation serializer is built on each call, and
        // the JSON is produced once for all peers.
        val gson = GsonBuilder()
            .registerTypeAdapter(
                WSCallAnnotation::class.java,
                WSCallAnnotation.Serializer()
            )
            .create()
        val am = gson.toJson(annotation)

        peersList.value?.forEach { otherRemotePeer ->
            val otherRemotePeerId = otherRemotePeer.userId

            // Each peer except self gets the same JSON string over its data channel.
            if (otherRemotePeerId != self.value?.id) otherRemotePeer.sendMsgDataChannel(am)
        }
    }

    fun setZoomLevel(zoomLevel: ZoomLevel) {
        _zoomLevel.postValue(zoomLevel)
    }

    /**
     * Setup a RecyclerListViewModel for the guests list
     */
    fun setupGuestsRecyclerViewModel(callId: Int): RecyclerListViewModel<GuestEntity> {
        // Sets the call id on the shared API use case before building the list model from the DB
        // use case, the API use case and the guest DAO.
        getCallGuestsFromApiUseCase.setParam(callId)
        return RecyclerListViewModel<GuestEntity>(
            getCallGuestsFromDbUseCase,
            getCallGuestsFromApiUseCase,
            shareDatabase,
            shareDatabase.guestDao()
        )
    }

    /**
     * Shows the call safety warning and passes on the callback that starts the call
     */
    fun showCallSafetyWarning(safetySafetyDialog: CustomDialog, startCall: () -> Unit) {
        // Runs the safety warning action on IO, with the dialog and the startCall callback.
        viewModelScope.launch(Dispatchers.IO) {
            ShowCallSafetyWarningAction(this@CallViewModel, safetySafetyDialog, startCall).run()
        }
    }


    /**
     * Starts the call: sets up the flashlight state, the camera zoom and the capture thread,
     * initializes video and audio and launches the call start.
     */
    fun startCall(callId: Int) {
        // A second call does nothing, even with a different call id.
        if (callStarted) return
        callStarted = true

        /* Flashlight-support */

        _isFlashlightSupported.postValue(WebRTCUtil.deviceHasTorch(application.applicationContext))

        // With a torch present, the flashlight starts DISABLED and can be toggled; otherwise it is
        // marked unsupported.
        if (WebRTCUtil.deviceHasTorch(application.applicationContext)) {
            _flashlightState.postValue(FlashlightState.DISABLED)
        } else {
            _flashlightState.postValue(FlashlightState.DEACTIVATED_OR_UNSUPPORTED)
        }

        /* Camera Zoom */

        _zoomFloat.observeForever(object : Observer<Float> {
            override fun onChanged(newZoomFloat: Float) {
                // Truncates the zoom float to an integer for the capturer.
                cameraCapturer?.setZoom(newZoomFloat.toInt())
            }
        })

        _zoomLevel.observeForever(object : Observer<ZoomLevel> {
            override fun onChanged(newZoomLevel: ZoomLevel) {
                // Levels 1 to 5 map to 0, 10, 20, 30 and 40. The observer reads zoomLevel.value,
                // which is the same object as _zoomLevel.
                val zoomlevelFloat = when (zoomLevel.value) {
                    ZoomLevel.ZOOMLEVEL_1 -> 0f
                    ZoomLevel.ZOOMLEVEL_2 -> 10f
                    ZoomLevel.ZOOMLEVEL_3 -> 20f
                    ZoomLevel.ZOOMLEVEL_4 -> 30f
                    ZoomLevel.ZOOMLEVEL_5 -> 40f
                    else -> null
                }

                if (zoomlevelFloat != null) _zoomFloat.postValue(zoomlevelFloat)
            }
        })

        /* WebRTC-specific */

        surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", eglBase.eglBaseContext)

        /* INITIALIZE AUDIO AND VIDEO */

        initVideo()

        // Video comes first because initAudio adds its track to the stream that initVideo creates.
        initAudio()

        _callState.postValue(Event(CallState.UNINITIALIZED))

        // setValue is used, so startCall must run on the main thread.
        _peersList.value = ArrayList()

        viewModelScope.launch(Dispatchers.IO) {
            // startCallBlock runs on IO with the callId passed in, not the callId property.
            startCallBlock(callId)
        }

    }

    /**
     * Creates a call with the given user and reports the created call or the error as an event.
     */
    fun startCallWithUser(user: UserEntity) {
        viewModelScope.launch(Dispatchers.IO) {

            // The current self from sessionManager is required because of the !!.
            val either = callUserUseCase.invoke(sessionManager.getSelf()!!, user)

            if (either is Either.Success) {
                _callCreatedEvent.postValue(Event(either.data))
            } else if (either is Either.Error) {
                _errorEvent.postValue(Event(either.exception))
            }
        }
    }


    /**
     * Returns a function that passes at most one call per interval on to
     * [destinationFunction], using the latest argument it received.
     */
    fun <T> throttle(
        intervalMs: Long,
        coroutineScope: CoroutineScope,
        destinationFunction: (T) -> Unit
    ): (T) -> Unit {
        // Each returned function keeps its own job and latest argument. The first call starts a
        // delayed job, and later calls while that job is active only replace the argument, so the
        // destination runs once with the newest value when the delay ends.
        var throttleJob: Job? = null
        var latestParam: T
        return { param: T ->
            latestParam = param
            if (throttleJob?.isActive != true) {
                throttleJob = coroutineScope.launch {
                    delay(intervalMs)
                    destinationFunction(latestParam)
                }
            }
        }
    }

    /**
     * helper function to enable/disable the camera flashlight
     * @see LiveData
     */
    fun toggleFlashlightClicked() {
        // The flashlight state changes only when the capturer reports success.
        // DEACTIVATED_OR_UNSUPPORTED and null are ignored, and the capturer must exist because of
        // the !!.
        when (flashlightState.value) {

            FlashlightState.DISABLED -> {

                if (cameraCapturer!!.enableFlashLight(true))
                    _flashlightState.postValue(
                        FlashlightState.ENABLED
                    )

            }

            FlashlightState.ENABLED -> {

                if (cameraCapturer!!.enableFlashLight(false))
                    _flashlightState.postValue(
                        FlashlightState.DISABLED
                    )

            }

            else -> {}
        }
    }

    /**
     * helper function for enabling or disabling the guest list view
     */
   fun toggleGuestListView(){
       // Posts the opposite of the current value, which starts false.
       _isGuestListOpen.postValue(_isGuestListOpen.value!!.not())
   }


    /**
     * helper function to enable/disable the own audio track
     * @see LiveData
     */
    fun toggleMicrophoneClicked() {
        // Self's peer audioState is the source of truth: the first local audio track follows it
        // and the peer state is updated. A null state does nothing.
        val mainPeer = peersList.value?.getPeerById(self.value!!.id)

        when (mainPeer?.audioState?.value) {
            false -> {
                localMediaStream?.audioTracks?.get(0)?.setEnabled(true)
                mainPeer.setAudioState(true)
            }

            true -> {
                localMediaStream?.audioTracks?.get(0)?.setEnabled(false)
                mainPeer.setAudioState(false)
            }

            else -> {}
        }
    }


    /**
     * helper function to enable disable the navigation mode.
     * @see LiveData
     */
    fun toggleNavigationModeClicked() {
        // Switches between DISABLED and ENABLED; any other value, including null, is left as it
        // is.
        when (navigationModeState.value) {
            NavigationModeState.DISABLED -> {
                _navigationModeState.postValue(NavigationModeState.ENABLED)
            }
            NavigationModeState.ENABLED -> {
                _navigationModeState.postValue(NavigationModeState.DISABLED)
            }
            else -> {}
        }
    }

    /**
     * helper function to enable/disable shared pointer mode.
     * @see LiveData
     */
    fun toggleSharedPointerClicked() {
        // Switches like the navigation mode above, starting from ENABLED.
        when (sharedPointerState.value) {
            SharedPointerState.DISABLED -> {
                _sharedPointerState.postValue(SharedPointerState.ENABLED)

            }
            SharedPointerState.ENABLED -> _sharedPointerState.postValue(SharedPointerState.DISABLED)
            else -> {}
        }
    }

    /**
     * Helper function to enable or disable the video stream
     */
    fun toggleVideoClicked() {
        // none turns the first local video track on at cameraHR. cameraHR or cameraLR turns it off
        // and hides the zoom slider. Other states are ignored.
        when (ownPeerViewModel?.videoState?.value) {
            PeerViewModel.VideoState.none -> {

                localMediaStream?.videoTracks?.get(0)?.setEnabled(true)

                ownPeerViewModel?.setVideoState(PeerViewModel.VideoState.cameraHR)
            }

            PeerViewModel.VideoState.cameraHR, PeerViewModel.VideoState.cameraLR -> {
                localMediaStream?.videoTracks?.get(0)?.setEnabled(false)
                ownPeerViewModel?.setVideoState(PeerViewModel.VideoState.none)
                toggleZoomSlider(false)
            }
            else -> {}
        }
    }

    /**
     * Helper function to toggle the zoom slider visibility (in the view)
     */
    fun toggleZoomSlider(visible: Boolean) {
        _isZoomSliderVisible.postValue(visible)
    }

    /**
     * Helper function to post or update the WSCallAnnotation
     */
    fun updateLastSentAnnotation(annotation: WSCallAnnotation?) {
        _lastActiveAnnotation.postValue(annotation)
    }

    /**
     * Helper function to post or update the main peer
     * @see LiveData
     */
    fun updateMainPeerLiveData(mainPeer: PeerViewModel) {
        _mainPeer.postValue(mainPeer)
    }

    /**
     * helper function for updating the navigation tabs height
     */
    fun updateNavigationPanelHeight(height: Int) {
        _navigationPanelHeight.postValue(height)
    }

    /**
     * Starts the zoom-lock countdown again, so the lock holds while the frozen picture is moved.
     */
    fun resetFreezeTimer() {
        // Cancelling first restarts the full three seconds, so the lock is released three seconds
        // after the last call.
        resetTimer.cancel()
        resetTimer.start()
    }

    fun resetScreenShotState() {
        _screenShotState.postValue(ScreenShotState.SUCCESS)
    }

    fun setChangingCallTo(changingCallTo: Int?) {
        this.changingCallTo = changingCallTo
    }

    /**
     * Takes a peer that left out of the peers list; setValue, so it runs on the main thread.
     */
    internal fun removePeer(peer: PeerViewModel) {
        _peersList.remove(peer)
    }

    /**
     * @see ZoomLevel
     * @see CameraSelection
     * Helper function for switching between the front and the back camera.
     */
    fun toggleCameraClicked() {

        // on click this changes the camera (Front/Back) and resets the zoom level.
        if (cameraCapturer != null) {

            // Resets zoom and marks the switch, then disposes the capturer, and startCamera builds
            // a new one on the opposite camera. setValue is used, so this must run on the main
            // thread, and only InterruptedException is caught.
            _zoomLevel.value = ZoomLevel.ZOOMLEVEL_1
            _cameraSelection.value =
                if (cameraSelection.value == CameraSelection.BACKFACING) CameraSelection.SWITCHING_FROM_BACKFACING else CameraSelection.SWITCHING_FROM_FRONTFACING
            try {
                cameraCapturer!!.stopCapture()
                cameraCapturer!!.dispose()
                cameraCapturer = null
                startCamera()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }


    enum class FlashlightState {
        DISABLED,
        ENABLED,
        DEACTIVATED_OR_UNSUPPORTED
    }

    enum class CameraSelection {
        SWITCHING_FROM_BACKFACING,
        SWITCHING_FROM_FRONTFACING,
        BACKFACING,
        FRONTFACING
    }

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
     * DISABLED is the only resting state freezeVideoClicked sends a freeze from, and FROZEN the
     * only one it resumes from.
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

    enum class FreehandAnnotationTypes {
        NONE,
        RECTANGLE,
        CIRCLE,
        ARROW,
        FREEHAND,
        TEXT
    }

    enum class UnsupportedCodecEvent {
        WARNING_BUT_STAY_IN_CALL,
        WARNING_AND_LEAVE_CALL
    }

    /**
     * startCall's observer maps these levels in order to the zoom floats 0 to 40.
     */
    enum class ZoomLevel {
        ZOOMLEVEL_1,
        ZOOMLEVEL_2,
        ZOOMLEVEL_3,
        ZOOMLEVEL_4,
        ZOOMLEVEL_5
    }


    /**
     * states of zoom.
     */
    enum class FrozenZoomState {
        /**
         * Describes whether nobody, self or another participant is zooming a frozen picture.
         */
        READY,
        WE_ARE_ZOOMING,
        SOMEONE_ELSE_IS_ZOOMING
    }



    /**
     * Data class for getting incoming CallInfo.
     *
     * val callId = callId to join the call
     * val callerName = name of the caller.
     */
    data class IncomingCallInfo(
        val callId: Int, val callerName: String?
    )

}
