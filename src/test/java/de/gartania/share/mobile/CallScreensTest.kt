package de.gartania.share.mobile

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import de.gartania.share.launch.RunningApp
import de.gartania.share.mobile.fragments.content.AddCallParticipantsDialog
import de.gartania.share.mobile.fragments.content.AssignCallToExistingCaseDialog
import de.gartania.share.mobile.fragments.content.CallFragment
import de.gartania.share.mobile.fragments.content.ContactsFragment
import de.gartania.share.mobile.utils.ContactDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The call screen, reached as anna from the launcher, against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
class CallScreensTest {
    private lateinit var app: RunningApp

    @After fun tearDown() = app.close()

    /** Waits until [text] shows under [root]. */
    private fun shows(text: String, root: View = app.activity.window.decorView) =
        assertTrue("'$text' not in ${app.texts(root)}", app.runUntil { app.texts(root).any { text in it } })

    /** Taps the list row (or other clickable) that shows [text]. */
    private fun tap(text: String, root: View = app.activity.window.decorView) {
        shows(text, root)
        fun find(v: View): View? = when {
            v.visibility != View.VISIBLE -> null
            v is TextView && text in v.text.toString() -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var view = find(root)!!
        while (!view.hasOnClickListeners() && view.parent !is RecyclerView) view = view.parent as View
        view.performClick()
    }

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
        return app.await(CallFragment::class.java)
    }

    /** The back end's record of the call carla was called in. */
    private fun call() = synchronized(app.backend.lock) { app.backend.calls.last() }

    /** Anna's connection in the call as the back end keeps it (what the peers are told). */
    private fun annaInCall() = (call()["connected"] as Map<*, *>)["1"] as Map<*, *>?

    /** Calls carla, accepts the safety warning and waits until anna streams in the call. */
    private fun enterCall(): View {
        val screen = callCarla().requireView()
        // the safety warning comes once the back end's text is loaded
        assertTrue(app.runUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.b_ok) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.b_ok).performClick()
        assertTrue(app.runUntil { annaInCall()?.get("state") == "streaming" })
        return screen
    }

    @Test fun callingAContactEntersTheCall() {
        enterCall()
        assertEquals(listOf(1, 3), (call()["participants"] as List<*>).map { (it as Map<*, *>)["userId"] })
        shows("Add participants")
        shows("Copy call link")
    }

    @Test fun theMicButtonMutesAnnaForThePeers() {
        enterCall()
        assertEquals(true, annaInCall()!!["audio"])
        app.activity.findViewById<View>(R.id.call_menu_mute).performClick()
        assertTrue(app.runUntil { annaInCall()!!["audio"] == false })
    }

    @Test fun addingBenToTheRunningCall() {
        enterCall()
        tap("Add participants")
        val dialog = shown(AddCallParticipantsDialog::class.java).requireDialog().window!!.decorView
        tap("Ben Expert", dialog)
        assertTrue(app.runUntil { (call()["participants"] as List<*>).any { (it as Map<*, *>)["userId"] == 2 } })
    }

    @Test fun assigningTheCallToTheCase() {
        enterCall()
        app.activity.findViewById<View>(R.id.call_menu_assign_call_to_case).performClick()
        val dialog = shown(AssignCallToExistingCaseDialog::class.java).requireDialog().window!!.decorView
        tap("Pump P-100 leaking", dialog)
        assertTrue(app.runUntil { call()["caseId"] == 1 })
    }

    @Test fun leavingTheCallReturnsToTheContacts() {
        enterCall()
        app.activity.findViewById<View>(R.id.call_menu_end_videocall_button).performClick()
        assertTrue(app.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.b_ok) == null })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.await(ContactsFragment::class.java)
        assertTrue(app.runUntil { annaInCall() == null })
    }
}
