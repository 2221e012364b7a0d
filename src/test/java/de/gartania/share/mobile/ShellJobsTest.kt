/*
 * Starts the whole app through RunningApp and checks shell behaviour: where login leads, the
 * toolbar and drawer, chat display, Firebase pushes turned into notifications, notification
 * actions, and deep links opened in a second MainActivity. Pushes are delivered by calling
 * MobileFireBaseProxyService.onMessageReceived directly. The test runs the system's parts by hand
 * from the intents Robolectric records: the intent services behind notifications and the
 * activities that links start. Where a new task is needed, the first activity's controller is
 * destroyed before a second activity is built from the captured intent. The last test swaps in
 * FirstPostWaits as the notification manager's shadow so that two pushes of one chat overlap.
 */
package de.gartania.share.mobile

import android.app.NotificationManager
import android.content.Context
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
import org.robolectric.annotation.GraphicsMode
import android.widget.TextView
import android.graphics.Rect
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import de.gartania.share.backend.Backend
import de.gartania.share.mobile.fragments.content.CallFragment
import de.gartania.share.mobile.fragments.content.ChatFragment
import de.gartania.share.mobile.notification.PlannedVideoCallNotification
import de.gartania.share.mobile.notification.VideoCallNotification
import java.time.Instant
import android.app.Notification
import androidx.core.app.NotificationCompat
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNotificationManager
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/** The app shell, started as the launcher starts it, against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        // the header names the user; the bottom items (about, QR code, log out) show on the screen
        val left = app.activity.findViewById<NavigationView>(R.id.left_menu_view)
        // Texts are collected from the left menu view only, so matches elsewhere on screen do not
        // count. The user's display name only needs to be contained in some text, since the header
        // can show it inside a longer line.
        assertTrue(app.texts(left).toString(), app.runUntil { app.texts(left).containsAll(listOf("anna@example.com", "Log out", "About")) })
        assertTrue(app.texts(left).toString(), app.texts(left).any { "Anna Admin" in it })
        val bottom = app.activity.findViewById<View>(R.id.left_menu_view_bottom)
        // The bottom block must be wholly on screen: its visible rect's height must equal the
        // view's height and be above zero, so it is neither clipped nor collapsed.
        assertTrue(Rect().let { bottom.getGlobalVisibleRect(it) && it.height() == bottom.height && it.height() > 0 })
        app.screenshot("drawer")
        // Choosing chats from the top menu must both open the chats screen and close the drawer
        // again.
        app.activity.findViewById<NavigationView>(R.id.left_menu_view_top).menu.performIdentifierAction(R.id.chatsFragment, 0)
        app.await(ChatsFragment::class.java)
        assertTrue(app.runUntil { drawer.computeScroll(); !drawer.isDrawerVisible(Gravity.START) })
    }

    @Test fun aChatShowsItsNameAsTitleAndEachMessageAtItsSendTime() {
        app = RunningApp()
        // the back end's form of a time at the end of a minute (a fraction read wrongly moves it by minutes)
        synchronized(app.backend.lock) { app.backend.messages.single()["createdOn"] = Backend.iso(Instant.parse("2026-03-01T10:00:59.999Z")) }
        app.logIn("anna")
        app.await(ContactsFragment::class.java)
        app.activity.findViewById<NavigationView>(R.id.left_menu_view_top).menu.performIdentifierAction(R.id.chatsFragment, 0)
        val chats = app.await(ChatsFragment::class.java).requireView()
        assertTrue(app.runUntil { "Carla Customer" in app.texts(chats) })
        // The chat row is found by its name, then the code climbs to the nearest ancestor with a
        // click listener, the same way tap does in the product tests.
        var row: View = ArrayList<View>().also { chats.findViewsWithText(it, "Carla Customer", View.FIND_VIEWS_WITH_TEXT) }.first()
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val chat = app.await(ChatFragment::class.java).requireView()
        val toolbar = app.activity.findViewById<Toolbar>(R.id.toolbar)
        // the chat's menu items show once the toolbar menu is rebuilt for the chat
        assertTrue(app.runUntil { toolbar.menu.findItem(R.id.open_chat_participant_list)?.isVisible == true })
        app.runUntil(1) { false }
        assertEquals("Carla Customer", toolbar.title.toString())
        // The stored time is one millisecond short of the next minute, so the shown minute must
        // still be 10:00. Reading the fraction wrongly would show a later minute.
        assertTrue(app.texts(chat).toString(), app.runUntil { app.texts(chat).any { "01/03/26, 10:00" in it } })
    }

    @Test fun answeringACallFromItsNotificationEntersTheCallOnce() {
        app = RunningApp()
        app.logIn("anna")
        app.await(ContactsFragment::class.java)
        // the user leaves the app (in the foreground a call rings in the app, not as a notification)
        app.controller.pause().stop()
        val push = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf("type" to "expertInvitation", "callId" to "1",
            "callerName" to "Carla Customer")).build()
        Robolectric.setupService(MobileFireBaseProxyService::class.java).onMessageReceived(push)
        val notifications = shadowOf(app.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Exactly one notification must be posted, and it must have exactly one action titled
        // "Answer".
        assertTrue(app.runUntil { notifications.size() == 1 })
        val answer = notifications.allNotifications.single().actions.single { it.title == "Answer" }
        // the system's part: the answer action's service runs, its deep link starts the app in a new task
        Robolectric.buildIntentService(VideoCallNotification.VideoCallIntentService::class.java, shadowOf(answer.actionIntent).savedIntent).create().handleIntent()
        val link = shadowOf(app.activity.application).nextStartedActivity
        // The first activity is destroyed before the link builds a second MainActivity, as happens
        // when the link starts the app in a new task.
        app.controller.destroy()
        val second = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val nav = (second.supportFragmentManager.findFragmentById(R.id.navigation_fragment) as NavHostFragment).navController
        assertTrue(app.runUntil { nav.currentDestination?.id == R.id.callFragment })
        // After a further settle run the call screen must still be current and sit directly above
        // the launch screen. That shows the call was entered once and not pushed a second time.
        app.runUntil(2) { false }
        assertEquals(R.id.callFragment, nav.currentDestination?.id)
        assertEquals(R.id.fragment_launch_screen, nav.previousBackStackEntry?.destination?.id)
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
        // The scheduled start comes in the back end's form with a +0000 offset. The notification
        // text must begin with the creator's username, the call name and the date written
        // day.month.year.
        val push = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf("type" to "callAdded", "callId" to "1",
            "callName" to "Pump review", "scheduledStart" to "2030-01-02T10:00:00+0000", "addedByUser_username" to "ben")).build()
        Robolectric.setupService(MobileFireBaseProxyService::class.java).onMessageReceived(push)
        val notifications = shadowOf(app.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertTrue(app.runUntil { notifications.size() == 1 })
        assertTrue(shadowOf(notifications.allNotifications.single()).contentText.startsWith("ben planned the video call Pump review for 02.01.2030"))
    }

    @Test fun aWorkflowNotificationAndAPlannedCallNotificationOfTheSameNumberStayApart() {
        app = RunningApp()
        app.logIn("anna")
        app.await(ContactsFragment::class.java)
        // One service instance handles both pushes. The call's callId and the workflow's objectId
        // are both "1", and if they produced the same notification id, the second post would
        // replace the first and the count would stay at one.
        val service = Robolectric.setupService(MobileFireBaseProxyService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf("type" to "callAdded", "callId" to "1",
            "callName" to "Pump review", "scheduledStart" to "2030-01-02T10:00:00+0000", "addedByUser_username" to "ben")).build())
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf("type" to "workflowRevisionReleased",
            "objectId" to "1", "relatedObjectId" to "2", "message" to "Monthly pump check has a new version")).build())
        val notifications = shadowOf(app.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertTrue(app.runUntil { notifications.size() == 2 })
        // a tap on the planned call's notification removes that one alone
        val planned = notifications.allNotifications.single { shadowOf(it).contentText.startsWith("ben planned") }
        // Running the planned call's content-intent service must cancel its own notification and
        // leave only the workflow notification's text.
        Robolectric.buildIntentService(PlannedVideoCallNotification.PlannedVideoCallIntentService::class.java, shadowOf(planned.contentIntent).savedIntent).create().handleIntent()
        assertEquals(listOf("Monthly pump check has a new version"), notifications.allNotifications.map { shadowOf(it).contentText.toString() })
    }

    @Test fun tappingANewWorkflowNotificationOpensTheWorkflow() {
        app = RunningApp()
        app.logIn("anna")
        app.await(ContactsFragment::class.java)
        app.controller.pause().stop()
        val push = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf("type" to "addedToWorkflow", "objectId" to "1",
            "message" to "You were added to Monthly pump check")).build()
        Robolectric.setupService(MobileFireBaseProxyService::class.java).onMessageReceived(push)
        val notifications = shadowOf(app.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertTrue(app.runUntil { notifications.size() == 1 })
        // the tap starts the app itself (the system lets no service in between start it) and removes the notification
        val notification = notifications.allNotifications.single()
        // FLAG_AUTO_CANCEL must be set, so that tapping the notification removes it. Sending the
        // content intent must itself start an activity, captured as the link.
        assertTrue(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
        notification.contentIntent.send()
        val link = shadowOf(app.activity.application).nextStartedActivity
        assertNotNull(link)
        app.controller.destroy()
        val second = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val nav = (second.supportFragmentManager.findFragmentById(R.id.navigation_fragment) as NavHostFragment).navController
        // The activity built from the link must navigate to the workflow details screen.
        assertTrue(app.runUntil { nav.currentDestination?.id == R.id.workflowDetailsFragment })
    }

    @Test @Config(shadows = [FirstPostWaits::class])
    fun twoChatPushesOfOneChatHandledAtOnceLeaveOneNotificationListingBoth() {
        app = RunningApp()
        app.logIn("anna")
        app.await(ContactsFragment::class.java)
        app.controller.pause().stop()
        val service = Robolectric.setupService(MobileFireBaseProxyService::class.java)
        // Builds chatMessage pushes for the same chat group that differ only in message id and
        // text.
        fun push(id: Int, text: String) = service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(
            "type" to "chatMessage", "chatGroupId" to "1", "chatGroupName" to "Pump crew", "chatMessageId" to "$id", "content" to text,
            "sender" to "2", "senderName" to "Ben")).build())
        push(1, "Pump is running")
        // the second push comes while the first, having read its chat, is posting its notification
        assertTrue(app.runUntil { FirstPostWaits.waiting.count == 0L })
        push(2, "Pressure is fine")
        // Both posts must have gone through. The first push posts last, so the single remaining
        // notification comes from it, yet it must still list both messages in the order they were
        // sent.
        assertTrue(app.runUntil { FirstPostWaits.posts.get() == 2 })
        val notifications = shadowOf(app.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notifications.allNotifications.single())!!
        assertEquals(listOf("Pump is running", "Pressure is fine"), style.messages.map { it.text.toString() })
    }

    /** The system's notification manager, slow with a first post: it waits for a second post (at most 2 s) and comes after it. */
    @Implements(NotificationManager::class)
    class FirstPostWaits : ShadowNotificationManager() {
        /**
         * Only the first call finds the waiting latch at 1. It releases the test and then waits up
         * to 2 seconds on the second latch. Every call posts, counts itself and counts down that
         * latch, so the second push's post releases the first, which then posts after it. If no
         * second post comes in time, the first posts anyway.
         */
        @Implementation override fun notify(tag: String?, id: Int, notification: Notification) {
            if (waiting.count == 1L) { waiting.countDown(); second.await(2, TimeUnit.SECONDS) }
            super.notify(tag, id, notification)
            posts.incrementAndGet(); second.countDown()
        }
        /**
         * The latches and the counter are kept in the companion, so every instance of the shadow
         * and the test itself see the same ones. Nothing resets them.
         */
        companion object { val waiting = CountDownLatch(1); val second = CountDownLatch(1); val posts = AtomicInteger() }
    }
}
