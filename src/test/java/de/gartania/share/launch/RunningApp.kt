package de.gartania.share.launch

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import de.gartania.share.backend.Backend
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R
import de.gartania.share.mobile.fragments.content.LoginManuallyFragment
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The app as its users meet it, for the shell and screen tests: a fresh stand-in back end, ShareApp
 * pointed at it with the manifest's permissions granted (see [pointAppAt]), and MainActivity started as
 * the launcher starts it ([intent] for a deep link). [close] stops the back end and Koin.
 */
class RunningApp(intent: Intent? = null) : AutoCloseable {
    val backend = Backend().start(0)
    val controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    init {
        createManifestProviders(RuntimeEnvironment.getApplication())
        pointAppAt(backend)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /** Runs the main looper in real time (the app also works on background threads) until [done] holds. */
    fun runUntil(seconds: Long = 10, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20)
        }
        return true
    }

    /** The screen the main navigation host shows. */
    fun screen(): Fragment? = (activity.supportFragmentManager.findFragmentById(R.id.navigation_fragment) as? NavHostFragment)
        ?.childFragmentManager?.primaryNavigationFragment

    /** Waits until the main navigation host shows a screen of [type]; returns it. */
    fun <T : Fragment> await(type: Class<T>, seconds: Long = 10): T {
        check(runUntil(seconds) { type.isInstance(screen()) }) { "${type.simpleName} not shown; shows ${screen()?.javaClass?.simpleName}" }
        @Suppress("UNCHECKED_CAST") return screen() as T
    }

    /** The visible texts under [view] (the whole window by default). */
    fun texts(view: View = activity.window.decorView): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Logs in through the login screen, as a user types and taps. */
    fun logIn(user: String, password: String = "$user-pass") {
        val root = await(LoginManuallyFragment::class.java).requireView()
        root.findViewById<TextView>(R.id.username_text_input).text = user
        root.findViewById<TextView>(R.id.password_edit_text).text = password
        runUntil(1) { false }
        root.findViewById<View>(R.id.login_button).performClick()
    }

    override fun close() {
        backend.stop()
        stopKoin()
    }
}
