package de.gartania.share.base.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.Event
import de.gartania.share.base.core.extensions.userReadableMessage
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CallParticipantEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.data.room.entity.GuestEntity
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.data.room.entity.WSCall2DAnnotation
import de.gartania.share.base.data.room.entity.WSCallAnnotation
import de.gartania.share.base.utility.CaseToAssign
import de.gartania.share.base.webrtc.WebRTCUtil
import de.gartania.share.base.webrtc.capturer.CameraVideoCapturer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSource

class CallViewModel : ViewModel(), KoinComponent, LifecycleObserver {

    enum class CameraSelection {
        SWITCHING_FROM_BACKFACING,
        SWITCHING_FROM_FRONTFACING,
        BACKFACING,
        FRONTFACING
    }

    enum class FreehandAnnotationTypes {
        NONE,
        RECTANGLE,
        CIRCLE,
        ARROW,
        FREEHAND,
        TEXT
    }

    companion object

    // WebRTC
    var cameraFrameCallback: ((ByteArray) -> Unit)? = null
    // CAMERA
    // the camera capturer records video and sends it to the webrtc engine
    private var cameraCapturer: CameraVideoCapturer? = null

    // canvas stuff
    private val _isFlashlightSupported = MutableLiveData<Boolean>()
    private val _userAloneInCall = MutableLiveData<Event<Boolean>>()

    private val _currentAnnotation = MutableLiveData<WSCall2DAnnotation.Texture>()
    private val _currentFreehandAnnotation = MutableLiveData<FreehandAnnotationTypes>()
    private val selfDrawnFreehandAnnotations = ArrayList<WSCallAnnotation>()

    // Main stuff
    val _annotationColor = MutableLiveData<String>()
    private val _errorEvent = MutableLiveData<Event<Exception>>()

    val _self = MutableLiveData<SelfEntity>()
    private val _cameraSelection = MutableLiveData<CameraSelection>()
    private val cameraSelection: LiveData<CameraSelection> = _cameraSelection

    private val _guestAdmittedEvent = MutableLiveData<Event<GuestEntity>>()
    private val _guestError = MutableLiveData<Event<String>>()

    var callId: Int = 0
        private set
    var call: CallEntity? = null
        private set
    private var tempSavedScreenShot: Bitmap? = null
    val _guestsInWaitingRoom = MutableLiveData<List<GuestEntity>>()

    private var mVideoSource: VideoSource? = null

    lateinit var surfaceTextureHelper: SurfaceTextureHelper

    private fun startCamera() {
        val cameraEnumerator = getTheRightCameraEnumerator()
        // A null selection falls back to the back camera, and a SWITCHING_FROM_* state opens the
        // opposite camera from the one it names.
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

        // The video source is created once and reused when the camera is restarted or switched, so
        // the capturer always feeds the same source.
        if (mVideoSource == null) {
            mVideoSource = peerConnectionFactory.createVideoSource(false)
        }

        val captureContext = application.applicationContext
        // The non-null assertion throws if the enumerator yields no camera for the chosen facing.
        cameraCapturer =
            WebRTCUtil.getCameraCapturer(cameraEnumerator, cameraDeviceName!!) { data ->
                cameraFrameCallback?.invoke(data)
            }

        if (cameraCapturer != null) {
            cameraCapturer!!.initialize(
                surfaceTextureHelper,
                captureContext,
                mVideoSource?.capturerObserver
            )
            // Any running capture is stopped before capture starts again at 20 frames per second.
            cameraCapturer?.stopCapture()
            cameraCapturer!!.startCapture(videoResolutionWidth, videoResolutionHeight, 20)
        }


        // Once the new camera is running, a switching state becomes the facing it switched to, so
        // a later restart opens the same camera.
        when (_cameraSelection.value) {
            CameraSelection.SWITCHING_FROM_BACKFACING -> {
                _cameraSelection.value = CameraSelection.FRONTFACING
            }
            CameraSelection.SWITCHING_FROM_FRONTFACING -> {
                _cameraSelection.value = CameraSelection.BACKFACING
            }
            else -> {}
        }
        // This is evaluated after the switch is resolved, so the torch is reported as supported
        // only when the device has one and the back camera is active.
        _isFlashlightSupported.postValue(
            WebRTCUtil.deviceHasTorch(captureContext) && _cameraSelection.value == CameraSelection.BACKFACING
        )

    }

    fun addFreehandAnnotation(wsCallAnnotation: WSCallAnnotation) {
        selfDrawnFreehandAnnotations.add(wsCallAnnotation)
    }

    fun addGuestToCall(guestEmail: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // build the guestentity
            val guest = GuestEntity(id = 1, admittedAt = null, name = "", email = guestEmail)
            // The guest is built from the email alone. This throws if no call has been set.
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
            addParticipantToCallUseCase.invoke(callId, participantEntity)
        }
    }

    /**
     * Each guest in the current waiting-room list gets its own admission coroutine. A null or
     * empty list admits no one.
     */
    fun admitAllGuests() {
        _guestsInWaitingRoom.value.orEmpty().forEach {
            admitGuestToCall(guest = it)
        }
    }

    fun admitGuestToCall(guest: GuestEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = admitGuestUseCase.invoke(callId, guest.id)
            when (result) {
                is Either.Success -> {
                    // On success the resolution is checked before the guest is added as a peer.
                    // The non-null assertion on self throws if self has not been set.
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
        // A stored screenshot is only sent once the case assignment succeeds. On failure it is
        // dropped and is not kept for a later assignment.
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
        viewModelScope.launch(Dispatchers.Main) {
            blockZoomAction(this@CallViewModel, ms, true)
        }
    }

    /**
     * postValue lets this be called from any thread, and observers receive the value only after it
     * is dispatched to the main thread.
     */
    fun changeAnnotationColor(annotationColor: String) {
        _annotationColor.postValue(annotationColor)
    }

    fun changeCurrentAnnotation(currentAnnotation: WSCall2DAnnotation.Texture) {
        _currentAnnotation.postValue(currentAnnotation)
    }

    fun changeCurrentFreehandAnnotation(currentFreehandAnnotation: FreehandAnnotationTypes) {
        _currentFreehandAnnotation.postValue(currentFreehandAnnotation)
    }

    /**
     * When the user who left is the local user, no alone event is posted. When self is not yet
     * known, every departure is checked.
     */
    fun checkEveryoneLeftCall(userId: Int) {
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

}
