package de.gartania.share.base.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import de.gartania.share.base.core.SessionManager
import de.gartania.share.base.data.repository.CallRepository
import de.gartania.share.base.data.repository.UserRepository
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.data.room.entity.WSCallAnnotation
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
import de.gartania.share.base.utility.getPeerById
import de.gartania.share.base.webrtc.capturer.CameraVideoCapturer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.webrtc.EglBase
import org.webrtc.MediaStream
import org.webrtc.PeerConnectionFactory

class CallViewModel : ViewModel(), KoinComponent, LifecycleObserver {

    val callRepository: CallRepository by inject()
    val getSelfFromDBUseCase: GetSelfFromDBUseCase by inject()
    val getCaseFrommApiUseCase: GetCaseFromAPIUseCase by inject()
    val assignCallToCaseUseCase: AssignCallToCaseUseCase by inject()
    val shareDatabase: ShareDatabase by inject()
    val userRepository: UserRepository by inject()
    val createCallUseCase: CreateCallUseCase by inject()
    val peerConnectionFactory: PeerConnectionFactory by inject()
    val eglBase: EglBase by inject()
    val application: Application by inject()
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

    private var cameraCapturer: CameraVideoCapturer? = null

    /**
     * For handling the media stream in this class
     */
    private var localMediaStream: MediaStream? = null

    private val _mainPeer = MutableLiveData<PeerViewModel>()

    val peersList: LiveData<List<PeerViewModel>> = MutableLiveData()

    private val _flashlightState = MutableLiveData<FlashlightState>()
    private val flashlightState: LiveData<FlashlightState> = _flashlightState

    private val _zoomLevel = MutableLiveData<ZoomLevel>()

    private val _isZoomSliderVisible = MutableLiveData<Boolean>()
    private val _lastActiveAnnotation = MutableLiveData<WSCallAnnotation>()

    private val _sharedPointerState = MutableLiveData<SharedPointerState>()
    val sharedPointerState: LiveData<SharedPointerState> = _sharedPointerState

    private val _navigationModeState = MutableLiveData<NavigationModeState>()
    private val navigationModeState: LiveData<NavigationModeState> = _navigationModeState

    private val _navigationPanelHeight = MutableLiveData<Int>()

    /**
     * The own user's entity
     */
    val self: LiveData<SelfEntity> = MutableLiveData()

    private val _cameraSelection = MutableLiveData<CameraSelection>()
    private val cameraSelection: LiveData<CameraSelection> = _cameraSelection

    // open state of guest list
    private val _isGuestListOpen = MutableLiveData<Boolean>()

    private var callId = 0

    /**
     * Returns a function that passes at most one call per interval on to
     * [destinationFunction], using the latest argument it received.
     */
    fun <T> throttle(
        intervalMs: Long,
        coroutineScope: CoroutineScope,
        destinationFunction: (T) -> Unit
    ): (T) -> Unit {
        // Each function returned by throttle keeps its own job and latest argument, so separate
        // throttled functions never block each other.
        var throttleJob: Job? = null
        var latestParam: T
        // Calls that arrive while a job is pending only overwrite the argument. Example with 100
        // ms: calls with a at 0 ms, b at 30 ms and c at 60 ms give one destination call with c at
        // about 100 ms. A call at 150 ms starts a new job that fires at about 250 ms.
        return { param: T ->
            latestParam = param
            if (throttleJob?.isActive != true) {
                throttleJob = coroutineScope.launch {
                    // Even the first call in a quiet period is held back for the full interval
                    // rather than passed on at once.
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
        // postValue delivers on the main thread later, so the value read here is the last
        // delivered state, not one still pending. A null state or DEACTIVATED_OR_UNSUPPORTED
        // leaves the flashlight untouched.
        when (flashlightState.value) {

            FlashlightState.DISABLED -> {

                // The state changes only when the capturer reports success. A null capturer throws
                // here.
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

        }
    }

    /**
     * helper function for enabling or disabling the guest list view
     */
   fun toggleGuestListView(){
       // Throws if the guest list state was never set, so it needs an initial value before the
       // first toggle.
       _isGuestListOpen.postValue(_isGuestListOpen.value!!.not())
   }


    /**
     * helper function to enable/disable the own audio track
     * @see LiveData
     */
    fun toggleMicrophoneClicked() {
        // Throws if self has not been loaded yet. If no peer matches the own id, or its audio
        // state is null, nothing changes.
        val mainPeer = peersList.value?.getPeerById(self.value!!.id)

        when (mainPeer?.audioState?.value) {
            false -> {
                // The first audio track is taken as the own microphone. The track and the peer
                // state are switched together so the shown state matches what is sent.
                localMediaStream?.audioTracks?.get(0)?.setEnabled(true)
                mainPeer.setAudioState(true)
            }

            true -> {
                localMediaStream?.audioTracks?.get(0)?.setEnabled(false)
                mainPeer.setAudioState(false)
            }

        }
    }


    /**
     * helper function to enable disable the navigation mode.
     * @see LiveData
     */
    fun toggleNavigationModeClicked() {
        // A null state falls through without a change, so the state needs an initial value before
        // the first toggle.
        when (navigationModeState.value) {
            NavigationModeState.DISABLED -> {
                _navigationModeState.postValue(NavigationModeState.ENABLED)
            }
            NavigationModeState.ENABLED -> {
                _navigationModeState.postValue(NavigationModeState.DISABLED)
            }
        }
    }

    /**
     * helper function to enable/disable shared pointer mode.
     * @see LiveData
     */
    fun toggleSharedPointerClicked() {
        // A null state falls through without a change, so the state needs an initial value before
        // the first toggle.
        when (sharedPointerState.value) {
            SharedPointerState.DISABLED -> {
                _sharedPointerState.postValue(SharedPointerState.ENABLED)

            }
            SharedPointerState.ENABLED -> _sharedPointerState.postValue(SharedPointerState.DISABLED)
        }
    }

    /**
     * Helper function to enable or disable the video stream
     */
    fun toggleVideoClicked() {
        when (ownPeerViewModel?.videoState?.value) {
            // Turning video back on always selects cameraHR, whatever resolution was active before
            // it was switched off.
            PeerViewModel.VideoState.none -> {

                localMediaStream?.videoTracks?.get(0)?.setEnabled(true)

                ownPeerViewModel?.setVideoState(PeerViewModel.VideoState.cameraHR)
            }

            PeerViewModel.VideoState.cameraHR, PeerViewModel.VideoState.cameraLR -> {
                localMediaStream?.videoTracks?.get(0)?.setEnabled(false)
                ownPeerViewModel?.setVideoState(PeerViewModel.VideoState.none)
                // The zoom slider is hidden along with the video, since there is no picture to
                // zoom.
                toggleZoomSlider(false)
            }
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
     * @see ZoomLevel
     * @see CameraSelection
     * Helper function for switching between the front and the back camera.
     */
    fun toggleCameraClicked() {

        // on click this changes the camera (Front/Back) and resets the zoom level.
        if (cameraCapturer != null) {

            // setValue rather than postValue, so this must run on the main thread. Observers see
            // the zoom reset and the switching state before the camera is stopped.
            _zoomLevel.value = ZoomLevel.ZOOMLEVEL_1
            // Any state other than BACKFACING, including null or a switching state, counts as
            // switching away from the front camera.
            _cameraSelection.value =
                if (cameraSelection.value == CameraSelection.BACKFACING) CameraSelection.SWITCHING_FROM_BACKFACING else CameraSelection.SWITCHING_FROM_FRONTFACING
            try {
                // If stopCapture is interrupted, the old capturer stays set and no new camera is
                // started.
                cameraCapturer!!.stopCapture()
                // The capturer is cleared before startCamera runs.
                cameraCapturer = null
                startCamera()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    companion object {}

    /**
     * States of the zoom level.
     */
    enum class ZoomLevel {
        ZOOMLEVEL_1, ZOOMLEVEL_2, ZOOMLEVEL_3, ZOOMLEVEL_4, ZOOMLEVEL_5
    }

    /**
     * States of the flashlight
     */
    enum class FlashlightState {
        /**
         * DEACTIVATED_OR_UNSUPPORTED is never changed by toggleFlashlightClicked.
         */
        DISABLED, ENABLED, DEACTIVATED_OR_UNSUPPORTED
    }

    /**
     * states of the phone camera (front/back).
     */
    enum class CameraSelection {
        SWITCHING_FROM_BACKFACING, SWITCHING_FROM_FRONTFACING, BACKFACING, FRONTFACING
    }

    /**
     * states of call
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

    /**
     * state of the screenshot
     */
    enum class ScreenShotState {
        SCREENSHOT_CLICKED, SCRENNSHOT_PROCESSING, SCREENSHOT_UPLOADING, SUCCESS, FAILED
    }

    /**
     * states of the frozen view (freehand annotations)
     */
    enum class FrozenState {
        DISABLED, REQUEST_HD_IMAGE, RECEIVING, FROZEN
    }

    /**
     * states of zoom.
     */
    enum class FrozenZoomState {
        READY,
        WE_ARE_ZOOMING,
        SOMEONE_ELSE_IS_ZOOMING
    }

    /**
     * states of the shared pointer.
     */
    enum class SharedPointerState {
        DISABLED, ENABLED
    }

    /**
     * states of NavigationMode
     */
    enum class NavigationModeState {
        DISABLED, ENABLED
    }

    /**
     * Types of free hand annotations
     */
    enum class FreehandAnnotationTypes {
        NONE, RECTANGLE, CIRCLE, ARROW, FREEHAND, TEXT,
    }

    /**
     *  Any unsupported codec scenario will be shown as a warning and also decide if the user has the
     *  option to leave the call.
     */
    enum class UnsupportedCodecEvent {
        WARNING_BUT_STAY_IN_CALL,
        WARNING_AND_LEAVE_CALL
    }


    /**
     * Data class for getting incoming CallInfo.
     *
     * val callId = callId to join the call
     * val callerName = name of the caller.
     */
    internal data class IncomingCallInfo(
        val callId: Int, val callerName: String?
    )

}
