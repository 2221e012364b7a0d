/*
 * Shows a guest session a short notice after a call has ended, and sends the user to the launch
 * screen when the auth view model fires its manual login event. onCreateView inflates the binding,
 * hands the layout the auth view model and registers that observer. Each onResume hides the menu
 * through the menu view model.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.databinding.FragmentGuestUserAfterCallBinding
import de.gartania.share.mobile.utils.mainActivityViewModelProvider
import de.gartania.share.mobile.utils.mainNavController
import org.koin.android.ext.android.inject

/**
 * Zeigt einer Gast Sitzung eine kurze Information nach dem Beenden des Anrufes an.
 */
class GuestUserAfterCallFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentGuestUserAfterCallBinding

    private val menuViewModel: MobileMenuViewModel by mainActivityViewModelProvider()

    val authViewModel: AuthViewModel by inject()

    private fun setupObservers() {
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed,
        // and each new view registers it again. The launch screen is opened with all of its
        // default arguments.
        authViewModel.navigateToLoginManually.observe(viewLifecycleOwner, EventObserver {
            mainNavController().navigate(MobileNavigationDirections.actionGlobalFragmentLaunchScreen())
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGuestUserAfterCallBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.authViewModel = authViewModel
        setupObservers()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once, so the menu is hidden again when the user comes
        // back to this screen from another one.
        menuViewModel.setMenuVisible(false, false)
    }
}
