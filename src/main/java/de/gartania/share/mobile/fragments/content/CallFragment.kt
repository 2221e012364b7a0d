/*
 * Runs the video call screen. It renders the main peer's WebRTC stream, turns touches on the
 * annotation layer into call annotations, and reacts to CallViewModel LiveData with dialogs,
 * toasts, reconnection notices and navigation. onCreateView builds the binding, gesture detectors
 * and the Koin dialog scope. In landscape, onViewCreated shows the safety warning and then runs
 * initializeRenderer and startCall, which registers the observers and starts the call. Touches run
 * through onTouch to the gaze view, ScaleListener and GestureListener, which share the wasPinching
 * flag. Leaving goes from leaveCall to the view model, and leaveCallFragment does the navigation
 * once leaveCallEvent fires.
 */
package de.gartania.share.mobile.fragments.content

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.os.Bundle
import android.os.CountDownTimer
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.ScaleGestureDetector
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import android.widget.Toast

import com.google.android.material.snackbar.Snackbar

import androidx.activity.addCallback
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.data.room.entity.CallParticipantEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.data.room.entity.Role
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.data.room.entity.WSCall2DAnnotation
import de.gartania.share.base.data.room.entity.WSCallAnnotation
import de.gartania.share.base.data.room.entity.WSCallAnnotationAction
import de.gartania.share.base.data.room.entity.WSCallSharedPointerAnnotation
import de.gartania.share.base.fileManagement.FileViewModel
import de.gartania.share.base.fileManagement.uploadScreenshot
import de.gartania.share.base.utility.distinct
import de.gartania.share.base.utility.photoview.OnMatrixChangedListener
import de.gartania.share.base.utility.photoview.OnViewTapListener
import de.gartania.share.base.utility.setPosition
import de.gartania.share.base.viewmodel.ActiveCallsManagerViewModel
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.CallViewModel
import de.gartania.share.base.viewmodel.CasesViewModel
import de.gartania.share.base.viewmodel.ChatsViewModel
import de.gartania.share.base.viewmodel.DeviceViewModel
import de.gartania.share.base.viewmodel.DialogViewModel
import de.gartania.share.base.viewmodel.MenuTypeLeft
import de.gartania.share.base.viewmodel.MenuTypeRight
import de.gartania.share.base.viewmodel.MenuViewModelLeft
import de.gartania.share.base.viewmodel.MenuViewModelRight
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.base.viewmodel.NotificationViewModel
import de.gartania.share.base.viewmodel.PeerViewModel
import de.gartania.share.base.viewmodel.PushNotificationViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.FragmentCallBinding
import de.gartania.share.mobile.notification.VideoCallNotification
import de.gartania.share.mobile.utils.CallSafetyWarningDialog
import de.gartania.share.mobile.utils.mainNavController
import de.gartania.share.mobile.utils.showInFullscreen
import de.gartania.share.mobile.utils.mainActivityViewModelProvider
import de.gartania.share.mobile.utils.mainContentViewModelProvider
import de.gartania.share.mobile.utils.fragmentViewModelProvider

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

import org.webrtc.MediaStream
import org.webrtc.RendererCommon

/**
 * Also the touch listener of animationContainer, installed in startCall, so every live-stream
 * touch first reaches onTouch below.
 */
class CallFragment : BaseFragment(), View.OnTouchListener {

    private val casesViewModel: CasesViewModel by mainContentViewModelProvider()
    private val mobileMenuViewModel: MobileMenuViewModel by mainActivityViewModelProvider()
    private val menuViewModelLeft: MenuViewModelLeft by mainActivityViewModelProvider()
    private val menuViewModelRight: MenuViewModelRight by mainActivityViewModelProvider()
    private val notificationViewModel: NotificationViewModel by mainActivityViewModelProvider()
    private val callViewModel: CallViewModel by fragmentViewModelProvider()
    private val fileViewModel: FileViewModel by mainActivityViewModelProvider()
    private val deviceViewModel: DeviceViewModel by mainActivityViewModelProvider()
    private val authViewModel: AuthViewModel by mainActivityViewModelProvider()
    private val chatsViewModel: ChatsViewModel by mainContentViewModelProvider()
    private val pushNotificationViewModel: PushNotificationViewModel by fragmentViewModelProvider()
    /**
     * Koin supplies this one, and it is read only for incoming-call websocket messages in
     * startCall.
     */
    val callsManagerViewModel: ActiveCallsManagerViewModel by inject()
    /**
     * args.callId is the call this screen was opened for. It starts the call, dismisses that
     * call's notification, initializes the guest lists and is compared against incoming calls.
     */
    val args: CallFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView. Every later method reads it, so none of them may run before the
     * view exists.
     */
    private lateinit var viewDataBinding: FragmentCallBinding

    /**
     * Cleared when the frozen state turns DISABLED, together with the rest of the frozen-picture
     * zoom state.
     */
    var oldZoomRect: RectF? = null
    /**
     * The listeners and detectors below are created once per view in onCreateView and fed only
     * from onTouch.
     */
    private var scaleListener: ScaleListener? = null
    private var reconnectionAnimation: Animation? = null

    private var scaleGestureDetector: ScaleGestureDetector? = null
    private var gestureDetector: GestureDetector? = null
    private var gestureListener: GestureListener? = null
    /**
     * Built on the first onResume and reused afterwards; onResume enables it and onPause disables
     * it.
     */
    private var mOrientationEventListener: OrientationEventListener? = null

    /**
     * Posted by showZoomSlider with a 5 s delay. Each new post first removes the pending one, so
     * the slider hides 5 s after its last use.
     */
    private val hideSliderRunnable = Runnable { callViewModel.toggleZoomSlider(false) }

    var previousMainPeerStream: MediaStream? = null
    /**
     * Reset on every ACTION_DOWN and set by any onScale call, so one-finger scrolls inside a
     * gesture that pinched at any point never move the shared pointer.
     */
    private var wasPinching = false

    /**
     * References to the dialogs are kept so that onDestroyView can dismiss whichever ones are
     * still showing.
     */
    private var leaveCallDialog: AlertDialog? = null
    var aloneInCallDialog: AlertDialog? = null
    var wasUsingMultitouch = false
    private var incomingCallDialog: AlertDialog? = null
    private var invalidCodecDialog: AlertDialog? = null
    private var closeCallDialog: AlertDialog? = null
    var userAlreadyInCallDialog: AlertDialog? = null

    /**
     * 60 s countdown with 1 s ticks and empty callbacks. It is started on CallState.ENTERED and
     * again when the user chooses to stay in the call while alone.
     */
    private var timer = object : CountDownTimer(1 * 60 * 1000, 1 * 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
        }
    }

    private var uploadToast: Toast? = null
    private var zoomToast: Toast? = null

    /**
     * Restarted each time the disconnected-peer list becomes non-empty. After 15 s it empties the
     * list, and the list observer in startCall then hides the reconnection notice.
     */
    private var timerForReconnectionMessage = object : CountDownTimer(15 * 1000, 1 * 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Do nothing
        }

        override fun onFinish() {
            callViewModel.resetDisconnectedPeersList()
        }
    }

    /**
     * Registered with this fragment as lifecycle owner, so the back callback only lives with the
     * fragment. Back asks the view model to leave instead of popping the screen directly.
     */
    private fun addBackButtonListener() {
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            callViewModel.requestToLeaveCall()
        }
    }

    //****************************************************************************************************************
    // Setup
    //****************************************************************************************************************
    private fun disableOrientationEventListener() {
        // Disabling happens only when a listener exists and the device reports it can detect
        // orientation; otherwise nothing is done.
        if (mOrientationEventListener != null && mOrientationEventListener!!.canDetectOrientation()) {
            mOrientationEventListener?.disable()
        }
    }

    private fun enableOrientationEventListener() {
        // The angle passed to onOrientationChanged is ignored; every callback re-reads the display
        // rotation through setScreenOrientationInfo.
        if (mOrientationEventListener == null) {
            mOrientationEventListener =
                object : OrientationEventListener(requireActivity()) {
                    override fun onOrientationChanged(orientation: Int) {
                        setScreenOrientationInfo()
                    }
                }
        }
        if (mOrientationEventListener != null && mOrientationEventListener!!.canDetectOrientation()) {
            mOrientationEventListener?.enable()
        }
    }

    /**
     * Turns a normalized zoom rectangle (corners in 0..1) into a view matrix that fills the view
     * with that region. Translation uses the corner scaled to pixels, then scaling is about the
     * origin.
     */
    private fun getMatrix(
        width: Int, height: Int, upperLeft: PointF, lowerRight: PointF
    ): Matrix {
        // Spans of the rectangle in normalized units. Example: width 1000, upperLeft.x 0.25,
        // lowerRight.x 0.75 gives sX 0.5, a shift of -250 and a scale of 2, so pixel 250 maps to 0
        // and 750 maps to 1000.
        val sX = lowerRight.x - upperLeft.x
        val sY = lowerRight.y - upperLeft.y
        val matrix = Matrix()
        matrix.setTranslate(-upperLeft.x * width, -upperLeft.y * height)
        matrix.postScale(1.0f / sX, 1.0f / sY)
        return matrix
    }

    /**
     * Converts the display's Surface rotation constant into degrees. Any unrecognized value counts
     * as 0.
     */
    private fun getOrientation(): Int {
        val rotation: Int = requireActivity().windowManager.defaultDisplay
            .rotation
        return when (rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
    }


    /**
     * Observers
     */
    private fun getScopeAndObserve() {
        // Scope shared with the dialogs opened with the scope id "scope_id"
        val scope = getKoin().getOrCreateScope("scope_id", named("dialog"))

        // Koin scope shared with the dialogs through the scope id. Each handler below consumes one
        // dialog result, closes the scope and calls itself again, so the next dialog gets a fresh
        // scope and a fresh DialogViewModel to observe.
        val model = scope.get<DialogViewModel>()

        // The payload is a pair whose first element is the chosen case.
        model.caseToAssign.observe(viewLifecycleOwner, EventObserver {
            callViewModel.assignCallToCase(caseEntity = it.first)
            scope.close()
            getScopeAndObserve()
        })
        model.participantEntity.observe(viewLifecycleOwner, EventObserver {
            // The new participant takes the user's id as both its own id and its userId. Internal
            // users join as MANAGER and every other user type as VIEWER.
            val newParticipant = CallParticipantEntity(id = it.id, userId = it.id, user = it)
            val isInternalUser = it.userType == UserEntity.UserType.INTERNAL
            if (isInternalUser) {
                newParticipant.role = Role.MANAGER
            } else {
                newParticipant.role = Role.VIEWER
            }
            callViewModel.addParticipantToCall(participantEntity = newParticipant)

            scope.close()
            getScopeAndObserve()
        })
        // An invited guest is identified only by email; the view model sends the invitation.
        model.guestEmail.observe(viewLifecycleOwner, EventObserver {
            callViewModel.addGuestToCall(guestEmail = it)
            scope.close()
            getScopeAndObserve()
        })
    }

    //************************************************************************************************************
    // Initialization
    //************************************************************************************************************
    private fun initializeRenderer() {
        // Renderer settings must be applied before init, which binds the view to the call's shared
        // EGL context; leaveCall and the incoming-call switch release it again.
        viewDataBinding.mainPeerSurfaceView.setZOrderMediaOverlay(true)
        viewDataBinding.mainPeerSurfaceView.setMirror(false)
        viewDataBinding.mainPeerSurfaceView.keepScreenOn = true
        // Caps rendering at 30 fps. onPause sets 0 to stop drawing frames and onResume restores
        // 30.
        viewDataBinding.mainPeerSurfaceView.setFpsReduction(30f)

        viewDataBinding.mainPeerSurfaceView.init(
            callViewModel.eglBase.eglBaseContext,
            null
        )

        // Aspect-fit for both the matching and the rotated orientation case, so the whole frame
        // stays visible with letterboxing and is never cropped.
        viewDataBinding.mainPeerSurfaceView.setScalingType(
            RendererCommon.ScalingType.SCALE_ASPECT_FIT,
            RendererCommon.ScalingType.SCALE_ASPECT_FIT
        )
        viewDataBinding.mainPeerSurfaceView.setEnableHardwareScaler(true)


        // Links the renderer to the container that draws annotations over the video.
        viewDataBinding.mainPeerSurfaceView.setAnnotationLayout(viewDataBinding.animationContainer)


        // Starting zoom levels for the frozen picture: minimum 1, medium 5, maximum 10. The
        // maxFrozenZoomFactor observer in startCall later overrides medium and maximum.
        viewDataBinding.frozenPictureContainer.setAllowParentInterceptOnEdge(false)
        viewDataBinding.frozenPictureContainer.setScaleLevels(1f, 5f, 10f)
        viewDataBinding.frozenPictureContainer.setMinimumScale(1f)

        // Slider progress 0..100 maps to live zoom 0..40 through a factor of 0.4, the same 40-step
        // range ScaleListener uses. Programmatic setProgress calls from a pinch also land here.
        viewDataBinding.zoomSlider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                showZoomSlider()
                // The fromUser flag is ignored. Example: progress 50 sends 20.0 and keeps the
                // slider visible for another 5 s.
                callViewModel.onPinchLiveZoom(i * 0.4f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // no Nothing needed
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // no Nothing needed
            }
        })
    }

    //************************************************************************************************************
    // Actions
    //************************************************************************************************************
    private fun leaveCall(
        closeCallProductive: Boolean = false,
    ) {
        // The renderer is released before disconnecting. sendEndCallMessage is true only from the
        // close-call button. Navigation does not happen here; leaveCallFragment does it when
        // leaveCallEvent fires.
        viewDataBinding.mainPeerSurfaceView?.release()
        callViewModel.disconnectAndLeaveCall(sendEndCallMessage = closeCallProductive)
        // Re-enables the call and chat notifications that onViewCreated and the chat-group
        // observer turned off while in the call.
        pushNotificationViewModel.isVideoCallNotificationEnabled = true
        pushNotificationViewModel.isChatNotificationEnabled = true
        pushNotificationViewModel.setEnableChatGroupPushNotification()
    }

    /**
     * Chooses the exit route by user type and by how the session was entered.
     */
    private fun leaveCallFragment() {
        notificationViewModel.inCall = false
        // The non-null assertion means self must be known by the time the call is left.
        val userSessionEntity = callViewModel.self.value!!
        // Guests go to the after-call screen and are logged out. External and other users go to
        // the easy-mode menu or to contacts if they logged in through an invitation link, and
        // otherwise simply navigate up.
        if (userSessionEntity.userType == UserEntity.UserType.GUEST
        ) {
            mainNavController().navigate(
                CallFragmentDirections.actionCallFragmentToGuestUserAfterCallFragment()
            )
            authViewModel.logout(lifecycleScope)
        } else {
            val userEntity = this.callViewModel.self.value!!
            if (userEntity.userType == UserEntity.UserType.EXTERNAL
            ) {
                if(authViewModel.sessionManager.deepLinkType == AuthViewModel.DeepLinkType.INVITATION_LINK_LOGIN){
                    val action = CallFragmentDirections.actionGlobalEasyModeMenuFragment()
                    mainNavController().navigate(action)
                } else {
                    mainNavController().navigateUp()
                }

            } else {
                if (authViewModel.sessionManager.deepLinkType == AuthViewModel.DeepLinkType.INVITATION_LINK_LOGIN) {
                    val action = CallFragmentDirections.actionGlobalContactsFragment()
                    mainNavController().navigate(action)
                } else {
                    mainNavController().navigateUp()
                }
            }
        }
    }

    /**
     * Reopens the call destination for the new call id, with the current callId as the third
     * argument.
     */
    private fun navigateToOtherCall(newCallId: Int) {
        this.findNavController().navigate(
            MobileNavigationDirections.actionGlobalCallFragment(newCallId, null, callViewModel.callId)
        )
    }

    /**
     * x and y are fractions of the annotation container's size. GestureListener computes them.
     */
    internal fun place2DAnnotation(x: Float, y: Float) {
        // Nothing to place without a selected texture
        val texture = callViewModel.currentAnnotation.value
        if (texture == WSCall2DAnnotation.Texture.none) {
            return
        }

        // Built from the current colour and texture. It is drawn locally through
        // handleAnnotationMessage and then sent to the others, so the local marker does not wait
        // for the network.
        val annotation = WSCall2DAnnotation(
            WSCallAnnotationAction.place,
            x,
            y,
            callViewModel.annotationColor.value,
            texture
        )
        val messageToSend = WSCallAnnotation(annotation)
        viewDataBinding.animationContainer.handleAnnotationMessage(messageToSend)
        callViewModel.sendAnnotation(messageToSend)
    }

    /**
     * Returns false without doing anything unless the shared pointer is ENABLED and self has an
     * id.
     */
    internal fun placeOrUpdateSharedPointerAnnotation(x: Float, y: Float): Boolean {
        if (callViewModel.sharedPointerState.value != CallViewModel.SharedPointerState.ENABLED) {
            return false
        }
        val selfId: Int = callViewModel.self.value?.id
            ?: return false

        // Clamps the point into the frame. Example: (1.3, -0.2) becomes (1.0, 0.0).
        val clampedX = max(0F, min(x, 1F))
        val clampedY = max(0F, min(y, 1F))

        val color = callViewModel.annotationColor.value
        // Locally the first call places the pointer and later calls update it.
        val action =
            if (viewDataBinding.animationContainer.userHasPlacedSharedPointer(id = selfId)) {
                WSCallAnnotationAction.update
            } else {
                WSCallAnnotationAction.place
            }

        val sharedPointerAnnotation = WSCallSharedPointerAnnotation(
            action = action,
            id = selfId,
            x2d = clampedX,
            y2d = clampedY,
            color = color
        )

        // Kept as the last sent annotation for the other devices
        val toSend = WSCallSharedPointerAnnotation(
            action = WSCallAnnotationAction.place,
            id = selfId,
            x2d = clampedX,
            y2d = clampedY,
            color = color
        )
        val wsCallAnnotationMessage = WSCallAnnotation(sharedPointerAnnotation = toSend)
        // The stored copy always carries place, whatever the local action. Nothing is sent from
        // here; the message only goes to updateLastSentAnnotation.
        callViewModel.updateLastSentAnnotation(wsCallAnnotationMessage)

        // Handle the Shared Pointer on this Device
        viewDataBinding.animationContainer.handleLocalSharedPointerAnnotationMessage(
            message = sharedPointerAnnotation, callViewModel = callViewModel
        )
        // true tells callers the pointer was placed or moved.
        return true
    }

    /**
     * Drops this user's pointer on this device only and clears the last sent annotation, without
     * sending a clear message. Guarded the same way as placement.
     */
    internal fun removeLocalSharedPointerAnnotation() {
        if (callViewModel.sharedPointerState.value != CallViewModel.SharedPointerState.ENABLED) {
            return
        }
        val selfId: Int = callViewModel.self.value?.id
            ?: return

        val sharedPointerAnnotation = WSCallSharedPointerAnnotation(
            action = WSCallAnnotationAction.clear,
            id = selfId,
        )

        // Clearing this first means that no stored pointer position remains once it is gone
        // locally.
        callViewModel.updateLastSentAnnotation(null)

        viewDataBinding.animationContainer.handleLocalSharedPointerAnnotationMessage(
            message = sharedPointerAnnotation,
            callViewModel = callViewModel
        )
    }

    /**
     * Same clear as removeLocalSharedPointerAnnotation, but the clear message is also handled
     * locally and sent to the other devices. onTouch calls it when the gaze view takes a touch,
     * and onScale calls it after a live zoom.
     */
    internal fun removeSharedPointerAnnotation() {
        if (callViewModel.sharedPointerState.value != CallViewModel.SharedPointerState.ENABLED) {
            return
        }
        val selfId: Int = callViewModel.self.value?.id
            ?: return

        val sharedPointerAnnotation = WSCallSharedPointerAnnotation(
            action = WSCallAnnotationAction.clear,
            id = selfId,
        )

        callViewModel.updateLastSentAnnotation(null)

        // Send WebSocket Message to the other devices

        val wsCallAnnotationMessage = WSCallAnnotation(sharedPointerAnnotation)
        // Handled locally before sending, matching the order used for 2D annotations.
        viewDataBinding.animationContainer.handleAnnotationMessage(wsCallAnnotationMessage)
        callViewModel.sendAnnotation(wsCallAnnotationMessage)
    }

    /**
     * Rotations of 180 and 270 set left-eye mode; 0 and 90 clear it. The rotation in degrees is
     * also published as the activity orientation.
     */
    private fun setScreenOrientationInfo() {
        val orientationDegree = getOrientation()
        callViewModel.isLeftEyeMode.value =
            orientationDegree == 180 || orientationDegree == 270

        callViewModel.activityOrientation.value = getOrientation()
    }

    /**
     * Registered each time loadConnectedCaseEvent delivers a non-null case id. Every non-null case
     * value then shows the attached-to-call toast.
     */
    private fun setupCasesObservers() {

        casesViewModel.caseEntity.observe(viewLifecycleOwner, Observer<CaseEntity?> { caseEntity ->
            caseEntity?.let {
                val toast = Toast.makeText(
                    requireContext(),
                    R.string.case_attached_to_call,
                    Toast.LENGTH_SHORT
                )
                toast.setPosition(requireContext())
                toast.show()
            }
        })
    }

    /**
     * Cannot be dismissed by tapping outside. "Leave open" leaves without ending the call for
     * others, "close call" leaves with the end-call message, and cancel keeps the user in the
     * call.
     */
    private fun showCloseCallDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setCancelable(false)
        builder.setTitle(builder.context.getString(R.string.close_call_for_all))
        builder.setMessage(builder.context.getString(R.string.last_internal_information))
        builder.setPositiveButton(builder.context.getString(R.string.leave_call_open)) { dialogOpen: DialogInterface, _ ->
            dialogOpen.dismiss()
            leaveCall(closeCallProductive = false)
        }
        builder.setNegativeButton(builder.context.getString(R.string.close_call)) { dialog: DialogInterface, _ ->
            dialog.dismiss()
            leaveCall(closeCallProductive = true)
        }
        builder.setNeutralButton(builder.context.getString(R.string.cancel)) { dialog: DialogInterface, _ ->
            dialog.dismiss()
        }
        closeCallDialog = builder.create()
        closeCallDialog?.showInFullscreen(requireContext())
    }

    /**
     * Any earlier incoming-call dialog is dismissed first, so only the newest offer is on screen.
     */
    private fun showIncomingCallDialog(
        callId: Int,
        callerName: String,
    ) {
        incomingCallDialog?.dismiss()
        val builder = AlertDialog.Builder(requireContext())
        builder.setCancelable(false)
        builder.setMessage(
            getString(
                R.string.incoming_call_during_call_dialog_message,
                callerName
            )
        )
        // Accepting releases the renderer, asks the view model to disconnect and change to the
        // other call, and records that target. Declining just closes the dialog.
        builder.setPositiveButton(R.string.yes) { dialog: DialogInterface, _ ->
            viewDataBinding.mainPeerSurfaceView?.release()
            callViewModel.disconnectAndChangeCall(callId = callId)
            callViewModel.setChangingCallTo(changingCallTo = callId)
            dialog.dismiss()
        }
        builder.setNegativeButton(R.string.no) { dialog: DialogInterface, _ ->
            dialog.dismiss()
        }
        incomingCallDialog = builder.create()
        incomingCallDialog?.showInFullscreen(requireContext())
    }

    /**
     * A short message at the bottom of the call screen.
     */
    private fun showSnackBar(message: String) {
        Snackbar.make(viewDataBinding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Confirming leaves without the end-call message.
     */
    private fun showLeaveCallDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setCancelable(false)
        builder.setMessage(getString(R.string.confirm_leave_call))
        builder.setPositiveButton(R.string.yes) { dialog: DialogInterface, _ ->
            dialog.dismiss()
            leaveCall()
        }
        builder.setNegativeButton(R.string.no) { dialog: DialogInterface, _ ->
            dialog.dismiss()
        }
        leaveCallDialog = builder.create()
        leaveCallDialog?.showInFullscreen(requireContext())
    }


    /**
     * Runs only from the safety-warning callback in onViewCreated, after initializeRenderer, so
     * none of these observers exist before the warning is passed and the surface view is ready for
     * screenshots.
     */
    private fun startCall() {
        // distinct() plus getContentIfNotHandled means each call state is acted on once. ENTERED
        // starts the 60 s timer, KICKED leaves, and every other state is ignored.
        callViewModel.callState.distinct().observe(viewLifecycleOwner) { state ->
            when (state.getContentIfNotHandled()) {
                CallViewModel.CallState.ENTERED -> {
                    timer.start()
                }
                CallViewModel.CallState.KICKED -> {
                    leaveCall()
                }
                else -> {}
            }
        }

        // Any unhandled missing-case event produces a snackbar; the event's content itself is not
        // used.
        callViewModel.onMissingCase.observe(viewLifecycleOwner)
        { missingCase ->
            if (missingCase.getContentIfNotHandled() != null) {
                showSnackBar(message = getString(R.string.case_missing_text))
            }
        }

        // A long toast shows while the upload runs and is cancelled when the flag turns false,
        // which the screenshot callback below sets.
        callViewModel.uploadingScreenShot.observe(viewLifecycleOwner) { uploadInProgress ->
            if (uploadInProgress) {
                uploadToast =
                    Toast.makeText(requireContext(), R.string.uploading_screenshot, Toast.LENGTH_LONG)
                uploadToast?.setPosition(requireContext())
                uploadToast?.show()
                zoomToast?.cancel()
            } else {
                uploadToast?.cancel()
            }
        }

        // On SCREENSHOT_CLICKED the renderer captures a bitmap, and the upload runs on the IO
        // dispatcher. It also saves the image to the gallery.
        callViewModel.screenShotState.observe(viewLifecycleOwner) { state ->
            when (state) {
                CallViewModel.ScreenShotState.SCREENSHOT_CLICKED -> {
                    // The callback hands back the captured bitmap. The snackbar confirms the
                    // capture before the upload starts.
                    viewDataBinding.mainPeerSurfaceView.createScreenShot { callBack1 ->
                        showSnackBar(getString(R.string.screenshot_taken))
                        // Do the Upload in the background
                        lifecycleScope.launch(Dispatchers.IO) {
                            fileViewModel.uploadScreenshot(
                                context = requireContext(),
                                bitmap = callBack1,
                                callId = callViewModel.callId,
                                saveToGallery = true,
                                callback = { downloadableFile ->
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        // Back on the main thread: the uploaded file opens in the
                                        // media screen. The file id must be non-null. Then the
                                        // screenshot state and upload flag are reset and the case
                                        // document list is refreshed.
                                        this@CallFragment.findNavController().navigate(
                                            CallFragmentDirections.actionGlobalMediaFragment(
                                                downloadableFile.id!!
                                            )
                                        )
                                        callViewModel.resetScreenShotState()
                                        callViewModel.uploadingScreenShot.value = false
                                        casesViewModel.caseDocumentsRecyclerListViewModel?.refresh()
                                    }
                                }
                            )
                        }
                    }
                }
                else -> {}
            }
        }



        // Reconfigures the frozen picture and the annotations whenever the stream is frozen or
        // unfrozen.
        callViewModel.frozenState.observe(viewLifecycleOwner) { state ->
            when (state) {
                CallViewModel.FrozenState.FROZEN -> {
                    viewDataBinding.frozenPictureContainer.setDoubleTapEnabled(false)
                    viewDataBinding.frozenPictureContainer.setFlingEnabled(false)
                    // While frozen, double tap and fling are off. Each matrix change is copied to
                    // zoomRect, and drags or taps at scale 1 or below restart the freeze timer.
                    viewDataBinding.frozenPictureContainer.setOnMatrixChangeListener(OnMatrixChangedListener { rect ->
                        viewDataBinding.frozenPictureContainer.zoomRect = rect
                    })
                    viewDataBinding.frozenPictureContainer.setOnViewDragListener { dx, dy ->
                        callViewModel.resetFreezeTimer()
                    }
                    // Taps while zoomed in (scale above 1) do not restart the timer.
                    viewDataBinding.frozenPictureContainer.setOnViewTapListener(OnViewTapListener { view, x, y ->
                        if (viewDataBinding.frozenPictureContainer.scale <= 1) {
                            callViewModel.resetFreezeTimer()
                        }
                    })
                    // Navigation annotations and the shared pointer that this user placed are
                    // withdrawn from the remote peers, and the pointer is also removed locally.
                    // Nothing happens if self is unknown.
                    val userId: Int? = callViewModel.self.value?.id
                    userId?.let {
                        if (viewDataBinding.animationContainer.userHasPlacedNavigationGazeAnnotations(
                                id = userId
                            )
                        ) {
                            callViewModel.removeLocalNavigationGazeAnnotationOnRemotePeers()
                        }
                        if (viewDataBinding.animationContainer.userHasPlacedNavigationWalkAnnotations(
                                id = userId
                            )
                        ) {
                            callViewModel.removeLocalNavigationWalkAnnotationOnRemotePeers()
                        }
                        if (viewDataBinding.animationContainer.userHasPlacedSharedPointer(id = userId)) {
                            viewDataBinding.animationContainer.removeSharedPointer(id = userId)
                            callViewModel.removeLocalSharedPointerOnRemotePeers()
                        }
                    }
                    // Every local navigation annotation is cleared, not only this user's.
                    viewDataBinding.animationContainer.removeNavigationAnnotations()
                    viewDataBinding.navigationAnnotationPanel.onStreamFrozen()
                }
                // Unfreezing detaches the three listeners, resets the zoom, removes every
                // annotation including freehand ones and drops this user's shared pointer
                // everywhere.
                CallViewModel.FrozenState.DISABLED -> {
                    // The cast selects which setter overload receives null.
                    viewDataBinding.frozenPictureContainer.setOnViewTapListener(null as OnViewTapListener?)
                    viewDataBinding.frozenPictureContainer.setOnViewDragListener(null)
                    viewDataBinding.frozenPictureContainer.setOnMatrixChangeListener(null as OnMatrixChangedListener?)
                    viewDataBinding.animationContainer.resetZoomRect()
                    viewDataBinding.animationContainer.removeAllAnnotations()
                    callViewModel.clearFreehandAnnotations()
                    oldZoomRect = null
                    val userId: Int? = callViewModel.self.value?.id
                    userId?.let {
                        if (viewDataBinding.animationContainer.userHasPlacedSharedPointer(id = userId)) {
                            viewDataBinding.animationContainer.removeSharedPointer(id = userId)
                            callViewModel.removeLocalSharedPointerOnRemotePeers()
                        }
                    }
                }
                else -> {}
            }
        }

        // A locked zoom disables pinch scaling on the frozen picture.
        callViewModel.frozenStreamZoomLock.observe(viewLifecycleOwner) { locked ->
            viewDataBinding.frozenPictureContainer.setScalingGestureEnabled(!locked)
        }

        // Detect Touches over the animation container
        viewDataBinding.animationContainer.setOnTouchListener(this)

        // The gaze view is redrawn so it lays out against the new panel height.
        callViewModel.navigationPanelHeight.observe(viewLifecycleOwner) { navigationPanelHeight ->
            viewDataBinding.navigationGazeView.navigationPanelHeight = navigationPanelHeight
            viewDataBinding.navigationGazeView.invalidate()
        }

        // Example: a factor of 8 gives scale levels 1, 4 and 8.
        callViewModel.maxFrozenZoomFactor.observe(viewLifecycleOwner) { maxFrozenZoomFactor ->
            viewDataBinding.frozenPictureContainer.minimumScale = 1f
            viewDataBinding.frozenPictureContainer.mediumScale = maxFrozenZoomFactor / 2f
            viewDataBinding.frozenPictureContainer.maximumScale = maxFrozenZoomFactor.toFloat()
        }

        // The event is a triple of kind, codec and error text. A kind that is null, already
        // handled or unknown shows nothing.
        callViewModel.showUnsupportedCodedDialog.observe(viewLifecycleOwner) { event ->
            val content = event.getContentIfNotHandled()
            val codec = content?.second
            val error = content?.third
            when (content?.first) {
                CallViewModel.UnsupportedCodecEvent.WARNING_AND_LEAVE_CALL -> {
                    AlertDialog.Builder(requireContext()).apply {
                        setCancelable(false)
                        setMessage(
                            getStringSafe(
                                requireContext(),
                                R.string.codec_error_with_kick,
                                codec
                            )
                        )
                        // Confirming the kick warning leaves the call without the end-call
                        // message. getStringSafe yields an empty message if formatting fails.
                        setPositiveButton(R.string.ok) { dialog: DialogInterface, _ ->
                            dialog.dismiss()
                            leaveCall()
                        }
                    }.also {
                        invalidCodecDialog = it.create()
                    }
                    invalidCodecDialog?.showInFullscreen(requireContext())
                }
                // The stay-in-call warning only closes. Both kinds reuse the invalidCodecDialog
                // field.
                CallViewModel.UnsupportedCodecEvent.WARNING_BUT_STAY_IN_CALL -> {
                    AlertDialog.Builder(requireContext()).apply {
                        setCancelable(false)
                        setMessage(
                            getStringSafe(
                                requireContext(),
                                R.string.coded_error_without_kick,
                                codec,
                                error
                            )
                        )
                        setPositiveButton(R.string.ok) { dialog: DialogInterface, _ ->
                            dialog.dismiss()
                        }
                    }.also {
                        invalidCodecDialog = it.create()
                    }
                    invalidCodecDialog?.showInFullscreen(requireContext())
                }
                else -> {
                    // Nothing needed
                }
            }
        }

        // A non-empty list shows a pulsing notice and restarts the 15 s timer. An empty list
        // cancels the timer and hides the notice.
        callViewModel.disconnectedPeersList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                // Each username is followed by a space, then the lost-connection text. Example:
                // users "u1" and "u2" give "u1 u2 " plus that text.
                val users = callViewModel.disconnectedPeersList.value!!.fold("") { acc, curr ->
                    acc + curr.user.value?.getUsernameForList() + " "
                } +
                        "" + getString(R.string.lost_connection)
                viewDataBinding.reconnectionMessageTextview.text = users
                viewDataBinding.reconnectionMessageTextview.startAnimation(reconnectionAnimation)
                viewDataBinding.reconnectionMessageTextview.visibility = View.VISIBLE
                timerForReconnectionMessage.start()
            } else {
                timerForReconnectionMessage.cancel()
                viewDataBinding.reconnectionMessageTextview.clearAnimation()
                viewDataBinding.reconnectionMessageTextview.visibility = View.GONE
            }
        }

        // Own websocket loss shows a separate pulsing notice, using the same animation as peer
        // loss.
        callViewModel.isLackingWebSocketConnection.observe(viewLifecycleOwner) { connectionLost ->
            if (connectionLost) {
                viewDataBinding.selfReconnectionMessageTextview.startAnimation(reconnectionAnimation)
                viewDataBinding.selfReconnectionMessageTextview.visibility = View.VISIBLE
            } else {
                viewDataBinding.selfReconnectionMessageTextview.clearAnimation()
                viewDataBinding.selfReconnectionMessageTextview.visibility = View.GONE
            }
        }

        // The view model receives the view lifecycle owner to observe heartbeat failures.
        callViewModel.listenForHeartbeatsFailing(viewLifecycleOwner)

        // The event value is unused. Each notification drains the whole annotation queue in order,
        // so messages queued between two deliveries are all drawn.
        callViewModel.onAnnotationMessage.observe(viewLifecycleOwner) { event ->
            val pending = ArrayList<WSCallAnnotation>(callViewModel.annotations.size)
            callViewModel.annotations.drainTo(pending)
            for (m in pending) {
                viewDataBinding.animationContainer.handleAnnotationMessage(m)
            }

        }

        // The chat overlay consumes every touch, so touches on it never reach the annotation layer
        // beneath.
        viewDataBinding.callChatView.setOnTouchListener { _, _ -> true }
        // Started after the observers above are in place and before the ones below. LiveData still
        // delivers current values to observers added later.
        callViewModel.startCall(args.callId)
        // Shows the self-view marker only when the main peer's user id equals the own user id.
        // self must be non-null here.
        callViewModel.mainPeer.observe(viewLifecycleOwner) { peer ->
            if (peer != null) {
                val peerUserId = peer.user.value?.id
                val selfUserId = callViewModel.self.value!!.userEntity().id
                if (selfUserId == peerUserId) {
                    viewDataBinding.mainPeerIsSelfview.visibility = View.VISIBLE
                } else {
                    viewDataBinding.mainPeerIsSelfview.visibility = View.GONE
                }
            } else {
                viewDataBinding.mainPeerIsSelfview.visibility = View.GONE
            }
        }

        // The last frame is cleared whenever the main peer's video state changes.
        callViewModel.onMainPeerVideoStateChanged.observe(viewLifecycleOwner, EventObserver {
            viewDataBinding.mainPeerSurfaceView?.clearImage()
        })

        // The dialog is built once and shown again on later events. Yes leaves the call, and no
        // restarts the 60 s timer.
        callViewModel.userAloneInCall.observe(viewLifecycleOwner, EventObserver {
            if (aloneInCallDialog == null) {
                aloneInCallDialog =
                    AlertDialog.Builder(requireContext()).apply {
                        setCancelable(false)
                        setMessage(getString(R.string.alone_in_call))
                        setPositiveButton(R.string.yes) { dialog: DialogInterface, _ ->
                            dialog.dismiss()
                            leaveCall()
                        }
                        setNegativeButton(R.string.no) { dialog: DialogInterface, _ ->
                            dialog.dismiss()
                            timer.start()
                        }
                    }.create()
                aloneInCallDialog?.showInFullscreen(requireContext())
            } else {
                // The later events reuse the stored dialog.
                aloneInCallDialog?.show()
            }
        })

        callViewModel.showLeaveCallDialog.observe(viewLifecycleOwner, EventObserver {
            showLeaveCallDialog()
        })

        callViewModel.showCloseCallDialog.observe(viewLifecycleOwner, EventObserver {
            showCloseCallDialog()
        })

        // peekContent reads the zoom without consuming it. The preview always shows the rectangle,
        // and getMatrix converts it for the frozen picture.
        callViewModel.onZoom.observe(viewLifecycleOwner) { event ->
            val matrix = getMatrix(
                viewDataBinding.frozenPictureContainer.width,
                viewDataBinding.frozenPictureContainer.height,
                event.peekContent().upperLeft,
                event.peekContent().lowerRight
            )
            viewDataBinding.zoomPreview.setPoints(
                Pair(
                    event.peekContent().upperLeft,
                    event.peekContent().lowerRight
                )
            )
            // The matrix is applied only for zooms made by another user or when self is unknown,
            // so a user's own pinch is not applied to them a second time.
            val userId = event.peekContent().zoomingUserId
            val selfEntity = callViewModel.self.value
            if (selfEntity == null || userId != selfEntity.id) {
                viewDataBinding.frozenPictureContainer.setDisplayMatrix(
                    matrix,
                )
            }
        }

        // This is where the screen is actually left, after leaveCall has done the disconnect.
        callViewModel.leaveCallEvent.observe(viewLifecycleOwner, EventObserver {
            leaveCallFragment()
        })

        callViewModel.navigateToAnotherCallEvent.observe(viewLifecycleOwner, EventObserver { callId ->
            navigateToOtherCall(callId)
        })

        callViewModel.loadConnectedCaseEvent.observe(viewLifecycleOwner) { caseId ->
            caseId?.let {
                setupCasesObservers()
                casesViewModel.getCaseDetails(caseId = caseId)

            }
        }

        // The comparison is against args.callId, the call this screen was opened with. The
        // resolved call id is force-unwrapped.
        callsManagerViewModel.incomingCall.observe(viewLifecycleOwner) { wsMessage ->
            wsMessage?.let {
                val newCallId = callsManagerViewModel.getCallIdFromWebsocketMessage(wsMessage)!!
                val callerName: String = wsMessage.message?.get("username") as? String ?: ""
                val targetCallId = args.callId
                // Only a callStarted message for a different call offers a switch. The message
                // must carry a resolvable call id; a missing username leaves the name blank.
                if (newCallId != targetCallId && wsMessage.type == "callStarted") {
                    showIncomingCallDialog(callId = newCallId, callerName = callerName)
                }
            }
        }

        // A hidden slider is shown and its 5 s auto-hide is scheduled; a visible one hides at
        // once.
        callViewModel.zoomButtonClicked.observe(viewLifecycleOwner, EventObserver {
            if (viewDataBinding.zoomSliderLayout.visibility == View.GONE) {
                showZoomSlider()
            } else {
                callViewModel.toggleZoomSlider(visible = false)
            }
        })
        // Arrival notices go only to internal users while the guest feature is enabled. The
        // admitted and rejected observers below use the same check to dismiss a notice by guest
        // id.
        callViewModel.guestJoinedWaitingRoom.observe(viewLifecycleOwner) { guestEntity ->
            val selfEntity = callViewModel.self.value
            val userEntity = selfEntity?.userEntity()
            val userType = userEntity?.userType
            if (userType == UserEntity.UserType.INTERNAL && authViewModel.isGuestEnabled.value == true) {
                viewDataBinding.guestNotificationView.addGuestNotification(guest = guestEntity)
            }
        }

        // While the waiting room is open, its rows stand in for the arrival notices, which would lie over it.
        callViewModel.isGuestListOpen.observe(viewLifecycleOwner) { open ->
            viewDataBinding.guestNotificationView.visibility = if (open) View.GONE else View.VISIBLE
        }

        // peekContent leaves the event unconsumed, so other observers of it still see it.
        callViewModel.guestAdmittedEvent.observe(viewLifecycleOwner) { guestEntity ->
            val selfEntity = callViewModel.self.value
            val userEntity = selfEntity?.userEntity()
            val userType = userEntity?.userType
            if (userType == UserEntity.UserType.INTERNAL && authViewModel.isGuestEnabled.value == true) {
                viewDataBinding.guestNotificationView.dismissGuestNotification(id = guestEntity.peekContent().id)
            }
        }

        callViewModel.guestRejectedEvent.observe(viewLifecycleOwner) { guestEntity ->
            val selfEntity = callViewModel.self.value
            val userEntity = selfEntity?.userEntity()
            val userType = userEntity?.userType
            if (userType == UserEntity.UserType.INTERNAL && authViewModel.isGuestEnabled.value == true) {
                viewDataBinding.guestNotificationView.dismissGuestNotification(id = guestEntity.peekContent().id)
            }
        }

        // The bundle carries the same scope id that getScopeAndObserve uses, which is how the
        // dialog's choice reaches DialogViewModel.
        callViewModel.assignCallClicked.observe(viewLifecycleOwner, EventObserver {
            val bundle = Bundle().apply {
                // The key and the value are the same string, and it also serves as the fragment
                // tag.
                putString("scope_id", "scope_id")
                putInt("call_id", callViewModel.callId)
            }

            val dialogFragment = AssignCallToExistingCaseDialog().apply {
                arguments = bundle
            }
            dialogFragment.show(childFragmentManager, bundle.getString("scope_id"))
        })

        // This dialog also gets the call id and shared scope id, but it is tagged separately.
        callViewModel.addContactClicked.observe(viewLifecycleOwner, EventObserver {
            val bundle = Bundle().apply {
                putInt("call_id", callViewModel.callId)
                putString("scope_id", "scope_id")

            }
            val dialogFragment = AddCallParticipantsDialog().apply {
                arguments = bundle
            }
            dialogFragment.show(childFragmentManager, "addparticipantdialog")
        })


        // With 4 or more peers only a toast appears; with 3 or fewer the guest dialog opens.
        // peersList must be non-null.
        callViewModel.addGuestClicked.observe(viewLifecycleOwner, EventObserver {
            val peersList = callViewModel.peersList.value!!
            if (peersList.count() >= 4) {
                val toast = Toast.makeText(
                    requireContext(),
                    requireContext().getText(R.string.information_limited_participants),
                    Toast.LENGTH_LONG
                )
                toast.setPosition(requireContext())
                toast.show()
            } else {
                val bundle = Bundle().apply {
                    putString("scope_id", "scope_id")
                }
                val dialogFragment = AddGuestDialog().apply {
                    arguments = bundle
                }
                dialogFragment.show(childFragmentManager, "addGuestDialog")
            }
        })

        // The invitation text is formatted with the guest's email.
        callViewModel.guestInvitedToCall.observe(viewLifecycleOwner, EventObserver { guestEmail ->
            val toast = Toast.makeText(
                requireContext(),
                String.format(getText(R.string.invitation_call_sent_to).toString(), guestEmail),
                Toast.LENGTH_LONG
            )
            toast.setPosition(requireContext())
            toast.show()
        })

        // Push notifications for this call's chat group stay off during the call; leaveCall turns
        // chat group notifications back on.
        callViewModel.callChatGroupId.observe(viewLifecycleOwner, EventObserver { chatGroupId ->
            chatGroupId?.let {
                pushNotificationViewModel.setDisableChatPushNotification(chatGroupId)
            }

        })

        // The chat websocket listener is bound to the fragment's lifecycleScope.
        chatsViewModel.setChatMessageWebSocketListener(lifecycleScope)

        // Messages are added to the call chat only when their group matches the call's chat group.
        // Until that id is known, every message is skipped.
        chatsViewModel.newChatMessage.observe(viewLifecycleOwner, EventObserver {
            val message = it
            val activeChatGroupId = message.chatGroupId
            val currentChatGroupId = callViewModel.callChatGroupId.value?.peekContent()

            if (currentChatGroupId != null && activeChatGroupId == currentChatGroupId) {
                viewDataBinding.callChatView.addMessage(message = message)
            }
        })
    }


    //****************************************************************************************************************
    // Fragment Life Cycle
    //****************************************************************************************************************
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Loaded here because the reconnection observers start this animation.
        reconnectionAnimation = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.pulse
        )
        viewDataBinding = FragmentCallBinding.inflate(inflater, container, false)
        // Binding expressions observe LiveData through the view lifecycle. The side drawer stays
        // locked closed for the whole call.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.callViewModel = callViewModel
        (requireActivity() as MainActivity).binding.drawerLayout.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )
        // Initial left-eye and orientation values are set before the orientation listener starts
        // in onResume.
        setScreenOrientationInfo()
        scaleListener = ScaleListener()
        scaleGestureDetector = ScaleGestureDetector(context, scaleListener)

        gestureListener = GestureListener()
        gestureDetector = GestureDetector(context, gestureListener)
        // Removes the system notification for the call being joined.
        VideoCallNotification(requireContext()).dismiss(callId = args.callId)

        // The Koin dialog observers are attached here, independent of whether the call starts.
        callViewModel.initGuestInWaitingRoomList(args.callId)
        getScopeAndObserve()
        return viewDataBinding.root
    }


    /**
     * Every dialog still showing is dismissed, so none outlives the call screen.
     */
    override fun onDestroyView() {
        aloneInCallDialog?.dismiss()
        leaveCallDialog?.dismiss()
        incomingCallDialog?.dismiss()
        invalidCodecDialog?.dismiss()
        closeCallDialog?.dismiss()
        userAlreadyInCallDialog?.dismiss()
        (requireActivity() as MainActivity).setCommonScreenMode()

        // Only internal users get the drawer unlocked again; for everyone else it stays locked.
        if(authViewModel.userSession.value?.userType == UserEntity.UserType.INTERNAL)
            (requireActivity() as MainActivity).binding.drawerLayout.setDrawerLockMode(
                DrawerLayout.LOCK_MODE_UNLOCKED
            )

        // super runs last because the steps above still use the activity.
        super.onDestroyView()
    }

    /**
     * onPause and onResume mirror each other: frames stop and the orientation listener is
     * disabled, then both are restored.
     */
    override fun onPause() {
        viewDataBinding.mainPeerSurfaceView?.setFpsReduction(0f)
        disableOrientationEventListener()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewDataBinding.mainPeerSurfaceView?.setFpsReduction(30f)
        enableOrientationEventListener()
    }

    /**
     * Order matters: frozen mode opts out, the gaze view gets first claim, then pinch, then taps,
     * long presses and scrolls. The final lift only clears the local pointer.
     */
    override fun onTouch(v: View? , event: MotionEvent): Boolean {
        if (callViewModel.frozenState.value == CallViewModel.FrozenState.FROZEN || callViewModel.frozenPicture.value != null) {
            // Are we on frozen mode? In that case the layers above handles the events
            return false
        }

        // A new touch sequence forgets any pinch from the previous one.
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Reset Use Gestures Flag
            wasPinching = false
        }

        // A touch the visible gaze view uses also withdraws this user's shared pointer from every
        // device.
        if (viewDataBinding.navigationGazeView.visibility == View.VISIBLE) {
            if (viewDataBinding.navigationGazeView.onTouch(event)) {
                removeSharedPointerAnnotation()
                return true
            }
        }

        // Processing stops here only when the scale detector reports it did not take the event.
        scaleGestureDetector?.apply {
            if (!onTouchEvent(event)) {
                // No further gestures should be handled
                return true
            }
        }

        // With the platform detector, a tap returns true on lift, so a tap skips the pointer
        // removal below. A lift after a long press or a scroll is not claimed, so the pointer is
        // removed locally.
        gestureDetector?.apply {
            if (onTouchEvent(event)) {
                // If the gestureDetector handles the event, a swipe has occurred and we
                // no longer need to consider this event
                return true
            }
        }

        // Lifting the finger or a cancelled touch only drops the pointer on this device and clears the last sent
        // annotation. No clear message is sent from here.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            removeLocalSharedPointerAnnotation()
        }

        return true
    }


    /**
     * Builds the safety warning dialog. Its callback reports the chosen state to
     * notificationViewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the negated static setting, or false when settings or the flag are missing.
        // Example: a flag of true passes false.
        val alwaysShowWarning = authViewModel.sessionManager.staticSettings?.alwaysShowSafetyWarning?.let { !(it) } ?: false


        val dialog = CallSafetyWarningDialog(
            requireContext(), alwaysShowWarning
        ) { state: Boolean ->
            notificationViewModel.updateCallSafetyWarningState(state)
        }

        // Both branches set landscape, but only a landscape configuration enters full screen,
        // shows the warning and starts the call.
        val orientation = requireActivity().resources.configuration.orientation
        if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
            deviceViewModel.setOrientation(DeviceViewModel.Orientation.LANDSCAPE)
        } else {
            deviceViewModel.setOrientation(DeviceViewModel.Orientation.LANDSCAPE)
            (requireActivity() as MainActivity).setFullScreenMode()
            // Runs after the warning: registers the call menus, initializes the renderer and hooks
            // the view model into the lifecycle before startCall.
            callViewModel.showCallSafetyWarning(dialog) {
                menuViewModelLeft.registerMenu(MenuTypeLeft.Call)
                menuViewModelRight.registerMenu(MenuTypeRight.Call)
                initializeRenderer()
                (requireActivity() as MainActivity).setFullScreenMode()
                lifecycle.addObserver(callViewModel)
                // Start Call
                startCall()
            }
        }

        // Guest views are set up whatever the orientation.
        viewDataBinding.guestNotificationView.setupRecyclerView(callViewModel)
        viewDataBinding.guestListView.setup(viewLifecycleOwner, layoutInflater, viewDataBinding.guestListView, args.callId, callViewModel)
        addBackButtonListener()
        // Call and chat notifications are off while on this screen; leaveCall re-enables them.
        pushNotificationViewModel.isVideoCallNotificationEnabled = false
        pushNotificationViewModel.isChatNotificationEnabled = false


    }

    /**
     * Formats a string resource. If formatting throws for any reason, a toast is shown and an
     * empty string is returned instead of crashing the dialog.
     */
    fun getStringSafe(context: Context, id: Int, vararg formatArgs: Any?): String {
        val result: String
        try {
            result = context.getString(id, *formatArgs)
        } catch (e: Exception) {
            val toast = Toast.makeText(
                context,
                "There was an Error with the Translation Please contact your Support",
                Toast.LENGTH_LONG
            )
            toast.setPosition(requireContext())
            toast.show()
            return ""
        }
        return result
    }


    /**
     * Shows the zoom slider and keeps it visible for 5 s after the latest call.
     */
    fun showZoomSlider() {
        callViewModel.toggleZoomSlider(visible = true)
        // Removing before posting moves the hide back. Example: calls at 0 s and 3 s hide the
        // slider at 8 s.
        viewDataBinding.zoomSliderLayout.removeCallbacks(hideSliderRunnable)
        viewDataBinding.zoomSliderLayout.postDelayed(hideSliderRunnable, 5000L)
    }

    //****************************************************************************************************************
    // Interaction with the animation Container
    //****************************************************************************************************************

    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        /**
         * Bounds for the normalized zoom fraction that onScale computes, where 1 corresponds to 40
         * live-zoom steps.
         */
        private var minZoom = 0f
        private val maxZoom = 1f

        /**
         * Always returns true and always sets wasPinching, so onScroll ignores the rest of the
         * gesture even when no zoom is applied.
         */
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val peerViewModel = callViewModel.mainPeer.value
            val selfEntity = callViewModel.self.value
            if (peerViewModel == null || selfEntity == null || peerViewModel.userId != selfEntity.userEntity().id) {
                // Live zoom only applies when the main peer is this device's own stream
                wasPinching = true
                return true
            }

            // Are we using pinch gesture on a peer without video?
            if (peerViewModel.videoState.value == PeerViewModel.VideoState.none) {
                // Nothing to scroll here
                wasPinching = true

                return true
            }


            // Returning true makes each scaleFactor relative to the previous event, so every event
            // adds half of its change to the current level.
            val scaleFactor = detector.scaleFactor
            if (!(java.lang.Float.isNaN(scaleFactor) || java.lang.Float.isInfinite(scaleFactor))) {
                val currentValue = callViewModel.zoomFloat.value ?: 0f
                var zoomValue = 0f
                // Continue from the current zoom level, which spans 40 steps
                zoomValue = currentValue / 40
                // Example: zoomFloat 20 gives 0.5. A factor of 1.2 adds 0.1, so 0.6 is sent as 24
                // and the slider moves to 60.
                val logarithmScaleFactor = ((scaleFactor - 1) / 2) + zoomValue
                val newZoom = max(minZoom, min(logarithmScaleFactor, maxZoom))

                callViewModel.onPinchLiveZoom(newZoom * 40)
                // Moving the slider fires its listener, which sends 60 × 0.4 = 24 again and keeps
                // the slider shown.
                viewDataBinding.zoomSlider.setProgress(min(((newZoom * 100).toInt()), 100))
                wasPinching = true
                removeSharedPointerAnnotation()

                return true
            }
            wasPinching = true

            return true
        }
    }

    /**
     * Maps gestures to annotations using coordinates normalized by the container size. Example: a
     * touch at (540, 360) on a 1080×720 container gives (0.5, 0.5).
     */
    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val peerViewModel = callViewModel.mainPeer.value
            if (peerViewModel != null) {
                if (peerViewModel.videoState.value == PeerViewModel.VideoState.none) {
                    // No video to annotate
                    return true
                }
            }
            // A missing main peer does not block placement; only a main peer without video stops
            // it above.
            val x = e.x / viewDataBinding.animationContainer.width
            val y = e.y / viewDataBinding.animationContainer.height
            this@CallFragment.place2DAnnotation(x, y)
            return true
        }

        /**
         * A long press places or moves the shared pointer; the result of that call is not used.
         */
        override fun onLongPress(e: MotionEvent) {
            val peerViewModel = callViewModel.mainPeer.value
            if (peerViewModel != null) {
                if (peerViewModel.videoState.value == PeerViewModel.VideoState.none) {
                    // No video to annotate
                    return
                }
            }
            val x = e.x / viewDataBinding.animationContainer.width
            val y = e.y / viewDataBinding.animationContainer.height
            this@CallFragment.placeOrUpdateSharedPointerAnnotation(x, y)
        }

        /**
         * Moves the shared pointer with the current finger position, but only for single-finger
         * scrolls that never pinched and only while the main peer has video.
         */
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
            // Check if this was a pinch event
            if (wasPinching) {
                return true
            }
            val peerViewModel = callViewModel.mainPeer.value
            if (peerViewModel != null) {
                if (peerViewModel.videoState.value == PeerViewModel.VideoState.none) {
                    // Nothing to scroll here
                    return true
                }
            }

            // Only consider single touch
            if (e1 == null || e2 == null || e1.pointerCount != 1 || e2.pointerCount != 1) {
                return true
            }
            // e2 is the latest event, so the pointer follows the finger rather than the scroll's
            // start point.
            val x = e2.x / viewDataBinding.animationContainer.width
            val y = e2.y / viewDataBinding.animationContainer.height
            this@CallFragment.placeOrUpdateSharedPointerAnnotation(x, y)
            return true
        }
    }
}
