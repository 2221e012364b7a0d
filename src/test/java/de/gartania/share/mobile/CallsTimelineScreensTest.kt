/*
 * Drives the logged-in app under Robolectric through the calls timeline tabs, the call form, the
 * active-calls popup and the dialogs of a running call. The back end's data is checked directly,
 * always under backend.lock. The helper timeline logs in and opens the timeline through the
 * drawer, tab switches pages, and dialog searches the whole fragment tree for a showing dialog.
 * Device acts as a second user's client over HTTPS and a web socket, so calls can start, end or
 * arrive from elsewhere. Each test must assign app before anything else, because tearDown closes
 * it unconditionally.
 */
package de.gartania.share.mobile

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import de.gartania.share.backend.Backend
import de.gartania.share.launch.RunningApp
import de.gartania.share.mobile.fragments.content.AddCallParticipantsDialog
import de.gartania.share.mobile.fragments.content.AddGuestDialog
import de.gartania.share.mobile.fragments.content.AddParticipantsDialog
import de.gartania.share.mobile.fragments.content.AssignCallToExistingCaseDialog
import de.gartania.share.mobile.fragments.content.CallFragment
import de.gartania.share.mobile.fragments.content.CallsTimelineFragment
import de.gartania.share.mobile.fragments.content.ContactsFragment
import de.gartania.share.mobile.fragments.content.CreateCallFragment
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.WebSocketListener
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The calls timeline, planning a call, the active-calls popup and the call dialogs, reached as anna reaches them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CallsTimelineScreensTest {
    /**
     * Set by every test, either directly or through timeline; tearDown reads it, so a test that
     * never assigns it fails in teardown.
     */
    private lateinit var app: RunningApp

    @After fun tearDown() = app.close()

    /** Starts the app, logs anna in and opens the timeline from the drawer. */
    private fun timeline(): CallsTimelineFragment {
        app = RunningApp()
        app.logIn("anna")
        app.await(ContactsFragment::class.java)
        // Fires the drawer's menu item directly, as if it were chosen, without opening the drawer
        // first.
        app.activity.findViewById<NavigationView>(R.id.left_menu_view_top).menu.performIdentifierAction(R.id.callsTimelineFragment, 0)
        return app.await(CallsTimelineFragment::class.java)
    }

    /** Taps the timeline's tab [name]; returns the page it shows. */
    private fun tab(screen: CallsTimelineFragment, name: String): View {
        val tabs = screen.requireView().findViewById<TabLayout>(R.id.tab_layout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == name }.view.performClick()
        // The condition never holds, so this only runs the app for a bounded step, letting the tab
        // switch settle before the page is read.
        app.runUntil(1) { false }
        // All pages live in the child fragment manager; the page that counts as shown is the first
        // resumed one with a view, so if several are resumed, list order decides.
        return screen.childFragmentManager.fragments.first { it.isResumed && it.view != null }.requireView()
    }

    /**
     * Searches the whole window unless a narrower root is given, so a text that appears twice may
     * hit the wrong view.
     */
    private fun tap(text: String, root: View = app.activity.window.decorView) = app.tap(text, root)

    /** Waits until a dialog fragment of [type] shows; returns its window's view. */
    private fun <T : Fragment> dialog(type: Class<T>): View {
        // Depth-first walk: each fragment comes before the fragments it hosts, so dialogs opened
        // from nested fragments are found too.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // A dialog fragment whose dialog is null or hidden does not count as shown.
        fun shown() = all(app.activity.supportFragmentManager).firstOrNull { type.isInstance(it) && (it as androidx.fragment.app.DialogFragment).dialog?.isShowing == true }
        assertTrue("${type.simpleName} not shown", app.runUntil { shown() != null })
        app.runUntil(1) { false }
        // Looked up again after settling, since the dialog's window is what screenshots and view
        // lookups need.
        return (shown() as androidx.fragment.app.DialogFragment).requireDialog().window!!.decorView
    }

    @Test fun timelineTabsShowTheCallsAsTheyStartAndEnd() {
        val screen = timeline()
        val tabs = screen.requireView().findViewById<TabLayout>(R.id.tab_layout)
        // The tab labels and their order are part of the check: index 1 must be Active for the
        // next assertion.
        assertEquals(listOf("Future", "Active", "Past"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        // the active page comes first; it lists the calls due within a day with the running ones
        assertTrue(app.runUntil { tabs.selectedTabPosition == 1 && "Pump review" in app.texts(tab(screen, "Active")) })
        assertTrue(app.runUntil { app.texts(tab(screen, "Active")).joinToString().let { "Pump review" in it && "Anna Admin, Carla Customer" in it } })
        // a call due within a day is listed once, on the active page, not again under Future
        assertFalse("Pump review" in app.texts(tab(screen, "Future")))
        // Taken while the Future page is selected, because tab was last called with it.
        app.screenshot("timeline-future")
        assertTrue(app.runUntil { "No past calls" in app.texts(tab(screen, "Past")) })
        // carla starts the call from her device: it runs; she leaves, the last one in it: it is past
        val carla = Device(app.backend)
        // Call 1 is the seeded call; entering it over the web socket is what makes it count as
        // running.
        carla.enter("carla", 1)
        assertTrue(app.runUntil { app.texts(tab(screen, "Active")).containsAll(listOf("Pump review", "Running call")) })
        app.screenshot("timeline-active")
        carla.leave()
        assertTrue(app.runUntil { "Pump review" in app.texts(tab(screen, "Past")) })
        // Closes carla's socket only after the Past check, so the leave message is sent before the
        // connection ends.
        carla.close()
        app.screenshot("timeline-past")
    }

    @Test fun plannedCallWithBenShowsInTheTimeline() {
        val screen = timeline()
        screen.requireView().findViewById<View>(R.id.floating_action_button).performClick()
        val create = app.await(CreateCallFragment::class.java).requireView()
        // a call with a blank name is refused, with the form's message
        create.findViewById<TextView>(R.id.et_call_name).text = "  "
        create.findViewById<View>(R.id.ib_submit).performClick()
        assertTrue(app.runUntil { create.findViewById<TextInputLayout>(R.id.til_call_name).error?.toString() == "Please enter a call name." })
        // Still only the seeded call, so the blank name was stopped before anything reached the
        // back end.
        assertEquals(1, synchronized(app.backend.lock) { app.backend.calls.size })
        // The screenshot covers the form's first child, not the fragment's whole root.
        app.screenshot("create-call-blank-name", (create as ViewGroup).getChildAt(0))
        create.findViewById<TextView>(R.id.et_call_name).text = "Seal check"
        create.findViewById<View>(R.id.ib_add_contact).performClick()
        val participants = dialog(AddParticipantsDialog::class.java)
        app.screenshot("dialog-participants", participants)
        tap("Ben Expert", participants)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(app.runUntil { "Ben Expert" in app.texts(create).joinToString() })
        app.screenshot("create-call", (create as ViewGroup).getChildAt(0))
        create.findViewById<View>(R.id.ib_submit).performClick()
        val back = app.await(CallsTimelineFragment::class.java)
        assertTrue(app.runUntil { app.texts(tab(back, "Active")).any { "Seal check" in it } })
        val sent = synchronized(app.backend.lock) { app.backend.calls.first { it["name"] == "Seal check" } }
        // Compared as a set, so order does not matter; the call must hold exactly user ids 1 and
        // 2: the creator, plus the one contact picked.
        assertEquals(setOf(1, 2), (sent["participants"] as List<*>).map { (it as Map<*, *>)["userId"] }.toSet())
    }

    @Test fun anUpdateTheBackEndRefusesShowsWhy() {
        app = RunningApp()
        // pump review is planned two days ahead, so anna may edit it from the future page
        val call = synchronized(app.backend.lock) { app.backend.calls[0] }
        // Two days ahead is 2 × 86400 = 172800 seconds, beyond the one-day window of the Active
        // page, so the call moves to Future.
        val start = java.time.Instant.now().plusSeconds(2 * 86400)
        // The end is 1800 seconds, or thirty minutes, after the start. Both times are set before
        // login, so the first load already sees them.
        synchronized(app.backend.lock) { call["scheduledStart"] = Backend.iso(start); call["scheduledEnd"] = Backend.iso(start.plusSeconds(1800)) }
        app.logIn("anna")
        app.await(ContactsFragment::class.java)
        app.activity.findViewById<NavigationView>(R.id.left_menu_view_top).menu.performIdentifierAction(R.id.callsTimelineFragment, 0)
        val screen = app.await(CallsTimelineFragment::class.java)
        assertTrue(app.runUntil { "Pump review" in app.texts(tab(screen, "Future")) })
        var row = app.find("Pump review", tab(screen, "Future"))!!
        // Climbs from the matched text to the view directly under the RecyclerView, which is the
        // row holding that call's edit button.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        row.findViewById<View>(R.id.iv_edit_call).performClick()
        val edit = app.await(CreateCallFragment::class.java).requireView()
        // meanwhile carla takes anna out of the call: the back end refuses her change
        synchronized(app.backend.lock) { call["participants"] = (call["participants"] as List<*>).filter { (it as Map<*, *>)["userId"] != 1 } }
        edit.findViewById<View>(R.id.ib_submit).performClick()
        assertTrue(app.runUntil { ShadowToast.getTextOfLatestToast() == "No permission" })
    }

    @Test fun secondIncomingCallShowsInTheActiveCallsPopup() {
        app = RunningApp()
        app.logIn("anna")
        app.await(ContactsFragment::class.java)
        // carla starts the seeded call, then ben starts a call of his own with anna, each from a device of theirs
        val other = Device(app.backend)
        other.enter("carla", 1)
        // Waits for a showing platform AlertDialog and returns its message. The wait's result is
        // not checked here; the caller's runUntil retries until the expected name appears.
        val incoming = { app.runUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }; shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).message.toString() }
        assertTrue(app.runUntil { "carla" in incoming() })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Ben creates a second call with user 1 invited. The id comes from the JSON reply and is
        // cast to Int.
        val second = other.post("ben", "calls/", """{"name":"Valve check","participants":[{"userId":1}]}""")["id"] as Int
        // This opens a second socket, so the device now holds two, one per user.
        other.enter("ben", second)
        assertTrue(app.runUntil { "ben" in incoming() })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // the toolbar's indicator opens the popup, which lists both calls
        val item = app.activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.active_calls)
        // A width above zero shows that the indicator has been laid out, not just made visible.
        assertTrue(app.runUntil { item.isVisible && item.actionView!!.width > 0 })
        app.screenshot("active-calls-indicator")
        item.actionView!!.performClick()
        // The popup is found through the shadow application, which records the latest PopupWindow
        // shown.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(app.runUntil { app.texts(popup.contentView).containsAll(listOf("Pump review", "Valve check")) })
        app.screenshot("active-calls-popup", popup.contentView.rootView)
        // Closes both users' sockets.
        other.close()
    }

    @Test fun addGuestDialogInvitesAGuestIntoTheRunningCall() {
        val screen = timeline()
        tap("Pump review", tab(screen, "Active"))
        app.await(CallFragment::class.java)
        // the call screen asks for landscape; the device turns and the activity is made anew
        RuntimeEnvironment.setQualifiers("+land")
        app.controller.configurationChange(app.activity.resources.configuration)
        app.await(CallFragment::class.java)
        // Waits for the dialog that has the b_ok button, which is the safety warning shown on
        // entering the call.
        assertTrue(app.runUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.b_ok) != null })
        app.runUntil(1) { false }
        app.screenshot("dialog-safety-warning", ShadowDialog.getLatestDialog().window!!.decorView)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.b_ok).performClick()
        // The back end's connected map is keyed by user id as a string; an entry under "1" appears
        // once the warning is accepted.
        assertTrue(app.runUntil { synchronized(app.backend.lock) { (app.backend.calls[0]["connected"] as Map<*, *>)["1"] != null } })
        // the call's other dialogs, looked at once: title, search and rows apart
        app.activity.findViewById<View>(R.id.call_menu_assign_call_to_case).performClick()
        val case = dialog(AssignCallToExistingCaseDialog::class.java)
        assertTrue(app.runUntil { "Assign call to a case" in app.texts(case) })
        app.screenshot("dialog-assign-case", case)
        // Each dialog is cancelled before the next one opens, so the latest dialog always belongs
        // to the step in progress.
        ShadowDialog.getLatestDialog().cancel()
        app.activity.findViewById<View>(R.id.ib_add_contact).performClick()
        val participants = dialog(AddCallParticipantsDialog::class.java)
        assertTrue(app.runUntil { "Ben Expert" in app.texts(participants).joinToString() })
        app.screenshot("dialog-call-participants", participants)
        ShadowDialog.getLatestDialog().cancel()
        // the guest by e-mail
        app.activity.findViewById<View>(R.id.ib_add_guest).performClick()
        val guest = dialog(AddGuestDialog::class.java)
        assertTrue("Add guest" in app.texts(guest))
        assertEquals("E-mail address", guest.findViewById<TextInputLayout>(R.id.tv_email).hint)
        app.screenshot("dialog-add-guest", guest)
        guest.findViewById<TextView>(R.id.et_email).text = "erik@example.com"
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The toast must name the invited address, which shows the invite went through.
        assertTrue(app.runUntil { ShadowToast.getTextOfLatestToast()?.contains("erik@example.com") == true })
        // the call keeps the guest among its invitees
        val call = synchronized(app.backend.lock) { app.backend.calls.first { it["id"] == 1 } }
        assertTrue((call["invitees"] as List<*>).any { (it as Map<*, *>)["email"] == "erik@example.com" })
    }

    /** Another user's device against the stand-in back end: its REST calls and its web socket. */
    private class Device(private val backend: Backend) : AutoCloseable {
        /**
         * Trusts only the certificate in the resource backend-cert.pem, so these clients can reach
         * the back end over TLS.
         */
        private val trust = HandshakeCertificates.Builder().addTrustedCertificate(HeldCertificate.decode(Backend.resource("backend-cert.pem")).certificate).build()
        private val client = OkHttpClient.Builder().sslSocketFactory(trust.sslSocketFactory(), trust.trustManager).build()
        /**
         * Sockets in the order they were opened: leave uses the last one, and close closes them
         * all.
         */
        private val sockets = mutableListOf<okhttp3.WebSocket>()

        /**
         * Fetches a fresh token on every call by posting the username and a password of the form
         * user + "-pass" to authtoken/, then reads "token" from the JSON reply.
         */
        private fun token(user: String) = Backend.obj(backend.parse(client.newCall(Request.Builder().url(backend.baseUrl() + "authtoken/")
            .post(FormBody.Builder().add("username", user).add("password", "$user-pass").build()).build()).execute().body!!.string()))["token"] as String

        /**
         * Sends the body as JSON, authorised with a freshly fetched token for user, and returns
         * the reply parsed as an object.
         */
        fun post(user: String, path: String, json: String): Map<String, Any?> = Backend.obj(backend.parse(client.newCall(Request.Builder().url(backend.baseUrl() + path)
            .header("Authorization", "Token ${token(user)}").post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()))

        /** Opens [user]'s web socket and enters the call [callId] over it. */
        fun enter(user: String, callId: Int) {
            val token = token(user)
            // The socket URL is the origin with https replaced by wss. The listener is empty, so
            // anything the server sends back is ignored.
            val ws = client.newWebSocket(Request.Builder().url(backend.origin.replace("https", "wss") + "/share/websocket/")
                .header("Authorization", "Token $token").build(), object : WebSocketListener() {})
            // The token is sent again inside the message. The request id is 7, with video set to
            // none and audio on.
            ws.send("""{"token":"$token","type":"enterCall","id":7,"message":{"callId":$callId,"video":"none","audio":true}}""")
            sockets += ws
        }

        /** Leaves the call the last entered one is in. */
        fun leave() { sockets.last().send("""{"type":"leaveCall","id":8,"message":{}}""") }

        /**
         * Closes every socket with code 1000, the normal closure of the WebSocket protocol.
         */
        override fun close() { sockets.forEach { it.close(1000, null) } }
    }
}
