package de.gartania.share.mobile

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import android.widget.TextView
import de.gartania.share.backend.Backend
import de.gartania.share.launch.RunningApp
import de.gartania.share.mobile.fragments.content.GuestUserLandingPageFragment
import de.gartania.share.mobile.fragments.content.GuestUserWaitingRoomFragment
import de.gartania.share.mobile.fragments.content.LoginManuallyFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.time.Instant

/** The guest landing page an invitation link opens while its call can't be entered, and its countdown to the guest form and the waiting room. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GuestScreensTest {
    private lateinit var app: RunningApp

    @After fun tearDown() = app.close()

    /** Follows an invitation link (of the seeded call, or [token]) from the running app; returns the landing page's texts. */
    private fun landingPage(token: String? = null): List<String> {
        app.await(LoginManuallyFragment::class.java)
        val link = app.backend.rest.callJson(app.backend.calls.single())["invitationLink"] as String
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(if (token == null) link else link.substringBefore("invitation_token=") + "invitation_token=$token")))
        app.await(GuestUserLandingPageFragment::class.java)
        app.runUntil(1) { false }
        return app.texts()
    }

    private fun string(id: Int, vararg args: Any?) = app.activity.getString(id, *args)

    @Test fun aCallNotOpenYetShowsItsNameAndTimeAndCountsDownToTheWaitingRoom() {
        app = RunningApp()
        val call = app.backend.calls.single()
        // the waiting room opens 15 minutes (the seeded static setting) before the start: here in 5 seconds
        call["scheduledStart"] = Backend.iso(Instant.now().plusSeconds(15 * 60 + 5))
        val texts = landingPage()
        app.screenshot("landing-not-open")
        assertTrue(string(R.string.call_not_yet_open) in texts)
        assertTrue(texts.any { it.startsWith("${call["name"]} is scheduled for ") && "null" !in it })
        // the countdown ends: the invitation is checked again, and the guest form leads into the waiting room
        assertTrue(app.runUntil(15) { app.screen() is LoginManuallyFragment && string(R.string.login_as_guest) in app.texts() })
        val form = app.screen()!!.requireView()
        form.findViewById<TextView>(R.id.name_text_input).text = "Gina Guest"
        app.runUntil(1) { false }
        form.findViewById<View>(R.id.btn_login_guest).performClick()
        app.await(GuestUserWaitingRoomFragment::class.java)
        // the room asks for landscape: the device turns (the activity is made anew) and the room listens for the host
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, app.activity.requestedOrientation)
        RuntimeEnvironment.setQualifiers("+land")
        app.controller.configurationChange(Configuration(app.activity.resources.configuration)).visible()
        app.await(GuestUserWaitingRoomFragment::class.java)
        assertTrue(app.texts().toString(), app.runUntil { call["name"] in app.texts() })
        app.screenshot("landing-countdown-waiting-room")
        assertEquals("waiting", (call["guests"] as List<Map<String, Any?>>).single()["status"])
    }

    @Test fun aFinishedCallSaysSo() {
        app = RunningApp()
        app.backend.calls.single()["realEnd"] = Backend.iso(Instant.now().minusSeconds(60))
        val texts = landingPage()
        assertTrue(texts.containsAll(listOf(string(R.string.call_not_valid), string(R.string.call_deleted_or_outdated), string(R.string.please_contact_host))))
        assertTrue(texts.none { "null" in it })
    }

    @Test fun anUnknownLinkSaysItIsInvalid() {
        app = RunningApp()
        val texts = landingPage("unknown")
        app.screenshot("landing-invalid")
        assertTrue(texts.containsAll(listOf(string(R.string.link_invalid_heading), string(R.string.link_invalid), string(R.string.check_link_or_contact_host))))
        assertTrue(texts.none { "null" in it })
    }
}
