/*
 * Gives a fragment its own text and workflow view models, plus left and right menu view models
 * that Koin resolves lazily against the hosting activity. Each resume runs initRichText and then
 * stores a fresh ISO timestamp in startedAt.
 */
package de.gartania.share.mobile.fragments.content

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import de.gartania.share.base.core.extensions.viewModelFactory
import de.gartania.share.base.utility.getISODateTime
import de.gartania.share.base.viewmodel.MenuViewModelLeft
import de.gartania.share.base.viewmodel.MenuViewModelRight
import de.gartania.share.base.viewmodel.TextViewModel
import de.gartania.share.base.viewmodel.WorkflowViewModel
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel

class TextFragment : Fragment() {

    /**
     * Lateinit, so reading it before the first onResume throws
     * UninitializedPropertyAccessException.
     */
    lateinit var startedAt: String

    //VIEWMODELS
    private val textViewModel: TextViewModel by viewModels { viewModelFactory }
    // Shared with the hosting activity
    private val menuViewModelLeft: MenuViewModelLeft by lazy { getKoin().getViewModel(requireActivity(), MenuViewModelLeft::class) }
    /**
     * Lazy delegation delays requireActivity until first access, which must come after the
     * fragment is attached.
     */
    private val menuViewModelRight: MenuViewModelRight by lazy { getKoin().getViewModel(requireActivity(), MenuViewModelRight::class) }
    private val workflowViewModel: WorkflowViewModel by viewModels { viewModelFactory }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        initRichText()
        // Overwritten on every resume, so it holds the latest resume time rather than the first
        // one.
        startedAt = getISODateTime()
    }

    private fun initRichText() {

    }

    private fun setupObservers() {

    }
}
