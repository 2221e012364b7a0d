/*
 * Shows the about screen and sends the user on to its four legal pages. onCreateView inflates the
 * binding, gives it the activity-shared SettingsViewModel, wires the click listeners, asks for
 * static settings and sets the action bar title. onResume then reads the showToolbar navigation
 * argument and sets menu visibility. Because onCreateView always runs before onResume and before
 * any click, the binding is assigned before anything touches it.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs

import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.base.viewmodel.SettingsViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.FragmentAboutBinding
import de.gartania.share.mobile.utils.mainActivityViewModelProvider

import org.koin.android.ext.android.inject

class AboutFragment : BaseFragment() {

    val authViewModel: AuthViewModel by inject()
    /**
     * Assigned in onCreateView; setupOnClickListeners must not run before the inflate, or it
     * throws on the uninitialized property.
     */
    private lateinit var viewDataBinding: FragmentAboutBinding
    private val menuViewModel: MobileMenuViewModel by mainActivityViewModelProvider()
    private val settingsViewModel: SettingsViewModel by mainActivityViewModelProvider()
    /**
     * navArgs parses the fragment's arguments lazily on first access; an absent showToolbar
     * becomes true.
     */
    val args: AboutFragmentArgs by navArgs()

    private fun setupOnClickListeners() {
        viewDataBinding.tvVersionNumber.text = "8.0.0"

        viewDataBinding.tvLegalNotice.setOnClickListener {
            // Uses the activity's navigation host, so the action must exist on whatever
            // destination is current there, or navigate throws.
            requireActivity().findNavController(R.id.navigation_fragment)
                .navigate(AboutFragmentDirections.actionAboutFragmentToLegalNoticeFragment())
        }
        viewDataBinding.tvTermsOfUse.setOnClickListener {
            requireActivity().findNavController(R.id.navigation_fragment)
                .navigate(AboutFragmentDirections.actionAboutFragmentToTermsOfUseFragment())
        }
        viewDataBinding.tvDataProtection.setOnClickListener {
            requireActivity().findNavController(R.id.navigation_fragment)
                .navigate(AboutFragmentDirections.actionAboutFragmentToDataProtectionFragment())
        }
        viewDataBinding.tvLicenses.setOnClickListener {
            requireActivity().findNavController(R.id.navigation_fragment)
                .navigate(AboutFragmentDirections.actionAboutFragmentToLicenseFragment())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = FragmentAboutBinding.inflate(inflater, container, false)
        // Hands the activity-shared settings model to the layout's bindings.
        viewDataBinding.settingsViewModel = settingsViewModel

        viewDataBinding.lifecycleOwner = viewLifecycleOwner // add lifecycle to use LiveData
        setupOnClickListeners()

        // The request runs in the view lifecycle scope, so it is cancelled when this view is
        // destroyed, not when the fragment is.
        settingsViewModel.requestStaticSettings(viewLifecycleOwner.lifecycleScope)

        (requireActivity() as MainActivity).supportActionBar?.title = getString(R.string.about)

        return viewDataBinding.root
    }

    /**
     * Runs again on each return to this screen, for example back from a legal page, so the menu
     * state is reapplied every time.
     */
    override fun onResume() {
        super.onResume()
        // set properties to show toolbar
        if (args.showToolbar) {
            // Both flags are always passed with the same value, taken from args.showToolbar.
            menuViewModel.setMenuVisible(true, true)
        } else {
            menuViewModel.setMenuVisible(false, false)
        }
    }
}
