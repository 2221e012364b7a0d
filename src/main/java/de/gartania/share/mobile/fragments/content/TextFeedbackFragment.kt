/*
 * A text feedback screen that gets four view models and stores an ISO timestamp each time it
 * resumes. The workflow and text models are scoped to this fragment through the shared view model
 * factory.
 */
package de.gartania.share.mobile.fragments.content

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import de.gartania.share.base.core.extensions.getViewModelFactory
import de.gartania.share.base.utility.getISODateTime
import de.gartania.share.base.viewmodel.MenuViewModelLeft
import de.gartania.share.base.viewmodel.MenuViewModelRight
import de.gartania.share.base.viewmodel.TextViewModel
import de.gartania.share.base.viewmodel.WorkflowViewModel
import de.gartania.share.mobile.utils.mainActivityViewModelProvider

class TextFeedbackFragment : Fragment() {

    private val workflowViewModel: WorkflowViewModel by viewModels { getViewModelFactory() }
    /**
     * Both menu models come from mainActivityViewModelProvider instead of the fragment-scoped
     * viewModels delegate.
     */
    private val menuViewModelLeft: MenuViewModelLeft by mainActivityViewModelProvider()
    private val menuViewModelRight: MenuViewModelRight by mainActivityViewModelProvider()
    private val textViewModel by viewModels<TextViewModel> { getViewModelFactory() }

    // ISO timestamp of the last time this fragment was resumed
    lateinit var startedAt: String


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // startedAt is lateinit, so reading it before the first resume throws
        // UninitializedPropertyAccessException, and each later resume replaces the value.
        startedAt = getISODateTime()
    }

    private fun setupButtons() {
    }

    private fun setupObservers() {
    }

}
