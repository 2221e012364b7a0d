package de.gartania.share.launch

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: does Robolectric's part of starting the app and no more.
 * Android (here Robolectric) creates ShareApp; then MainActivity is started as the launcher would (RunningApp),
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
        println("app: ${RuntimeEnvironment.getApplication().javaClass.name} started")
        RunningApp().use { app ->
            // The app works on background threads too: the main looper runs for that long in real time
            app.runUntil(System.getProperty("launch.seconds", "3").toLong()) { false }
            val activity = app.activity
            val root = activity.window.decorView
            println("screen: ${activity.javaClass.simpleName} ${activity.title}")
            fragments(activity.supportFragmentManager).forEach { println("  fragment: $it") }
            app.texts(root).forEach { println("  text: $it") }
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: target/screenshot.png")
        }
    }

    private fun fragments(manager: androidx.fragment.app.FragmentManager): List<String> =
        manager.fragments.flatMap { listOf(it.javaClass.simpleName) + fragments(it.childFragmentManager) }
}
