/*
 * Shows the data-protection text in a scroll view and keeps shared page-up/page-down state in sync
 * with it. onCreateView binds the layout, sets the action bar title and fills the text once, from
 * the view model's current value or a string resource. onViewCreated then builds the
 * scroll-command observer and two view-tree listeners. onResume attaches those listeners and
 * onPause removes them, so they only report scroll position while the fragment is resumed.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.base.viewmodel.SettingsViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.FragmentDataProtectionBinding
import de.gartania.share.mobile.utils.mainActivityViewModelProvider

class DataProtectionFragment:Fragment() {

    private lateinit var viewDataBinding: FragmentDataProtectionBinding
    private val menuViewModel: MobileMenuViewModel by mainActivityViewModelProvider()
    private val settingsViewModel: SettingsViewModel by mainActivityViewModelProvider()
    private lateinit var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener
    private lateinit var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    /**
     * canScrollVertically(1) asks whether the view can move down, so false means the bottom is
     * reached; if the content fits on screen, both this and isTopReached are true.
     */
    private val isBottomReached: Boolean get() = !viewDataBinding.scDataProtection.canScrollVertically(1)
    private val isTopReached:Boolean get() = !viewDataBinding.scDataProtection.canScrollVertically(-1)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = FragmentDataProtectionBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout refresh with the view lifecycle.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.settingsViewModel = settingsViewModel

        (requireActivity() as MainActivity).supportActionBar?.title = getString(R.string.data_protection)

        // Read once at creation; later changes to dataProtection do not update the shown text.
        val dataProtectionMd = settingsViewModel.dataProtection.value
        val dataProtectionText = viewDataBinding.dataProtectionText

        if (dataProtectionMd == null) {
            dataProtectionText.text = getString(R.string.data_protection_content)
        } else {
            dataProtectionText.text = dataProtectionMd
        }

        return viewDataBinding.root
    }

    private fun setupObservers() {
        // The value held before observing is captured so the observer can skip it, because
        // LiveData hands its current value to a new observer at once and an old command would
        // otherwise scroll again.
        val earlierInstruction = settingsViewModel.scrollViewControl.value
        settingsViewModel.scrollViewControl.observe(viewLifecycleOwner, Observer { instruction ->
            if (instruction === earlierInstruction) return@Observer
            // Only FOCUS_UP and FOCUS_DOWN lead to a page scroll; any other content is ignored.
            if (instruction.peekContent() == ScrollView.FOCUS_UP) {
                viewDataBinding.scDataProtection.pageScroll(instruction.peekContent())
            } else if (instruction.peekContent() == ScrollView.FOCUS_DOWN) {
                viewDataBinding.scDataProtection.pageScroll(instruction.peekContent())
            }
        })
        // Runs on each scroll and turns page up off at the top and page down off at the bottom, on
        // otherwise.
        scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
            if (isTopReached) {
                // reached the top:
                settingsViewModel.setEnablePageUp(false)
            } else {
                settingsViewModel.setEnablePageUp(true)
            }
            if (isBottomReached) {
                // reached the bottom:
                settingsViewModel.setEnablePageDown(false)
            } else {
                settingsViewModel.setEnablePageDown(true)
            }
        }

        // Covers the case where nothing has scrolled yet: after each layout pass the flags are
        // derived from the measured content, so short text disables both directions.
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            settingsViewModel.setEnablePageUp(!isTopReached)
            settingsViewModel.setEnablePageDown(!isBottomReached)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before onResume, which registers the lateinit listeners created here.
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        menuViewModel.setMenuVisible(true, true)
        // Each add here is matched by a remove in onPause, so a pause and resume never leaves
        // duplicate listeners.
        viewDataBinding.scDataProtection.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
        viewDataBinding.llDataProtection.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onPause() {
        super.onPause()
        viewDataBinding.scDataProtection.viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        viewDataBinding.llDataProtection.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

}
