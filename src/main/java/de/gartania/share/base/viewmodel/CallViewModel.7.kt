package de.gartania.share.base.viewmodel

import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.CountDownTimer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import java.util.ArrayList
import java.util.concurrent.ArrayBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.webrtc.AudioSource
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSource

class CallViewModel : ViewModel(), KoinComponent, LifecycleOwner {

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

    enum class FrozenState {
        DISABLED,
        REQUEST_HD_IMAGE,
        RECEIVING,
        FROZEN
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

    val handleDebouncedAnnotationMessage: (WSCallAnnotation) -> Unit

    val handleDebouncedSharedPointerAnnotationMessage: (WSCallAnnotation) -> Unit

    lateinit var surfaceTextureHelper: SurfaceTextureHelper

    var zoomDataFlow: (WSZoomData) -> Unit

    var callId = 0

    var otherParticipantId = -1

    var connectedCall: WSConnectedCall? = null

    val onAnnotationMessage: LiveData<Event<Boolean>> = MutableLiveData(null)

    val errorEvent: LiveData<Event<Exception>> = MutableLiveData(null)

    var rtcConfig: PeerConnection.RTCConfiguration

    var turnServers: List<TurnServer>? = null

    var resetTimer: CountDownTimer? = null

    private var mVideoSource: VideoSource? = null
    private var cameraCapturer: CameraVideoCapturer? = null

    private var localMediaStream: MediaStream? = null

    var call: CallEntity? = null
    var callStarted: Boolean = false

    var changingCallTo: Int? = null


    private var audioSource: AudioSource? = null

    private var audioManager: AppRTCAudioManager? = null

    var currentFrozenImage: ByteArray? = null
    var alwaysShowSafetyWarning: Boolean = false

    /**
     * Starts undefined until an orientation is posted.
     */
    val activityOrientation = MutableLiveData<Int>(Configuration.ORIENTATION_UNDEFINED)

    val mainPeer: LiveData<PeerViewModel>
    val peersList: LiveData<List<PeerViewModel>>
    val disconnectedPeersList: LiveData<List<PeerViewModel>>
    val callState: LiveData<Event<CallState>>
    val loadConnectedCaseEvent: LiveData<Int>
    val flashlightState: LiveData<FlashlightState>
    val frozenState: LiveData<FrozenState>

    private val _frozenPicture = MutableLiveData<Bitmap>()
    val frozenPicture: LiveData<Bitmap> = _frozenPicture

    val annotations: ArrayBlockingQueue<WSCallAnnotation>

    private val _leaveCallEvent = MutableLiveData<Event<Unit>>()
    val leaveCallEvent: LiveData<Event<Unit>> = _leaveCallEvent

    val onMissingCase: LiveData<Event<Unit>>
    val assignCallClicked: LiveData<Event<Unit>>
    val addContactClicked: LiveData<Event<Unit>>
    val addGuestClicked: LiveData<Event<Unit>>
    val assignedCase: LiveData<Int>
    val invitationCallJoinSuccess: LiveData<Event<Int>>
    val invitationCallJoinError: LiveData<Event<String>>

    private val _navigateToAnotherCallEvent = MutableLiveData<Event<Int>>()
    val navigateToAnotherCallEvent: LiveData<Event<Int>> = _navigateToAnotherCallEvent

    val onZoom: LiveData<Event<WSZoomData>>
    val currentAnnotation: LiveData<WSCall2DAnnotation.Texture>
    val currentFreehandAnnotation: LiveData<FreehandAnnotationTypes>
    val lastActiveAnnotation: LiveData<WSCallAnnotation>
    val annotationColor: LiveData<String>
    val navigationModeState: LiveData<NavigationModeState>
    val navigationPanelHeight: LiveData<Int>
    val maxFrozenZoomFactor: LiveData<Int>
    val frozenStreamZoomLock: LiveData<Boolean>
    val incomingCallEvent: LiveData<Event<IncomingCallInfo>>
    val bindingAudioState: MutableLiveData<Boolean>
    val bindingVideoState: MutableLiveData<PeerViewModel.VideoState>
    val cameraSelection: LiveData<CameraSelection>
    val guestJoinedWaitingRoom: LiveData<GuestEntity>
    val guestAdmittedEvent: LiveData<Event<GuestEntity>>
    val guestRejectedEvent: LiveData<Event<GuestEntity>>
    val guestError: LiveData<Event<String>>
    val guestInvitedToCall: LiveData<Event<String>>
    val guestInWaitingRoomCount: MutableLiveData<Int>
    val guestsInWaitingRoom: LiveData<List<GuestEntity>>
    val callCreatedEvent: LiveData<Event<CallEntity>>

    private val _copyInviteLink = MutableLiveData<Event<String>>()
    val copyInviteLink: LiveData<Event<String>> = _copyInviteLink

    val callChatGroupId: LiveData<Event<Int>>
    val frozenPictureTotalSize: LiveData<Int>
    val frozenPictureCurrentSize: LiveData<Int>
    val frozenStateMessage: LiveData<String>
    val onMainPeerVideoStateChanged: LiveData<Event<Unit>>

    val screenShotState: LiveData<ScreenShotState>
    val userAloneInCall: LiveData<Event<Boolean>>
    val uploadingScreenShot: LiveData<Event<String>>
    val zoomButtonClicked: LiveData<Event<Unit>>
    val showLeaveCallDialog: LiveData<Event<Unit>>
    val showCloseCallDialog: LiveData<Event<Unit>>
    val showUnsupportedCodedDialog: LiveData<Event<Triple<UnsupportedCodecEvent, String, String>>>
    val selfDrawnFreehandAnnotations: ArrayList<WSCallAnnotation>
    val sharedPointerState: LiveData<SharedPointerState>
    val self: LiveData<SelfEntity>

    fun copyInviteLink(call: CallEntity) {
        // Wrapped in an Event so each link is handled by an observer only once.
        _copyInviteLink.value = Event(call.invitationLink)
    }

    fun disconnect(closeCall: Boolean = false) {
        // The leave message, heartbeat stop and in-call flag run on IO, so network work never
        // blocks the caller. closeCall is passed through as given.
        viewModelScope.launch(Dispatchers.IO) {
            webSocketViewModel.apply {
                setInCall(false)
                stopHeartBeat()
                sendLeaveCall(this@CallViewModel.callId, closeCall)
            }
        }
        // Uses setValue, so disconnect must run on the main thread, or LiveData throws.
        _frozenPicture.value = null

        viewModelScope.launch(Dispatchers.Main) {
            // always dispose together!!
            cameraCapturer?.stopCapture()
            // The capturer is stopped before it is disposed, then dropped so a later disconnect
            // skips it.
            cameraCapturer?.dispose()
            cameraCapturer = null

            try {
                if (audioManager != null) audioManager!!.stop()
                // A missing stream gives null here, which is not 0, so the call goes ahead and the
                // safe call below does nothing. A stream with zero video tracks is left
                // undisposed.
                if (localMediaStream?.videoTracks?.size != 0)
                    localMediaStream?.dispose()
            } catch (e: IllegalStateException) {
            }
            // This is cleared inside the Main coroutine, so connectedCall may still be set right
            // after disconnect returns.
            connectedCall = null
        }


        // Both sources are disposed on the calling thread without waiting for the coroutines
        // above, and any exception is ignored.
        try {
            mVideoSource?.dispose()
            audioSource?.dispose()
        } catch (e: Exception) {
        }
    }

    fun disconnectAndChangeCall(callId: Int) {
        disconnect()
        // The event is posted as soon as disconnect returns, while its coroutines may still be
        // pending.
        _navigateToAnotherCallEvent.value = Event(callId)
    }

    fun disconnectAndLeaveCall(sendEndCallMessage: Boolean) {
        // sendEndCallMessage is passed on as closeCall to the leave message.
        disconnect(sendEndCallMessage)
        _leaveCallEvent.value = Event(Unit)
    }


    fun freezeVideoClicked() {
        // Only DISABLED and FROZEN start a request. REQUEST_HD_IMAGE, RECEIVING and a null state
        // do nothing, so taps during a transfer are ignored.
        when (frozenState.value) {
            FrozenState.DISABLED -> {
                webSocketViewModel.sendFreezeVideo(callId)
                // The zoom slider is hidden once a freeze is requested.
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
     * Height and width share the same condition, so the pair is 1280x720 or 1920x1080 and stays
     * 16:9.
     */
    val videoResolutionHeight: Int
        get() = if (Build.MODEL == "EMBT3C" || Build.MODEL == "EMBT3S" || isLowerResolutionNeeded()) 720 else 1080
    val videoResolutionWidth: Int
        get() = if (Build.MODEL == "EMBT3C" || Build.MODEL == "EMBT3S" || isLowerResolutionNeeded()) 1280 else 1920
}
