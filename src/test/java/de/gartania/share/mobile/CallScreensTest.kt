package de.gartania.share.mobile

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import de.gartania.share.backend.Backend
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.SessionManager
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.WSCallAnnotation
import de.gartania.share.base.usecases.auth.AddAuthTokenHeaderUseCase
import de.gartania.share.base.usecases.auth.LoginUseCase
import de.gartania.share.base.viewmodel.AddCallWebSocketListenersPeerCheck
import de.gartania.share.base.viewmodel.CallViewModel
import de.gartania.share.base.viewmodel.PeerViewModel
import de.gartania.share.base.viewmodel.WebSocketViewModel
import de.gartania.share.launch.RunningApp
import de.gartania.share.mobile.fragments.content.AddGuestDialog
import de.gartania.share.mobile.fragments.content.AddCallParticipantsDialog
import de.gartania.share.mobile.fragments.content.AssignCallToExistingCaseDialog
import de.gartania.share.mobile.fragments.content.CallFragment
import de.gartania.share.mobile.fragments.content.ContactsFragment
import de.gartania.share.mobile.fragments.content.MediaFragment
import de.gartania.share.base.fileManagement.FileService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import de.gartania.share.mobile.utils.ContactDialogFragment
import de.gartania.share.mobile.utils.getViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The call screen, reached as anna from the launcher, against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CallScreensTest {
    private lateinit var app: RunningApp

    /** The devices that joined at view-model level, each with its store (as an activity keeps its view models). */
    private val peers = mutableListOf<Pair<CallViewModel, ViewModelStore>>()

    @After fun tearDown() {
        peers.forEach { (peer, store) -> peer.disconnectAndLeaveCall(false); store.clear() }
        app.close()
    }

    /** Waits until [text] shows under [root]. */
    private fun shows(text: String, root: View = app.activity.window.decorView) =
        assertTrue("'$text' not in ${app.texts(root)}", app.runUntil { app.texts(root).any { text in it } })

    private fun tap(text: String, root: View = app.activity.window.decorView) = app.tap(text, root)

    /** Waits until a fragment of [type] (a dialog, a side menu) is added anywhere; returns it. */
    private fun <T : Fragment> shown(type: Class<T>): T {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        assertTrue("${type.simpleName} not shown", app.runUntil { all(app.activity.supportFragmentManager).any(type::isInstance) })
        return type.cast(all(app.activity.supportFragmentManager).first(type::isInstance))
    }

    /** Logs in as anna and calls carla from her contact dialog, as a user does; returns the call screen. */
    private fun callCarla(): CallFragment {
        app = RunningApp()
        app.logIn("anna")
        val contacts = app.await(ContactsFragment::class.java).requireView()
        contacts.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        tap("Carla Customer", contacts)
        shown(ContactDialogFragment::class.java).requireDialog().findViewById<View>(R.id.btn_start_direct_call).performClick()
        app.await(CallFragment::class.java)
        // the screen asks for landscape; the device turns and the activity is made anew
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, app.activity.requestedOrientation)
        RuntimeEnvironment.setQualifiers("+land")
        app.controller.configurationChange(app.activity.resources.configuration)
        app.controller.visible() // the remade activity's window is shown, as the device shows it
        return app.await(CallFragment::class.java)
    }

    /** The back end's record of the call carla was called in. */
    private fun call() = synchronized(app.backend.lock) { app.backend.calls.last() }

    /** Anna's connection in the call as the back end keeps it (what the peers are told). */
    private fun annaInCall() = (call()["connected"] as Map<*, *>)["1"] as Map<*, *>?

    /** Calls carla, accepts the safety warning and waits until anna streams in the call. */
    private fun enterCall(): View {
        val screen = callCarla().requireView()
        // the safety warning comes once the back end's text is loaded (the one of the turned screen, not a
        // portrait one that may have come before the device turned)
        fun warning() = ShadowDialog.getShownDialogs().lastOrNull { d ->
            var c: android.content.Context? = d.context
            while (c is android.content.ContextWrapper && c !is android.app.Activity) c = c.baseContext
            d.isShowing && c === app.activity && d.findViewById<View>(R.id.b_ok) != null
        }
        assertTrue(app.runUntil { warning() != null })
        warning()!!.findViewById<View>(R.id.b_ok).performClick()
        assertTrue(app.runUntil(30) { annaInCall()?.get("state") == "streaming" })
        return screen
    }

    @Test fun callingAContactEntersTheCall() {
        enterCall()
        assertEquals(listOf(1, 3), (call()["participants"] as List<*>).map { (it as Map<*, *>)["userId"] })
        val menu = openMenu(R.id.right_menu_button, R.id.right_menu_fragment)
        assertTrue(app.texts(menu).containsAll(listOf("Add participants", "Copy call link")))
    }

    @Test fun theMicButtonMutesAnnaForThePeers() {
        enterCall()
        assertEquals(true, annaInCall()!!["audio"])
        app.activity.findViewById<View>(R.id.call_menu_mute).performClick()
        assertTrue(app.runUntil { annaInCall()!!["audio"] == false })
    }

    @Test fun leavingTheCallReturnsToTheContacts() {
        enterCall()
        app.activity.findViewById<View>(R.id.call_menu_end_videocall_button).performClick()
        assertTrue(app.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.b_ok) == null })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.await(ContactsFragment::class.java)
        assertTrue(app.runUntil { annaInCall() == null })
    }

    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** [user]'s device joins the call in the same process, at view-model level as ViewModelJobsTest does: a web
     *  socket, a stored self and a token of its own; anna's device gets hers back once it is in (her own socket
     *  definition, so that stopping Koin drops it and the next app start makes a new one). */
    @OptIn(KoinInternalApi::class)
    private fun joins(user: String): CallViewModel {
        val registry = GlobalContext.get().instanceRegistry
        val (key, annasSocket) = registry.instances.entries.first { it.value.beanDefinition.primaryType == WebSocketViewModel::class }.toPair()
        val anna = get<SessionManager>().getSelf()!!
        loadKoinModules(module { single { WebSocketViewModel() } })
        io { get<ShareDatabase>().selfDao().deleteAll() }
        assertTrue(io { get<LoginUseCase>()(user, "$user-pass", anna.platform) } is Either.Success)
        val store = ViewModelStore()
        val peer = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST") override fun <T : ViewModel> create(modelClass: Class<T>) = CallViewModel() as T
        })[CallViewModel::class.java]
        peers += peer to store
        peer.isLeftEyeMode.value = false
        peer.startCall(call()["id"] as Int)
        val entered = app.runUntil(30) { peer.callState.value?.peekContent() == CallViewModel.CallState.ENTERED }
        registry.saveMapping(true, key, annasSocket)
        io { get<ShareDatabase>().selfDao().deleteAll(); get<ShareDatabase>().selfDao().insert(anna); get<AddAuthTokenHeaderUseCase>()(anna.authToken!!) }
        get<SessionManager>().setSelf(anna)
        assertTrue("$user not in the call", entered)
        return peer
    }

    /** [peer]'s side of its connection with [userId], once that connection is up. */
    private fun connected(peer: CallViewModel, userId: Int) = app.runUntil(20) {
        peer.peersList.value?.any { it.userId == userId && it.peerConnectionState.value == PeerViewModel.PeerConnectionState.CONNECTED } == true
    }

    /** Taps the side menu's open/close button and waits until the menu has slid open. */
    private fun openMenu(button: Int, content: Int): View {
        app.activity.findViewById<View>(button).performClick()
        val menu = app.activity.findViewById<View>(content)
        assertTrue("menu ${menu.isShown} ${menu.width}", app.runUntil { app.activity.findViewById<View>(button).visibility == View.VISIBLE && menu.isShown && menu.width > 300 })
        return menu
    }

    /** A finger touches [view] at its middle and, for a [stroke], moves that many px right and half down before
     *  it lifts; through the window, as the screen gets it. */
    private fun finger(view: View, stroke: Int = 0) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f; val y = at[1] + view.height / 2f
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, d: Int) = app.activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + d, action, x + d, y + d / 2, 0))
        send(MotionEvent.ACTION_DOWN, 0)
        for (d in 20..stroke step 20) send(MotionEvent.ACTION_MOVE, d)
        send(MotionEvent.ACTION_UP, stroke)
    }

    @Test fun benAddedDuringTheCallIsTakenInAndConnected() {
        enterCall()
        val menu = openMenu(R.id.right_menu_button, R.id.right_menu_fragment)
        tap("Add participants", menu)
        tap("Ben Expert", shown(AddCallParticipantsDialog::class.java).requireDialog().window!!.decorView)
        assertTrue(app.runUntil { (call()["participants"] as List<*>).any { (it as Map<*, *>)["userId"] == 2 } })
        // anna's call takes ben in as a participant, ready for him to come in; his phone enters and is answered
        val peers = app.activity.findViewById<RecyclerView>(R.id.rv_big_peers)
        assertTrue(app.runUntil { peers.adapter!!.itemCount == 3 })
        peers.scrollToPosition(2)
        shows("Ben Expert (ben)", peers)
        assertTrue(connected(joins("ben"), 1))
    }

    @Test fun thePeerCheckListsAPeerWhoseConnectionIsNotUpAndNotAConnectedOne() {
        enterCall()
        val carla = joins("carla")
        assertTrue(connected(carla, 1))
        val anna = carla.peersList.value!!.first { it.userId == 1 }
        fun check() = AddCallWebSocketListenersPeerCheck(carla, Ref.ObjectRef<PeerViewModel?>().apply { element = anna }).run()
        check()
        app.runUntil(1) { false }
        assertEquals(listOf<PeerViewModel>(), carla.disconnectedPeersList.value)
        // anna's connection is back to before it came up
        anna.peerConnectionState.value = PeerViewModel.PeerConnectionState.ENTERED
        check()
        assertTrue(app.runUntil { carla.disconnectedPeersList.value == listOf(anna) })
    }

    @Test fun tappingTheVideoMarksItForThePeer() {
        val screen = enterCall()
        val carla = joins("carla")
        assertTrue(connected(carla, 1))
        app.runUntil(2) { false }
        app.screenshot("call-with-peer")
        finger(screen.findViewById(R.id.animationContainer))
        assertTrue(app.runUntil { carla.annotations.any { it.type == WSCallAnnotation.WSAnnotationType.animation } })
    }

    @Test fun theSelfViewMarkGoesWhenAPeerBecomesTheMainVideo() {
        val screen = enterCall()
        val mark = screen.findViewById<View>(R.id.main_peer_is_selfview)
        assertTrue(app.runUntil { mark.visibility == View.VISIBLE })
        val carla = joins("carla")
        assertTrue(connected(carla, 1))
        // carla makes herself the main video
        carla.onPeerClicked(3)
        assertTrue(app.runUntil { mark.visibility == View.GONE })
    }

    @Test fun theLeftMenuOpensAndItsControlsAct() {
        enterCall()
        val menu = openMenu(R.id.left_menu_button, R.id.left_menu_fragment)
        app.screenshot("call-left-menu")
        assertTrue(app.texts(menu).containsAll(listOf("Take screenshot", "Switch camera")))
        // the zoom slider shows over the video, the menu closed
        tap("Zoom", menu)
        val slider = app.activity.findViewById<View>(R.id.zoom_slider_layout)
        assertTrue(app.runUntil { slider.isShown && menu.width < 300 })
        app.screenshot("call-zoom-slider")
        app.activity.findViewById<View>(R.id.call_menu_deactivate_video).performClick()
        assertTrue(app.runUntil { annaInCall()!!["video"] == "none" })
    }

    @Test fun assigningTheCallToTheCase() {
        enterCall()
        app.activity.findViewById<View>(R.id.call_menu_assign_call_to_case).performClick()
        val dialog = shown(AssignCallToExistingCaseDialog::class.java).requireDialog().window!!.decorView
        shows("Case #1", dialog)
        app.screenshot("dialog-assign-case-rows", dialog)
        tap("Pump P-100 leaking", dialog)
        assertTrue(app.runUntil { call()["caseId"] == 1 })
    }

    @Test fun aScreenshotOfTheCallOpensInTheMediaScreen() {
        val screen = enterCall()
        synchronized(app.backend.lock) { call()["caseId"] = 1 } // the call belongs to the case
        val system = shadowOf(app.activity.application)
        while (system.nextStartedService != null) Unit
        tap("Take screenshot", openMenu(R.id.left_menu_button, R.id.left_menu_fragment))
        // the system's part: the camera's frames reach the main video (the next one is the screenshot), the download runs
        val renderer = screen.findViewById<org.webrtc.SurfaceViewRenderer>(R.id.mainPeerSurfaceView)
        val frame = org.webrtc.VideoFrame(object : org.webrtc.VideoFrame.Buffer { override fun getWidth() = 320; override fun getHeight() = 180 }, 0, 0)
        assertTrue(app.runUntil { renderer.onFrame(frame); synchronized(app.backend.lock) { app.backend.documents.any { "screenshot_" in it["name"].toString() } } })
        val media = app.await(MediaFragment::class.java).requireView()
        assertTrue(app.runUntil { system.peekNextStartedService() != null })
        Robolectric.buildService(FileService::class.java, system.nextStartedService).create().startCommand(0, 1)
        assertTrue(app.runUntil { media.findViewById<ImageView>(R.id.image_view).let { it.drawable != null && it.width > 0 } })
        app.screenshot("media-call-screenshot")
    }

    @Test fun theAnnotationButtonsLetGoOfTheCallWhileItsScreenshotShows() {
        val screen = enterCall()
        val model = GlobalContext.get().getViewModel(app.await(CallFragment::class.java), CallViewModel::class)
        assertTrue(model.annotationColor.hasObservers())
        synchronized(app.backend.lock) { call()["caseId"] = 1 }
        tap("Take screenshot", openMenu(R.id.left_menu_button, R.id.left_menu_fragment))
        val renderer = screen.findViewById<org.webrtc.SurfaceViewRenderer>(R.id.mainPeerSurfaceView)
        val frame = org.webrtc.VideoFrame(object : org.webrtc.VideoFrame.Buffer { override fun getWidth() = 320; override fun getHeight() = 180 }, 0, 0)
        assertTrue(app.runUntil { renderer.onFrame(frame); app.screen() is MediaFragment })
        // the call screen's view is gone, and with it the annotation buttons that watched the call
        assertFalse(model.annotationColor.hasObservers())
        // back in the call, the new buttons watch it
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.await(CallFragment::class.java)
        assertTrue(app.runUntil { model.annotationColor.hasObservers() })
    }

    @Test fun aGuestIsInvitedAndAdmittedFromTheWaitingRoom() {
        enterCall()
        val menu = openMenu(R.id.right_menu_button, R.id.right_menu_fragment)
        app.screenshot("call-right-menu")
        tap("Add guest", menu)
        val dialog = shown(AddGuestDialog::class.java).requireDialog() as androidx.appcompat.app.AlertDialog
        dialog.findViewById<TextView>(R.id.et_email)!!.text = "gina@example.com"
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(app.runUntil { ShadowToast.getTextOfLatestToast()?.contains("gina@example.com") == true })
        assertTrue((call()["invitees"] as List<*>).any { (it as Map<*, *>)["email"] == "gina@example.com" })
        // guests come into the waiting room through the call's link, as a guest's phone does
        val cert = HeldCertificate.decode(Backend.resource("backend-cert.pem")).certificate
        val trust = HandshakeCertificates.Builder().addTrustedCertificate(cert).build()
        for (guest in listOf("Gina", "Hugo")) {
            OkHttpClient.Builder().sslSocketFactory(trust.sslSocketFactory(), trust.trustManager).build().newCall(Request.Builder()
                .url(app.backend.baseUrl() + "calls/invitation/${call()["invitationToken"]}/guest/authtoken/")
                .post("""{"name":"$guest Guest","company":"$guest's Garage"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
            shows("$guest Guest") // the arrival is announced
        }
        tap("Waiting room", menu)
        val list = app.activity.findViewById<View>(R.id.guest_list_view)
        assertTrue(app.runUntil { list.isShown && app.texts(list).containsAll(listOf("Gina's Garage", "Hugo's Garage")) })
        app.screenshot("call-guest-list")
        fun status(guest: Int) = synchronized(app.backend.lock) { ((call()["guests"] as List<*>)[guest] as Map<*, *>)["status"] }
        fun row(name: String): View {
            fun rows(v: View): List<View> = if (v.id == R.id.rv_guest_item) listOf(v) else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rows(g.getChildAt(it)) } }.orEmpty()
            return rows(list).first { name in app.texts(it) }
        }
        // hugo, rejected, leaves the list; "Admit all" then takes in gina alone, and she leaves it too
        tap("Reject", row("Hugo Guest"))
        assertTrue(app.runUntil { status(1) == "denied" && "Hugo Guest" !in app.texts(list) })
        tap("Admit all", list)
        assertTrue(app.runUntil { status(0) == "admitted" && "Gina Guest" !in app.texts(list) })
        assertEquals("denied", status(1))
    }


    @Test fun aFreehandStrokeOnTheFrozenPictureReachesThePeer() {
        val screen = enterCall()
        val carla = joins("carla")
        assertTrue(connected(carla, 1))
        // carla freezes a picture for everyone
        carla.onFrozenPictureReady(Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) })
        val picture = screen.findViewById<ImageView>(R.id.frozen_picture_container)
        assertTrue(app.runUntil { picture.isShown && picture.drawable != null })
        screen.findViewById<View>(R.id.freehandSelectionButton).performClick()
        app.runUntil(1) { false }
        finger(picture, stroke = 120)
        assertTrue(app.runUntil { carla.annotations.any { it.type == WSCallAnnotation.WSAnnotationType.freehand } })
    }

    @Test fun aTextDraggedPastTheEdgeOfTheFrozenPictureReachesThePeer() {
        val screen = enterCall()
        val carla = joins("carla")
        assertTrue(connected(carla, 1))
        carla.onFrozenPictureReady(Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) })
        val picture = screen.findViewById<ImageView>(R.id.frozen_picture_container)
        assertTrue(app.runUntil { picture.isShown && picture.drawable != null })
        // the freehand button opens its choices; the last one is the text
        val freehand = screen.findViewById<View>(R.id.freehandSelectionButton)
        freehand.performClick()
        val group = freehand.parent as android.view.ViewGroup
        (0 until group.childCount).map { group.getChildAt(it) }
            .last { it.javaClass == com.google.android.material.floatingactionbutton.FloatingActionButton::class.java && it.isShown }.performClick()
        finger(picture)
        fun dialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.textInputEditText_text_annotation) != null } as AlertDialog?
        assertTrue(app.runUntil { dialog() != null })
        val dialog = dialog()!!
        dialog.findViewById<TextView>(R.id.textInputEditText_text_annotation).text = "Valve"
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(app.runUntil { dialog() == null })
        finger(picture, stroke = picture.width)
        assertTrue(app.runUntil { carla.annotations.any { it.type == WSCallAnnotation.WSAnnotationType.freehand } })
    }
}
