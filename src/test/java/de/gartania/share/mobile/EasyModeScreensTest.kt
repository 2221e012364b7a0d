/*
 * Checks the screens an external user gets after login: the menu, the waiting room for the next
 * call, and the contacts and products lists. Each test builds its own RunningApp into the app
 * field, which tearDown closes. Layout checks compare the screen rectangles returned by place, so
 * a view that is hidden or cut off fails them.
 */
package de.gartania.share.mobile

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import de.gartania.share.backend.Backend
import de.gartania.share.launch.RunningApp
import de.gartania.share.mobile.fragments.content.EasyModeContactFragment
import de.gartania.share.mobile.fragments.content.EasyModeMenuFragment
import de.gartania.share.mobile.fragments.content.EasyModeProductFragment
import de.gartania.share.mobile.fragments.content.EasyModeWaitingRoomFragment
import de.gartania.share.mobile.utils.ContactDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import java.time.Instant

/** Easy mode as an external user (carla) meets it from the launcher, against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EasyModeScreensTest {
    /**
     * Each test assigns it before acting, and tearDown closes it afterwards.
     */
    private lateinit var app: RunningApp

    /**
     * Closes the RunningApp after each test, whether it passed or failed.
     */
    @After fun tearDown() = app.close()

    /** Where [view] shows on the screen. */
    private fun place(view: View) = Rect().also { view.getGlobalVisibleRect(it) }

    @Test fun theWaitingRoomShowsTheNextCallWithItsCountdown() {
        app = RunningApp()
        // the seeded call, planned three days ahead
        val start = Instant.now().plus(Duration.ofDays(3))
        // single() requires exactly one seeded call. Its start and end are rewritten as ISO
        // strings before login, so the app loads the shifted times.
        synchronized(app.backend.lock) { app.backend.calls.single().apply { this["scheduledStart"] = Backend.iso(start); this["scheduledEnd"] = Backend.iso(start.plus(Duration.ofMinutes(30))) } }
        app.logIn("carla")
        val menu = app.await(EasyModeMenuFragment::class.java).requireView()
        assertTrue(app.runUntil { app.texts(menu).any { it.startsWith("Welcome") } })
        app.screenshot("easymode-menu")
        menu.findViewById<View>(R.id.emb_video_call).performClick()
        val room = app.await(EasyModeWaitingRoomFragment::class.java).requireView()
        val timer = room.findViewById<TextView>(R.id.expert_session_timer_text)
        // By the time the app reads it, the start is just under three days away. The expected "in
        // 2 days" therefore implies the countdown truncates to whole days.
        assertTrue(app.texts(room).toString(), app.runUntil { timer.text.toString() == "in 2 days" })
        assertEquals("\"Pump review\"", room.findViewById<TextView>(R.id.expert_session_name).text.toString())
        assertTrue(app.texts(room).toString(), "Anna Admin" in app.texts(room))
        // every text shows whole on the screen, one below the other
        val shown = listOf(R.id.expert_session_text, R.id.expert_session_name, R.id.expert_session_time_text, R.id.expert_session_timer_text,
            R.id.tv_call_participants).map { place(room.findViewById(it)) }
        // Each neighbouring pair must stack without overlap, and every text must have visible
        // height.
        assertTrue(shown.toString(), shown.zipWithNext().all { (a, b) -> a.bottom <= b.top } && shown.all { it.height() > 0 })
        app.screenshot("waiting-room")
    }

    @Test fun easyContactsAndProductsListUnderTheirSearchFieldAndAContactOpensItsDialog() {
        app = RunningApp()
        app.logIn("carla")
        val menu = app.await(EasyModeMenuFragment::class.java).requireView()
        // Both menu buttons must be showing before the contacts button is clicked.
        assertTrue(app.runUntil { menu.findViewById<View>(R.id.emb_contacs).isShown && menu.findViewById<View>(R.id.emb_products).isShown })
        menu.findViewById<View>(R.id.emb_contacs).performClick()
        val contacts = app.await(EasyModeContactFragment::class.java).requireView()
        assertTrue(app.runUntil { app.texts(contacts).any { "Anna Admin" in it } })
        // The search card must end above the list's top on screen.
        assertTrue(place(contacts.findViewById(R.id.cv_search_contacts)).bottom <= place(contacts.findViewById(R.id.lv_contact)).top)
        app.screenshot("easymode-contacts")
        // a tapped contact opens the contact dialog
        app.tap("Anna Admin", contacts)
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // Only a contact dialog that is actually showing counts, so this returns null once cancel
        // has dismissed it, even if the fragment is still present.
        fun shown() = all(app.activity.supportFragmentManager).filterIsInstance<ContactDialogFragment>().firstOrNull { it.dialog?.isShowing == true }
        assertTrue(app.runUntil { shown() != null })
        val dialog = shown()!!.requireDialog().window!!.decorView
        // Lets the dialog settle before its texts are read and captured.
        app.runUntil(1) { false }
        assertTrue(app.texts(dialog).toString(), app.texts(dialog).any { "Anna Admin" in it })
        app.screenshot("easymode-contact-dialog", dialog)
        dialog.findViewById<View>(R.id.btn_cancel).performClick()
        assertTrue(app.runUntil { shown() == null })
        // Going back returns to the menu, where the products button is then clicked.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.await(EasyModeMenuFragment::class.java).requireView().findViewById<View>(R.id.emb_products).performClick()
        val products = app.await(EasyModeProductFragment::class.java).requireView()
        assertTrue(app.runUntil { app.texts(products).any { "Pump P-100" in it } })
        // As with contacts, the search field must sit wholly above the product list.
        assertTrue(place(products.findViewById(R.id.et_search_products)).bottom <= place(products.findViewById(R.id.product_list)).top)
        app.screenshot("easymode-products")
    }
}
