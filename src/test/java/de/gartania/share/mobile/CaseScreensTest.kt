/*
 * Robolectric tests that start the whole app and drive the case screens and calls timeline through
 * real views, as the user anna would. Each test starts the app through open or caseTab, taps views
 * and dialogs, then polls with app.runUntil until the screen text or the in-process back end's
 * data shows the expected result. Back-end collections are read while holding app.backend.lock.
 * caseByBen acts as a second user, sending HTTPS requests of its own so that data changes outside
 * the app. The tap, pick and shown helpers find their targets by text or type across the
 * activity's whole fragment tree.
 */
package de.gartania.share.mobile

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.navigation.NavigationView
import de.gartania.share.launch.RunningApp
import de.gartania.share.mobile.fragments.content.CaseDetailFragment
import de.gartania.share.mobile.fragments.content.CasesFragment
import de.gartania.share.mobile.fragments.content.ProductDetailsFragment
import de.gartania.share.mobile.fragments.content.CreateCaseDialog
import de.gartania.share.mobile.fragments.content.ContactsFragment
import de.gartania.share.mobile.fragments.content.CallsTimelineFragment
import de.gartania.share.mobile.fragments.content.CreateCallFragment
import de.gartania.share.mobile.fragments.content.ListDialog
import de.gartania.share.mobile.utils.DialogListItem
import androidx.core.view.children
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import de.gartania.share.base.fileManagement.FileService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import de.gartania.share.backend.Backend
import de.gartania.share.mobile.fragments.content.AddParticipantsDialog
import de.gartania.share.mobile.fragments.content.ChatFragment
import de.gartania.share.mobile.fragments.content.SelectFromCaseParticipantsDialog
import de.gartania.share.mobile.fragments.content.SelectMultipleFromCaseParticipantsDialog
import de.gartania.share.mobile.utils.ContactDialogFragment
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse

/** The case screens and the calls timeline, reached from the start as anna reaches them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CaseScreensTest {
    /**
     * Set by open on each test's first navigation. tearDown closes it, so a test that never calls
     * open or caseTab fails with an uninitialized lateinit property.
     */
    private lateinit var app: RunningApp

    /**
     * Runs after every test, including failed ones, so each test starts a fresh RunningApp.
     */
    @After fun tearDown() = app.close()

    /** Starts the app, logs anna in and taps the drawer item [item]. */
    private fun <T : Fragment> open(item: Int, screen: Class<T>): T {
        // A new RunningApp per call, so a second open in one test would replace the app without
        // closing the first.
        app = RunningApp()
        app.logIn("anna")
        // The contacts screen is where the app lands after login, and the drawer is only driven
        // once that screen has loaded.
        app.await(ContactsFragment::class.java)
        // Fires the drawer menu action for item directly, the same action a tap on that entry
        // would trigger.
        app.activity.findViewById<NavigationView>(R.id.left_menu_view_top).menu.performIdentifierAction(item, 0)
        return app.await(screen)
    }

    @Test fun casesListShowsTheSeededCaseAndOneAnotherUserCreates() {
        open(R.id.casesFragment, CasesFragment::class.java)
        // runUntil keeps polling the screen text until the seeded case appears and returns whether
        // it ever did.
        assertTrue(app.runUntil { "Pump P-100 leaking" in app.texts() })
        app.screenshot("cases-list")
        // Ben creates the case over HTTP while the list is open, so the list must pick it up
        // without any user action.
        caseByBen("Gear G-2 noisy")
        assertTrue(app.runUntil { app.texts().containsAll(listOf("Gear G-2 noisy", "Pump P-100 leaking")) })
    }

    @Test fun createdCaseAppearsInTheList() {
        val cases = open(R.id.casesFragment, CasesFragment::class.java)
        cases.requireView().findViewById<View>(R.id.floating_action_button).performClick()
        // A predicate that never holds makes runUntil run to its limit, so this line only lets
        // pending UI work settle.
        app.runUntil(2) { false }
        // The dialog is looked up by its fragment tag and its window's decor view, because the
        // dialog lives outside the fragment's view tree.
        val dialog = cases.parentFragmentManager.findFragmentByTag("createCase") as CreateCaseDialog
        val root = dialog.dialog!!.window!!.decorView
        // Pressing next with no name must keep the first page open and show the validation
        // message.
        root.findViewById<View>(R.id.tv_next).performClick()
        assertTrue(app.runUntil { "Please enter a case name." in app.texts(root) })
        app.runUntil(1) { false }
        assertEquals("Description (optional)", root.findViewById<EditText>(R.id.et_description).hint)
        app.screenshot("create-case-details", root)
        root.findViewById<TextView>(R.id.et_add_name).text = "Valve V-7 stuck"
        root.findViewById<View>(R.id.tv_case_status).performClick()
        // The status list in this dialog labels its entries like INPROGRESS, while the overview
        // shows In progress afterwards.
        pick("INPROGRESS")
        assertTrue(app.runUntil { "In progress" in app.texts(root) })
        // Next is pressed three times, so the pages are visited in order: participants, then
        // assignee, then products.
        for (page in listOf("participants", "assignee", "products")) {
            root.findViewById<View>(R.id.tv_next).performClick(); app.runUntil(1) { false }
            // After a pick the name shows twice, once in the list and once as the chosen assignee,
            // so a count of 2 confirms the selection.
            if (page == "assignee") { tap("Anna Admin (anna)", root); assertTrue(app.runUntil { app.texts(root).count { it == "Anna Admin (anna)" } == 2 }) }
            if (page != "products") app.screenshot("create-case-$page", root)
        }
        tap("Pump P-100", root)
        // As with the assignee, 2 copies of the product name means it is listed and also selected.
        assertTrue(app.runUntil { app.texts(root).count { it == "Pump P-100" } == 2 })
        app.runUntil(1) { false }
        app.screenshot("create-case-products", root)
        tap("Details", root)
        // Opening Details on the picked product must reveal its fields, detected here by the
        // serial-number label.
        assertTrue(app.runUntil { app.texts(root).any { it.startsWith("Serial number:") } })
        app.screenshot("create-case-products-details", root)
        root.findViewById<View>(R.id.tv_next).performClick()
        // The final next creates the case and opens its detail screen.
        app.await(CaseDetailFragment::class.java)
        // The newest back-end case is the one just created. The lock guards against concurrent
        // changes by the server thread.
        val created = synchronized(app.backend.lock) { app.backend.cases.last() }
        // Polled because the status may be set by a request that arrives after the case itself.
        assertTrue(app.runUntil { created["status"] == "in progress" })
        // The single picked product must be stored as a product id list of exactly one element, 1.
        assertEquals(listOf(1), created["productsIds"])
        // Going back must return to the list, which now shows the new case next to the seeded one.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.await(CasesFragment::class.java)
        assertTrue(app.runUntil { "Valve V-7 stuck" in app.texts() && "Pump P-100 leaking" in app.texts() })
    }

    @Test fun caseDetailsShowTheirTabsAndTakeAComment() {
        open(R.id.casesFragment, CasesFragment::class.java)
        tap("Pump P-100 leaking")
        val details = app.await(CaseDetailFragment::class.java)
        val tabs = details.requireView().findViewById<TabLayout>(R.id.case_details_tab_layout)
        // Selects the tab whose label is name, lets the pager settle, and returns the view of the
        // resumed child fragment. This assumes the selected tab is the only resumed child.
        fun tab(name: String): View {
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == name }.view.performClick()
            // The run here is Kotlin's scope function on app, so runUntil inside it resolves to
            // app.runUntil.
            return app.run { runUntil(1) { false }; details.childFragmentManager.fragments.first { it.isResumed }.requireView() }
        }
        // tab() is called inside the predicate, so every poll re-selects the tab and reads the
        // current child view again.
        assertTrue(app.runUntil { app.texts(tab("Overview")).containsAll(listOf("C-0001", "Seal leaks after restart.")) })
        val participants = tab("Participants")
        assertTrue(app.runUntil { "Service desk" in app.texts(participants) })
        val teams = participants.findViewById<ExpandableListView>(R.id.expandable_list_view)
        // Clicking group 0 expands the first team, which reveals its members.
        teams.performItemClick(teams.getChildAt(0), 0, 0)
        assertTrue(app.runUntil { app.texts(participants).containsAll(listOf("Anna Admin (anna)", "Ben Expert (ben)")) })
        assertTrue(app.runUntil { "No documents" in app.texts(tab("Documents")) })
        assertTrue(app.runUntil { "No history" in app.texts(tab("History")) })
        assertTrue(app.runUntil { "Pump P-100" in app.texts(tab("Products")) })
        app.screenshot("case-products")
        val comments = tab("Comments")
        assertTrue(app.runUntil { "Please send a photo of the seal." in app.texts(comments) })
        // Depth-first search for the first EditText under v, or null when none exists.
        fun edit(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(comments)!!.setText("Photo sent.")
        comments.findViewById<View>(R.id.cv_send).performClick()
        // Sending must add the new comment, keep the old one, and empty the input field.
        assertTrue(app.runUntil { app.texts(comments).containsAll(listOf("Photo sent.", "Please send a photo of the seal.")) && edit(comments)!!.text.isEmpty() })
        app.screenshot("case-comments")
        // a linked product opens under its own name
        app.tap("Pump P-100", tab("Products"))
        app.await(ProductDetailsFragment::class.java)
        // The product screen is recognized by the toolbar title, which must match the product
        // name.
        assertTrue(app.runUntil { app.activity.binding.toolbar.title == "Pump P-100" })
        app.screenshot("case-product")
    }

    @Test fun timelineTabsListTheSeededCalls() {
        val timeline = open(R.id.callsTimelineFragment, CallsTimelineFragment::class.java)
        // Pump review is due within a day: the active page lists it with the running ones, not the future page
        assertTrue(app.runUntil { "No future calls" in page(timeline, 0) })
        assertTrue(app.runUntil { "Pump review" in page(timeline, 1) })
        assertTrue(app.runUntil { "No past calls" in page(timeline, 2) })
    }

    @Test fun plannedCallAppearsInTheUpcomingCalls() {
        val timeline = open(R.id.callsTimelineFragment, CallsTimelineFragment::class.java)
        timeline.requireView().findViewById<View>(R.id.floating_action_button).performClick()
        // The create form is a fragment of its own, and its view is taken once it is shown.
        val create = app.await(CreateCallFragment::class.java).requireView()
        create.findViewById<TextView>(R.id.et_call_name).text = "Seal check"
        app.runUntil(1) { false }
        create.findViewById<View>(R.id.ib_submit).performClick()
        val back = app.await(CallsTimelineFragment::class.java)
        // Submitting returns to a new timeline instance. The planned call shows on page 1 together
        // with the seeded one.
        assertTrue(app.runUntil { page(back, 1).containsAll(listOf("Seal check", "Pump review")) })
    }

    @Test fun caseStatusChangeIsKept() {
        // Tab 0 of the seeded case is its overview.
        val overview = caseTab(0)
        assertTrue(app.runUntil { "Open" in app.texts(overview) })
        overview.findViewById<View>(R.id.tv_case_status).performClick()
        pick("In progress")
        assertTrue(app.runUntil { "In progress" in app.texts(overview) })
        // Reopening the case from the list proves the status came back from the back end and did
        // not only stay on screen.
        assertTrue(app.runUntil { "In progress" in app.texts(caseTab(0, reopen = true)) })
        // Tab 7 is the history. After the status change it must drop its empty label and show at
        // least 2 texts.
        val history = caseTab(7, reopen = true)
        assertTrue(app.runUntil { "No history" !in app.texts(history) && app.texts(history).size >= 2 })
        app.screenshot("case-history")
    }

    @Test fun closedCaseTakesNoNewAssignee() {
        val overview = caseTab(0)
        assertTrue(app.runUntil { "Open" in app.texts(overview) })
        overview.findViewById<View>(R.id.tv_case_status).performClick()
        pick("Closed")
        assertTrue(app.runUntil { "Closed" in app.texts(overview) })
        overview.findViewById<View>(R.id.tv_assignee).performClick()
        // Lets any dialog the tap might open be shown before the check below runs.
        app.runUntil(1) { false }
        // Searches every fragment, nested ones included, for a shown assignee chooser. None may
        // exist for a closed case.
        assertTrue(app.activity.supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance<SelectFromCaseParticipantsDialog>().none { it.dialog?.isShowing == true })
    }

    @Test fun caseCallsTabListsTheCasesCalls() {
        // Tab 5 lists the case's calls.
        val calls = caseTab(5)
        // Pump review is due within a day: an upcoming call, listed once
        assertTrue(app.runUntil { "Pump review" in app.texts(calls) })
        app.runUntil(1) { false }
        // After settling, the call must still appear exactly once, so a second load must not
        // duplicate it.
        assertEquals(1, app.texts(calls).count { it == "Pump review" })
        app.screenshot("case-calls")
        // planning a call of the case: its participants to choose from
        calls.findViewById<View>(R.id.floating_action_button).performClick()
        // The participant picker of the create-call form is opened from inside the case, so it
        // offers only the case's participants.
        app.await(CreateCallFragment::class.java).requireView().findViewById<View>(R.id.ib_add_contact).performClick()
        val chooser = shown(SelectMultipleFromCaseParticipantsDialog::class.java).requireDialog().window!!.decorView
        assertTrue(app.runUntil { app.texts(chooser).containsAll(listOf("Add participants", "Ben Expert (ben)")) })
        app.screenshot("case-call-participants", chooser)
    }

    @Test fun processStatusChangeIsKept() {
        // Tab 6 holds the case's processes and their statuses.
        val processes = caseTab(6)
        assertTrue(app.runUntil { app.texts(processes).containsAll(listOf("Diagnose", "In progress", "Order spare seal", "Open")) })
        var row: View = find(processes, "Diagnose")!!
        // Walks up from the Diagnose label to the first ancestor that contains a status control,
        // which is that process's row.
        while (row.findViewById<View>(R.id.process_item_status) == null) row = row.parent as View
        row.findViewById<View>(R.id.process_item_status).performClick()
        pick("Closed")
        assertTrue(app.runUntil { "Closed" in app.texts(processes) })
        // After reopening, Diagnose must be Closed while the other process stays Open.
        assertTrue(app.runUntil { app.texts(caseTab(6, reopen = true)).containsAll(listOf("Diagnose", "Closed", "Open")) })
    }

    @Test fun caseParticipantsShowBesidesItsTeams() {
        // Tab 3 lists participants: the case's teams and its individual members.
        val participants = caseTab(3)
        // carla takes part in the case herself, in no team of it
        assertTrue(app.runUntil { app.texts(participants).containsAll(listOf("Service desk", "Carla Customer (carla)")) })
    }

    @Test fun documentUploadedFromTheDocumentsTabIsListed() {
        val documents = caseTab(2)
        assertTrue(app.runUntil { "No documents" in app.texts(documents) })
        // A fake activity that resolves the file-picker intent is registered, so the app finds
        // something to start for ACTION_GET_CONTENT.
        val files = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "gallery"; name = "gallery.Pick" } }
        shadowOf(app.activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), files)
        documents.findViewById<View>(R.id.btn_upload_file).performClick()
        // check throws IllegalStateException, rather than an assertion error, if the chooser
        // dialog never shows.
        check(app.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        app.runUntil(1) { false }
        app.screenshot("case-documents-picker", ShadowDialog.getLatestDialog().window!!.decorView)
        // Chooses the file option, which makes the app start the picker activity for a result.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.file).performClick()
        // the system's part: the picked file comes back, the upload service the app starts runs
        val picked = shadowOf(app.activity).nextStartedActivityForResult
        val file = Uri.parse("content://gallery/seal.png")
        // A provider is registered under the gallery authority so the app can query the picked
        // URI.
        Robolectric.setupContentProvider(WorkflowScreensTest.Gallery::class.java, "gallery")
        // Reading the URI yields 3 bytes, which is enough for an upload to carry content.
        shadowOf(app.activity.contentResolver).registerInputStreamSupplier(file) { byteArrayOf(1, 2, 3).inputStream() }
        shadowOf(app.activity).receiveResult(picked.intent, Activity.RESULT_OK, Intent().setData(file))
        val system = shadowOf(app.activity.application)
        // The app hands the upload to a started service. The test waits until that start request
        // exists.
        assertTrue(app.runUntil { system.peekNextStartedService() != null })
        // Runs the requested upload by building the service from that intent and delivering one
        // start command with startId 1.
        Robolectric.buildService(FileService::class.java, system.nextStartedService).create().startCommand(0, 1)
        assertTrue(app.runUntil { "seal.png" in app.texts(documents) })
        app.screenshot("case-documents")
    }

    @Test fun assigneeChooserOffersTheCasesParticipants() {
        val overview = caseTab(0)
        // The overview must show these labels and the seeded reference number before the chooser
        // is opened.
        assertTrue(app.runUntil { app.texts(overview).containsAll(listOf("Status", "Assignee", "Case type", "Reference number", "C-0001")) })
        app.screenshot("case-overview")
        overview.findViewById<View>(R.id.tv_assignee).performClick()
        val chooser = shown(SelectFromCaseParticipantsDialog::class.java).requireDialog().window!!.decorView
        assertTrue(app.runUntil { app.texts(chooser).containsAll(listOf("Ben Expert (ben)", "Carla Customer (carla)")) })
        // Dario takes no part in the seeded case, so the chooser must leave him out.
        assertFalse("Dario Field (dario)" in app.texts(chooser))
        app.screenshot("case-assignee-chooser", chooser)
    }

    @Test fun twoParticipantsAddedToACase() {
        open(R.id.casesFragment, CasesFragment::class.java)
        // Anna is listed as a participant, so the case reaches her list. Its back-end record is
        // kept for checking later.
        val case = caseByBen("Gear G-2 noisy")
        tap("Gear G-2 noisy")
        val details = app.await(CaseDetailFragment::class.java)
        app.runUntil(1) { false }
        // Tab 3 is the participants tab, selected directly because caseTab only opens the seeded
        // case.
        details.requireView().findViewById<TabLayout>(R.id.case_details_tab_layout).getTabAt(3)!!.select()
        check(app.runUntil { details.childFragmentManager.fragments.any { it.isResumed && it.view != null } })
        app.runUntil(1) { false }
        val participants = details.childFragmentManager.fragments.first { it.isResumed }.requireView()
        participants.findViewById<View>(R.id.floating_action_button).performClick()
        // Cast to the AppCompat AlertDialog so its positive button can be clicked.
        val add = shown(AddParticipantsDialog::class.java).requireDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(app.runUntil { app.texts(add.window!!.decorView).containsAll(listOf("Carla Customer (carla)", "Dario Field (dario)", "Service desk")) })
        tap("Carla Customer (carla)", add.window!!.decorView); app.runUntil(1) { false }
        tap("Dario Field (dario)", add.window!!.decorView); app.runUntil(1) { false }
        app.screenshot("case-add-participants", add.window!!.decorView)
        add.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Reads the user ids of the case's participants under the back-end lock, and reads them
        // again on every poll.
        fun ids() = synchronized(app.backend.lock) { (case["participants"] as List<Map<String, Any?>>).map { it["userId"] } }
        // After the dialog is confirmed, the back end must list users 3 and 4 among the
        // participants.
        assertTrue(app.runUntil { ids().containsAll(listOf(3, 4)) })
        assertTrue(app.runUntil { app.texts(participants).containsAll(listOf("Carla Customer (carla)", "Dario Field (dario)")) })
        app.screenshot("case-participants-added")
    }

    @Test fun draggedProcessKeepsItsPlace() {
        val processes = caseTab(6)
        assertTrue(app.runUntil { app.texts(processes).containsAll(listOf("Diagnose", "Order spare seal")) })
        app.screenshot("case-processes")
        // The processes list is the first RecyclerView found under the tab.
        val list = rv(processes)!!
        // The drag handler is the single ItemTouchHelper attached among the list's decorations.
        // single fails if there are none or several.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // The helper's private callback is read so the drag can be driven without touch events.
        val drag = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        // a long press drags Diagnose below Order spare seal and lets go
        val first = list.findViewHolderForAdapterPosition(0)!!
        // Moves the item at position 0 onto position 1. clearView then ends the drag, as releasing
        // a finger would.
        drag.onMove(list, first, list.findViewHolderForAdapterPosition(1)!!)
        drag.clearView(list, first)
        // Keeps only the two process names in screen order, for example [Order spare seal,
        // Diagnose] after the move.
        fun order(v: View) = app.texts(v).filter { it == "Diagnose" || it == "Order spare seal" }
        assertTrue(app.runUntil { order(processes) == listOf("Order spare seal", "Diagnose") })
        app.runUntil(1) { false }
        // Checked again after settling so that a reload cannot silently restore the old order.
        assertEquals(listOf("Order spare seal", "Diagnose"), order(processes))
        assertTrue(app.runUntil { order(caseTab(6, reopen = true)) == listOf("Order spare seal", "Diagnose") })
    }

    @Test fun backFromAChatStartedInTheParticipantsTabShowsNoContactDialog() {
        val participants = caseTab(3)
        assertTrue(app.runUntil { "Service desk" in app.texts(participants) })
        app.screenshot("case-participants")
        val teams = participants.findViewById<ExpandableListView>(R.id.expandable_list_view)
        // Expands the first team so that its members, Ben included, become tappable.
        teams.performItemClick(teams.getChildAt(0), 0, 0)
        assertTrue(app.runUntil { "Hide users" in app.texts(participants) })
        app.screenshot("case-participants-team", participants)
        tap("Ben Expert (ben)")
        // Tapping Ben opens his contact dialog. Its chat button moves on to the chat screen.
        shown(ContactDialogFragment::class.java).requireDialog().findViewById<View>(R.id.btn_send_chat_message).performClick()
        app.await(ChatFragment::class.java)
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.await(CaseDetailFragment::class.java)
        // Gives a dialog that might reappear time to show before the check.
        app.runUntil(2) { false }
        // Coming back to the case must not bring back Ben's contact dialog.
        assertTrue(app.activity.supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance<ContactDialogFragment>().none { it.dialog?.isShowing == true })
    }

    /** Waits for the dialog fragment of [type] to be shown. */
    private fun <T : androidx.fragment.app.DialogFragment> shown(type: Class<T>): T {
        // Looks through the entire fragment tree for a fragment of the given type whose dialog is
        // currently showing.
        fun find() = app.activity.supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance(type).firstOrNull { it.dialog?.isShowing == true }
        // Fails with the dialog's class name if it never shows.
        check(app.runUntil { find() != null }) { "${type.simpleName} not shown" }
        return find()!!
    }

    /** ben, on his own connection to the back end, creates the case [name] with anna taking part. */
    private fun caseByBen(name: String): Map<String, Any?> {
        // Trusts the back end's certificate from the test resources, so these requests reach the
        // same HTTPS server the app uses.
        val trust = HandshakeCertificates.Builder().addTrustedCertificate(HeldCertificate.decode(Backend.resource("backend-cert.pem")).certificate).build()
        val client = OkHttpClient.Builder().sslSocketFactory(trust.sslSocketFactory(), trust.trustManager).build()
        // POSTs body to the back end, adding a token header when one is given, and returns the
        // response text.
        fun post(path: String, token: String?, body: okhttp3.RequestBody) = client.newCall(Request.Builder().url(app.backend.baseUrl() + path)
            .apply { if (token != null) header("Authorization", "Token $token") }.post(body).build()).execute().use { it.body!!.string() }
        // Logs ben in with a form post and takes the token from the JSON. If no token comes back,
        // the !! fails.
        val token = Regex("\"token\":\"(\\w+)\"").find(post("authtoken/", null, FormBody.Builder().add("username", "ben").add("password", "ben-pass").build()))!!.groupValues[1]
        post("cases/", token, "{\"name\": \"$name\", \"participants\": [{\"userId\": 1}]}".toRequestBody("application/json".toMediaType()))
        // single fails if no case, or more than one case, has this name.
        return synchronized(app.backend.lock) { app.backend.cases.single { it["name"] == name } }
    }

    /** Opens the seeded case (again, from the list, if [reopen]) and shows its tab [index]. */
    private fun caseTab(index: Int, reopen: Boolean = false): View {
        // reopen presses back from an open case detail and therefore needs an earlier caseTab in
        // the same test.
        if (reopen) {
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.await(CasesFragment::class.java)
        } else open(R.id.casesFragment, CasesFragment::class.java)
        tap("Pump P-100 leaking")
        val details = app.await(CaseDetailFragment::class.java)
        // Lets the detail screen settle before a tab is selected.
        app.runUntil(1) { false }
        details.requireView().findViewById<TabLayout>(R.id.case_details_tab_layout).getTabAt(index)!!.select()
        // Waits until some child page is resumed and has a view, then settles before picking the
        // resumed one.
        check(app.runUntil { details.childFragmentManager.fragments.any { it.isResumed && it.view != null } })
        app.runUntil(1) { false }
        return details.childFragmentManager.fragments.first { it.isResumed }.requireView()
    }

    /** Picks [entry] in the list dialog that is shown. */
    private fun pick(entry: String) {
        // Looks through all nested fragments for a list dialog that is showing.
        fun shown(): ListDialog? = app.activity.supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance<ListDialog>().firstOrNull { it.dialog?.isShowing == true }
        check(app.runUntil { shown() != null }) { "no list dialog" }
        // The entry must match an item's text exactly, otherwise first throws.
        shown()!!.viewBinding.llContainter.children.filterIsInstance<DialogListItem>().first { it.text == entry }.performClick()
        // Waits until the dialog closes, which confirms the pick was accepted.
        check(app.runUntil { shown() == null })
    }

    /**
     * Depth-first search that returns the first RecyclerView in child order, or null.
     */
    private fun rv(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rv(g.getChildAt(it)) } }

    /**
     * The fragment followed by all of its descendants, in pre-order.
     */
    private fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }

    /**
     * Exact text match, with no check of visibility, so hidden views can be returned as well.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text?.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** Swipes the timeline's pager to [index] (its tab strip has no tabs) and reads that page. */
    private fun page(screen: Fragment, index: Int): List<String> {
        val pager = screen.requireView().findViewById<ViewPager2>(R.id.vp_timeline)
        // Jumps without animation, and only when the pager is on a different page, so repeated
        // polls do not restart the move.
        if (pager.currentItem != index) pager.setCurrentItem(index, false)
        // Returns an empty list while no page is resumed, so callers polling with runUntil simply
        // try again.
        val shown = screen.childFragmentManager.fragments.firstOrNull { it.isResumed && it.view != null } ?: return emptyList()
        return app.texts(shown.requireView())
    }

    /** Taps the list row or button that shows [text]. */
    private fun tap(text: String, root: View = app.activity.window.decorView) {
        fun find(v: View): View? = when {
            v is TextView && v.text?.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // On timeout, the failure message lists every text under root.
        check(app.runUntil { find(root) != null }) { "$text not shown: ${app.texts(root)}" }
        var v: View? = find(root)
        // Labels are usually not clickable themselves, so this walks up to the nearest ancestor
        // with a click listener.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        // Fails with a null error if no ancestor has a click listener.
        v!!.performClick()
    }
}
