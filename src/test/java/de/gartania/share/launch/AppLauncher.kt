package de.gartania.share.launch

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import de.gartania.share.backend.Backend
import de.gartania.share.base.core.ShareApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command: does Robolectric's part of starting the app and no more.
 * Android (here Robolectric) creates ShareApp; then MainActivity is started as the launcher would,
 * against the stand-in back end (stubs/backend, on a free port of this machine) with the manifest's
 * permissions granted as the user would, the main looper runs, and the screen that shows is printed with its visible texts and saved as
 * target/screenshot.png. Not part of the test run (surefire excludes it); run it with
 * `mvn -q test -Dtest=AppLauncher -Dlaunch.seconds=5`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication() as ShareApp
        println("app: ${app.javaClass.name} started")
        createManifestProviders(app)
        val backend = Backend().start(0)
        pointAppAt(backend)
        val main = try {
            @Suppress("UNCHECKED_CAST")
            Class.forName("de.gartania.share.mobile.MainActivity") as Class<out Activity>
        } catch (e: ClassNotFoundException) {
            println("MainActivity does not compile yet (build/not-compiled.txt): nothing to show")
            return
        }
        val activity = Robolectric.buildActivity(main).setup().get()
        // The app works on background threads too: the main looper runs for that long in real time
        val end = System.currentTimeMillis() + 1000 * System.getProperty("launch.seconds", "3").toLong()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50)
        }
        val root = activity.window.decorView
        println("screen: ${activity.javaClass.simpleName} ${activity.title}")
        fragments((activity as androidx.fragment.app.FragmentActivity).supportFragmentManager).forEach { println("  fragment: $it") }
        texts(root).forEach { println("  text: $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/screenshot.png")
        backend.stop()
    }

    private fun fragments(manager: androidx.fragment.app.FragmentManager): List<String> =
        manager.fragments.flatMap { listOf(it.javaClass.simpleName) + fragments(it.childFragmentManager) }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
