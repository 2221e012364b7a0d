/*
 * Shows a menu screen with a welcome text and four buttons that each navigate through
 * mainNavController. onCreateView inflates the data binding, gives it the view lifecycle and the
 * auth and permissions view models, shows the menu, then wires the observer and click listeners.
 * onResume makes the logout and QR-scan menu items visible and sets the toolbar title, and onPause
 * hides both items again, so they are shown only while this fragment is resumed.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.base.viewmodel.PermissionsViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.FragmentEasymodeMenuBinding
import de.gartania.share.mobile.utils.mainActivityViewModelProvider
import de.gartania.share.mobile.utils.mainNavController
import org.koin.android.ext.android.inject

class EasyModeMenuFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewDataBinding: FragmentEasymodeMenuBinding
    private val permissionsViewModel: PermissionsViewModel by mainActivityViewModelProvider()
    private val menuViewModel: MobileMenuViewModel by mainActivityViewModelProvider()
    val authViewModel: AuthViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        viewDataBinding = FragmentEasymodeMenuBinding.inflate(inflater, container, false).apply {
            // Using viewLifecycleOwner ties binding updates to the view's lifetime, not the
            // fragment's, so they stop when the view is destroyed.
            lifecycleOwner = this@EasyModeMenuFragment.viewLifecycleOwner
            setAuthViewModel(this@EasyModeMenuFragment.authViewModel)
            setPermissions(permissionsViewModel)
        }
        menuViewModel.setMenuVisible(true, false)

        // Both setup calls read viewDataBinding, so they must stay after the inflate above.
        setupObservers()
        setupClickListeners()
        setHasOptionsMenu(true)


        return viewDataBinding.root
    }

    override fun onPause() {
        // The items are hidden before super.onPause, while this fragment's view is still in place.
        menuViewModel.setEasyModeLogoutItemVisible(false)
        menuViewModel.setEasyModeQrScanItemVisible(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // onCreateView runs only when the view is created, but onResume runs on every resume, so
        // this restores the menu after any pause.
        menuViewModel.setMenuVisible(true, false)
        menuViewModel.setEasyModeLogoutItemVisible(true)
        menuViewModel.setEasyModeQrScanItemVisible(true)
        (requireActivity() as MainActivity).supportActionBar?.title = getString(R.string.application_name)
    }

    fun setupClickListeners() {
        viewDataBinding.embContacs.setOnClickListener {
            mainNavController(this).navigate(
                EasyModeMenuFragmentDirections.actionEasyModeMenuToEasyModeContacts()
            )
        }

        viewDataBinding.embVideoCall.setOnClickListener {
            mainNavController(this).navigate(
                EasyModeMenuFragmentDirections.actionEasyModeMenuToEasyWaitingroom()
            )
        }

        viewDataBinding.embProducts.setOnClickListener {
            mainNavController(this).navigate(
                EasyModeMenuFragmentDirections.actionEasyModeMenuToEasyModeProducts()
            )
        }

        viewDataBinding.embWorkflows.setOnClickListener {
            mainNavController(this).navigate(
                EasyModeMenuFragmentDirections.actionEasyModeMenuToWorkflows()
            )
        }
    }

    fun setupObservers() {
        // The observer uses viewLifecycleOwner, so it is removed with the view. If the session
        // value is null, null is passed as the format argument.
        authViewModel.userSession.observe(viewLifecycleOwner, Observer { selfEntity ->

            viewDataBinding.tvWelcomeMessage.text = String.format(
                getString(R.string.easymode_welcome_message),
                selfEntity?.userEntity()?.getFormattedName()
            )
        })
    }

}
