/*
 * Inflates the app's navigation graphs under Robolectric and checks that global actions lead to
 * the expected fragments, along with the workflow graph's start destination and one default
 * argument. Each test builds a new activity through inflate and reads actions and nodes from the
 * NavGraph it returns. Koin is stopped after every test so that no global Koin context outlives
 * it.
 */
package de.gartania.share.mobile

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The navigation graphs inflate, and the actions the Safe Args classes use lead to their destinations. */
@RunWith(RobolectricTestRunner::class)
class NavigationGraphsTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * Builds a set-up FragmentActivity for its context and fragment manager. Inflation fails on
     * any destination type that no registered navigator handles, so the provider gets the
     * nested-graph navigator and a fragment navigator. Nothing navigates here, so the content
     * container only has to exist.
     */
    private fun inflate(graph: Int): NavGraph {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        }
        return NavInflater(activity, provider).inflate(graph)
    }

    /**
     * Returns the id of the node a global action points at, or null when the graph has no such
     * node. A missing action fails at the non-null assertion instead of returning null.
     */
    private fun NavGraph.target(action: Int): Int? = findNode(getAction(action)!!.destinationId)?.id

    @Test
    fun workflowStepsGraph() {
        val graph = inflate(R.navigation.workflow_navigation_graph)
        assertEquals(R.id.workflowSubmitFragment, graph.target(R.id.action_global_workflowSubmitFragment))
        assertEquals(R.id.loadingFragment, graph.startDestinationId)
        // The stepId argument of the text feedback destination must default to -1, reached through
        // that destination's global action.
        assertEquals(-1, graph.findNode(graph.getAction(R.id.action_global_workflowTextFeedbackFragment)!!.destinationId)!!
            .arguments["stepId"]!!.defaultValue)
    }

    @Test
    fun sideMenuGraphs() {
        val left = inflate(R.navigation.left_menu_navigation)
        assertEquals(R.id.leftCallMenuFragment, left.target(R.id.action_global_leftCallMenuFragment))
        val right = inflate(R.navigation.right_menu_navigation)
        assertEquals(R.id.rightCallMenuFragment, right.target(R.id.action_global_RightCallMenuFragment))
    }
}
