package de.gartania.share.mobile

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.RemoteMessage
import de.gartania.share.launch.RunningApp
import de.gartania.share.mobile.firebase.MobileFireBaseProxyService
import de.gartania.share.mobile.fragments.content.ChatsFragment
import de.gartania.share.mobile.fragments.content.ContactsFragment
import de.gartania.share.mobile.fragments.content.EasyModeMenuFragment
import de.gartania.share.mobile.fragments.content.GuestUserLandingPageFragment
import de.gartania.share.mobile.fragments.content.LoginManuallyFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app shell, started as the launcher starts it, against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    private lateinit var app: RunningApp

    @After fun tearDown() = app.close()

    @Test fun launchShowsLoginAndAnInternalUserLandsOnContacts() {
        app = RunningApp()
        app.await(LoginManuallyFragment::class.java)
        app.logIn("anna")
        app.await(ContactsFragment::class.java)
    }

    @Test fun afterLoginTheToolbarMenuIsBuiltAndTheDrawerOpensAndShowsChats() {
        app = RunningApp()
        app.logIn("anna")
        app.await(ContactsFragment::class.java)
        val toolbar = app.activity.findViewById<Toolbar>(R.id.toolbar)
        assertNotNull(toolbar.menu.findItem(R.id.active_calls))
        val drawer = app.activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        // the drawer slides during drawing, which the host does not do by itself
        assertTrue(app.runUntil { drawer.computeScroll(); drawer.isDrawerOpen(Gravity.START) })
        app.activity.findViewById<NavigationView>(R.id.left_menu_view_top).menu.performIdentifierAction(R.id.chatsFragment, 0)
        app.await(ChatsFragment::class.java)
        assertTrue(app.runUntil { drawer.computeScroll(); !drawer.isDrawerVisible(Gravity.START) })
    }

    @Test fun anExternalUserLandsOnTheEasyModeMenu() {
        app = RunningApp()
        app.logIn("carla")
        app.await(EasyModeMenuFragment::class.java)
    }

    @Test fun anInvitationLinkOfACallNotOpenYetShowsTheGuestLandingPage() {
        app = RunningApp()
        app.await(LoginManuallyFragment::class.java)
        // the link as the back end hands it out with the call (what an inviter copies)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(app.backend.rest.callJson(app.backend.calls.single())["invitationLink"] as String))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(MainActivity::class.java.name, app.activity.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        app.controller.newIntent(link)
        app.await(GuestUserLandingPageFragment::class.java)
        assertTrue(app.runUntil { app.texts().any { it.startsWith("Pump review is scheduled for") } })
    }

    @Test fun aPushOfAPlannedCallPostsItsNotification() {
        app = RunningApp()
        app.logIn("anna")
        app.await(ContactsFragment::class.java)
        val push = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf("type" to "callAdded", "callId" to "1",
            "callName" to "Pump review", "scheduledStart" to "2030-01-02T10:00:00+0000", "addedByUser_username" to "ben")).build()
        Robolectric.setupService(MobileFireBaseProxyService::class.java).onMessageReceived(push)
        val notifications = shadowOf(app.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertTrue(app.runUntil { notifications.size() == 1 })
        assertTrue(shadowOf(notifications.allNotifications.single()).contentText.startsWith("ben planned the video call Pump review for 02.01.2030"))
    }

    @Test fun logoutFromTheDrawerReturnsToTheLoginScreen() {
        app = RunningApp()
        app.logIn("anna")
        app.await(ContactsFragment::class.java)
        app.activity.findViewById<NavigationView>(R.id.left_menu_view_bottom).menu.performIdentifierAction(R.id.logout, 0)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.await(LoginManuallyFragment::class.java)
    }
}
