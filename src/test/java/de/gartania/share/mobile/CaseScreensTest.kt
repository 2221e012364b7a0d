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
import de.gartania.share.mobile.fragments.content.CreateCaseDialog
import de.gartania.share.mobile.fragments.content.ContactsFragment
import de.gartania.share.mobile.fragments.content.CallsTimelineFragment
import de.gartania.share.mobile.fragments.content.CreateCallFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The case screens and the calls timeline, reached from the start as anna reaches them. */
@RunWith(RobolectricTestRunner::class)
class CaseScreensTest {
    private lateinit var app: RunningApp

    @After fun tearDown() = app.close()

    /** Starts the app, logs anna in and taps the drawer item [item]. */
    private fun <T : Fragment> open(item: Int, screen: Class<T>): T {
        app = RunningApp()
        app.logIn("anna")
        app.await(ContactsFragment::class.java)
        app.activity.findViewById<NavigationView>(R.id.left_menu_view_top).menu.performIdentifierAction(item, 0)
        return app.await(screen)
    }

    @Test fun casesListShowsTheSeededCase() {
        open(R.id.casesFragment, CasesFragment::class.java)
        assertTrue(app.runUntil { "Pump P-100 leaking" in app.texts() })
    }

    @Test fun createdCaseAppearsInTheList() {
        val cases = open(R.id.casesFragment, CasesFragment::class.java)
        cases.requireView().findViewById<View>(R.id.floating_action_button).performClick()
        app.runUntil(2) { false }
        val dialog = cases.parentFragmentManager.findFragmentByTag("createCase") as CreateCaseDialog
        val root = dialog.dialog!!.window!!.decorView
        root.findViewById<TextView>(R.id.et_add_name).text = "Valve V-7 stuck"
        repeat(4) { root.findViewById<View>(R.id.tv_next).performClick(); app.runUntil(1) { false } }
        app.await(CaseDetailFragment::class.java)
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.await(CasesFragment::class.java)
        assertTrue(app.runUntil { "Valve V-7 stuck" in app.texts() && "Pump P-100 leaking" in app.texts() })
    }

    @Test fun caseDetailsShowTheirTabsAndTakeAComment() {
        open(R.id.casesFragment, CasesFragment::class.java)
        tap("Pump P-100 leaking")
        val details = app.await(CaseDetailFragment::class.java)
        val tabs = details.requireView().findViewById<TabLayout>(R.id.case_details_tab_layout)
        fun tab(name: String): View {
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == name }.view.performClick()
            return app.run { runUntil(1) { false }; details.childFragmentManager.fragments.first { it.isResumed }.requireView() }
        }
        assertTrue(app.runUntil { app.texts(tab("Overview")).containsAll(listOf("C-0001", "Seal leaks after restart.")) })
        val participants = tab("Participants")
        assertTrue(app.runUntil { "Service desk" in app.texts(participants) })
        val teams = participants.findViewById<ExpandableListView>(R.id.expandable_list_view)
        teams.performItemClick(teams.getChildAt(0), 0, 0)
        assertTrue(app.runUntil { app.texts(participants).containsAll(listOf("Anna Admin (anna)", "Ben Expert (ben)")) })
        assertTrue(app.runUntil { "No documents" in app.texts(tab("Documents")) })
        assertTrue(app.runUntil { "No history" in app.texts(tab("History")) })
        val comments = tab("Comments")
        assertTrue(app.runUntil { "Please send a photo of the seal." in app.texts(comments) })
        fun edit(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(comments)!!.setText("Photo sent.")
        comments.findViewById<View>(R.id.cv_send).performClick()
        assertTrue(app.runUntil { app.texts(comments).containsAll(listOf("Photo sent.", "Please send a photo of the seal.")) && edit(comments)!!.text.isEmpty() })
    }

    @Test fun timelineTabsListTheSeededCalls() {
        val timeline = open(R.id.callsTimelineFragment, CallsTimelineFragment::class.java)
        assertTrue(app.runUntil { "Pump review" in page(timeline, 0) })
        // the active page lists the upcoming calls (due within a day) with the running ones
        assertTrue(app.runUntil { "Pump review" in page(timeline, 1) })
        assertTrue(app.runUntil { "No past calls" in page(timeline, 2) })
    }

    @Test fun plannedCallAppearsInTheFutureCalls() {
        val timeline = open(R.id.callsTimelineFragment, CallsTimelineFragment::class.java)
        timeline.requireView().findViewById<View>(R.id.floating_action_button).performClick()
        val create = app.await(CreateCallFragment::class.java).requireView()
        create.findViewById<TextView>(R.id.et_call_name).text = "Seal check"
        app.runUntil(1) { false }
        create.findViewById<View>(R.id.ib_submit).performClick()
        val back = app.await(CallsTimelineFragment::class.java)
        assertTrue(app.runUntil { page(back, 0).containsAll(listOf("Seal check", "Pump review")) })
    }

    /** Swipes the timeline's pager to [index] (its tab strip has no tabs) and reads that page. */
    private fun page(screen: Fragment, index: Int): List<String> {
        val pager = screen.requireView().findViewById<ViewPager2>(R.id.vp_timeline)
        if (pager.currentItem != index) pager.setCurrentItem(index, false)
        val shown = screen.childFragmentManager.fragments.firstOrNull { it.isResumed && it.view != null } ?: return emptyList()
        return app.texts(shown.requireView())
    }

    /** Taps the list row or button that shows [text]. */
    private fun tap(text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text?.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        check(app.runUntil { find(app.activity.window.decorView) != null }) { "$text not shown: ${app.texts()}" }
        var v: View? = find(app.activity.window.decorView)
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }
}
