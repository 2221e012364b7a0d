/*
 * Drives the contacts and chat screens of a RunningApp logged in as a seeded user, then checks
 * both what the screens show and what the app's back end recorded. Each test builds its own
 * RunningApp into the shared app field, and tearDown closes it afterwards. Most steps act on a
 * view and then assert that app.runUntil saw a condition come true, so the app's pending work can
 * catch up. Back-end lists are read only inside synchronized(app.backend.lock). Helpers find views
 * by their text, climb from a text to its list row, and search nested fragment managers.
 * openChats, sendInChat and chatListWithPumpCrew build the shared starting points, and one test
 * logs a second user in through its own OkHttp client.
 */
package de.gartania.share.mobile

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import de.gartania.share.backend.Backend
import de.gartania.share.launch.RunningApp
import de.gartania.share.mobile.fragments.content.ChatFragment
import de.gartania.share.mobile.fragments.content.ChatParticipantsFragment
import de.gartania.share.mobile.fragments.content.ChatsFragment
import de.gartania.share.mobile.fragments.content.ContactsFragment
import de.gartania.share.mobile.fragments.content.CreateGroupChatAddParticipantsFragment
import de.gartania.share.mobile.fragments.content.CreateGroupChatEditDetailFragment
import de.gartania.share.mobile.utils.ContactDialogFragment
import de.gartania.share.mobile.utils.chat.CreateDirectChatDialog
import de.gartania.share.mobile.utils.chat.CreateGroupChatDialog
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.Shadows.shadowOf

/** The contacts and chat screens, reached as anna from the launcher, against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatScreensTest {
    /**
     * Set at the start of every test, either directly or through openChats, sendInChat or
     * chatListWithPumpCrew, and closed by tearDown.
     */
    private lateinit var app: RunningApp

    /**
     * Runs after each test, so every RunningApp is closed even when an assertion fails.
     */
    @After fun tearDown() = app.close()

    /** Waits until [text] shows under [root]. */
    private fun shows(text: String, root: View = app.activity.window.decorView) =
        assertTrue("'$text' not in ${app.texts(root)}", app.runUntil { app.texts(root).any { text in it } })

    /**
     * Delegates to RunningApp.tap with the same default root as shows, so a tap can be limited to
     * a fragment's or a dialog's view tree.
     */
    private fun tap(text: String, root: View = app.activity.window.decorView) = app.tap(text, root)

    /**
     * Returns the first view whose text matches under this view, using the platform's
     * FIND_VIEWS_WITH_TEXT search, which matches on a case-insensitive substring. It throws
     * NoSuchElementException when nothing matches, so callers first wait with shows.
     */
    private fun View.findViewWithText(text: String): View = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()

    /** Waits until a fragment of [type] (a dialog, a pager page) is added anywhere; returns it. */
    private fun <T : Fragment> shown(type: Class<T>): T {
        // Walks depth first through every fragment and its child fragment manager, because dialogs
        // and pager pages can sit inside other fragments rather than in the activity's own
        // manager.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // Polls until some fragment anywhere in the tree is an instance of type. Subclasses also
        // count because isInstance is used.
        assertTrue("${type.simpleName} not shown", app.runUntil { all(app.activity.supportFragmentManager).any(type::isInstance) })
        // Walks the tree afresh instead of reusing the polled list, and returns the first match in
        // depth-first order.
        return type.cast(all(app.activity.supportFragmentManager).first(type::isInstance))
    }

    /**
     * The internal tab lists one seeded user and the tab at index 1 lists the external ones.
     * Tapping an external contact opens ContactDialogFragment with that contact's description.
     */
    @Test fun contactsListTheSeededUsersAndOpenTheContactDialog() {
        app = RunningApp()
        app.logIn("anna")
        val contacts = app.await(ContactsFragment::class.java).requireView()
        shows("Ben Expert", contacts)
        contacts.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        shows("Carla Customer", contacts)
        shows("Dario Field", contacts)
        app.screenshot("contacts")
        tap("Carla Customer", contacts)
        val dialog = shown(ContactDialogFragment::class.java).requireDialog().window!!.decorView
        shows("Carla Customer (carla) is an external contact.", dialog)
        // The condition is never true, so this only lets the app run for the bound of 1 so the
        // dialog settles before the screenshot.
        app.runUntil(1) { false }
        app.screenshot("contact-dialog", dialog)
        // the name and the buttons stand one below the other, inside the dialog
        val buttons = listOf(R.id.dialog_contact_title, R.id.dialog_contact_description, R.id.btn_start_direct_call, R.id.btn_cancel).map { dialog.findViewById<View>(it) }
        // zipWithNext checks each neighbouring pair: title over description, description over call
        // button, call button over cancel. It also requires that no later view reaches past the
        // dialog's right edge. The bounds come from each view's layout inside its parent.
        assertTrue(buttons.zipWithNext().all { (a, b) -> a.bottom <= b.top && b.right <= dialog.width })
    }

    /** The contacts row that shows [name]: the list's child that holds it. */
    private fun row(name: String, root: View): View {
        // Starts at the first view that shows the name, which may be a nested TextView inside the
        // row.
        var view = root.findViewWithText(name)
        // Climbs until the direct parent is the RecyclerView, so the view returned is the item
        // view itself. Without a RecyclerView ancestor the climb reaches the view root and the
        // cast fails.
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /** Whether the row's online mark (its one image) shows the online icon. */
    private fun isOnline(row: View): Boolean {
        // Finds the first ImageView depth first: the view itself if it is one, otherwise its
        // children in order. The check therefore assumes the online mark is the row's only or
        // first image.
        fun mark(v: View): ImageView? = v as? ImageView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { mark(g.getChildAt(it)) } }
        val image = mark(row)!!
        // Drawables loaded from the same resource share a constant state, so comparing constant
        // states tells whether the image came from ic_online. A row without a drawable counts as
        // offline.
        return image.drawable?.constantState == androidx.appcompat.content.res.AppCompatResources.getDrawable(image.context, R.drawable.ic_online)!!.constantState
    }

    /**
     * Trusts only the certificate decoded from the backend-cert.pem resource, so this client can
     * open HTTPS and WSS connections to the back end. A second user logs in with it, independent
     * of the app under test.
     */
    private val client = HandshakeCertificates.Builder().addTrustedCertificate(HeldCertificate.decode(Backend.resource("backend-cert.pem")).certificate).build()
        .let { OkHttpClient.Builder().sslSocketFactory(it.sslSocketFactory(), it.trustManager).build() }

    /**
     * Checks that the contacts list updates live: a row first shown offline must turn online when
     * another user opens a websocket, without the list being reopened.
     */
    @Test fun aContactComingOnlineShowsOnlineWhileTheListShows() {
        app = RunningApp()
        app.logIn("anna")
        val contacts = app.await(ContactsFragment::class.java).requireView()
        shows("Ben Expert", contacts)
        // The precondition makes the later check meaningful, because the online mark must change
        // while the screen is showing.
        assertFalse(isOnline(row("Ben Expert", contacts)))
        // ben logs in and opens his websocket, as his own app does
        val token = Regex("\"token\":\"(\\w+)\"").find(client.newCall(Request.Builder().url(app.backend.baseUrl() + "authtoken/")
            .post(FormBody.Builder().add("username", "ben").add("password", "ben-pass").build()).build()).execute().use { it.body!!.string() })!!.groupValues[1]
        // The https origin becomes wss and the token goes in an Authorization header, so the back
        // end sees this user connected. The empty listener ignores every event.
        val ben = client.newWebSocket(Request.Builder().url(app.backend.origin.replace("https", "wss") + "/share/websocket/").header("Authorization", "Token $token").build(), object : WebSocketListener() {})
        // Re-finds the row on each poll, since the list may rebind its item views when the status
        // changes.
        assertTrue(app.runUntil { isOnline(row("Ben Expert", contacts)) })
        // Close code 1000 is the WebSocket normal closure.
        ben.close(1000, null)
    }

    /**
     * Each tab has its own search field. A non-matching query empties the list, and the clear
     * button next to the field brings the full list back.
     */
    @Test fun searchNarrowsTheInternalAndExternalContactLists() {
        app = RunningApp()
        app.logIn("anna")
        val contacts = app.await(ContactsFragment::class.java).requireView()
        shows("Ben Expert", contacts)
        val internal = contacts.findViewById<EditText>(R.id.et_internal_search_contacts)
        internal.setText("zz")
        // "zz" matches no seeded name, so the row must vanish.
        assertTrue(app.runUntil { app.texts(contacts).none { "Ben Expert" in it } })
        (internal.parent as View).findViewById<View>(R.id.iv_clear_text).performClick()
        shows("Ben Expert", contacts)
        contacts.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        shows("Dario Field", contacts)
        val external = contacts.findViewById<EditText>(R.id.et_external_search_contacts)
        external.setText("carla")
        assertTrue(app.runUntil { app.texts(contacts).none { "Dario Field" in it } })
        shows("Carla Customer", contacts)
        (external.parent as View).findViewById<View>(R.id.iv_clear_text).performClick()
        // Clearing must empty the field itself, not only reset the list.
        assertEquals("", external.text.toString())
        shows("Dario Field", contacts)
    }

    /** Logs in as anna and opens the chats screen from the drawer, as a user does. */
    private fun openChats(): View {
        app = RunningApp()
        app.logIn("anna")
        app.await(ContactsFragment::class.java)
        // Fires the drawer's chats menu entry the same way a tap on it does, once the contacts
        // screen shows that login has finished.
        app.activity.findViewById<NavigationView>(R.id.left_menu_view_top).menu.performIdentifierAction(R.id.chatsFragment, 0)
        return app.await(ChatsFragment::class.java).requireView()
    }

    /**
     * Sends through the chat's edit field and send button. It then checks the screen, the back
     * end's stored messages, and the horizontal placement of the two bubbles.
     */
    @Test fun chatsListTheSeededChatAndASentMessageShowsInTheChat() {
        val chats = openChats()
        shows("Carla Customer", chats)
        app.screenshot("chat-list")
        tap("Carla Customer", chats)
        val chat = app.await(ChatFragment::class.java).requireView()
        shows("Hello Anna, the pump leaks again.", chat)
        // A width above zero shows the bubble was actually laid out, not just added with empty
        // bounds.
        assertTrue(chat.findViewWithText("Hello Anna, the pump leaks again.").width > 0)
        chat.findViewById<EditText>(R.id.et_chat_content).setText("A new seal is on its way.")
        // Lets the app react to the new text before send is clicked.
        app.runUntil(1) { false }
        chat.findViewById<View>(R.id.cv_chat_send_message).performClick()
        shows("A new seal is on its way.", chat)
        assertTrue(app.runUntil { synchronized(app.backend.lock) { app.backend.messages.any { it["content"] == "A new seal is on its way." } } })
        app.runUntil(1) { false }
        app.screenshot("chat")
        // one's own message stands at the right, the other's at the left
        val (own, other) = listOf("A new seal is on its way.", "Hello Anna, the pump leaks again.").map { chat.findViewWithText(it).let { v -> IntArray(2).also(v::getLocationInWindow)[0] + v.width } }
        // With a chat 1000 pixels wide, the own message must end past 900, and the other's message
        // must end further left.
        assertTrue("own ends at $own, other at $other", own > chat.width * 9 / 10 && other < own)
    }

    @Test fun chatParticipantsListTheGroupsMembers() {
        tap("Carla Customer", openChats())
        app.await(ChatFragment::class.java)
        // The participants menu item only becomes visible after the chat has loaded, so the test
        // waits before firing it.
        assertTrue(app.runUntil { app.activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.open_chat_participant_list)?.isVisible == true })
        app.activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.open_chat_participant_list, 0)
        val participants = app.await(ChatParticipantsFragment::class.java).requireView()
        shows("Anna Admin", participants)
        shows("Carla Customer", participants)
    }

    @Test fun createADirectChatWithAContactOpensIt() {
        val chats = openChats()
        chats.findViewById<View>(R.id.fab_create_chat).performClick()
        chats.findViewById<View>(R.id.fab_create_direct_chat).performClick()
        tap("Ben Expert", shown(CreateDirectChatDialog::class.java).requireDialog().window!!.decorView)
        app.await(ChatFragment::class.java)
        // List equality is ordered, so the direct chat must hold ids 2 and 1 in exactly this
        // order, with isDirect true.
        assertTrue(app.runUntil { synchronized(app.backend.lock) { app.backend.chatGroups.any { it["isDirect"] == true && it["participants"] == listOf(2, 1) } } })
    }

    @Test fun theDirectChatDialogSearchesAndCloses() {
        val chats = openChats()
        chats.findViewById<View>(R.id.fab_create_chat).performClick()
        chats.findViewById<View>(R.id.fab_create_direct_chat).performClick()
        val dialog = shown(CreateDirectChatDialog::class.java)
        val window = dialog.requireDialog().window!!.decorView
        shows("Ben Expert", window)
        app.screenshot("direct-chat-dialog", window)
        window.findViewById<EditText>(R.id.et_add_participants).setText("zz")
        assertTrue(app.runUntil { app.texts(window).none { "Ben Expert" in it } })
        window.findViewById<View>(R.id.ib_clear_text).performClick()
        shows("Ben Expert", window)
        window.findViewById<View>(R.id.ib_exit_dialog).performClick()
        // isShowing != true also passes once the fragment has dropped its dialog and dialog is
        // null.
        assertTrue(app.runUntil { dialog.dialog?.isShowing != true })
    }

    /**
     * The dialog's search filter must not survive an activity stop, restart and close. After
     * reopening, the list must again show the contact that "zz" had hidden.
     */
    @Test fun theDirectChatDialogClosedAfterTheAppCameBackOpensAfreshNextTime() {
        val chats = openChats()
        val dialog = CreateDirectChatDialog::class.java
        fun open(): View {
            chats.findViewById<View>(R.id.fab_create_chat).performClick()
            chats.findViewById<View>(R.id.fab_create_direct_chat).performClick()
            // shown is called on every poll, so the condition keeps looking up the dialog fragment
            // present at that moment.
            assertTrue(app.runUntil { shown(dialog).dialog?.isShowing == true })
            return shown(dialog).requireDialog().window!!.decorView
        }
        var window = open()
        shows("Ben Expert", window)
        window.findViewById<EditText>(R.id.et_add_participants).setText("zz")
        assertTrue(app.runUntil { app.texts(window).none { "Ben Expert" in it } })
        // the user switches to another app and back, then closes the dialog
        app.controller.pause().stop().saveInstanceState(Bundle()).restart().resume()
        // Captures the dialog fragment present after the restart, so the close can be checked on
        // that instance.
        val closing = shown(dialog)
        // Clicks the exit button in the window view taken before the restart.
        window.findViewById<View>(R.id.ib_exit_dialog).performClick()
        assertTrue(app.runUntil { closing.dialog?.isShowing != true })
        window = open()
        shows("Ben Expert", window)
    }

    /**
     * A two-step dialog: choosing a participant enables Next. An empty name makes Create show an
     * error instead of creating the chat. A named Create opens the chat and stores the group with
     * both participants.
     */
    @Test fun createAGroupChatThroughItsDialogOpensIt() {
        val chats = openChats()
        chats.findViewById<View>(R.id.fab_create_chat).performClick()
        chats.findViewById<View>(R.id.fab_create_group_chat).performClick()
        val window = shown(CreateGroupChatDialog::class.java).requireDialog().window!!.decorView
        val participants = shown(CreateGroupChatAddParticipantsFragment::class.java).requireView()
        shows("Ben Expert", participants)
        assertFalse(window.findViewWithText("Next").isEnabled)
        tap("Ben Expert", participants)
        assertTrue(app.runUntil { window.findViewWithText("Next").isEnabled })
        app.runUntil(1) { false }
        // Choosing a participant adds a chip row above the list, and the list must still keep a
        // positive height.
        assertTrue("the chip row squeezes the list", participants.findViewById<View>(R.id.rv_add_participants).height > 0)
        app.screenshot("group-chat-participants", window)
        tap("Next", window)
        val details = shown(CreateGroupChatEditDetailFragment::class.java).requireView()
        shows("Create", window)
        tap("Create", window)
        shows("Please enter a chat name.", details)
        app.screenshot("group-chat-details", window)
        (details as ViewGroup).getChildAt(0).let { it as EditText }.setText("Pump crew")
        tap("Create", window)
        app.await(ChatFragment::class.java)
        // containsAll ignores order, unlike the direct-chat check, and the group must not be
        // marked direct.
        assertTrue(app.runUntil { synchronized(app.backend.lock) { app.backend.chatGroups.any { it["name"] == "Pump crew" && it["isDirect"] == false && (it["participants"] as List<*>).containsAll(listOf(1, 2)) } } })
    }

    /** Opens anna's chat with Carla and sends [text] through the edit field. */
    private fun sendInChat(text: String): View {
        tap("Carla Customer", openChats())
        val chat = app.await(ChatFragment::class.java).requireView()
        chat.findViewById<EditText>(R.id.et_chat_content).setText(text)
        // Lets the app take in the new text before send is clicked, as in the chat test.
        app.runUntil(1) { false }
        chat.findViewById<View>(R.id.cv_chat_send_message).performClick()
        return chat
    }

    @Test fun deleteOwnMessageFromItsPopup() {
        val chat = sendInChat("Typo, ignore this.")
        assertTrue(app.runUntil { synchronized(app.backend.lock) { app.backend.messages.any { it["content"] == "Typo, ignore this." } } })
        shows("Typo, ignore this.", chat.findViewById(R.id.chat_message_list))
        // the back end has the message before the app does: until the row shows it as sent (time, no spinner) it is the local copy
        assertTrue(app.runUntil { generateSequence(chat.findViewById<View>(R.id.chat_message_list).findViewWithText("Typo, ignore this.")) { it.parent as? View }.firstNotNullOfOrNull { it.findViewById<View>(R.id.pb_loading) }?.visibility == View.GONE })
        var row = chat.findViewById<View>(R.id.chat_message_list).findViewWithText("Typo, ignore this.")
        // Climbs to the first long-clickable ancestor, which is where the row's long-press handler
        // is attached.
        while (!row.isLongClickable) row = row.parent as View
        row.performLongClick()
        // Robolectric's shadow of the application records the most recently shown PopupWindow,
        // which is how the message popup is reached.
        assertTrue(app.runUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true })
        tap("Delete", shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)
        // The back end keeps the deleted message and marks its state. This message was the last
        // one stored, so last() is it.
        assertTrue(app.runUntil { synchronized(app.backend.lock) { app.backend.messages.last()["state"] == "deleted" } })
        // The deleted message is gone once the chat is opened again.
        app.activity.onBackPressedDispatcher.onBackPressed()
        tap("Carla Customer", app.await(ChatsFragment::class.java).requireView())
        val reopened = app.await(ChatFragment::class.java).requireView()
        shows("Hello Anna, the pump leaks again.", reopened)
        assertTrue("${app.texts(reopened)}", app.runUntil { app.texts(reopened).none { "Typo, ignore this." in it } })
    }

    /**
     * The first send click after choosing a language translates the input in place instead of
     * sending it. The second click sends the translated text, which then shows with a note naming
     * the language.
     */
    @Test fun translateAMessageToGermanBeforeSendingIt() {
        tap("Carla Customer", openChats())
        val chat = app.await(ChatFragment::class.java).requireView()
        chat.findViewById<EditText>(R.id.et_chat_content).setText("The seal is on its way.")
        chat.findViewById<View>(R.id.iv_chat_select_language).performClick()
        assertTrue(app.runUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        val languages = ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog
        // Picks the list item at index 2, which the later assertions expect to be German.
        shadowOf(languages).clickOnItem(2)
        languages.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.runUntil(1) { false }
        chat.findViewById<View>(R.id.cv_chat_send_message).performClick()
        // The translated text comes back into the edit field with a "[de] " prefix.
        assertTrue(app.runUntil { chat.findViewById<EditText>(R.id.et_chat_content).text.toString() == "[de] The seal is on its way." })
        app.runUntil(1) { false }
        app.screenshot("chat-translated-input")
        chat.findViewById<View>(R.id.cv_chat_send_message).performClick()
        shows("[de] The seal is on its way. Translated from German", chat)
    }

    /** anna, logged in, on the chat list, where the back end holds the group chat "Pump crew" ([id]) of [owner] and [other]. */
    private fun chatListWithPumpCrew(id: Int, owner: Int, other: Int): View {
        app = RunningApp()
        // Adds the group before logging in, so the first chat-list load already includes it.
        // Participants is a mutable list so that leaving can remove a member, and unread starts
        // empty.
        synchronized(app.backend.lock) { app.backend.chatGroups += linkedMapOf("id" to id, "name" to "Pump crew", "isDirect" to false, "participants" to mutableListOf(owner, other),
            "createdBy" to owner, "createdOn" to "2026-01-01T00:00:00.000000Z", "updatedOn" to "2026-01-01T00:00:00.000000Z", "unread" to mutableMapOf<String, Any?>()) }
        app.logIn("anna")
        app.await(ContactsFragment::class.java)
        app.activity.findViewById<NavigationView>(R.id.left_menu_view_top).menu.performIdentifierAction(R.id.chatsFragment, 0)
        return app.await(ChatsFragment::class.java).requireView()
    }

    @Test fun ownerDeletesAGroupChatFromItsLongPressMenu() {
        // Owner 1 is the logged-in user here, as the leave test's check that id 1 left the chat
        // confirms. So the long press offers the owner's delete.
        var row = chatListWithPumpCrew(77, 1, 2).also { shows("Pump crew", it) }.findViewWithText("Pump crew")
        while (!row.isLongClickable) row = row.parent as View
        row.performLongClick()
        assertTrue(app.runUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        (ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog).listView.let { it.performItemClick(it, 1, 1) }
        // Waits for the confirmation dialog, which has now become the latest alert dialog.
        assertTrue(app.runUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        (ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Deleting removes the group from the back end's list entirely.
        assertTrue(app.runUntil { synchronized(app.backend.lock) { app.backend.chatGroups.none { it["id"] == 77 } } })
    }

    @Test fun leaveAGroupChatFromInsideIt() {
        // Here user 2 owns the group, so the logged-in user is an ordinary member and the toolbar
        // offers leave.
        tap("Pump crew", chatListWithPumpCrew(78, 2, 1))
        app.await(ChatFragment::class.java)
        val toolbar = app.activity.findViewById<Toolbar>(R.id.toolbar)
        assertTrue(app.runUntil { toolbar.menu.findItem(R.id.leave_chat)?.isVisible == true })
        toolbar.menu.performIdentifierAction(R.id.leave_chat, 0)
        assertTrue(app.runUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        (ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // back on the chat list, which no longer holds the chat left
        val chats = app.await(ChatsFragment::class.java).requireView()
        // The group stays in the back end and only id 1 is removed from its participants. first
        // would throw if the group itself were gone.
        assertTrue(app.runUntil { synchronized(app.backend.lock) { 1 !in (app.backend.chatGroups.first { it["id"] == 78 }["participants"] as List<*>) } })
        shows("Carla Customer", chats)
        // The left group must drop out of the list that is already showing.
        assertTrue(app.runUntil { app.texts(chats).none { "Pump crew" in it } })
        app.screenshot("chat-list-after-leaving")
    }
}
