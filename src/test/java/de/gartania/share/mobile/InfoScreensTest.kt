/*
 * Drives the running app under Robolectric through the about screen and its legal notice, data
 * protection, terms of use and licence links, through a case document opened in the media screen,
 * and through a video load that fails. Each test creates its own RunningApp, which tearDown
 * closes, so every test has to assign app before anything that can fail. The helpers log in, fire
 * drawer menu items and wait for fragment classes with await. runUntil polls a condition while the
 * app keeps running; given a condition that never holds, it only lets the app run for its bound.
 * Screens are checked through the texts they show, and recycler finds the first list under a view.
 */
package de.gartania.share.mobile

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.tabs.TabLayout
import androidx.core.view.children
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import de.gartania.share.base.fileManagement.FileService
import de.gartania.share.launch.RunningApp
import de.gartania.share.mobile.fragments.content.AboutFragment
import de.gartania.share.mobile.fragments.content.CaseDetailFragment
import de.gartania.share.mobile.fragments.content.CasesFragment
import de.gartania.share.mobile.fragments.content.ContactsFragment
import de.gartania.share.mobile.fragments.content.DataProtectionFragment
import de.gartania.share.mobile.fragments.content.LegalNoticeFragment
import de.gartania.share.mobile.fragments.content.LicensesFragment
import de.gartania.share.mobile.fragments.content.MediaFragment
import de.gartania.share.mobile.fragments.content.TermsOfUseFragment
import de.gartania.share.mobile.fragments.content.VideoPlayerFragment
import de.gartania.share.base.core.extensions.viewModelFactory
import de.gartania.share.base.viewmodel.VideoPlayerViewModel
import androidx.lifecycle.ViewModelProvider
import org.robolectric.shadows.ShadowToast
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.annotation.GraphicsMode
import android.content.Intent

/**
 * About, legal notice, data protection, terms of use and licences, reached through the drawer as anna;
 * a case document opened in the media screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InfoScreensTest {
    /**
     * Assigned by each test or helper before any other step, because tearDown closes it
     * unconditionally after every test.
     */
    private lateinit var app: RunningApp

    @After fun tearDown() = app.close()

    /** Logs anna in and opens "About" from the drawer. */
    private fun openAbout(): AboutFragment {
        app = RunningApp()
        app.logIn("anna")
        app.await(ContactsFragment::class.java)
        // The about item sits in the middle drawer menu; performIdentifierAction fires the item
        // directly, without opening the drawer first.
        app.activity.findViewById<NavigationView>(R.id.left_menu_view_middle).menu.performIdentifierAction(R.id.aboutFragment, 0)
        return app.await(AboutFragment::class.java)
    }

    /**
     * Opens one of the about screen's links after a moment (the texts load when the about screen
     * opens; a screen reads them once) and returns the texts the screen shows.
     */
    private fun <T : androidx.fragment.app.Fragment> openLink(link: Int, screen: Class<T>, shows: String): List<String> {
        val about = openAbout().requireView()
        app.runUntil(3) { false }
        about.findViewById<View>(link).performClick()
        val root = app.await(screen).requireView()
        // Polls until some text under the new screen's root contains the expected fragment, so the
        // list returned below holds the back end's loaded text rather than an empty first layout.
        app.runUntil { app.texts(root).any { shows in it } }
        return app.texts(root)
    }

    @Test fun aboutShowsTheAppVersionAndTheContact() {
        val root = openAbout().requireView()
        // The shown version must equal the build's VERSION_NAME exactly, compared as plain
        // strings.
        assertEquals(BuildConfig.VERSION_NAME, root.findViewById<TextView>(R.id.tv_version_number).text.toString())
        // the platform's static settings, as the back end has them
        assertTrue(app.texts(root).toString(), app.runUntil { app.texts(root).containsAll(listOf("Stand-in Works", "support@example.com")) })
        app.screenshot("about")
    }

    @Test fun legalNoticeShowsTheBackEndsText() {
        val texts = openLink(R.id.tv_legal_notice, LegalNoticeFragment::class.java, "1 Example Street")
        // The back end's text keeps its line breaks, so the heading, the name and the street have
        // to appear in one text, joined by newlines.
        assertTrue(texts.toString(), texts.any { "Operator\nStand-in Works\n1 Example Street" in it })
        assertTrue(texts.toString(), "Legal notice" in texts)
        // the title stands above the text, both off the screen's edge
        val root = app.screen()!!.requireView()
        // Each view's global visible rectangle is read into a fresh Rect; destructuring yields
        // title and then text, in the order of the id list.
        val (title, text) = listOf(R.id.legal_notice_title, R.id.legal_notice_text).map { Rect().also { r -> root.findViewById<View>(it).getGlobalVisibleRect(r) } }
        // Screen coordinates grow downward, so bottom <= top places the title above the text, and
        // a left edge above 0 keeps it off the edge; the assertion message carries both
        // rectangles.
        assertTrue("$title $text", title.bottom <= text.top && title.left > 0 && text.left > 0)
        app.screenshot("legal-notice")
    }

    @Test fun dataProtectionShowsTheBackEndsText() {
        val texts = openLink(R.id.tv_data_protection, DataProtectionFragment::class.java, "Only what")
        assertTrue(texts.toString(), texts.any { "Only what the service needs is stored." in it })
        app.screenshot("data-protection")
    }

    @Test fun termsOfUseShowsTheBackEndsText() {
        val texts = openLink(R.id.tv_terms_of_use, TermsOfUseFragment::class.java, "support work")
        assertTrue(texts.toString(), texts.any { "Use the service for support work only." in it })
        app.screenshot("terms-of-use")
    }

    @Test fun licencesListsTheBundledEntries() {
        openAbout().requireView().findViewById<View>(R.id.tv_licenses).performClick()
        val root = app.await(LicensesFragment::class.java).requireView()
        // The expected entries come from the bundled raw licences resource, so the test follows
        // whatever that resource holds; it needs at least one entry, because index 0 is read
        // below.
        val raw = app.activity.resources.openRawResource(R.raw.licenses).bufferedReader().readText()
        val entries = JSONObject(raw).getJSONArray("licenses")
        val list = recycler(root)
        // Waits until the adapter reports one item per JSON entry; the safe call covers an adapter
        // that is not attached yet.
        assertTrue(app.runUntil { list.adapter?.itemCount == entries.length() })
        val first = entries.getJSONObject(0)
        assertTrue(app.runUntil { first.getString("belongsTo") in app.texts(list) })
        assertTrue(app.texts(list).toString(), first.getString("licenseName") in app.texts(list))
        // The first child row is taken to be the first JSON entry; clicking it has to open a
        // dialog whose message is exactly that entry's licenseDetail.
        list.getChildAt(0).performClick()
        // The result of this wait is not asserted; if no dialog shows, the lines below fail
        // instead.
        app.runUntil(1) { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(first.getString("licenseDetail"), dialog.message.toString())
        app.screenshot("licences")
    }

    /** Stores a document of case 1, opens it from the case's documents as anna and lets the download run; returns the media screen. */
    private fun openCaseDocument(name: String, mime: String, bytes: ByteArray): View {
        app = RunningApp()
        // The file is stored before login so that the case's document list already holds it when
        // the case is opened.
        app.backend.storeFile(name, mime, bytes, "case:1", 2)
        app.logIn("anna")
        app.await(ContactsFragment::class.java)
        // Cases are reached through the top drawer menu.
        app.activity.findViewById<NavigationView>(R.id.left_menu_view_top).menu.performIdentifierAction(R.id.casesFragment, 0)
        val cases = recycler(app.await(CasesFragment::class.java).requireView())
        // Waits for at least one row and then opens the first, which the test takes to be case 1.
        assertTrue(app.runUntil { cases.childCount > 0 })
        cases.getChildAt(0).performClick()
        val detail = app.await(CaseDetailFragment::class.java).requireView()
        // Tab index 2 is treated as the documents tab; getTabAt returns null for a missing index,
        // and !! turns that into an immediate failure.
        detail.findViewById<TabLayout>(R.id.case_details_tab_layout).getTabAt(2)!!.select()
        // The document list is looked up on the activity and may not exist yet, hence the safe
        // call and the comparison with true.
        assertTrue(app.runUntil { app.activity.findViewById<View>(R.id.case_document_list)?.let { name in app.texts(it) } == true })
        val docs = recycler(app.activity.findViewById(R.id.case_document_list))
        docs.getChildAt(0).performClick()
        val media = app.await(MediaFragment::class.java).requireView()
        // the system's part: the download service the screen starts runs
        val system = shadowOf(app.activity.application)
        // peekNextStartedService leaves the intent queued, so nextStartedService below takes the
        // very intent the screen started.
        assertTrue(app.runUntil { system.peekNextStartedService() != null })
        // Robolectric does not run started services by itself, so the test builds FileService with
        // that intent and calls its start command with flags 0 and start id 1.
        Robolectric.buildService(FileService::class.java, system.nextStartedService).create().startCommand(0, 1)
        return media
    }

    @Test fun aCaseImageOpensInTheMediaScreenOnceDownloaded() {
        // A small PNG kept as Base64; the same bytes are searched for among the app's stored files
        // later.
        val png = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR4nGPgiuknCTGMahjVMHw1AAC7+vUB/xslpAAAAABJRU5ErkJggg==")
        val media = openCaseDocument("seal.png", "image/png", png)
        val image = media.findViewById<View>(R.id.share_image_view)
        assertTrue(app.runUntil { image.visibility == View.VISIBLE })
        assertTrue(app.runUntil { media.findViewById<ImageView>(R.id.image_view).drawable != null })
        // Gathers every file under the external files and external cache directories, dropping
        // either one that is null; one of them must be a byte-for-byte copy of the PNG.
        val stored = listOfNotNull(app.activity.getExternalFilesDir(null), app.activity.externalCacheDir).flatMap { it.walk().filter { f -> f.isFile } }
        assertTrue(stored.toString(), stored.any { it.readBytes().contentEquals(png) })
        // isShown needs the toolbar and all of its ancestors to be visible, so the media screen
        // must not hide the app bar.
        assertTrue(app.activity.findViewById<View>(R.id.toolbar).isShown)
        app.screenshot("media")
    }

    @Test fun aPdfThatCannotBeRenderedShowsAMessage() {
        val media = openCaseDocument("broken.pdf", "application/pdf", "no pdf".toByteArray())
        // The bytes are not a PDF, so rendering fails and the screen has to show its message in
        // place of the document.
        assertTrue(app.texts(media).toString(), app.runUntil { "The PDF could not be loaded." in app.texts(media) })
        app.screenshot("media-pdf")
    }

    @Test fun aWordDocumentOpensTheFilePickerWithoutACrash() {
        openCaseDocument("report.docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "PK word".toByteArray())
        val activity = shadowOf(app.activity)
        // Waits until the activity has started an ACTION_OPEN_DOCUMENT for result; peek leaves
        // that request unconsumed.
        assertTrue(app.runUntil { activity.peekNextStartedActivityForResult()?.intent?.action == Intent.ACTION_OPEN_DOCUMENT })
        // the screen removes the file's row; the screen's observers receive that
        app.runUntil(2) { false }
    }

    @Test fun aVideoThatCannotBeDownloadedShowsAMessage() {
        app = RunningApp()
        app.logIn("anna")
        app.await(ContactsFragment::class.java)
        val player = VideoPlayerFragment()
        // The player is added by tag only, without a container, and committed at once so that a
        // ViewModel can be taken from it straight away.
        app.activity.supportFragmentManager.beginTransaction().add(player, "video").commitNow()
        val model = ViewModelProvider(player, viewModelFactory)[VideoPlayerViewModel::class.java]
        // The view model is given the activity as its context before any load starts.
        model.context.value = app.activity
        // Clears earlier toasts so that the wait below only passes on a toast raised by this load.
        ShadowToast.reset()
        model.loadVideo(1, 1, 999) // the step has no video
        assertTrue(app.runUntil { ShadowToast.getTextOfLatestToast() != null })
    }

    /** The RecyclerView under [root]. */
    private fun recycler(root: View): RecyclerView =
        generateSequence(listOf(root)) { views -> views.flatMap { (it as? ViewGroup)?.children ?: emptySequence() }.ifEmpty { null } }
            .flatten().filterIsInstance<RecyclerView>().first()
}
