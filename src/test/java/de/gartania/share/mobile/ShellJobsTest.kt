package de.gartania.share.mobile

import de.gartania.share.launch.RunningApp
import de.gartania.share.mobile.fragments.content.ContactsFragment
import de.gartania.share.mobile.fragments.content.LoginManuallyFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
}
