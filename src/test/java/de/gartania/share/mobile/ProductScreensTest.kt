/*
 * Drives the product screens end to end through a RunningApp: it logs in, opens the product list
 * from the drawer menu, taps rows by their visible text and switches tabs on the product details
 * page. Each test creates its RunningApp in productList, and tearDown closes it, so productList
 * must run before any other helper touches app. Helpers poll with app.runUntil instead of
 * asserting at once, because screens fill in after later work runs. In the upload test the test
 * plays the system's side by hand: it points the app's file chooser at the Files provider and runs
 * the upload service the app started.
 */
package de.gartania.share.mobile

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.tabs.TabLayout
import de.gartania.share.base.fileManagement.FileService
import de.gartania.share.launch.RunningApp
import de.gartania.share.mobile.fragments.content.ContactsFragment
import de.gartania.share.mobile.fragments.content.MediaFragment
import de.gartania.share.mobile.fragments.content.ProductDetailsFragment
import de.gartania.share.mobile.fragments.content.ProductsFragment
import java.io.FileNotFoundException
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The product list and a product's detail pages, reached from the drawer as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProductScreensTest {
    private lateinit var app: RunningApp

    @After fun tearDown() = app.close()

    /**
     * Passes only when some text in the window equals [text] exactly before runUntil gives up, and
     * the failure message lists every text then shown. seePart accepts a substring instead.
     */
    private fun see(text: String) = assertTrue("'$text' not shown in ${app.texts()}", app.runUntil { text in app.texts() })

    /** Waits until some text of the window contains [part]. */
    private fun seePart(part: String) = assertTrue("'$part' not shown in ${app.texts()}", app.runUntil { app.texts().any { part in it } })

    /**
     * Waits for the text, then takes the first visible TextView with exactly that text in a
     * depth-first walk from the decor view. It climbs parents to the nearest view with a click
     * listener, because a row may put its listener on a container rather than on the label. If no
     * ancestor has a listener, the non-null assertion fails the test.
     */
    private fun tap(text: String) {
        see(text)
        var view: View? = find(app.activity.window.decorView, text)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree, so text inside hidden
     * views never matches. Children are searched in order, and the first match wins.
     */
    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text?.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Logs anna in and opens the product list from the drawer. */
    private fun productList(): ProductsFragment {
        app = RunningApp()
        app.logIn("anna")
        app.await(ContactsFragment::class.java)
        // Fires the drawer's menu item directly without opening the drawer, then waits until the
        // list fragment is shown.
        app.activity.binding.leftMenuViewTop.menu.performIdentifierAction(R.id.productsFragment, 0)
        return app.await(ProductsFragment::class.java)
    }

    /** Opens Pump P-100 from the list and selects the detail page titled [title]. */
    private fun page(title: String): ProductDetailsFragment {
        tap("Pump P-100")
        val details = app.await(ProductDetailsFragment::class.java)
        val tabs = details.requireView().findViewById<TabLayout>(R.id.tab_product)
        // Tabs can appear after the fragment itself, so this waits until a tab with the title
        // exists before selecting the first one that carries it.
        assertTrue(app.runUntil { (0 until tabs.tabCount).any { tabs.getTabAt(it)!!.text == title } })
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.select()
        // The condition never holds, so this only lets pending work run until runUntil's bound is
        // spent, giving the selected page time to fill.
        app.runUntil(1) { false }
        return details
    }

    @Test fun searchNarrowsTheProductList() {
        val list = productList()
        see("Pump P-100")
        app.screenshot("product-list")
        val search = list.requireView().findViewById<EditText>(R.id.et_search_products)
        search.setText("valve")
        // Searching "valve" must hide the pump row, and searching "pump" afterwards must bring it
        // back. That second step requires the filter to run against the full list each time, not
        // against the list already narrowed.
        assertTrue(app.texts().toString(), app.runUntil { "Pump P-100" !in app.texts() })
        search.setText("pump")
        see("Pump P-100")
    }

    @Test fun componentThenSubcomponentShowTheirDetails() {
        productList()
        page("Components")
        see("Motor")
        app.screenshot("product-components")
        tap("Motor")
        seePart("Voltage: 400 V")
        tap("Bearing")
        seePart("Type: 6205")
        // Once the subcomponent is open, no text on screen may contain "Voltage", so its
        // attributes replace the component's rather than adding to them. Back then has to return
        // to the component's attributes.
        assertFalse(app.texts().toString(), "Voltage" in app.texts().joinToString())
        app.screenshot("product-subcomponent")
        app.activity.onBackPressedDispatcher.onBackPressed()
        seePart("Voltage: 400 V")
    }

    @Test fun expertsOutsideTeamsShowAfterTheTeams() {
        productList()
        page("Participants")
        see("Service desk")
        see("Carla Customer (carla)")
        app.screenshot("product-participants")
        // The search field is looked up on the whole activity. Typing a name must hide the team
        // entry and keep the matching expert who belongs to no team.
        app.activity.findViewById<EditText>(R.id.et_search).setText("Carla")
        assertTrue(app.texts().toString(), app.runUntil { "Service desk" !in app.texts() && "Carla Customer (carla)" in app.texts() })
    }

    @Test fun linkedWorkflowsSearchNarrows() {
        productList()
        val details = page("Linked workflows")
        see("Monthly pump check")
        see("Pump tag check")
        app.screenshot("product-linked-workflows")
        // The field with the product list's search id is looked up from the root view, outside the
        // details fragment's own hierarchy.
        details.requireView().rootView.findViewById<EditText>(R.id.et_search_products).setText("tag")
        assertTrue(app.texts().toString(), app.runUntil { "Monthly pump check" !in app.texts() && "Pump tag check" in app.texts() })
    }

    @Test fun uploadedDocumentOpensInTheMediaScreenAndAnUnsupportedOneIsRefused() {
        productList()
        val details = page("Details")
        seePart("Power: 5 kW")
        app.screenshot("product-details")
        // Registers Files under the authority "files" and makes an activity of that package answer
        // ACTION_GET_CONTENT for any type, so the app's chooser intent resolves to it.
        Robolectric.setupContentProvider(Files::class.java, "files")
        val files = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "files"; name = "files.Pick" } }
        shadowOf(app.activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), files)
        // The zip is refused with a dialog, and the dialog's positive button is pressed before the
        // png is picked.
        pick(details, Uri.parse("content://files/notes.zip"))
        val refused = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(app.runUntil { refused.isShowing })
        refused.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        pick(details, Uri.parse("content://files/seal.png"))
        // the system's part: the upload service the app started runs
        val system = shadowOf(app.activity.application)
        // The app only starts FileService. The test builds that service from the recorded start
        // intent and runs one command itself, after which the uploaded file's name must be listed.
        assertTrue(app.runUntil { system.peekNextStartedService() != null })
        Robolectric.buildService(FileService::class.java, system.nextStartedService).create().startCommand(0, 1)
        see("seal.png")
        app.runUntil(1) { false } // the new row settles
        app.screenshot("product-documents")
        // Tapping the new document row must open the media screen.
        tap("seal.png")
        app.await(MediaFragment::class.java)
    }

    /** Taps the upload button, picks "file" in the dialog and returns [uri] from the file chooser. */
    private fun pick(details: ProductDetailsFragment, uri: Uri) {
        // After the dialog's file option is tapped, the test takes the activity started for
        // result, serves the URI's bytes as a stream and feeds back a RESULT_OK result carrying
        // the URI. The stream is needed because Files refuses openFile. Each step is followed by a
        // settle run, so the dialog and the result are handled in order.
        details.requireView().findViewById<View>(R.id.btn_upload_file).performClick()
        app.runUntil(1) { false }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.file).performClick()
        val chooser = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity.contentResolver).registerInputStreamSupplier(uri) { "seal".toByteArray().inputStream() }
        shadowOf(app.activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(uri))
        app.runUntil(1) { false }
    }

    /** A file app's provider: names and types its files by their extension; the bytes come as a stream. */
    class Files : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
        /**
         * The type comes from the extension alone: a name ending in ".png" gives image/png, and
         * every other name, notes.zip included, gives application/zip.
         */
        override fun getType(uri: Uri) = if (uri.toString().endsWith(".png")) "image/png" else "application/zip"
        /**
         * Always throws, so the app can read a file only through the input stream the test
         * registers with the content resolver's shadow.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = throw FileNotFoundException("stream only")
        override fun insert(uri: Uri, v: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }
}
