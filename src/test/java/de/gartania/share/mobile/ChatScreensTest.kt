package de.gartania.share.mobile

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import de.gartania.share.launch.RunningApp
import de.gartania.share.mobile.fragments.content.ChatFragment
import de.gartania.share.mobile.fragments.content.ChatParticipantsFragment
import de.gartania.share.mobile.fragments.content.ChatsFragment
import de.gartania.share.mobile.fragments.content.ContactsFragment
import de.gartania.share.mobile.utils.ContactDialogFragment
import de.gartania.share.mobile.utils.chat.CreateDirectChatDialog
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.Shadows.shadowOf

/** The contacts and chat screens, reached as anna from the launcher, against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
class ChatScreensTest {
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

    private fun View.findViewWithText(text: String): View = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()

    /** Waits until a fragment of [type] (a dialog, a pager page) is added anywhere; returns it. */
    private fun <T : Fragment> shown(type: Class<T>): T {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        assertTrue("${type.simpleName} not shown", app.runUntil { all(app.activity.supportFragmentManager).any(type::isInstance) })
        return type.cast(all(app.activity.supportFragmentManager).first(type::isInstance))
    }

    @Test fun contactsListTheSeededUsersAndOpenTheContactDialog() {
        app = RunningApp()
        app.logIn("anna")
        val contacts = app.await(ContactsFragment::class.java).requireView()
        shows("Ben Expert", contacts)
        contacts.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        shows("Carla Customer", contacts)
        shows("Dario Field", contacts)
        tap("Carla Customer", contacts)
        shows("Carla Customer", shown(ContactDialogFragment::class.java).requireDialog().window!!.decorView)
    }

    /** Logs in as anna and opens the chats screen from the drawer, as a user does. */
    private fun openChats(): View {
        app = RunningApp()
        app.logIn("anna")
        app.await(ContactsFragment::class.java)
        app.activity.findViewById<NavigationView>(R.id.left_menu_view_top).menu.performIdentifierAction(R.id.chatsFragment, 0)
        return app.await(ChatsFragment::class.java).requireView()
    }

    @Test fun chatsListTheSeededChatAndASentMessageShowsInTheChat() {
        val chats = openChats()
        tap("Carla Customer", chats)
        val chat = app.await(ChatFragment::class.java).requireView()
        shows("Hello Anna, the pump leaks again.", chat)
        chat.findViewById<EditText>(R.id.et_chat_content).setText("A new seal is on its way.")
        app.runUntil(1) { false }
        chat.findViewById<View>(R.id.cv_chat_send_message).performClick()
        shows("A new seal is on its way.", chat)
        assertTrue(app.runUntil { synchronized(app.backend.lock) { app.backend.messages.any { it["content"] == "A new seal is on its way." } } })
    }

    @Test fun chatParticipantsListTheGroupsMembers() {
        tap("Carla Customer", openChats())
        app.await(ChatFragment::class.java)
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
        assertTrue(app.runUntil { synchronized(app.backend.lock) { app.backend.chatGroups.any { it["isDirect"] == true && it["participants"] == listOf(2, 1) } } })
    }

    /** Opens anna's chat with Carla and sends [text] through the edit field. */
    private fun sendInChat(text: String): View {
        tap("Carla Customer", openChats())
        val chat = app.await(ChatFragment::class.java).requireView()
        chat.findViewById<EditText>(R.id.et_chat_content).setText(text)
        app.runUntil(1) { false }
        chat.findViewById<View>(R.id.cv_chat_send_message).performClick()
        return chat
    }

    @Test fun deleteOwnMessageFromItsPopup() {
        val chat = sendInChat("Typo, ignore this.")
        assertTrue(app.runUntil { synchronized(app.backend.lock) { app.backend.messages.any { it["content"] == "Typo, ignore this." } } })
        shows("Typo, ignore this.", chat)
        var row = chat.findViewById<View>(R.id.chat_message_list).findViewWithText("Typo, ignore this.")
        while (!row.isLongClickable) row = row.parent as View
        row.performLongClick()
        assertTrue(app.runUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true })
        tap("Delete", shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)
        assertTrue(app.runUntil { synchronized(app.backend.lock) { app.backend.messages.last()["state"] == "deleted" } })
        // The open chat handles one websocket chatMessage only (WebSocketViewModel's take(1)), so the deletion shows on reopening.
        app.activity.onBackPressedDispatcher.onBackPressed()
        tap("Carla Customer", app.await(ChatsFragment::class.java).requireView())
        val reopened = app.await(ChatFragment::class.java).requireView()
        shows("Hello Anna, the pump leaks again.", reopened)
        assertTrue("${app.texts(reopened)}", app.runUntil { app.texts(reopened).none { "Typo, ignore this." in it } })
    }

    @Test fun translateAMessageToGermanBeforeSendingIt() {
        tap("Carla Customer", openChats())
        val chat = app.await(ChatFragment::class.java).requireView()
        chat.findViewById<EditText>(R.id.et_chat_content).setText("The seal is on its way.")
        chat.findViewById<View>(R.id.iv_chat_select_language).performClick()
        assertTrue(app.runUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        val languages = ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog
        shadowOf(languages).clickOnItem(2)
        languages.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.runUntil(1) { false }
        chat.findViewById<View>(R.id.cv_chat_send_message).performClick()
        assertTrue(app.runUntil { chat.findViewById<EditText>(R.id.et_chat_content).text.toString() == "[de] The seal is on its way." })
        chat.findViewById<View>(R.id.cv_chat_send_message).performClick()
        shows("[de] The seal is on its way. Translated from German", chat)
    }

    @Test fun ownerDeletesAGroupChatFromItsLongPressMenu() {
        app = RunningApp()
        synchronized(app.backend.lock) { app.backend.chatGroups += linkedMapOf("id" to 77, "name" to "Pump crew", "isDirect" to false, "participants" to mutableListOf(1, 2),
            "createdBy" to 1, "createdOn" to "2026-01-01T00:00:00.000000Z", "updatedOn" to "2026-01-01T00:00:00.000000Z", "unread" to mutableMapOf<String, Any?>()) }
        app.logIn("anna")
        app.await(ContactsFragment::class.java)
        app.activity.findViewById<NavigationView>(R.id.left_menu_view_top).menu.performIdentifierAction(R.id.chatsFragment, 0)
        var row = app.await(ChatsFragment::class.java).requireView().also { shows("Pump crew", it) }.findViewWithText("Pump crew")
        while (!row.isLongClickable) row = row.parent as View
        row.performLongClick()
        assertTrue(app.runUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        (ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog).listView.let { it.performItemClick(it, 1, 1) }
        assertTrue(app.runUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        (ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(app.runUntil { synchronized(app.backend.lock) { app.backend.chatGroups.none { it["id"] == 77 } } })
    }
}
