package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.base.viewmodel.SettingsViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.FragmentLegalNoticeBinding
import de.gartania.share.mobile.utils.mainActivityViewModelProvider

/**
 * Shows the legal notice.
 */
class LegalNoticeFragment : Fragment() {

    /**
     * Binding of the ui components.
     */
    private lateinit var viewDataBinding: FragmentLegalNoticeBinding

    /**
     * The menu view model instance.
     */
    private val menuViewModel: MobileMenuViewModel by mainActivityViewModelProvider()

    /**
     * The settings view model instance.
     */
    private val settingsViewModel: SettingsViewModel by mainActivityViewModelProvider()

    /**
     * Set up the view which consists of a title and the description. Without a loaded legal
     * notice the default description is shown.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, since the fragment manager attaches the returned root
        // itself.
        viewDataBinding = FragmentLegalNoticeBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout update while this fragment is alive.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.settingsViewModel = settingsViewModel
        (requireActivity() as MainActivity).supportActionBar?.title =
            getString(R.string.legal_notice)
        // The notice is read once here, when the view is created; if none is loaded only the text
        // is replaced and the title keeps its inflated value.
        if (settingsViewModel.legalNotice.value == null) {
            viewDataBinding.legalNoticeText.text = getString(R.string.legal_notice_content)
        } else {
            settingsViewModel.legalNotice.value?.let {
                viewDataBinding.legalNoticeTitle.text = it.title
                // The shown text is the whole notice's toString(), not a single field.
                viewDataBinding.legalNoticeText.text = it.toString()
            }
        }
        return viewDataBinding.root
    }

    /**
     * Make toolbar visible again.
     */
    override fun onResume() {
        super.onResume()
        menuViewModel.setMenuVisible(true, true)
        // Removed again in onPause, so the view tree holds at most one pair of these listeners.
        viewDataBinding.scLegalNotice.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
        viewDataBinding.llLegalNotice.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onPause() {
        super.onPause()
        viewDataBinding.scLegalNotice.viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        viewDataBinding.llLegalNotice.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Called once per created view, because it needs viewLifecycleOwner and the binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    /**
     * Set up observers for the data binding arrow up and down.
     */
    private fun setupObservers() {
        // Only FOCUS_UP and FOCUS_DOWN reach pageScroll; any other value is ignored.
        settingsViewModel.scrollViewControl.observe(viewLifecycleOwner) { event ->
            if (event.peekContent() == View.FOCUS_UP) {
                viewDataBinding.scLegalNotice.pageScroll(event.peekContent())
            } else if (event.peekContent() == View.FOCUS_DOWN) {
                viewDataBinding.scLegalNotice.pageScroll(event.peekContent())
            }
        }
    }

    // Each page button is disabled at the edge it points to and enabled everywhere else.
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        if (isTopReached) settingsViewModel.setEnablePageUp(false)
        else settingsViewModel.setEnablePageUp(true)

        // canScrollVertically(1) being false means no content is left below.
        if (isBottomReached) settingsViewModel.setEnablePageDown(false)
        else settingsViewModel.setEnablePageDown(true)
    }
    // A layout pass can change the content size without any scrolling, so both flags are
    // recomputed here too; a notice that fits the screen disables both buttons.
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        settingsViewModel.setEnablePageUp(!isTopReached)
        settingsViewModel.setEnablePageDown(!isBottomReached)
    }

    /**
     * Check if the bottom of the currently scrollable [View] is reached.
     */
    private val isBottomReached: Boolean
        get() = !viewDataBinding.scLegalNotice.canScrollVertically(1)

    /**
     * Check if the top of the currently scrollable [View] is reached.
     */
    private val isTopReached: Boolean
        get() = !viewDataBinding.scLegalNotice.canScrollVertically(-1)
}
