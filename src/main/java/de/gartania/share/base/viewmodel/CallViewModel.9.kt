package de.gartania.share.base.viewmodel

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.Event
import de.gartania.share.base.core.ShareApp
import de.gartania.share.base.core.extensions.userReadableMessage
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.GuestEntity
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.data.room.entity.TurnServer
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.data.room.entity.WSCallAnnotation
import de.gartania.share.base.data.room.entity.WSCallAnnotationAction
import de.gartania.share.base.data.room.entity.WSCallNavigationGazeAnnotation
import de.gartania.share.base.data.room.entity.WSCallNavigationWalkAnnotation
import de.gartania.share.base.data.room.entity.WSCallSharedPointerAnnotation
import de.gartania.share.base.data.room.entity.WSConnectedCall
import de.gartania.share.base.data.room.entity.WSZoomData
import de.gartania.share.base.fileManagement.FileService
import de.gartania.share.base.utility.CustomDialog
import de.gartania.share.base.webrtc.WebRTCUtil
import de.gartania.share.base.webrtc.capturer.CameraVideoCapturer
import org.koin.core.KoinComponent
import org.webrtc.PeerConnection
import org.webrtc.SurfaceTextureHelper
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CallViewModel : ViewModel(), KoinComponent, LifecycleObserver {

    /* ZOOM */

    enum class ZoomLevel {
        ZOOMLEVEL_1,
        ZOOMLEVEL_2,
        ZOOMLEVEL_3,
        ZOOMLEVEL_4,
        ZOOMLEVEL_5
    }

    private val _zoomFloat = MutableLiveData<Float>() // used to interact with camera
    private val _zoomLevel = MutableLiveData<ZoomLevel>()

    /* FLASHLIGHT*/

    enum class FlashlightState {
        DISABLED,
        ENABLED,
        DEACTIVATED_OR_UNSUPPORTED
    }

    private val _isFlashlightSupported = MutableLiveData<Boolean>()
    private val _flashlightState = MutableLiveData<FlashlightState>()

    /* SCREENSHOT */

    private var tempSavedScreenShot: Bitmap? = null

    /* FROZEN */

    var zoomDataFlow: ((WSZoomData?) -> Unit)? = null

    /* GUESTS */

    var changingCallTo: Int? = null

    /* WEBRTC */

    var rtcConfig: PeerConnection.RTCConfiguration? = null

    enum class CallState {
        UNINITIALIZED, USER_ALREADY_IN_CALL, CALL_IS_PENDING, ENTERED, TIMEOUT, KICKED, FAILED_ENTERING,
        FAILED_SAFETY_WARNING
    }

    var connectedCall: WSConnectedCall? = null

    /**
     * Video capturer
     */
    lateinit var surfaceTextureHelper: SurfaceTextureHelper
    private var cameraCapturer: CameraVideoCapturer? = null

    /**
     * Events
     */
    private val _guestRejectedEvent = MutableLiveData<Event<GuestEntity>>()


    private val _frozenPictureCurrentSize = MutableLiveData<Int>()
    private val _frozenPictureTotalSize = MutableLiveData<Int>()

    /**
     * postValue lets progress updates come from any thread. Only the latest value before the main
     * thread runs is delivered.
     */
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
        // The use case runs on the IO dispatcher, so results go out through postValue. Event wraps
        // each result so it is handled once.
        viewModelScope.launch(Dispatchers.IO) {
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
        // Nothing is sent until self has a value. The clear action carries the local user's id.
        // The same holds for the walk and pointer variants below.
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
        self.value?.let { selfEntity ->
            val clearAnnotation =
                WSCallAnnotation(WSCallSharedPointerAnnotation(WSCallAnnotationAction.clear, selfEntity.id))
            sendAnnotation(clearAnnotation)
        }
    }

    private val _showLeaveCallDialog = MutableLiveData<Event<Unit>>()

    private val _showCloseCallDialog = MutableLiveData<Event<Unit>>()

    /**
     * Before leaving the call, we should show a dialog
     */
    fun requestToLeaveCall() {
        // The close dialog is shown only when amILastInternal() is true and others are still in
        // the call. Every other case gets the leave dialog.
        if (amILastInternal() && !amIAloneInCall()) {
            _showCloseCallDialog.postValue(Event(Unit))
        } else {
            _showLeaveCallDialog.postValue(Event(Unit))
        }
    }

    fun resetDisconnectedPeersList() {
        _disconnectedPeersList.postValue(ArrayList())
    }

    fun resetTempSavedScreenshot() {
        tempSavedScreenShot = null
    }

    fun restartCameraToLowResolution() {
        // Capture is stopped before it restarts at the lower resolution.
        cameraCapturer?.stopCapture()
        // 1280x720 at 20 fps
        cameraCapturer?.startCapture(1280, 720, 20)
    }

    /**
     * Screenshot
     */
    fun saveScreenShot(screenShotBitmap: Bitmap?, videoPosition: Int) {
        // With a null bitmap, only FAILED is posted. No file is written and no upload is started.
        if (screenShotBitmap != null) {

            // UPLOADING and the file name are posted before the file is written.
            _screenShotState.postValue(ScreenShotState.SCREENSHOT_UPLOADING)
            p.a.a.c("Screenshot rdy!")
            // The time is kept to the second, so two screenshots taken in the same second share a
            // name and the later one overwrites the earlier in cacheDir.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss")
            val currentDate = dateFormat.format(Date())
            val fileName = "screenshot_$currentDate.jpeg"
            _uploadingScreenShot.postValue(Event(fileName))
            val cacheDir = application.applicationContext.cacheDir
            val fileToUpload = File(cacheDir, fileName)
            // The authority is the package name plus ".provider". FileProvider.getUriForFile
            // throws IllegalArgumentException when no provider with that authority covers
            // cacheDir.
            val uriToUpload =
                FileProvider.getUriForFile(
                    ShareApp.context,
                    ShareApp.context.applicationContext.packageName + ".provider",
                    fileToUpload
                )
            // Quality 100 is the highest JPEG quality. A failure while writing is only printed,
            // and the upload service below is started either way.
            try {
                val out = FileOutputStream(fileToUpload)
                // Use the compress method on the BitMap object to write image to the OutputStream
                screenShotBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()

            } catch (e: Exception) {
                e.printStackTrace()
            }

            val intentService = Intent(application.applicationContext, FileService::class.java)
            val bundleFile = Bundle()
            bundleFile.putString("TASK", "ACTION_UPLOAD_FILE")
            bundleFile.putString("PLACE", "CASES")
            bundleFile.putString("URI", uriToUpload.toString())
            // ID carries videoPosition, not a user or call id.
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

    enum class FrozenState { DISABLED, REQUEST_HD_IMAGE, RECEIVING, FROZEN }

    private val _frozenState = MutableLiveData<FrozenState>()

    fun setFrozenState() {
        _frozenState.postValue(FrozenState.FROZEN)
    }

    enum class ScreenShotState {
        SCREENSHOT_CLICKED, SCRENNSHOT_PROCESSING, SCREENSHOT_UPLOADING, SUCCESS, FAILED
    }

    private val _screenShotState = MutableLiveData<ScreenShotState>()

    private val _frozenPicture = MutableLiveData<Bitmap>()

    fun setFrozenPicture(bitmap: Bitmap) {
        _frozenPicture.postValue(bitmap)
    }

    private val _uploadingScreenShot = MutableLiveData<Event<String>>()

    var currentFrozenImage: ByteArray? = null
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
        // A new Gson is built for every annotation, with WSCallAnnotation.Serializer deciding the
        // JSON form.
        val gson = GsonBuilder()
            .registerTypeAdapter(
                WSCallAnnotation::class.java,
                WSCallAnnotation.Serializer()
            )
            .create()
        val am = gson.toJson(annotation)

        // A null peer list sends nothing. The local user is skipped by id. If self has no value,
        // every peer with a non-null userId gets the message.
        peersList.value?.forEach { otherRemotePeer ->
            val otherRemotePeerId = otherRemotePeer.userId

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
        // setParam must come before the RecyclerListViewModel is built, so the API use case loads
        // guests for this callId.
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
        viewModelScope.launch(Dispatchers.IO) {
            showCallSafetyWarningFlow(safetySafetyDialog, startCall)
        }
    }

    /**
     * Set once the call was started, so that it is started only once.
     */
    var callStarted = false

    /**
     * Starts the call: sets up the flashlight state, the camera zoom and the capture thread,
     * initializes video and audio and launches the call start.
     */
    fun startCall(callId: Int) {
        // Keeps startCall to a single run. A second run would register the zoom observers again
        // and create another SurfaceTextureHelper. Setting callStarted back to false allows the
        // setup to run again.
        if (callStarted) return
        callStarted = true

        /* Flashlight-support */

        _isFlashlightSupported.postValue(WebRTCUtil.deviceHasTorch(application.applicationContext))

        if (WebRTCUtil.deviceHasTorch(application.applicationContext)) {
            _flashlightState.postValue(FlashlightState.DISABLED)
        } else {
            _flashlightState.postValue(FlashlightState.DEACTIVATED_OR_UNSUPPORTED)
        }

        /* Camera Zoom */

        _zoomFloat.observeForever(object : Observer<Float> {
            override fun onChanged(newZoomFloat: Float) {
                cameraCapturer?.setZoom(newZoomFloat.toInt())
            }
        })

        // This chain runs setZoomLevel, then _zoomLevel, then _zoomFloat, then setZoom on the
        // capturer. Each hop uses postValue, so several quick changes can collapse into the latest
        // one before the camera sees them.
        _zoomLevel.observeForever(object : Observer<ZoomLevel> {
            override fun onChanged(newZoomLevel: ZoomLevel) {
                // Reads the current value of zoomLevel rather than newZoomLevel. Levels map to
                // zoom in steps of 10, so ZOOMLEVEL_3 gives 20f, which setZoom receives as 20.
                // With no value set, nothing is posted.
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

        initAudio()

        // Posted before the call start is launched, so observers first see UNINITIALIZED.
        _callState.postValue(Event(CallState.UNINITIALIZED))

        // This uses setValue, not postValue, so startCall must run on the main thread, as
        // observeForever also requires. The list is therefore empty, not null, before runCallStart
        // starts on the IO dispatcher.
        _peersList.value = ArrayList()

        viewModelScope.launch(Dispatchers.IO) {
            runCallStart(callId)
        }

    }

    private val _callState = MutableLiveData<Event<CallState>>()

    /**
     * This is the list of all connected peers
     */
    private val _peersList = MutableLiveData<List<PeerViewModel>>()
    private val peersList: LiveData<List<PeerViewModel>> = _peersList

    /**
     * Peers that disconnected from the call
     */
    private val _disconnectedPeersList = MutableLiveData<List<PeerViewModel>>()

    private lateinit var self: LiveData<SelfEntity>
    private val _callCreatedEvent = MutableLiveData<Event<CallEntity>>()
    private val _errorEvent = MutableLiveData<Event<Exception>>()
    private val _guestError = MutableLiveData<Event<String>>()

    var otherParticipantId: Int = 0

    var callId: Int = 0

    /**
     * Creates a call with the given user and reports the created call or the error as an event.
     */
    fun startCallWithUser(user: UserEntity) {
        viewModelScope.launch(Dispatchers.IO) {

            // Throws NullPointerException inside the coroutine when getSelf() returns null. In
            // that case no event is posted.
            val either = callUserUseCase.invoke(sessionManager.getSelf()!!, user)

            if (either is Either.Success) {
                _callCreatedEvent.postValue(Event(either.data))
            } else if (either is Either.Error) {
                _errorEvent.postValue(Event(either.exception))
            }
        }
    }

    var alwaysShowSafetyWarning = false
    lateinit var resetTimer: CountDownTimer

    var call: CallEntity? = null

    lateinit var turnServers: List<TurnServer>

    companion object

}
