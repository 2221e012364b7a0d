/*
 * Shows the terms-of-use text in a scroll view and keeps the settings view model's page-up and
 * page-down enabled flags in step with the scroll position. Page requests arrive as events from
 * the view model and scroll the view by one page. Scroll and layout listeners report back whether
 * the top or bottom has been reached. The listeners are attached in onResume and detached in
 * onPause, so each visible period gets a fresh pair.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.base.viewmodel.SettingsViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.FragmentTermsOfUseBinding
import de.gartania.share.mobile.utils.mainActivityViewModelProvider

  class TermsOfUseFragment: Fragment() {

    private val menuViewModel: MobileMenuViewModel by mainActivityViewModelProvider()
    private val settingsViewModel: SettingsViewModel by mainActivityViewModelProvider()

    /**
     * Set in onCreateView, and every later lifecycle method here reads it.
     */
    private lateinit var viewDataBinding: FragmentTermsOfUseBinding
    /**
     * Both listeners are created in setupObservers during onResume, so onPause can remove them
     * only because a fragment always resumes before it pauses.
     */
    private lateinit var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener
    private lateinit var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = FragmentTermsOfUseBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets binding expressions observe LiveData in the view model
        // and stop when this view is destroyed.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.settingsViewModel = settingsViewModel

        (requireActivity() as MainActivity).supportActionBar?.setTitle(getString(R.string.terms_of_use))

        // When the view model holds no text, the bundled resource string is shown instead. The
        // text is set once here and is not refreshed if termsOfUse changes later.
        if (settingsViewModel.termsOfUse.value == null) {
            viewDataBinding.termsOfUseText.text = getString(R.string.terms_of_use_content)
        } else {
            viewDataBinding.termsOfUseText.text = settingsViewModel.termsOfUse.value!!
        }

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Page up / page down requests scroll the terms of use
        settingsViewModel.scrollViewControl.observe(viewLifecycleOwner, Observer { event ->
            if (event.peekContent() == View.FOCUS_UP) {
                // peekContent reads the direction without marking the event handled. FOCUS_UP and
                // FOCUS_DOWN are also the direction constants pageScroll expects, so the value is
                // passed straight through, and any other value is ignored.
                viewDataBinding.scTermsOfUse.pageScroll(event.peekContent())
            } else if (event.peekContent() == View.FOCUS_DOWN) {
                viewDataBinding.scTermsOfUse.pageScroll(event.peekContent())
            }

        })
    }

    override fun onResume() {
        super.onResume()

        menuViewModel.setMenuVisible(true, true)
        setupObservers()
    }

    override fun onPause() {
        super.onPause()

        viewDataBinding.scTermsOfUse.viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        viewDataBinding.llTermsOfUse.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    private fun setupObservers() {
        // Enable/Disable page up and page down depending on the scroll position
        scrollChangedListener = object : ViewTreeObserver.OnScrollChangedListener {

            // For example, at the very top with more text below, page up becomes disabled and page
            // down stays enabled.
            override fun onScrollChanged() {
                if (isTopReached()) {
                    settingsViewModel.setEnablePageUp(false)
                } else {
                    settingsViewModel.setEnablePageUp(true)
                }

                if (isBottomReached()) {
                    settingsViewModel.setEnablePageDown(false)
                } else {
                    settingsViewModel.setEnablePageDown(true)
                }
            }
        }
        viewDataBinding.scTermsOfUse.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)

        // Enable/Disable page up and page down after layout, e.g. if the text is fully displayed
        globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            // Scroll events do not fire when the text first lays out or changes size. A text
            // shorter than the view cannot scroll either way, so both page buttons become
            // disabled.
            override fun onGlobalLayout() {
                settingsViewModel.setEnablePageUp(!isTopReached())
                settingsViewModel.setEnablePageDown(!isBottomReached())
            }
        }
        viewDataBinding.llTermsOfUse.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    private fun isBottomReached(): Boolean {
        // canScrollVertically(1) asks whether content remains below, so false means the bottom is
        // visible.
        return !viewDataBinding.scTermsOfUse.canScrollVertically(1)
    }

    private fun isTopReached(): Boolean {
        // A negative direction checks upward, so false means the view is at the top.
        return !viewDataBinding.scTermsOfUse.canScrollVertically(-1)
    }
}
