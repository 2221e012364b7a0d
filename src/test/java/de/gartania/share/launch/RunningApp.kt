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
 * the launcher starts it ([intent] for a deep link). Every exception that any thread leaves uncaught while the app
 * runs is recorded (on a device it kills the app); [close] stops the back end and Koin, then fails if there was one.
 */
class RunningApp(intent: Intent? = null) : AutoCloseable {
    val uncaught: MutableList<Throwable> = java.util.Collections.synchronizedList(mutableListOf())
    private val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
    val backend = Backend().start(0)
    val controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    init {
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> uncaught += e; System.err.println("uncaught on ${thread.name}: $e") }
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

    /** The first visible text view under [root] whose text contains [text]. */
    fun find(text: String, root: View = activity.window.decorView): View? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView && text in root.text.toString() -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(text, root.getChildAt(it)) }
        else -> null
    }

    /** Waits until a visible text under [root] contains [text], then taps the list row (or other clickable) that shows it. */
    fun tap(text: String, root: View = activity.window.decorView) {
        check(runUntil { find(text, root) != null }) { "$text not in ${texts(root)}" }
        var view = find(text, root)!!
        while (!view.hasOnClickListeners() && view.parent !is androidx.recyclerview.widget.RecyclerView) view = view.parent as View
        view.performClick()
    }

    /** Saves what [view] (the window by default; a dialog's window for a dialog) draws as target/screens/[name].png,
     *  to be looked at once; the test class needs @GraphicsMode(NATIVE) for real pixels. */
    fun screenshot(name: String, view: View = activity.window.decorView) {
        val bitmap = android.graphics.Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        java.io.File("target/screens").mkdirs()
        java.io.File("target/screens/$name.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Logs in through the login screen, as a user types and taps. */
    fun logIn(user: String, password: String = "$user-pass") {
        val root = await(LoginManuallyFragment::class.java).requireView()
        // the form fills in the remembered platform in the background; a tap before that finds it blank
        check(runUntil { root.findViewById<TextView>(R.id.edit_text_platform_input).text.isNotEmpty() }) { "the login form shows no platform" }
        root.findViewById<TextView>(R.id.username_text_input).text = user
        root.findViewById<TextView>(R.id.password_edit_text).text = password
        runUntil(1) { false }
        root.findViewById<View>(R.id.login_button).performClick()
    }

    override fun close() {
        // the activity ends with the test: a background thread's late post then finds no window to lay out in the next test
        controller.close()
        backend.stop()
        stopKoin()
        Thread.setDefaultUncaughtExceptionHandler(previousHandler)
        uncaught.firstOrNull()?.let { throw AssertionError("${uncaught.size} uncaught exception(s) while the app ran", it) }
    }
}
