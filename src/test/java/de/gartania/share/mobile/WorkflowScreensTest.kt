/*
 * Drives the app under Robolectric from login through the workflow, product and easy-mode screens,
 * asserting on visible texts and saving screenshots. Each test assigns `app` (directly or through
 * workflowList), logs a user in, waits for the landing fragment, then navigates with drawer and
 * toolbar menu items, clicks on views found by their text, or barcode results handed straight to a
 * scanner view. `see`, `seePart` and `tap` poll the visible view tree through `app.runUntil`.
 * `step` looks inside the workflow screen's own navigation host. `withFileService` runs the
 * download service that an action starts. The Gallery provider and a registered input stream
 * supply a picked photo.
 */
package de.gartania.share.mobile

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.res.Configuration
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import java.io.FileNotFoundException
import org.robolectric.Robolectric
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import java.util.Base64
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import de.gartania.share.base.fileManagement.FileService
import de.gartania.share.launch.RunningApp
import de.gartania.share.mobile.fragments.content.ContactsFragment
import de.gartania.share.mobile.fragments.content.EasyModeContactFragment
import de.gartania.share.mobile.fragments.content.EasyModeMenuFragment
import de.gartania.share.mobile.fragments.content.EasyModeProductFragment
import de.gartania.share.mobile.fragments.content.MediaFragment
import de.gartania.share.mobile.fragments.content.ProductDetailsFragment
import de.gartania.share.mobile.fragments.content.ProductScannerFragment
import de.gartania.share.mobile.fragments.content.ProductsFragment
import de.gartania.share.mobile.fragments.content.WorkflowDetailsFragment
import de.gartania.share.mobile.fragments.content.WorkflowListFragment
import de.gartania.share.mobile.fragments.content.WorkflowSubmitFragment
import de.gartania.share.mobile.fragments.content.WorkflowOptionFeedbackFragment
import de.gartania.share.mobile.fragments.content.WorkflowPhotoFeedbackFragment
import de.gartania.share.mobile.fragments.content.WorkflowImageInstructionFragment
import de.gartania.share.mobile.fragments.content.WorkflowFragment
import de.gartania.share.mobile.fragments.content.WorkflowQRCodeFeedbackFragment
import de.gartania.share.mobile.utils.ShareScannerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Workflows, products and easy mode, reached from the launcher as their users reach them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorkflowScreensTest {
    /**
     * Set by every test before anything else; tearDown reads it, so a test that fails before
     * assigning it also throws UninitializedPropertyAccessException in tearDown.
     */
    private lateinit var app: RunningApp

    /**
     * Closes the RunningApp after every test, whether it passed or failed.
     */
    @After fun tearDown() = app.close()

    /** Waits until the window shows [text]. */
    private fun see(text: String) = assertTrue("'$text' not shown in ${app.texts()}", app.runUntil { text in app.texts() })

    /** Waits until some text of the window contains [part]. */
    private fun seePart(part: String) = assertTrue("'$part' not shown in ${app.texts()}", app.runUntil { app.texts().any { part in it } })

    /** Does [action]; the system's part: runs the file service (a download) the app starts on it. */
    private fun withFileService(action: () -> Unit) {
        // Robolectric's shadow application keeps a queue of the service intents the app has
        // started.
        val system = shadowOf(app.activity.application)
        // nextStartedService pops one intent per call, so this empties the queue; afterwards only
        // a service started by `action` can show up.
        while (system.nextStartedService != null) Unit
        action()
        // peekNextStartedService does not pop, so the intent is still queued for the next line.
        assertTrue(app.runUntil { system.peekNextStartedService() != null })
        // Builds the FileService with the app's own intent and runs onCreate and then
        // onStartCommand (flags 0, start id 1) on the test thread.
        Robolectric.buildService(FileService::class.java, system.nextStartedService).create().startCommand(0, 1)
    }

    /** Taps the row (or button) that shows [text]. */
    private fun tap(text: String) {
        // Waiting first means the text is already laid out when the tree is searched.
        see(text)
        // The first visible TextView whose whole text equals `text`, found depth-first.
        var view: View? = find(app.activity.window.decorView, text)
        // Rows usually carry the click listener on a container rather than on the label, so this
        // climbs to the nearest ancestor that has one. If none has one, view ends up null and the
        // `!!` below throws.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    /**
     * Searches depth-first in child order. A view that is not VISIBLE hides its whole subtree. The
     * match is on the full text, so "Submit" does not match "Submit report"; partial matches use
     * seePart instead.
     */
    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text?.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Fires the drawer menu item `id` as if the user had chosen it (flags 0).
     */
    private fun drawer(id: Int) = app.activity.binding.leftMenuViewTop.menu.performIdentifierAction(id, 0)

    @Test fun workflowListStartAndRunStepsToSubmit() {
        app = RunningApp()
        app.logIn("anna")
        app.await(ContactsFragment::class.java)
        drawer(R.id.workflowListFragment)
        app.await(WorkflowListFragment::class.java)
        tap("Monthly pump check")
        app.await(WorkflowDetailsFragment::class.java)
        // the overview fills in once the workflow's revision has loaded
        val loaded = app.runUntil { app.texts().count { it == "Monthly pump check" } >= 2 }
        // When the overview never fills in, the assertion message lists the texts that were shown
        // instead.
        assertTrue(app.texts().toString(), loaded)
        tap("Start execution")
        // A var because the rotations below recreate the activity, and the old WorkflowFragment
        // instance must be looked up again.
        var host = app.await(WorkflowFragment::class.java)
        // step 1, an image instruction: read it, go on
        step(host, WorkflowImageInstructionFragment::class.java)
        see("1/3")
        app.screenshot("workflow-execution")
        host.requireView().findViewById<View>(R.id.iv_next_step).performClick()
        // step 2, photo feedback: the submit screen names it as missing and leads back to it
        step(host, WorkflowPhotoFeedbackFragment::class.java)
        // The toolbar's submit item opens the submit screen even though the photo step is still
        // empty.
        app.activity.binding.toolbar.menu.performIdentifierAction(R.id.workflow_submit, 0)
        step(host, WorkflowSubmitFragment::class.java)
        app.screenshot("workflow-submit-missing")
        tap("Go to step")
        // a picture picked from the gallery
        val gallery = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "gallery"; name = "gallery.Pick" } }
        shadowOf(app.activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), gallery)
        step(host, WorkflowPhotoFeedbackFragment::class.java).requireView().findViewById<View>(R.id.gallery_button).performClick()
        // Holds the intent and request code the app started for its result; receiveResult below
        // answers exactly that request.
        val picked = shadowOf(app.activity).nextStartedActivityForResult
        val photo = Uri.parse("content://gallery/seal.png")
        // Registers Gallery under the authority "gallery", the one in `photo`'s URI, so the app's
        // queries on that URI reach it.
        Robolectric.setupContentProvider(Gallery::class.java, "gallery")
        // The picture's bytes come from this supplier, because Gallery.openFile refuses to open
        // files.
        shadowOf(app.activity.contentResolver).registerInputStreamSupplier(photo) { Base64.getDecoder().decode(PNG).inputStream() }
        // Delivers RESULT_OK with the photo's URI to the request captured above.
        shadowOf(app.activity).receiveResult(picked.intent, Activity.RESULT_OK, Intent().setData(photo))
        // the picked photo shows, Delete beside it, and the camera buttons give way
        assertTrue(app.runUntil { host.requireView().findViewById<View>(R.id.cl_camera_buttons).visibility == View.INVISIBLE })
        app.screenshot("workflow-photo-feedback")
        // the device turns (the activity is made anew) and the step keeps its photo; then back upright
        RuntimeEnvironment.setQualifiers("+land")
        // configurationChange recreates the activity with the landscape qualifier; `host` now
        // refers to the fragment of the old activity.
        app.controller.configurationChange(Configuration(app.activity.resources.configuration)).visible()
        step(app.await(WorkflowFragment::class.java), WorkflowPhotoFeedbackFragment::class.java)
        // The condition is never true, so this just lets the app run for the span given by the
        // argument before the screenshot.
        app.runUntil(1) { false }
        app.screenshot("workflow-photo-feedback-land")
        RuntimeEnvironment.setQualifiers("+port")
        app.controller.configurationChange(Configuration(app.activity.resources.configuration)).visible()
        // After the second recreation, the workflow screen is fetched anew before its views are
        // used.
        host = app.await(WorkflowFragment::class.java)
        step(host, WorkflowPhotoFeedbackFragment::class.java)
        host.requireView().findViewById<View>(R.id.iv_next_step).performClick()
        // step 3, a single choice
        val choice = step(host, WorkflowOptionFeedbackFragment::class.java).requireView()
        see("good")
        // The option's label; the loop below climbs from it to the nearest ancestor whose subtree
        // holds a radio_button, the row. If no ancestor has one, the cast of the root's parent
        // would fail.
        var row: View = find(choice, "good")!!
        while (row.findViewById<View>(R.id.radio_button) == null) row = row.parent as View
        // Choosing the option by its radio button, the last of the three steps.
        row.findViewById<View>(R.id.radio_button).performClick()
        see("3/3")
        // the submit screen, reached from the toolbar's submit item
        app.activity.binding.toolbar.menu.performIdentifierAction(R.id.workflow_submit, 0)
        step(host, WorkflowSubmitFragment::class.java)
        see("End of the workflow")
        see("\"Monthly pump check\"")
        app.screenshot("workflow-submit")
        // the report preview opens in the media screen; back to the submit screen
        withFileService { tap("Report preview") }
        app.await(MediaFragment::class.java)
        // Back returns from the media screen to the workflow screen, which still holds the submit
        // step.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.await(WorkflowFragment::class.java)
        tap("Submit")
        // the details open on the reports tab, which lists the new report
        app.await(WorkflowDetailsFragment::class.java)
        see("Anna Admin")
    }

    /** Logs anna in and opens the workflow list from the drawer. */
    private fun workflowList(): WorkflowListFragment {
        app = RunningApp()
        app.logIn("anna")
        app.await(ContactsFragment::class.java)
        drawer(R.id.workflowListFragment)
        return app.await(WorkflowListFragment::class.java)
    }

    @Test fun listSearchNarrowsAndDetailPagesOpenFromTheList() {
        val list = workflowList()
        see("Pump tag check")
        see("A new workflow is available.")
        app.screenshot("workflow-list")
        val search = list.requireView().findViewById<EditText>(R.id.et_search_workflows)
        search.setText("tag")
        // Typing "tag" must hide "Monthly pump check" and keep "Pump tag check".
        assertTrue(app.texts().toString(), app.runUntil { "Monthly pump check" !in app.texts() && "Pump tag check" in app.texts() })
        // Clearing the search restores the full list, so the next tap can find "Monthly pump
        // check".
        search.setText("")
        tap("Monthly pump check")
        val details = app.await(WorkflowDetailsFragment::class.java)
        val tabs = details.requireView().findViewById<TabLayout>(R.id.tl_workflow_details)
        // each page, as its tab opens it, with what it shows
        val pages = listOf("Start execution", "Switch off", "No reports yet", "Related cases: 1")
        pages.forEachIndexed { i, text ->
            tabs.getTabAt(i)!!.select()
            seePart(text)
            app.screenshot("workflow-details-$i")
        }
    }

    @Test fun qrStepTakesTheRightTagAfterAWrongOneAndTheReportOpensAndShares() {
        workflowList()
        tap("Pump tag check")
        app.await(WorkflowDetailsFragment::class.java)
        tap("Start execution")
        val host = app.await(WorkflowFragment::class.java)
        val scanner = step(host, WorkflowQRCodeFeedbackFragment::class.java).requireView().findViewById<ShareScannerView>(R.id.scanner_view)
        // Gives the scanner screen time to come up before a result is fed to it.
        app.runUntil(1) { false }
        // Calls the view's decode callback directly with a payload the step does not accept.
        scanner.barcodeResult(BarcodeResult(Result("PUMP-P200-TAG", null, null, BarcodeFormat.QR_CODE), null))
        see("Wrong QR code")
        app.screenshot("workflow-qr-wrong")
        tap("Retry")
        // The same callback with the accepted payload, after Retry.
        scanner.barcodeResult(BarcodeResult(Result("PUMP-P100-TAG", null, null, BarcodeFormat.QR_CODE), null))
        see("QR code scanned")
        app.activity.binding.toolbar.menu.performIdentifierAction(R.id.workflow_submit, 0)
        step(host, WorkflowSubmitFragment::class.java)
        // the details open on the new report, whose download starts: it shares its link and opens in the media screen, the first time
        withFileService {
            tap("Submit")
            app.await(WorkflowDetailsFragment::class.java)
        }
        see("Share report")
        app.screenshot("workflow-report")
        app.runUntil(2) { false } // a moment to read the details; the report's file row is written meanwhile
        tap("Share report")
        // Sharing starts an activity; the test waits until one is queued, then takes it.
        assertTrue(app.runUntil { shadowOf(app.activity).peekNextStartedActivity() != null })
        val shared = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, shared.action)
        // A chooser wraps the actual share intent, so the link is read from the wrapped intent's
        // EXTRA_TEXT.
        val link = shared.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The report name appears URL-encoded, a space becoming %20.
        assertTrue(link, "report-Pump%20tag%20check" in link)
        tap("View report")
        app.await(MediaFragment::class.java)
        app.runUntil(1) { false }
        app.screenshot("workflow-report-media")
    }

    /** Waits until the workflow screen's own host shows the step screen [type]. */
    private fun <T : Fragment> step(host: WorkflowFragment, type: Class<T>): T {
        // The workflow screen hosts its steps in its own NavHostFragment; the step shown is that
        // host's primary navigation fragment.
        val nested = host.childFragmentManager.findFragmentById(R.id.workflow_navigation_fragment) as NavHostFragment
        // check throws IllegalStateException, naming the fragment actually shown and the visible
        // texts.
        check(app.runUntil { type.isInstance(nested.childFragmentManager.primaryNavigationFragment) }) {
            "${type.simpleName} not shown; shows ${nested.childFragmentManager.primaryNavigationFragment}: ${app.texts()}"
        }
        // The cast matches the isInstance test passed just above.
        @Suppress("UNCHECKED_CAST") return nested.childFragmentManager.primaryNavigationFragment as T
    }

    /** The gallery app's provider: names and types its pictures; the bytes come as a stream. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores projection, selection and order, and returns one row whose DISPLAY_NAME is the
         * URI's last segment, e.g. "seal.png".
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
        override fun getType(uri: Uri) = "image/png"
        /**
         * Reading through a file descriptor always fails here; the bytes come only from the stream
         * registered in the test.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = throw FileNotFoundException("stream only")
        /**
         * insert, delete and update change nothing and report nothing changed.
         */
        override fun insert(uri: Uri, v: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private companion object {
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR4nGPgiuknCTGMahjVMHw1AAC7+vUB/xslpAAAAABJRU5ErkJggg=="
    }

    @Test fun productScannedByCodeShowsItsDetailPages() {
        app = RunningApp()
        app.logIn("anna")
        app.await(ContactsFragment::class.java)
        drawer(R.id.productsFragment)
        app.await(ProductsFragment::class.java)
        see("Pump P-100")
        // The toolbar's QR item opens the product scanner.
        app.activity.binding.toolbar.menu.performIdentifierAction(R.id.qr_code_scanner, 0)
        val scanner = app.await(ProductScannerFragment::class.java)
        app.runUntil(1) { false }
        scanner.requireView().findViewById<ShareScannerView>(R.id.scanner_view)
            .barcodeResult(BarcodeResult(Result("https://localhost/qr/?p=P100", null, null, BarcodeFormat.QR_CODE), null))
        val details = app.await(ProductDetailsFragment::class.java)
        // the scanned product's details; its other pages: ProductScreensTest
        seePart("P-100-0001")
        val tabs = details.requireView().findViewById<TabLayout>(R.id.tab_product)
        // The tab titles must match this list, in this order.
        assertEquals(listOf("Details", "Components", "Participants", "Linked workflows", "Linked cases"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test fun easyModeMenuListsCarlasContactsAndProducts() {
        app = RunningApp()
        // carla lands on the easy-mode menu, not on contacts as anna does.
        app.logIn("carla")
        val menu = app.await(EasyModeMenuFragment::class.java)
        menu.requireView().findViewById<View>(R.id.emb_contacs).performClick()
        app.await(EasyModeContactFragment::class.java)
        see("Anna Admin (anna)")
        app.activity.onBackPressedDispatcher.onBackPressed()
        // After going back, the menu is looked up again instead of reusing the earlier `menu`
        // reference.
        app.await(EasyModeMenuFragment::class.java).requireView().findViewById<View>(R.id.emb_products).performClick()
        app.await(EasyModeProductFragment::class.java)
        see("Pump P-100")
    }
}
